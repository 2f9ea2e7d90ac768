/*
 * Declares the Retrofit calls behind the equipment screens. Each one returns an RxJava Observable
 * of BaseResponse wrapping its payload, and each sends the session's token and userid headers plus
 * a JSON Content-Type. The catalogue queries narrow step by step through query filters: brand_id
 * for device types, then brand and device_type for models, then model_category for symptom
 * categories, then model_category with symptom_category for symptoms. Device and ticket writes
 * post a request bean as the JSON body. Their data is left as Object, so no payload type is
 * parsed.
 */
package my.renberia.equipment.model.http;

import com.component.base.base.bean.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import my.renberia.equipment.model.bean.equipment.BrandItemBean;
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean;
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.model.bean.equipment.RequestEquipmentBean;
import my.renberia.equipment.model.bean.model.ModelBean;
import my.renberia.equipment.model.bean.repair.RequestModifyRepairBean;
import my.renberia.equipment.model.bean.repair.RequestRepairBean;
import my.renberia.equipment.model.bean.servicetimes.ServiceTimeBean;
import my.renberia.middle.model.bean.repair.SymptomCategoryBean;
import my.renberia.middle.model.bean.repair.SymptomDetailBean;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's devices, the brand/type/model catalogue, repair symptoms and service times, and repair
 * tickets (create, change).
 */
public interface EquipmentService {
    /**
     * Takes no path or query value; the user is named only by the token and userid headers.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v1/user/device/list")
    Observable<BaseResponse<List<EquipmentItemBean>>> getMyDeviceList(@Header("token") String token,
                                                                       @Header("userid") String user_id);

    /**
     * The device id fills the {id} segment. Retrofit throws on a null path value, and the
     * repository passes an empty string in place of null.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v1/user/device/{id}")
    Observable<BaseResponse<EquipmentDetailBean>> getDeviceDetail(@Header("token") String token,
                                                                  @Header("userid") String user_id,
                                                                  @Path("id") String id);

    /**
     * The RequestEquipmentBean is serialised as the JSON body of a POST to the collection path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/user/device")
    Observable<BaseResponse<Object>> addDevice(@Header("token") String token,
                                               @Header("userid") String user_id,
                                               @Body RequestEquipmentBean device);

    /**
     * This uses the same path as getDeviceDetail, but with POST and a body of the same shape as
     * addDevice's. The HTTP method alone tells a change from a detail read.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/user/device/{id}")
    Observable<BaseResponse<Object>> modifyDevice(@Header("token") String token,
                                                  @Header("userid") String user_id,
                                                  @Path("id") String id,
                                                  @Body RequestEquipmentBean device);

    /**
     * This call has no filter and no paging parameters, so the whole brand list comes back in one
     * answer.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v1/brand/list")
    Observable<BaseResponse<List<BrandItemBean>>> getBrandList(@Header("token") String token,
                                                              @Header("userid") String user_id);

    /**
     * brandId goes out as brand_id; Retrofit leaves a query parameter out of the URL when its
     * value is null.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v1/device_type/list")
    Observable<BaseResponse<List<DeviceTypeBean>>> getDeviceTypeList(@Header("token") String token,
                                                                    @Header("userid") String user_id,
                                                                    @Query("brand_id") String brandId);

    /**
     * The brand and type ids go out as brand and device_type, not brand_id as in
     * getDeviceTypeList. Any null filter is dropped from the URL. current and pageSize pick the
     * page, both as strings, and the answer is a ModelBean page rather than a bare list.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v1/model/list")
    Observable<BaseResponse<ModelBean>> getModelList(@Header("token") String token,
                                                     @Header("userid") String user_id,
                                                     @Query("brand") String brandId,
                                                     @Query("device_type") String typeId,
                                                     @Query("name") String name,
                                                     @Query("keyword") String keyword,
                                                     @Query("current") String current,
                                                     @Query("pageSize") String pageSize);

    /**
     * The symptom calls use the v3 paths and are keyed by model category, not by brand or model.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/symptom_category/list")
    Observable<BaseResponse<List<SymptomCategoryBean>>> getSymptomCategoryList(@Header("token") String token,
                                                                              @Header("userid") String user_id,
                                                                              @Query("model_category") String modelCategoryId);

    /**
     * This call needs both the model category and a symptom category, the latter taken from an
     * answer of getSymptomCategoryList.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/symptom/list")
    Observable<BaseResponse<List<SymptomDetailBean>>> getSymptomDetailList(@Header("token") String token,
                                                                          @Header("userid") String user_id,
                                                                          @Query("model_category") String modelCategoryId,
                                                                          @Query("symptom_category") String symptomCategoryId);

    /**
     * Takes no filter; the answer is a bare list of time ranges.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/service_times")
    Observable<BaseResponse<List<ServiceTimeBean>>> getServiceTimes(@Header("token") String token,
                                                                   @Header("userid") String user_id);

    /**
     * Creates a repair ticket from the RequestRepairBean body on the v3 ticket path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v3/ticket")
    Observable<BaseResponse<Object>> submitRepair(@Header("token") String token,
                                                  @Header("userid") String user_id,
                                                  @Body RequestRepairBean repair);

    /**
     * Changes an existing ticket through its own /edit sub-path. The ticket is named only by
     * ticket_id in the path; the repository fills this body without a device id.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v3/ticket/{ticket_id}/edit")
    Observable<BaseResponse<Object>> modifyRepair(@Header("token") String token,
                                                  @Header("userid") String user_id,
                                                  @Path("ticket_id") String ticketId,
                                                  @Body RequestModifyRepairBean repair);
}
