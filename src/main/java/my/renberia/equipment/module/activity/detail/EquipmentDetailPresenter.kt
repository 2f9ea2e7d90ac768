/*
 * Loads one device's detail record, reshapes it for display and passes it to the view. loadDetail
 * shows a loading dialog and asks the repository for the id the view reports. On a success code,
 * the mapper turns each image URL into a LocalMedia entry and builds an ordered list of label and
 * value rows through fillItems and formatAddress. The observer then shows the bean, toasts failure
 * messages and dismisses the dialog. The view reference is nullable and cleared by onDetach, and
 * every callback checks it, so a response arriving after detach reaches no view.
 */
package my.renberia.equipment.module.activity.detail

import android.content.Context
import android.text.TextUtils
import com.component.base.base.BasePresenter
import com.component.base.base.bean.BaseResponse
import com.component.base.net.ResponseDisposableObserver
import com.component.base.net.ResponseUtil
import com.component.base.util.AppConstManager
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.functions.Function
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.DetailItemBean
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.model.repository.EquipmentRepository
import my.renberia.middle.model.bean.address.AddressBean

/**
 * 设备详情 presenter
 *
 */
class EquipmentDetailPresenter(view: EquipmentDetailContract.View, context: Context) : BasePresenter(), EquipmentDetailContract.Presenter {

    /**
     * Nullable so onDetach can drop it; each use below is guarded by a null check instead of
     * assuming the screen is still attached.
     */
    private var view: EquipmentDetailContract.View? = view

    fun getView(): EquipmentDetailContract.View? {
        return view
    }

    private val repository: EquipmentRepository = EquipmentRepository(context)

    init {
        // Registers with the view during construction, so the view holds its presenter as soon as
        // this object exists.
        view.setPresenter(this)
    }

    /**
     * After this, loadDetail's callbacks find no view and do nothing.
     */
    override fun onDetach() {
        view = null
    }

    override fun loadDetail() {
        if (view != null) {
            view!!.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        }
        val observer = object : ResponseDisposableObserver<EquipmentDetailBean>() {
            override fun onSuccess(equipmentDetailBean: EquipmentDetailBean?, msg: String) {
                // A success with no body shows nothing.
                if (equipmentDetailBean == null) {
                    return
                }
                if (view != null) {
                    view!!.showDetail(equipmentDetailBean)
                }
            }

            // A failure code shows the server's message, after the base class has handled it.
            override fun onFailed(errCode: Int, errMsg: String) {
                super.onFailed(errCode, errMsg)
                if (view != null) {
                    view!!.showToast(errMsg)
                }
            }

            // An error only dismisses the dialog and shows no message here.
            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) {
                    view!!.dismissLoadingDialog()
                }
            }

            override fun onComplete() {
                super.onComplete()
                if (view != null) {
                    view!!.dismissLoadingDialog()
                }
            }
        }

        // Runs on each response before the observer sees it, and changes the body only when
        // ResponseUtil reports a success code, so the view always gets a bean with its lists
        // built.
        val mapper = object : Function<BaseResponse<EquipmentDetailBean>, BaseResponse<EquipmentDetailBean>> {
            override fun apply(equipmentDetailBeanBaseResponse: BaseResponse<EquipmentDetailBean>): BaseResponse<EquipmentDetailBean> {
                if (ResponseUtil.isSuccessCode(equipmentDetailBeanBaseResponse)) {
                    if (equipmentDetailBeanBaseResponse.data != null) {
                        if (equipmentDetailBeanBaseResponse.data.img_list != null
                            && !equipmentDetailBeanBaseResponse.data.img_list.isEmpty()
                        ) {
                            // mediaList is replaced only when img_list has entries; otherwise it
                            // keeps whatever it had. Example: two URLs give two LocalMedia items,
                            // each with the URL as both path and compressPath and marked
                            // compressed.
                            equipmentDetailBeanBaseResponse.data.mediaList = ArrayList()
                            for (url in equipmentDetailBeanBaseResponse.data.img_list) {
                                val media = LocalMedia()
                                media.path = url
                                media.compressPath = url
                                media.isCompressed = true
                                equipmentDetailBeanBaseResponse.data.mediaList.add(media)
                            }
                        }
                    }
                    if (equipmentDetailBeanBaseResponse.data != null) {
                        val detailItemBeans = ArrayList<DetailItemBean>()
                        // The list is attached before it is filled; fillItems adds to the same
                        // object, so itemList ends up complete.
                        equipmentDetailBeanBaseResponse.data.itemList = detailItemBeans
                        fillItems(equipmentDetailBeanBaseResponse.data, detailItemBeans)
                    }
                }
                return equipmentDetailBeanBaseResponse
            }
        }
        // The id is read from the view at call time and is null if the view is already gone.
        subscribe(observer, repository.getDeviceDetail(view?.equipmentId).map(mapper))
    }

    /**
     * 设置详情列表
     */
    private fun fillItems(bean: EquipmentDetailBean, detailItemBeans: MutableList<DetailItemBean>) {
        // Always adds eleven rows in a fixed order: brand, model, product name, product id, name,
        // purchase method, channel, position, purchase date, warranty deadline, service address. A
        // missing value still gives a row, with a null value.
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_brand
                ), if (bean.brand == null) null else bean.brand.name
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(R.string.equipment_model),
                bean.product_model
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(R.string.equipment_product_name),
                bean.product_title
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_product_id
                ), bean.pid
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(R.string.middle_name),
                bean.device_name
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_purchase_method
                ), bean.buy_way
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_purchasing_channels
                ), if (bean.dealer == null) null else bean.dealer.name
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(R.string.equipment_position),
                bean.location
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_purchase_date
                ), bean.buy_time
            )
        )
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_warranty_deadline
                ), bean.warranty_expire_time
            )
        )
        // The address object is formatted only when present; a null address gives a null value,
        // not an empty string.
        detailItemBeans.add(
            DetailItemBean(
                AppConstManager.getInstance().context.getString(
                    R.string.equipment_service_address
                ), if (bean.address == null) null else formatAddress(bean.address)
            )
        )
    }

    /**
     * Joins the trimmed fields, skipping blank ones. Example: state "Selangor", city " Shah Alam
     * ", address "", line2 "Unit 3", postcode "40000" gives "Selangor, Shah Alam, Unit 3\n40000".
     * A blank state with a city leaves a leading ", ". Each field is trimmed; a null field counts as blank.
     */
    private fun formatAddress(bean: AddressBean): String {
        val state = if (TextUtils.isEmpty(bean.state?.trim())) "" else bean.state.trim()
        val city = if (TextUtils.isEmpty(bean.city?.trim())) "" else ", " + bean.city.trim()
        val address = if (TextUtils.isEmpty(bean.address?.trim())) "" else ", " + bean.address.trim()
        val address2 = if (TextUtils.isEmpty(bean.address_line2?.trim())) "" else ", " + bean.address_line2.trim()
        val postcode = if (TextUtils.isEmpty(bean.postcode?.trim())) "" else "\n" + bean.postcode.trim()

        // The order is fixed: state, city, address, line two, then the postcode on its own line.
        return state + city + address + address2 + postcode
    }
}
