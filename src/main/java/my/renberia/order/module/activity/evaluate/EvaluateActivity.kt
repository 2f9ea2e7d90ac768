/*
 * Collects a six-part star rating and an optional text comment for one order, and hands the
 * submission to EvaluatePresenter. When the confirm button is tapped, the presenter pulls each
 * score, the order id and the text back through the EvaluateContract.View getters. After the
 * server accepts the evaluation, the presenter calls onEvaluateSubmitted. orderId is set by
 * ARouter injection in initParams, so it is only meaningful after that step. mPresenter is filled
 * when the presenter's constructor calls setPresenter, not from createPresenter's return value.
 */
package my.renberia.order.module.activity.evaluate

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.view.StarView
import my.renberia.middle.model.event.change.ChangeOrderEvent
import my.renberia.order.R
import org.greenrobot.eventbus.EventBus

@Route(path = "/order/activity/evaluate")
class EvaluateActivity : BaseActivity(), CustomClickListener.OnClick, EvaluateContract.View {

    /**
     * Filled from the "orderId" intent extra by the ARouter injector, and left empty when that
     * extra is absent.
     */
    @Autowired
    @JvmField
    var orderId: String = ""

    private var mPresenter: EvaluateContract.Presenter? = null

    // An unrated star row counts as one star
    override fun getPriceScore(): Double {
        return if (findViewById<StarView>(R.id.one_star).getStarMark() <= 0) {
            1.0
        } else {
            findViewById<StarView>(R.id.one_star).getStarMark()
                .toDouble()
        }
    }

    /**
     * Follows the same rule as the other score getters: a mark of 0 yields 1.0, and a mark of 4
     * yields 4.0.
     */
    override fun getQualityScore(): Double {
        return if (findViewById<StarView>(R.id.two_star).getStarMark() <= 0) {
            1.0
        } else {
            findViewById<StarView>(R.id.two_star).getStarMark()
                .toDouble()
        }
    }

    override fun getTimeScore(): Double {
        return if (findViewById<StarView>(R.id.three_star).getStarMark() <= 0) {
            1.0
        } else {
            findViewById<StarView>(R.id.three_star).getStarMark()
                .toDouble()
        }
    }

    override fun getAttitudeScore(): Double {
        return if (findViewById<StarView>(R.id.four_star).getStarMark() <= 0) {
            1.0
        } else {
            findViewById<StarView>(R.id.four_star).getStarMark()
                .toDouble()
        }
    }

    override fun getServiceScore(): Double {
        return if (findViewById<StarView>(R.id.five_star).getStarMark() <= 0) {
            1.0
        } else {
            findViewById<StarView>(R.id.five_star).getStarMark()
                .toDouble()
        }
    }

    /**
     * Speed is the sixth row, and the presenter sends it with type code 6.
     */
    override fun getSpeedScore(): Double {
        return if (findViewById<StarView>(R.id.six_star).getStarMark() <= 0) {
            1.0
        } else {
            findViewById<StarView>(R.id.six_star).getStarMark()
                .toDouble()
        }
    }

    override fun getEvaluateContent(): String {
        // Requires et_other to be an AppCompatEditText. Surrounding whitespace is trimmed, so a
        // comment of only spaces is sent as an empty string.
        return (findViewById<View>(R.id.et_other) as AppCompatEditText).text.toString().trim()
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun setPresenter(presenter: EvaluateContract.Presenter?) {
        mPresenter = presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_evaluate
    }

    /**
     * Posts ChangeOrderEvent before closing, so any EventBus subscriber to that event hears about
     * the order change. The presenter calls this only after a successful response.
     */
    override fun onEvaluateSubmitted() {
        EventBus.getDefault().post(ChangeOrderEvent())
        finishCurrent()
    }

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // Taps on the confirm button are routed back to this activity's onSingleClick or
        // onFastClick.
        findViewById<View>(R.id.tv_confirm).setOnClickListener(
            CustomClickListener(
                this,
                false
            )
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        initStarViews()
    }

    override fun createPresenter(): BasePresenter {
        return EvaluatePresenter(this, this)
    }

    /**
     * Left empty, so a tap classed as a fast click never submits.
     */
    override fun onFastClick(v: View?) {

    }

    /**
     * Only tv_confirm is registered with this listener, so this is the sole path to submitting.
     */
    override fun onSingleClick(v: View?) {
        if (v?.id == R.id.tv_confirm) {
            submit()
        }
    }

    /**
     * Does nothing if no presenter has called setPresenter yet.
     */
    private fun submit() {
        mPresenter?.submitEvaluate()
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(getString(R.string.order_evaluate_title))
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    /**
     * Every row starts at 5 stars, so a row the user never touches is submitted as 5. The 1.0
     * fallback in the getters applies only if a mark is brought down to 0.
     */
    private fun initStarViews() {
        setupStars(
            5f,
            findViewById(R.id.one_star),
            findViewById(R.id.two_star),
            findViewById(R.id.three_star),
            findViewById(R.id.four_star),
            findViewById(R.id.five_star),
            findViewById(R.id.six_star)
        )
    }

    /**
     * Makes each row touchable and restricted to whole-star marks, then sets the same starting
     * mark on all of them.
     */
    private fun setupStars(starMark: Float, vararg stars: StarView) {
        for (star in stars) {
            star.setCanTouch(true)
            star.setIntegerMark(true)
            star.setStarMark(starMark)
        }
    }

}
