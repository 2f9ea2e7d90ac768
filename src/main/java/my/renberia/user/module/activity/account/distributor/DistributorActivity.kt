/*
 * Shows a searchable, paged list of distributors with a banner and state and district filters, and
 * lets the user call a distributor or pass one back to the screen that opened this one. User
 * actions go to the presenter: search edits, picker choices, pull to refresh and load more. The
 * presenter reads the filters back through getName, getState and getCity. It returns results
 * through showDistributors, appendDistributors, showBanner, showStates and showDistricts. The
 * stateSelected and districtSelected flags and the tv_state and tv_district labels together hold
 * the filter state, and picking a new state clears the district. A chosen name is posted as a
 * SelectEquipmentEvent, and then the screen closes.
 */
package my.renberia.user.module.activity.account.distributor

import android.Manifest
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.PhoneUtils
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import my.renberia.middle.model.bean.address.DistrictBean
import my.renberia.middle.model.bean.address.StateBean
import my.renberia.middle.model.bean.banner.BannerBean
import my.renberia.middle.model.bean.banner.HomeBannerBean
import my.renberia.middle.model.event.equipment.SelectEquipmentEvent
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.middle.widget.view.indicator.DrawableIndicator
import my.renberia.user.R
import my.renberia.user.model.bean.distributor.DistributorBean
import my.renberia.user.module.adapter.banner.BannerItemAdapter
import my.renberia.user.module.adapter.distributor.DistributorAdapter
import my.renberia.user.module.holder.banner.BannerItemHolder
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/activity/all_distributor")
class DistributorActivity : BaseActivity(), DistributorContract.View, OnItemClickListener,
    CustomClickListener.OnClick, OnRefreshLoadMoreListener {

    /**
     * Set only through setPresenter. Every use goes through ?., so calls are skipped while it is
     * still null.
     */
    private var presenter: DistributorContract.Presenter? = null
    /**
     * Built lazily on first use, which is in initObservers when it is attached to the
     * RecyclerView.
     */
    private val adapter by lazy { DistributorAdapter(this) }
    /**
     * Assigned in initToolbar. If initBanner or showBanner run before that, their ?. calls do
     * nothing.
     */
    private var bannerViewPager: BannerViewPager<HomeBannerBean, BannerItemHolder>? = null
    /**
     * True only while tv_state shows a state picked from the list. getState returns an empty
     * string whenever this is false.
     */
    private var stateSelected = false
    /**
     * True only while tv_district shows a picked district. A new non-empty state resets it to
     * false.
     */
    private var districtSelected = false

    /**
     * Filled by ARouter from the launch extras when inject runs in initParams, and stays 3 if the
     * caller passes nothing. Only the value 2 makes tapping a list item return that distributor.
     */
    @Autowired
    @JvmField
    var from: Int = 3

    /**
     * Ends both the load-more and the refresh animation, so one call covers whichever gesture
     * started the request.
     */
    override fun onComplete() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_distributor
    }

    override fun initParams() {
        super.initParams()
        // Must run before from is read; until then from keeps its default of 3.
        ARouter.getInstance().inject(this@DistributorActivity)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // The three views are routed to onSingleClick.
        setClickListeners(CustomClickListener(this, false),
            findViewById(R.id.v_select_state), findViewById(R.id.v_select_district), findViewById(R.id.tv_confirm))
        initListeners2()
        initBanner()
    }

    override fun initToolbar() {
        super.initToolbar()
        bannerViewPager = findViewById(R.id.banner)
    }

    private fun initBanner() {
        findViewById<DrawableIndicator>(R.id.indicator_view).setSpace(resources.getDimensionPixelOffset(R.dimen.base_dp_5))
        findViewById<DrawableIndicator>(R.id.indicator_view).setBitmaps(R.drawable.middle_indicator_no_select, R.drawable.middle_indicator_select)
        // The whole pager setup is skipped when bannerViewPager is null.
        bannerViewPager?.run {
            setAdapter(BannerItemAdapter())
            // Ties the pager to this activity's lifecycle.
            setLifecycleRegistry(lifecycle)
            J(true)
            K(true)
            S(800)
            N(8)
            L(3)
            setIndicatorView(this@DistributorActivity.findViewById<DrawableIndicator>(R.id.indicator_view))
            R(0)
            O(2000)
            q()
        }
    }

    private fun initListeners2() {
        // tv_confirm is enabled only while et_distributor holds text, so confirm can never post an
        // empty typed name.
        RxTextViewUtil.observeTextNotEmpty(findViewById(R.id.et_distributor), object : RxTextViewUtil.RxTextViewLis {
            override fun onInvalid() {
                findViewById<TextView>(R.id.tv_confirm).isEnabled = false
            }

            override fun onValid() {
                findViewById<TextView>(R.id.tv_confirm).isEnabled = true
            }
        })

        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }
            // Each edit cancels any pending requests and then refreshes. The presenter picks up
            // the new text through getName.
            override fun afterTextChanged(editable: Editable) {
                presenter?.cancelRequests()
                presenter?.refresh()
            }
        })
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.v_select_state -> {
                presenter?.getStateList()
            }

            R.id.v_select_district -> {
                // Asks the presenter for the districts of the currently chosen state. The answer
                // arrives in showDistricts.
                presenter?.getDistrictList(state)
            }

            R.id.tv_confirm -> {
                // A typed name is posted with an empty id, unlike a list selection, which carries
                // the distributor's id.
                postSelectEvent(getDistributorInput(), "")
            }
        }
    }

    /**
     * Trimmed, so text made only of spaces becomes an empty string.
     */
    private fun getDistributorInput() = findViewById<ClearEditText>(R.id.et_distributor).text.toString().trim()

    override fun onFastClick(v: View?) { }

    override fun initObservers() {
        super.initObservers()
        // Pull to refresh reaches onRefresh and scrolling to the end reaches onLoadMore, and both
        // forward to the presenter.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(this)
        RvHelper.initRecyclerView(findViewById(R.id.recycler_view), adapter, 1)
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.user_dealers))
        findViewById<View>(R.id.v_head_line).isVisible = true
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
        // The result arrives in showBanner.
        presenter?.loadBanner()
    }

    override fun loadData() {
        super.loadData()
        // Starts the refresh animation after 100 ms. This fires onRefresh and so the first
        // presenter refresh.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh(100)
    }

    override fun showBanner(bannerBean: BannerBean) { bannerViewPager?.F(bannerBean.banner) }

    override fun onItemClick(action: Int, flag: Int, vararg args: Any?) {
        // args[0] must be a DistributorBean. Another type throws ClassCastException, and an empty
        // args array throws an index exception.
        val bean = args[0] as DistributorBean
        when (action) {
            // Action 1 dials the distributor and action 0 selects it. Other action values do
            // nothing.
            1 -> requestCallPhone(bean)
            0 -> selectDistributor(bean)
        }
    }

    override fun createPresenter(): BasePresenter {
        return DistributorPresenter(this, this)
    }

    override fun setPresenter(presenter: DistributorContract.Presenter) {
        this.presenter = presenter
    }

    override fun getName(): String {
        // The trimmed search text, which the presenter uses as the name filter; empty means no
        // filter.
        return findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
    }

    // Selected district, or empty when none or "all" is chosen
    override fun getCity() = if (districtSelected) findViewById<AppCompatTextView>(R.id.tv_district).text.toString().trim().run {
        if (this == resources.getString(R.string.user_all_city)) "" else findViewById<AppCompatTextView>(R.id.tv_district).text.toString().trim()
    } else ""

    override fun getState() = if (stateSelected) findViewById<AppCompatTextView>(R.id.tv_state).text.toString().trim().run {
        // Same rule as getCity: empty until a state is picked and empty when the label equals the
        // all-states text, so only a concrete state is sent as a filter.
        if (this == resources.getString(R.string.user_all_state)) "" else findViewById<AppCompatTextView>(R.id.tv_state).text.toString().trim()
    } else ""

    override fun showError3() {
        super.showError3()
        // isInvisible hides the list but keeps its layout space.
        findViewById<RecyclerView>(R.id.recycler_view).isInvisible = true
    }

    override fun showLoading2() {
        super.showLoading2()
        findViewById<RecyclerView>(R.id.recycler_view).isVisible = true
    }

    override fun showContent() {
        super.showContent()
        findViewById<RecyclerView>(R.id.recycler_view).isVisible = true
    }

    /**
     * The empty state shows the banner and its indicator, and hideBanner hides both again.
     */
    override fun showEmpty() {
        bannerViewPager?.isVisible = true
        findViewById<DrawableIndicator>(R.id.indicator_view).isVisible = true
    }

    private fun requestCallPhone(bean: DistributorBean) {
        // A null or empty phone shows a toast and skips the permission request entirely.
        if (TextUtils.isEmpty(bean.phone)) {
            showToast(resources.getString(R.string.user_phone_is_empty))
            return
        }
        val permissions = ArrayList<String>().apply { add(Manifest.permission.CALL_PHONE) }
        LogUtils.e("checkPermission11111", permissions.toString())
        val permissionBuilder = PermissionX.init(this@DistributorActivity).permissions(permissions)
        // If CALL_PHONE is refused, a dialog explains why it is needed and lets the user request
        // it again.
        permissionBuilder.onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList,
            resources.getString(R.string.middle_permission_tips),
            resources.getString(R.string.middle_confirm), resources.getString(R.string.middle_cancel)) }
        permissionBuilder.request { allGranted, grantedList, deniedList ->
            LogUtils.e("checkPermission22222", deniedList.toString())
            LogUtils.e("checkPermission33333", grantedList.toString())
            LogUtils.e("checkPermission44444", allGranted.toString() + "")
            // Calls when everything was granted, or when CALL_PHONE is not in the denied list.
            // callPhone still re-checks the grant.
            if (allGranted || notContainsCallPhone(deniedList)) {
                callPhone(bean)
            }
        }
    }

    private fun notContainsCallPhone(deniedList: List<String>): Boolean {
        // A linear scan that returns false on the first CALL_PHONE entry. An empty denied list
        // gives true.
        for (deny in deniedList) {
            if (deny == Manifest.permission.CALL_PHONE) {
                return false
            }
        }
        return true
    }

    private fun callPhone(bean: DistributorBean) {
        // Re-checks the runtime grant just before dialing, so nothing is dialed when the
        // permission is missing.
        if (ContextCompat.checkSelfPermission(this@DistributorActivity, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED) {
            return
        }
        PhoneUtils.call(bean.phone)
    }

    private fun selectDistributor(bean: DistributorBean) {
        // With any other from value, for example the default 3, tapping a list item only does
        // nothing.
        if (from == 2) {
            postSelectEvent(bean.name, bean.id)
        }
    }

    private fun postSelectEvent(name: String, id: String) {
        // Posts to the default EventBus first, then closes this screen, so whoever opened it
        // receives the name and id.
        EventBus.getDefault().post(SelectEquipmentEvent(name, id))
        finishCurrent()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadDistributors()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.refresh()
    }

    override fun showDistributors(data: List<DistributorBean>) {
        // Replaces the whole list with the first page of results.
        adapter.setData(data)
        adapter.notifyDataSetChanged()
        // Returns to the top, since the replaced list may be shorter than the old scroll position.
        findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
    }

    override fun appendDistributors(data: List<DistributorBean>) {
        // Adds the next page after the rows already shown.
        adapter.addData(data)
        adapter.notifyDataSetChanged()
    }

    override fun setRefreshEnabled(enable: Boolean) {
        // Switches only load-more on or off. Pull to refresh is not affected, for example when the
        // presenter has no further pages.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(enable)
    }

    override fun showStates(states: List<StateBean>) {
        val pvOptions = OptionsPickerBuilder(this@DistributorActivity, OnOptionsSelectListener { options1, _, _, _ ->
            presenter?.cancelRequests()
            // options1 is the index of the chosen row in states. Pending requests are cancelled
            // before the label and flags change, and then the list reloads with the new filter.
            updateState(states[options1].states)
            presenter?.refresh()
        }).run {
            setSubmitText(resources.getString(R.string.middle_confirm))
            setSubmitColor(ContextCompat.getColor(this@DistributorActivity.applicationContext, R.color.base_color_ad0e80))
            setCancelText(resources.getString(R.string.middle_cancel))
            setCancelColor(ContextCompat.getColor(this@DistributorActivity.applicationContext, R.color.base_color_ad0e80))
            setTitleText(resources.getString(R.string.user_select_state))
            setTitleColor(ContextCompat.getColor(this@DistributorActivity.applicationContext, R.color.base_color_222222))
            build<StateBean>()
        }
        // The picker's rows are the list exactly as the presenter returned it, so options1 lines
        // up with states.
        pvOptions.setPicker(states)
        pvOptions.show()
    }

    /**
     * Picking a non-empty state resets the district flag and label. This keeps a district from the
     * previous state from being returned by getCity alongside the new state. An empty state
     * only clears the state flag.
     */
    private fun updateState(state: String?) {
        // A non-empty state also clears the district flag and puts the select-city prompt on
        // tv_district.
        if (!TextUtils.isEmpty(state)) {
            stateSelected = true
            districtSelected = false
            findViewById<AppCompatTextView>(R.id.tv_district).text = resources.getString(R.string.user_select_city)
        } else {
            stateSelected = false
        }
        // A null or empty state puts the select-state prompt back on the label.
        findViewById<AppCompatTextView>(R.id.tv_state).text = if (TextUtils.isEmpty(state)) resources.getString(R.string.user_select_state) else state
    }

    override fun showDistricts(districts: List<DistrictBean>) {
        val pvOptions = OptionsPickerBuilder(this@DistributorActivity, OnOptionsSelectListener { options1, _, _, _ ->
            presenter?.cancelRequests()
            // options1 indexes districts. The steps follow the same cancel, update, refresh order
            // as the state picker.
            updateDistrict(districts[options1].city_name)
            presenter?.refresh()
        }).run {
            setSubmitText(resources.getString(R.string.middle_confirm))
            setSubmitColor(ContextCompat.getColor(this@DistributorActivity.applicationContext, R.color.base_color_ad0e80))
            setCancelText(resources.getString(R.string.middle_cancel))
            setCancelColor(ContextCompat.getColor(this@DistributorActivity.applicationContext, R.color.base_color_ad0e80))
            setTitleText(resources.getString(R.string.user_select_city))
            setTitleColor(ContextCompat.getColor(this@DistributorActivity.applicationContext, R.color.base_color_222222))
            build<DistrictBean>()
        }
        pvOptions.setPicker(districts)
        pvOptions.show()
    }

    override fun hideBanner() {
        // Hides the banner and its indicator together, undoing showEmpty.
        bannerViewPager?.isVisible = false
        findViewById<DrawableIndicator>(R.id.indicator_view).isVisible = false
    }

    private fun updateDistrict(district: String?) {
        // A null or empty name clears districtSelected, so getCity returns an empty string, and
        // tv_district falls back to the select-city prompt.
        districtSelected = !TextUtils.isEmpty(district)
        findViewById<AppCompatTextView>(R.id.tv_district).text = if (TextUtils.isEmpty(district)) resources.getString(R.string.user_select_city) else district
    }
}
