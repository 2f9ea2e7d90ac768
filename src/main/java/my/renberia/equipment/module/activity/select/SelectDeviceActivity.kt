/*
 * Lets the user pick a brand and then one of its device types, and opens the add-or-change
 * equipment screen for that pair. loadData asks the presenter for brands. showBrands stores them
 * and selects the first, and refreshSelectedBrand puts its name in the header and requests that
 * brand's device types, which showDeviceTypes hands to the list adapter. Tapping the brand icon
 * opens a picker over the stored brands, and a choice repeats the refresh. Tapping a device type
 * navigates only once a brand has been set.
 */
package my.renberia.equipment.module.activity.select

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.recyclerview.RvHelper
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.BrandItemBean
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean
import my.renberia.equipment.module.adapter.equipment.DeviceTypeAdapter
import my.renberia.middle.utils.jump.EquipmentJumpUtil

@Route(path = "/equipment/activity/select_device")
class SelectDeviceActivity : BaseActivity(), SelectDeviceContract.View, OnItemClickListener,
    View.OnClickListener {

    private var presenter: SelectDeviceContract.Presenter? = null

    /**
     * showBrands appends to this list rather than replacing it, and the picker shows whatever it
     * holds.
     */
    private var brands: ArrayList<BrandItemBean> = ArrayList()

    override fun setPresenter(presenter: SelectDeviceContract.Presenter) {
        this.presenter = presenter
    }

    private val adapterLazy: DeviceTypeAdapter by lazy { DeviceTypeAdapter(this) }

    /**
     * Set only by showBrands or the picker callback, so every read first checks isInitialized in
     * case no brands arrived.
     */
    private lateinit var currentBrand: BrandItemBean

    override fun onItemClick(position: Int, viewType: Int, vararg items: Any?) {
        // The first extra item is taken as the tapped row's DeviceTypeBean; the cast throws if the
        // adapter passes anything else.
        val bean = items[0] as DeviceTypeBean
        if (this::currentBrand.isInitialized) {
            EquipmentJumpUtil.openAddOrChangeEquipment(bean.id, currentBrand.id, currentBrand.name)
        }
    }

    override fun showBrands(beans: List<BrandItemBean>) {
        if (beans.isNotEmpty()) {
            brands.addAll(beans)
            // Preselects the first brand, so with [A, B] loaded, A's name is shown and A's device
            // types are requested without user action.
            currentBrand = brands[0]
            refreshSelectedBrand()
        }
    }

    private fun refreshSelectedBrand() {
        if (this::currentBrand.isInitialized) {
            setTitleText(
                findViewById<AppCompatTextView>(R.id.tv_brand),
                currentBrand.name, resources
                    .getString(R.string.equipment_please_select_brand)
            )
            // Every brand change issues a fresh device-type request, whose result replaces the
            // adapter's data.
            presenter?.loadDeviceTypes(currentBrand.id)
        }
    }

    override fun showDeviceTypes(data: List<DeviceTypeBean>) {
        getDeviceAdapter().setData(data)
        // The whole list is redrawn because setData swaps in a new data set.
        getDeviceAdapter().notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.equipment_activity_select_device
    }

    /** BaseActivity and IView both give one; the status layout's is meant. */
    override fun showContent() = super<BaseActivity>.showContent()

    /**
     * Left empty because the presenter only ever calls it with false.
     */
    override fun setHasMore(enabled: Boolean) {
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()

        // Only the brand icon is registered, and onClick dispatches on view id.
        setClickListeners(this, findViewById<AppCompatImageView>(R.id.iv_select_brand))
    }

    override fun createPresenter(): BasePresenter? {
        return SelectDevicePresenter(this, this)
    }

    override fun initObservers() {
        super.initObservers()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        RvHelper.initRecyclerView(recyclerView, getDeviceAdapter(), 2, 1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_select_brand -> {
                showBrandPicker()
            }
        }
    }

    private fun showBrandPicker() {
        // Before brands have loaded, tapping the icon does nothing.
        if (brands.isNotEmpty()) {
            // The callback's first index points into brands, because the picker is filled from
            // that same list; picking the third row gives options1 = 2 and selects brands[2].
            val pvOptions = OptionsPickerBuilder(
                this
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置，根据业务需求自行使用相应的数据
                currentBrand = brands[options1]
                refreshSelectedBrand()
            }.apply {
                setSubmitText(resources.getString(R.string.middle_confirm))
                setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
                setCancelText(resources.getString(R.string.middle_cancel))
                setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
                setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
                setTitleText(resources.getString(R.string.equipment_select_brand))
            }.build<BrandItemBean>()

            pvOptions.let {
                // A single-level picker, so only the first index in the callback carries a choice.
                it.setPicker(brands)
                it.show()
            }
        }
    }

    private fun getDeviceAdapter(): DeviceTypeAdapter {
        // The lazy delegate builds the adapter on first access, either here or in initObservers.
        return adapterLazy
    }

    /**
     * The presenter calls this when a device-type request ends; this screen has nothing to finish.
     */
    override fun onComplete() {
    }

    override fun initRequests() {
        super.initRequests()
        findViewById<View>(R.id.v_head_line).setVisibility(View.VISIBLE)
        setTitle(resources.getString(R.string.equipment_select_device_type))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        // Starts the chain: brands, then the first brand's device types.
        presenter?.loadBrands()
    }
}
