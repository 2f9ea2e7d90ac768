/*
 * Shows the home tab's mixed rows in one RecyclerView with pull-to-refresh, fed by HomePresenter.
 * The fragment asks for equipment on the first lazy load, on each refresh and on each
 * ChangeEquipmentEvent. Edit mode lives in the adapter's selectable flag: item actions from the
 * device holders switch it on, and selections are reported to other screens over EventBus as
 * EditEquipmentEvent. Screen state is kept only in the adapter and the presenter.
 */
package my.renberia.equipment.module.fragment.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseFragment
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.base.bean.BaseAdapterBean
import com.component.base.util.recyclerview.RvHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean
import my.renberia.equipment.module.adapter.home.HomeAdapter
import my.renberia.middle.model.event.change.ChangeEquipmentEvent
import my.renberia.middle.model.event.equipment.EditEquipmentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home tab: banners, my devices, the repair entry and the activity card. A long press on a
 * device starts edit mode, where a tap selects one device for the main screen's rename, location
 * and delete bar (EditEquipmentEvent); a device change ends edit mode and reloads.
 */
@Route(path = "/equipment/fragment/main", extras = 1)
class HomeFragment : BaseFragment(), HomeContract.View, OnItemClickListener, OnRefreshListener {

    /**
     * Null until setPresenter runs; every use goes through ?. and does nothing while it is null.
     */
    private var presenter: HomeContract.Presenter? = null

    /**
     * The adapter is created on first use, with this fragment as its click listener, and is then
     * kept across every reload.
     */
    val adapter: HomeAdapter by lazy { HomeAdapter(this) }

    override fun getLayoutId(): Int = R.layout.equipment_frag_home

    override fun getBaseFlags(): Int = 1

    /**
     * requireContext throws if the fragment is not attached when the presenter is created.
     */
    override fun createPresenter(): BasePresenter = HomePresenter(this, requireContext())

    override fun setPresenter(presenter: HomeContract.Presenter?) {
        this.presenter = presenter
    }

    override fun initListeners() {
        super.initListeners()
        setStatusBarHeight(requireView().findViewById(R.id.v_top_top), ConstraintLayout::class.java)
    }

    override fun initEvents() {
        super.initEvents()
        RvHelper.initRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_view), adapter, RecyclerView.VERTICAL)
        // refreshLayout() looks the view up anew each time; ?. makes the call do nothing if the
        // view is gone or lacks smart_refresh.
        refreshLayout()?.setOnRefreshListener(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load, the pull-to-refresh and the change event all go through loadEquipment.
        presenter?.loadEquipment()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadEquipment()
    }

    override fun showHomeItems(items: List<BaseAdapterBean>) {
        // All rows are replaced and the whole list is redrawn on each load, with no per-row diff.
        adapter.setData(items)
        adapter.notifyDataSetChanged()
        setDataLoaded(true)
    }

    /** BaseFragment and IView both give these; the status layout's are meant. */
    override fun showContent() = super<BaseFragment>.showContent()

    override fun showEmpty() = super<BaseFragment>.showEmpty()

    override fun showLoading() = super<BaseFragment>.showLoading()

    override fun showEmpty2() {
        showEmpty()
    }

    override fun showError3() {
        showError()
    }

    override fun onComplete() {
        // Stops the pull-to-refresh spinner, or does nothing when the layout is not found.
        refreshLayout()?.finishRefresh()
    }

    override fun setHasMore(hasMore: Boolean) {
        refreshLayout()?.setEnableLoadMore(hasMore)
    }

    /**
     * From the device grid: 1 long press (edit mode on), 2 a device selected, 3 deselected.
     */
    override fun onItemClick(action: Int, position: Int, vararg objects: Any?) {
        when (action) {
            // Only the first long press switches edit mode on; a long press while already in edit
            // mode is ignored.
            1 -> if (!adapter.selectable) setEditMode(true)
            // A selection whose first object is not an EquipmentItemBean is dropped. A null name
            // or location is sent as an empty string, e.g. a device without a location posts "".
            2 -> (objects.getOrNull(0) as? EquipmentItemBean)?.let {
                EventBus.getDefault().post(EditEquipmentEvent(EditEquipmentEvent.EDIT_ONE, it.id, it.device_name.orEmpty(), it.location.orEmpty(), true))
            }
            // Deselection posts empty id, name and location with the flag false.
            3 -> EventBus.getDefault().post(EditEquipmentEvent(EditEquipmentEvent.EDIT_ONE, "", "", "", false))
        }
    }

    /**
     * The flag and selection change before notifyDataSetChanged, so every device holder rebinds
     * with the new state. The event then posts EDIT_ONE when turning on or EDIT_FINISH when
     * turning off, each with no device.
     */
    private fun setEditMode(on: Boolean) {
        adapter.selectable = on
        adapter.setSelectedEquipment(null)
        adapter.notifyDataSetChanged()
        EventBus.getDefault().post(EditEquipmentEvent(if (on) EditEquipmentEvent.EDIT_ONE else EditEquipmentEvent.EDIT_FINISH, "", "", "", false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEquipmentEvent) {
        // In edit mode this first leaves it, which posts EDIT_FINISH, and then reloads; outside
        // edit mode it only reloads.
        if (adapter.selectable) setEditMode(false)
        presenter?.loadEquipment()
    }

    /**
     * Returns null before the view exists or after it is destroyed, since view is null then.
     */
    private fun refreshLayout(): SmartRefreshLayout? = view?.findViewById(R.id.smart_refresh)
}
