/*
 * Shows one type of notification list in a pull-to-refresh RecyclerView and serves as the
 * presenter's view. The type comes from the router's "type" argument, injected before the views
 * are set up, and the presenter reads it on every load. Refresh and load-more gestures go to the
 * presenter. Its callbacks fill the adapter, turn load-more on or off and stop the animations.
 * Item clicks open an order detail or an H5 page, and an unread H5 item is marked read both on the
 * server and in the adapter. A ChangeMessageEvent drops pending requests and starts a new
 * automatic refresh.
 */
package my.renberia.message.module.fragment.notification

import android.view.View

import androidx.recyclerview.widget.OrientationHelper

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseFragment
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.recyclerview.RvHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.msg_fragment_sys_notification.*

import my.renberia.message.R
import my.renberia.message.model.bean.notification.NotificationItemBean
import my.renberia.message.module.adapter.notification.NotificationAdapter
import my.renberia.middle.model.event.change.ChangeMessageEvent
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.OrderJumpUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/msg/fragment/sys_notification")
class SysNotificationFragment : BaseFragment(), NotificationContract.View,
    OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Set by ARouter.inject in beforeInitView. If the extra is absent it stays empty, which the
     * presenter treats as the non-alert notification list.
     */
    @Autowired(name = "type")
    @JvmField
    var notificationType = ""

    private val adapter by lazy { NotificationAdapter() }

    /**
     * Assigned through setPresenter when createPresenter builds the presenter. Handlers use safe
     * calls because it is null until then.
     */
    private var presenter: NotificationContract.Presenter? = null

    override fun getLayoutId(): Int {
        return R.layout.msg_fragment_sys_notification
    }

    override fun beforeInitView() {
        super.beforeInitView()
        // Has to run before loading starts so that notificationType holds the routed value on the
        // first request.
        ARouter.getInstance().inject(this)
    }

    /**
     * Loading begins as a simulated pull: autoRefresh triggers onRefresh, which calls
     * loadNotifications, so the first load and manual refreshes share one path.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // SmartRefresh v2 takes a zero duration for a cancelled pull, and would never refresh.
        smart_refresh.autoRefresh(100, 300, 0f, false)
    }

    override fun createPresenter(): BasePresenter {
        return NotificationPresenter(this, context)
    }

    override fun initEvents() {
        super.initEvents()
        smart_refresh.setOnRefreshLoadMoreListener(this)
        RvHelper.initRecyclerView(recycler_view, adapter, OrientationHelper.VERTICAL)
        adapter.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadNotifications()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadMoreNotifications()
    }

    /**
     * Finishes both animations, because the view does not track which gesture started the load.
     */
    override fun onComplete() {
        smart_refresh.finishLoadMore()
        smart_refresh.finishRefresh()
    }

    override fun showLoading() = super<BaseFragment>.showLoading()

    override fun showEmpty() = super<BaseFragment>.showEmpty()

    /**
     * Makes the list visible again after showError has hidden it.
     */
    override fun showContent() {
        super<BaseFragment>.showContent()
        recycler_view.visibility = View.VISIBLE
    }

    // 1: registered on EventBus for ChangeMessageEvent
    override fun getBaseFlags(): Int {
        return 1
    }

    override fun showError() {
        super<BaseFragment>.showError()
        recycler_view.visibility = View.INVISIBLE
    }

    /**
     * A short or empty page turns load-more off. A later refresh that returns a full page turns it
     * back on.
     */
    override fun setHasMore(hasMore: Boolean) {
        smart_refresh.setEnableLoadMore(hasMore)
    }

    /**
     * The clicked item is expected as the first extra argument. Flag 2 opens the order by
     * ticket_id, flag 3 opens the H5 page, and other flags do nothing.
     */
    override fun onItemClick(flags: Int, pos: Int, vararg objects: Any?) {
        if (objects.isNotEmpty()) {
            val item = objects[0] as NotificationItemBean
            when (flags) {
                2 -> {
                    OrderJumpUtil.openOrderDetail(item.ticket_id)
                }
                3 -> {
                    H5JumpUtil.openAgentH5(getString(R.string.msg_message_notification), item.h5_url, 1)
                    // Only unread items trigger the server call. The local flag and
                    // notifyItemChanged update the row without waiting for a response.
                    if (!item.read_state) {
                        presenter?.setRead(item.id)
                        item.read_state = true
                        adapter.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    override fun showNotifications(data: List<NotificationItemBean>) {
        adapter.setData(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Appends still trigger a full notifyDataSetChanged instead of a range insert.
     */
    override fun appendNotifications(data: List<NotificationItemBean>) {
        adapter.addData(data)
        adapter.notifyDataSetChanged()
    }

    override fun setPresenter(p: NotificationContract.Presenter) {
        presenter = p
    }

    override fun getNotificationType(): String {
        return notificationType
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeMessageEvent) {
        // Cancelling first keeps responses from the old request out of the list before
        // lazyLoadData starts a fresh refresh from page 1.
        presenter?.cancelRequests()
        lazyLoadData()
    }
}
