/*
 * Turns screen values into EquipmentService calls: one service per repository, with form fields
 * packed into request beans. The session's token and user id are read each time a method is
 * called. The request itself starts only when the returned Observable is subscribed, as Retrofit's
 * RxJava adapter works.
 */
package my.renberia.equipment.model.repository

import android.content.Context
import com.component.base.base.bean.BaseResponse
import com.component.base.net.RetrofitHelper
import io.reactivex.Observable
import my.renberia.equipment.model.bean.equipment.BrandItemBean
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean
import my.renberia.equipment.model.bean.equipment.RequestEquipmentBean
import my.renberia.equipment.model.bean.model.ModelBean
import my.renberia.equipment.model.bean.repair.RequestModifyRepairBean
import my.renberia.equipment.model.bean.repair.RequestRepairBean
import my.renberia.equipment.model.bean.servicetimes.ServiceTimeBean
import my.renberia.equipment.model.http.EquipmentService
import my.renberia.middle.model.bean.repair.SymptomCategoryBean
import my.renberia.middle.model.bean.repair.SymptomDetailBean
import my.renberia.middle.utils.common.UserUtil

/**
 * The equipment requests, each sent with the session's token and user id.
 */
class EquipmentRepository(context: Context?) {

    /**
     * The service is created once, when the repository is built, and is shared by all its calls.
     */
    private val service: EquipmentService = RetrofitHelper.getInstance().createService(EquipmentService::class.java)

    /**
     * Read anew on every call rather than cached, so each request carries the session's current
     * token.
     */
    private fun token() = UserUtil.getTokenOrRedirect(false)

    private fun userId() = UserUtil.getUserIdOrRedirect(false)

    fun getMyDeviceList(): Observable<BaseResponse<List<EquipmentItemBean>>> =
        service.getMyDeviceList(token(), userId())

    /**
     * A null key becomes an empty string, since Retrofit throws on a null path value; the request
     * path then ends at device/.
     */
    fun getDeviceDetail(equipmentKey: String?): Observable<BaseResponse<EquipmentDetailBean>> =
        service.getDeviceDetail(token(), userId(), equipmentKey.orEmpty())

    /**
     * The add form's values, each under the name of its field in the request.
     */
    fun addEquipment(
        deviceTypeId: String?, addressId: String?, serialNumber: String?, deviceName: String?, productTitle: String?,
        productModel: String?, location: String?, purchaseDate: String?, warrantyExpireTime: String?,
        purchaseMethod: String?, brand: String?, dealerId: String?, modelCategoryId: String?, modelId: String?, imgList: List<String>
    ): Observable<BaseResponse<Any>> = service.addDevice(
        token(), userId(), RequestEquipmentBean(
            brand, serialNumber, deviceTypeId, deviceName, productTitle, productModel, location, purchaseDate,
            addressId, warrantyExpireTime, purchaseMethod, dealerId, modelCategoryId, modelId, imgList
        )
    )

    /**
     * As addEquipment, for the device equipmentKey.
     */
    fun modifyEquipment(
        productTitle: String?, equipmentKey: String?, deviceTypeId: String?, addressId: String?, serialNumber: String?,
        deviceName: String?, productModel: String?, location: String?, purchaseDate: String?, warrantyExpireTime: String?,
        purchaseMethod: String?, brand: String?, dealerId: String?, modelCategoryId: String?, modelId: String?, imgList: List<String>
    ): Observable<BaseResponse<Any>> = service.modifyDevice(
        token(), userId(), equipmentKey.orEmpty(), RequestEquipmentBean(
            brand, serialNumber, deviceTypeId, deviceName, productTitle, productModel, location, purchaseDate,
            addressId, warrantyExpireTime, purchaseMethod, dealerId, modelCategoryId, modelId, imgList
        )
    )

    fun getBrandList(): Observable<BaseResponse<List<BrandItemBean>>> = service.getBrandList(token(), userId())

    /**
     * brandId is non-null here, unlike the nullable filters of getModelList, so the brand_id
     * filter is always sent.
     */
    fun getDeviceTypeList(brandId: String): Observable<BaseResponse<List<DeviceTypeBean>>> =
        service.getDeviceTypeList(token(), userId(), brandId)

    /**
     * page and pageSize are required, while the four other filters may be null. Retrofit drops
     * each null filter from the query, e.g. keyword null sends no keyword parameter.
     */
    fun getModelList(
        brandId: String?, typeId: String?, name: String?, keyword: String?, page: String, pageSize: String
    ): Observable<BaseResponse<ModelBean>> =
        service.getModelList(token(), userId(), brandId, typeId, name, keyword, page, pageSize)

    fun getSymptomCategoryList(modelCategoryId: String): Observable<BaseResponse<List<SymptomCategoryBean>>> =
        service.getSymptomCategoryList(token(), userId(), modelCategoryId)

    fun getSymptomDetailList(modelCategoryId: String, symptomCategoryId: String): Observable<BaseResponse<List<SymptomDetailBean>>> =
        service.getSymptomDetailList(token(), userId(), modelCategoryId, symptomCategoryId)

    fun getServiceTimes(): Observable<BaseResponse<List<ServiceTimeBean>>> = service.getServiceTimes(token(), userId())

    /**
     * The body is filled property by property inside apply on a fresh RequestRepairBean.
     */
    fun submitRepair(
        deviceId: String?, date: String?, time: String?, comments: String?, symptomId: String?, imgList: List<String>
    ): Observable<BaseResponse<Any>> = service.submitRepair(token(), userId(), RequestRepairBean().apply {
        // deviceId, date and time are passed through as given, null included.
        user_device_id = deviceId
        service_date = date
        service_time_range = time
        // A null comment is sent as an empty string, never as null.
        this.comments = comments.orEmpty()
        // listOfNotNull turns one symptom id into a one-element list and a null id into an empty
        // list: "7" gives ["7"], null gives [].
        repair_product_symptoms = listOfNotNull(symptomId)
        img_list = imgList
    })

    /**
     * A null orderId becomes an empty path segment, as in getDeviceDetail. Unlike submitRepair,
     * the body names no device; the ticket is named only by the path.
     */
    fun modifyRepair(
        orderId: String?, date: String?, time: String?, comments: String?, symptomId: String?, imgList: List<String>
    ): Observable<BaseResponse<Any>> = service.modifyRepair(token(), userId(), orderId.orEmpty(), RequestModifyRepairBean().apply {
        service_date = date
        service_time_range = time
        // Comments and the symptom list follow the same null rules as in submitRepair.
        this.comments = comments.orEmpty()
        repair_product_symptoms = listOfNotNull(symptomId)
        img_list = imgList
    })
}
