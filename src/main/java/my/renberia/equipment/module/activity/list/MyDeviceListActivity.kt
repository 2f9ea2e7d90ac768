/*
 * Screen listing the user's devices, with pull-to-refresh, pull-up loading, swipe actions per row
 * and an add button in the header. Setup runs through the BaseActivity hooks: initObservers wires
 * the list, adapter, swipe support and refresh listener, initRequests and initEvents set up the
 * header, and loadData starts an automatic refresh that calls the presenter. The presenter answers
 * through showDevices, setHasMore, onComplete and the status-layout methods. A row action either
 * returns the device through EventBus and closes the screen, or asks the presenter to delete it. A
 * ChangeEquipmentEvent reloads the list.
 */
package my.renberia.equipment.module.activity.list

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean
import my.renberia.equipment.module.adapter.equipment.MyDeviceAdapter
import my.renberia.middle.model.event.change.ChangeEquipmentEvent
import my.renberia.middle.model.event.select.SelectDeviceBackEvent
import my.renberia.middle.utils.jump.EquipmentJumpUtil
import my.renberia.middle.utils.swipe.WeSwipe
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter path that other modules use to open this screen.
 */
@Route(path = "/equipment/activity/my_device_list")
class MyDeviceListActivity : BaseActivity(), MyDeviceListContract.View,
    OnRefreshLoadMoreListener, OnItemClickListener, CustomClickListener.OnClick {

    private var presenter: MyDeviceListContract.Presenter? = null
    /**
     * Created on the first lookup. A lookup that finds nothing stores null, and the next call
     * searches again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Created on first use, which is initObservers attaching it to the list.
     */
    private val adapter by lazy {
        MyDeviceAdapter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.equipment_activity_my_device_list
    }

    /** BaseActivity and IView both give one; the status layout's is meant. */
    override fun showContent() = super<BaseActivity>.showContent()

    override fun getBaseFlags(): Int {
        return 1
    }

    /**
     * The activity serves as both the view and the context of the presenter.
     */
    override fun createPresenter(): BasePresenter {
        return MyDeviceListPresenter(this, this)
    }

    fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    override fun setPresenter(presenter: MyDeviceListContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * INVISIBLE keeps the list's space in the layout while the empty state shows.
     */
    override fun showEmpty2() {
        super.showEmpty2()
        val recyclerView = getViewById(R.id.recycler_view) as RecyclerView?
        recyclerView?.visibility = View.INVISIBLE
    }

    override fun onDeviceDeleted() {
    }

    override fun showError3() {
        super.showError3()
        val recyclerView = getViewById(R.id.recycler_view) as RecyclerView?
        recyclerView?.visibility = View.INVISIBLE
    }

    /**
     * Unlike the empty and error states, loading leaves the list visible.
     */
    override fun showLoading2() {
        super.showLoading2()
        val recyclerView = getViewById(R.id.recycler_view) as RecyclerView?
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole data set and redraws every row.
     */
    override fun showDevices(data: List<EquipmentItemBean>) {
        adapter.setData(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * true enables pull-up loading and false disables it.
     */
    override fun setHasMore(refreshing: Boolean) {
        val smartRefreshLayout = getViewById(R.id.smart_refresh) as SmartRefreshLayout?
        smartRefreshLayout?.setEnableLoadMore(refreshing)
    }

    /**
     * Action 0 returns the item to the caller and closes the screen. Action 1 asks the presenter
     * to delete it. Other actions are ignored. objects[0] must be an EquipmentItemBean, or the
     * cast throws.
     */
    override fun onItemClick(action: Int, event: Int, vararg objects: Any?) {
        when (action) {
            0 -> selectAndFinish(objects[0] as EquipmentItemBean)
            1 -> deleteDevice(objects[0] as EquipmentItemBean)
            else -> {
            }
        }
    }

    private fun selectAndFinish(bean: EquipmentItemBean) {
        // Only the id is sent back. Whoever posted the request must subscribe to
        // SelectDeviceBackEvent.
        EventBus.getDefault().post(SelectDeviceBackEvent(bean.id))
        finishCurrent()
    }

    private fun deleteDevice(bean: EquipmentItemBean) {
        // Does nothing until setPresenter has run.
        if (presenter != null) {
            presenter!!.deleteDevice(bean.id)
        }
    }

    override fun initObservers() {
        super.initObservers()
        // The adapter is attached before swipe support and the animator change, all on the same
        // cached RecyclerView.
        RvHelper.initRecyclerView( getViewById(R.id.recycler_view) as RecyclerView?,adapter, 1)
        WeSwipe.attach(getViewById(R.id.recycler_view) as RecyclerView)
        // Turning off change animations makes updated rows redraw in place without a cross-fade.
        val animator = (getViewById(R.id.recycler_view) as RecyclerView).itemAnimator as SimpleItemAnimator?
        animator!!.supportsChangeAnimations = false
        val smartRefreshLayout = getViewById(R.id.smart_refresh) as SmartRefreshLayout
        // One listener takes both pull-down and pull-up on this layout.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Called after either kind of load. Finishing both indicators stops whichever one is running.
     */
    override fun onComplete() {
        val smartRefreshLayout = getViewById(R.id.smart_refresh) as SmartRefreshLayout?
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh()
        }
        val smartRefreshLayout2 = getViewById(R.id.smart_refresh) as SmartRefreshLayout?
        if (smartRefreshLayout2 != null) {
            smartRefreshLayout2.finishLoadMore()
        }
    }

    /**
     * Only the header add button is handled; fast clicks go to onFastClick, which ignores them.
     */
    override fun onSingleClick(view: View?) {
        if (view?.id == R.id.iv_right) {
            openAddDevice()
        }
    }

    private fun openAddDevice() {
        EquipmentJumpUtil.openSelectDevice()
    }

    override fun initRequests() {
        super.initRequests()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_right).setImageResource(R.drawable.middle_ic_add)
        setTitle(resources.getString(R.string.equipment_my_device_list))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        findViewById<AppCompatImageView>(R.id.iv_right).setOnClickListener(CustomClickListener(this, false))
    }

    /**
     * A pull-down calls loadDevices on the presenter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadDevices()
    }

    /**
     * A pull-up calls refreshDevices on the presenter.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.refreshDevices()
    }

    override fun onFastClick(view: View?) {
    }

    /**
     * Starts after a 100 ms delay with a 300 ms animation. With animationOnly false, SmartRefresh
     * also fires onRefresh, which loads the list. A ChangeEquipmentEvent runs this same path.
     */
    override fun loadData() {
        super.loadData()
        // SmartRefresh v2 takes a zero duration for a cancelled pull, and would never refresh.
        (getViewById(R.id.smart_refresh) as SmartRefreshLayout).autoRefresh(100, 300, 0f, false)
    }

    /**
     * Delivered on the main thread, so it may touch views directly. Each ChangeEquipmentEvent
     * received while this activity is registered triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEquipmentEvent) {
        loadData()
    }
}
