/*
 * Shows a previously submitted evaluation for one order as six read-only star rows plus an
 * optional text comment. loadData asks ShowEvaluatePresenter to fetch the evaluation for orderId,
 * which ARouter injects in initParams. The presenter calls showEvaluateList only with a bean
 * holding at least six comment entries. Entries map to rows by position: index 0 fills one_star,
 * index 5 fills six_star, and any further entries are ignored.
 */
package my.renberia.order.module.activity.evaluate

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.widget.view.StarView
import my.renberia.order.R
import my.renberia.order.model.bean.evaluate.EvaluateListBean
import my.renberia.order.model.bean.evaluate.TicketCommentBean

@Route(path = "/order/activity/look_evaluate")
class ShowEvaluateActivity : BaseActivity(), ShowEvaluateContract.View {
    private var mPresenter: ShowEvaluateContract.Presenter? = null

    /**
     * Read from the "orderId" intent extra by the injector, left empty if that extra is missing,
     * and sent unchanged in the request.
     */
    @Autowired
    @JvmField
    var orderId: String = ""

    override fun setPresenter(presenter: ShowEvaluateContract.Presenter?) {
        mPresenter = presenter
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_show_evaluate
    }

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
    }

    override fun initToolbar() {
        super.initToolbar()
        initStarViews()
    }

    /**
     * Relies on the presenter's size check: comment_list must hold at least six items, or
     * showStarScores throws an index exception.
     */
    override fun showEvaluateList(beans: EvaluateListBean) {
        val commentList = beans.comment_list
        showStarScores(commentList)
        showOtherComment(beans.evaluation)
    }

    override fun createPresenter(): BasePresenter {
        // The presenter's constructor registers it through setPresenter, and that call is what
        // fills mPresenter.
        return ShowEvaluatePresenter(this, this)
    }

    private fun initStarViews() {
        setStarsTouchable(
            findViewById<View>(R.id.one_star) as StarView,
            findViewById<View>(R.id.two_star) as StarView,
            findViewById<View>(R.id.three_star) as StarView,
            findViewById<View>(R.id.four_star) as StarView,
            findViewById<View>(R.id.five_star) as StarView,
            findViewById<View>(R.id.six_star) as StarView
        )
    }

    /**
     * Turning touch off makes the rows display-only. Their marks are set later from the loaded
     * scores.
     */
    private fun setStarsTouchable(vararg stars: StarView) {
        for (star in stars) {
            star.setCanTouch(false)
        }
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(getString(R.string.order_evaluate_title))
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    /**
     * Does nothing until a presenter has been attached through setPresenter.
     */
    override fun loadData() {
        super.loadData()
        mPresenter?.loadEvaluate()
    }

    /**
     * Each score is converted to Float for the matching row. For example, entry 2 with a score of
     * 4 shows four stars on three_star.
     */
    private fun showStarScores(comment_list: MutableList<TicketCommentBean>) {
        (findViewById<View>(R.id.one_star) as StarView).setStarMark(
            comment_list[0].score.toFloat()
        )
        (findViewById<View>(R.id.two_star) as StarView).setStarMark(
            comment_list[1].score.toFloat()
        )
        (findViewById<View>(R.id.three_star) as StarView).setStarMark(
            comment_list[2].score.toFloat()
        )
        (findViewById<View>(R.id.four_star) as StarView).setStarMark(
            comment_list[3].score.toFloat()
        )
        (findViewById<View>(R.id.five_star) as StarView).setStarMark(
            comment_list[4].score.toFloat()
        )
        (findViewById<View>(R.id.six_star) as StarView).setStarMark(
            comment_list[5].score.toFloat()
        )
    }

    private fun showOtherComment(comment: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides tv_one and
        // tv_others together. Otherwise both views are shown, and tv_others receives the text.
        if (!TextUtils.isEmpty(comment)) {
            (findViewById<View>(R.id.tv_one) as AppCompatTextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_others) as AppCompatTextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_others) as AppCompatTextView).text = comment
        } else {
            (findViewById<View>(R.id.tv_one) as AppCompatTextView).visibility = View.GONE
            (findViewById<View>(R.id.tv_others) as AppCompatTextView).visibility = View.GONE
        }
    }

}
