/*
 * Shows a searchable list of device models for the brand and type passed in by the router, and
 * returns the tapped model to the caller through EventBus before closing. createPresenter builds a
 * SelectModelPresenter, whose init hands itself back through setPresenter. Pull-to-refresh,
 * load-more and every edit of the search box call into that presenter. The presenter reads
 * brandId, typeId and the keyword back through the getters here on each request, and answers with
 * showModels, showMoreModels, setHasMore, onComplete and the state methods.
 */
package my.renberia.equipment.module.activity.select.model

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.ModelItemBean
import my.renberia.equipment.module.adapter.model.ModelAdapter
import my.renberia.middle.model.event.select.SelectModelBackEvent
import my.renberia.middle.widget.view.ClearEditText

import org.greenrobot.eventbus.EventBus

@Route(path = "/equipment/activity/select_model")
class SelectModelActivity : BaseActivity(), SelectModelContract.View, OnItemClickListener,
    CustomClickListener.OnClick, OnRefreshLoadMoreListener {

    /**
     * Filled by ARouter.inject in initParams from the route extras, and returned to the presenter
     * by getDeviceTypeId.
     */
    @Autowired
    @JvmField
    var typeId: String = ""

    /**
     * Filled the same way as typeId and returned by getBrandId.
     */
    @Autowired
    @JvmField
    var brandId: String = ""

    /**
     * Created on first access, which happens when initObservers attaches it to the RecyclerView.
     */
    private val adapter by lazy { ModelAdapter(this) }
    /**
     * Assigned by the presenter's init through setPresenter, not from createPresenter's return
     * value, so it can be null and every call uses a safe call.
     */
    private var presenter: SelectModelContract.Presenter? = null

    private fun onSelectType() {
    }
    
    override fun getLayoutId(): Int {
        return R.layout.equipment_activity_select_model
    }

    /**
     * The automatic refresh fires onRefresh, so the first page loads through the same path as a
     * manual pull.
     */
    override fun loadData() {
        super.loadData()
        // SmartRefresh v2 takes a zero duration for a cancelled pull, and would never refresh.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh(100, 300, 0f, false)
    }

    // Reloads the list from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadModels()
    }

    // Requests the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadMoreModels()
    }

    /**
     * The presenter passes true only when a page came back with at least pageSize items, so
     * load-more switches off after a short page.
     */
    override fun setHasMore(enabled: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(enabled)
    }

    override fun createPresenter(): BasePresenter {
        return SelectModelPresenter(this, this)
    }

    override fun onFastClick(v: View?) {

    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.v_select_type -> onSelectType()
        }
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.equipment_select_model))

        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        setClickListeners(CustomClickListener(this, false), findViewById(R.id.v_select_type))
        // Each text change cancels pending requests before reloading page 1, so results for an
        // earlier keyword are not mixed into the new list.
        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                presenter?.cancelRequests()
                presenter?.loadModels()
            }
        })
    }

    override fun initObservers() {
        super.initObservers()
        // This activity receives both the refresh and the load-more callbacks from the layout.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(this)
        RvHelper.initRecyclerView(findViewById(R.id.recycler_view), adapter, 1)
    }

    override fun initParams() {
        super.initParams()
        // Populates the @Autowired fields typeId and brandId; until it runs they hold empty
        // strings.
        ARouter.getInstance().inject(this)
    }

    override fun showError3() {
        super.showError3()
        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.INVISIBLE
    }

    override fun showContent() {
        super<BaseActivity>.showContent()
        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.INVISIBLE
    }

    override fun showLoading2() {
        super.showLoading2()
        findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
    }

    /**
     * Both animations are finished because the presenter does not report whether a refresh or a
     * load-more started the request.
     */
    override fun onComplete() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
    }

    /**
     * instance[0] is cast to ModelItemBean, so the adapter must pass the row's bean first. The
     * chosen model is posted as a SelectModelBackEvent on the default EventBus for whichever
     * screen listens, then this screen closes.
     */
    override fun onItemClick(position: Int, type: Int, vararg instance: Any?) {
        val item: ModelItemBean = instance[0] as ModelItemBean
        val event = SelectModelBackEvent(
            item.model_no,
            item.model_name,
            item.warranty_period.toInt(),
            item.id,
            item.model_category
        )
        EventBus.getDefault().post(event)
        finishCurrent()
    }

    /**
     * Replaces the whole list and scrolls back to the first row, since this is called only for
     * page 1.
     */
    override fun showModels(data: List<ModelItemBean>) {
        adapter.setData(data)
        adapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
    }

    /**
     * Appends the next page without scrolling, keeping the user's position.
     */
    override fun showMoreModels(data: List<ModelItemBean>) {
        adapter.addData(data)
        adapter.notifyDataSetChanged()
    }

    override fun getDeviceTypeId(): String {
        return typeId
    }

    override fun getBrandId(): String {
        return brandId
    }

    override fun getDeviceName(): String {
        return ""
    }

    /**
     * Read fresh at each request and trimmed, so surrounding spaces do not change the query.
     */
    override fun getKeyword(): String {
        return findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
    }
    override fun setPresenter(presenter: SelectModelContract.Presenter?) {
        this.presenter = presenter
    }
}
