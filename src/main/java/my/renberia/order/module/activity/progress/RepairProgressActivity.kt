/*
 * Shows an order's repair progress as a vertical list. The route extras orderId and orderSn are
 * injected in initParams, and the list is bound to ProgressAdapter in initObservers. loadData then
 * asks the presenter to fetch the steps. The presenter reads the id back through getOrderId and
 * hands the result to showProgressList. The presenter field is filled when
 * RepairProgressPresenter's constructor calls setPresenter, so the object built in createPresenter
 * registers itself.
 */
package my.renberia.order.module.activity.progress

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.recyclerview.RvHelper
import my.renberia.order.R
import my.renberia.order.model.bean.progress.ProgressBean
import my.renberia.order.module.adapter.progress.ProgressAdapter

@Route(path = "/order/activity/repair_progress")
class RepairProgressActivity : BaseActivity(), RepairProgressContract.View {

    /**
     * Created on first use, so initObservers and showProgressList share the same adapter instance.
     */
    private val adapter by lazy {
        ProgressAdapter()
    }

    /**
     * Filled from the route extra of the same key, and stays empty when that extra is absent.
     */
    @JvmField
    @Autowired
    var orderId: String = ""

    @JvmField
    @Autowired
    var orderSn: String = ""

    private var presenter: RepairProgressContract.Presenter? = null

    override fun setPresenter(presenter: RepairProgressContract.Presenter?) {
        this.presenter = presenter
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_repair_progress
    }

    override fun initParams() {
        super.initParams()
        // Runs the generated injector, which overwrites orderId and orderSn from the launch
        // intent.
        ARouter.getInstance().inject(this)
    }

    override fun createPresenter(): BasePresenter? {
        return RepairProgressPresenter(this, this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
    }

    override fun initObservers() {
        super.initObservers()
        RvHelper.initRecyclerView(findViewById<RecyclerView>(R.id.rv_progress), adapter, RecyclerView.VERTICAL)
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.order_repair_progress_title))

        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
        showOrderSn()
    }

    override fun loadData() {
        super.loadData()

        // Does nothing if no presenter has registered through setPresenter.
        presenter?.loadProgress()
    }

    override fun showProgressList(beans: List<ProgressBean>) {
        // Replaces the whole list and redraws every row, because no item-level change is reported.
        adapter.setData(beans)
        adapter.notifyDataSetChanged()
    }

    private fun showOrderSn() {
        var tv = findViewById<AppCompatTextView>(R.id.tv_od_no)
        tv.text = orderSn
    }
}
