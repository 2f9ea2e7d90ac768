/*
 * Shows one tab of orders filtered by a status string that ARouter injects in beforeInitView.
 * Pull-to-refresh and load-more gestures from SmartRefreshLayout go to the presenter. The
 * presenter answers through showOrders or appendOrders, showList, showError or showContent,
 * enableLoadMore and onComplete, which update the adapter, the list's visibility and the refresh
 * layout. The presenter built in createPresenter registers itself through setPresenter, and
 * gestures do nothing until it has. A ChangeOrderEvent clears pending requests and starts a new
 * refresh from the first page.
 */
package my.renberia.order.module.fragment.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseFragment
import com.component.base.base.BasePresenter
import com.component.base.util.recyclerview.RvHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import my.renberia.middle.model.event.change.ChangeOrderEvent
import my.renberia.order.R
import my.renberia.order.model.bean.my.OrderBean
import my.renberia.order.module.adapter.my.OrderAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/fragment/order_list")
class OrderFragment : BaseFragment(), OrderContract.View, OnRefreshLoadMoreListener {
    /**
     * ARouter.inject fills this from the "status" extra, for example "1,3" for a label whose state
     * codes are 1 and 3; without the extra it stays empty.
     */
    @Autowired
    @JvmField
    var status: String = ""

    private val adapter: OrderAdapter by lazy { OrderAdapter() }

    /**
     * Each access looks the view up again through requireView, so it throws if used before the
     * view is created or after it is destroyed.
     */
    private val recyclerView: RecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    private val refreshLayout: SmartRefreshLayout
        get() = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)

    /**
     * Stays null until setPresenter runs, and until then onRefresh and onLoadMore do nothing.
     */
    private var presenter: OrderContract.Presenter? = null

    override fun getStatus(): String = status

    override fun beforeInitView() {
        super.beforeInitView()
        // Injection has to happen here, before the presenter reads status for its first request.
        ARouter.getInstance().inject(this)
    }


    override fun getBaseFlags(): Int = type

    override fun getLayoutId(): Int = R.layout.order_frag_order

    override fun createPresenter(): BasePresenter {
        return OrderPresenter(this, context)
    }

    override fun initEvents() {
        super.initEvents()
        refreshLayout.setOnRefreshLoadMoreListener(this)
        RvHelper.initRecyclerView(recyclerView, adapter, 1)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Refreshes after 100 ms with the layout's own animation; the refresh calls onRefresh.
        refreshLayout.autoRefresh(100)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 刷新
        presenter?.loadOrders()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 加载
        presenter?.loadMoreOrders()
    }

    override fun enableLoadMore(isLoadMore: Boolean) {
        refreshLayout.setEnableLoadMore(isLoadMore)
    }

    override fun setPresenter(presenter: OrderContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Replaces the whole list with the first page, while appendOrders adds the later pages.
     */
    override fun showOrders(orders: List<OrderBean>) {
        adapter.setData(orders)
        adapter.notifyDataSetChanged()
    }

    override fun appendOrders(orders: List<OrderBean>) {
        adapter.addData(orders)
        adapter.notifyDataSetChanged()
    }

    /**
     * The same callback ends both a refresh and a load-more, so both are finished.
     */
    override fun onComplete() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun showList() {
        // The presenter calls this whenever a non-empty page arrives, so the list must be visible
        // here, without an empty state left over from an earlier load.
        statusLayoutManager?.showContentLayout()
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Unlike showList, this leaves the list invisible, so a failed first page shows only what the
     * base class shows.
     */
    override fun showContent() {
        super.showContent()
        recyclerView.visibility = View.INVISIBLE
    }

    /**
     * An empty first page is shown as the empty state, with the list hidden.
     */
    override fun showError() {
        showEmpty()
        recyclerView.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pending requests are cleared before lazyLoadData starts a new refresh, which reloads from
     * page 1 through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeOrderEvent) {
        presenter?.cancelRequests()
        lazyLoadData()

    }

}
