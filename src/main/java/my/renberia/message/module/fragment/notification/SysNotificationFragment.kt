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
     * Filled by ARouter; "1" selects the alert list, any other value including the empty default
     * selects notifications.
     */
    @Autowired
    @JvmField
    var type = ""

    private val adapter by lazy { NotificationAdapter() }

    private var presenter: NotificationContract.Presenter? = null

    override fun getLayoutId(): Int {
        return R.layout.msg_fragment_sys_notification
    }

    override fun beforeInitView() {
        super.beforeInitView()
        // Must run before any load, since the presenter reads type through getNotificationType.
        ARouter.getInstance().inject(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        smart_refresh.l(100, 0, 0f, false)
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

    override fun F(refreshLayout: RefreshLayout) {
        presenter?.loadNotifications()
    }

    override fun Z0(refreshLayout: RefreshLayout) {
        presenter?.refreshNotifications()
    }

    override fun onComplete() {
        smart_refresh.m()
        smart_refresh.r()
    }

    override fun showContent() {
        super.showContent()
        // INVISIBLE hides the list but keeps its layout space.
        recycler_view.visibility = View.INVISIBLE
    }

    override fun showError2() {
        super.showError2()
        // The presenter calls this whenever a page with data arrives.
        recycler_view.visibility = View.VISIBLE
    }

    override fun getBaseFlags(): Int {
        return baseFlags
    }

    override fun showError() {
        super.showError()
        recycler_view.visibility = View.INVISIBLE
    }

    override fun enableLoadMore(enable: Boolean) {
        smart_refresh.B(enable)
    }

    override fun onItemClick(flags: Int, pos: Int, vararg objects: Any?) {
        if (objects.isNotEmpty()) {
            // Assumes the first object is a NotificationItemBean; anything else throws
            // ClassCastException.
            val item = objects[0] as NotificationItemBean
            when (flags) {
                2 -> {
                    OrderJumpUtil.openOrderDetail(item.ticket_id)
                }
                3 -> {
                    H5JumpUtil.openAgentH5(getString(R.string.msg_message_notification), item.h5_url, 1)
                    // Only unread items are reported; the item is marked read locally without
                    // waiting for the server, then its row is redrawn.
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
        // The whole list is redrawn both when replacing and when appending.
        adapter.notifyDataSetChanged()
    }

    override fun appendNotifications(data: List<NotificationItemBean>) {
        adapter.addData(data)
        adapter.notifyDataSetChanged()
    }

    override fun setPresenter(p: NotificationContract.Presenter) {
        // Called from the presenter's constructor, so presenter is set once createPresenter
        // returns.
        presenter = p
    }

    override fun getNotificationType(): String {
        return type
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handled on the main thread; the presenter's clearDisposables runs first, then the data is
     * loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeMessageEvent) {
        presenter?.loadMoreNotifications()
        lazyLoadData()
    }
}
