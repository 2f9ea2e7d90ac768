package my.renberia.middle.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 描述  设备相关请求的Service
 */

public interface DeviceService {
    /**
     * @param token   token
     * @param user_id 用户id
     * @description 删除某一个设备.
     */
    @Headers("Content-Type: application/json")
    @DELETE("/api/app/v1/user/device/{id}")
    Observable<BaseResponse<Object>> delDevice(@Header("token") String token,
                                               @Header("userid") String user_id,
                                               @Path("id") String id);


    /**
     * @param rename  重命名类型
     * @param token   token
     * @param user_id 用户id
     * @description 用户对某一个设备的重命名操作
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/user/device/{id}/rename")
    Observable<BaseResponse<Object>> renameDevice(@Header("token") String token,
                                                  @Header("userid") String user_id,
                                                  @Path("id") String id,
                                                  @Body Object rename);

    /**
     * @param rename  位置信息
     * @param token   token
     * @param user_id 用户id
     * @description 用户对某一个设备的重新设置地址操作
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/user/device/{id}/setlocation")
    Observable<BaseResponse<Object>> setDeviceLocation(@Header("token") String token,
                                                  @Header("userid") String user_id,
                                                  @Path("id") String id,
                                                  @Body Object rename);

}
