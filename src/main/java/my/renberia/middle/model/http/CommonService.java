package my.renberia.middle.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import my.renberia.middle.model.bean.banner.BannerBean;
import my.renberia.middle.model.bean.message.SystemMsgBean;
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean;
import my.renberia.middle.model.bean.user.ServiceInfoBean;
import my.renberia.middle.model.bean.user.ShopInfoBean;
import my.renberia.middle.model.bean.user.UserSigBean;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 描述 公共的一些service. 常用
 */

public interface CommonService {

    /**
     * @param token   token
     * @param user_id 用户id
     * @description 获取广告
     */
    @GET("/api/app/v1/index/ad")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<BannerBean>> getHomeAd(@Header("token") String token,
                                                   @Header("userid") String user_id);


    /**
     * @param token   token
     * @param user_id 用户id
     * @description 获取客服信息
     */
    @GET("/api/app/v1/live/chat/config")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<ServiceInfoBean>> getServiceInfo(@Header("token") String token,
                                                             @Header("userid") String user_id);


    /**
     * @param token   token
     * @param user_id 用户id
     * @description 获取店铺信息
     */
    @GET("/api/app/v3/home/shopinfo")
    Observable<BaseResponse<ShopInfoBean>> getShopInfo(@Header("token") String token,
                                                       @Header("userid") String user_id);


    /**
     * @param token   token
     * @param user_id 用户id
     * @param appVer  App 当前的版本
     * @description 查询当前的版本支持和 是否可以发帖.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v3/operator_check")
    Observable<BaseResponse<Map<String, Boolean>>> operatorCheck(@Header("token") String token,
                                                                 @Header("userid") String user_id,
                                                                 @Body Object appVer);


    /**
     * @description 更新 Push Token
     * @param token     token
     * @param user_id   用户id
     * @param pushToken push token
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/refresh/messagePush")
    Observable<BaseResponse<Object>> refreshPushToken(@Header("token") String token,
                                                      @Header("userid") String user_id,
                                                      @Body Object pushToken);


    /**
     * @description 刷新用户SIg
     * @param token   token
     * @param user_id 用户id
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/refresh/usersig")
    Observable<BaseResponse<UserSigBean>> refreshUserSig(@Header("token") String token,
                                                         @Header("userid") String user_id);


    /**
     * @param token   token
     * @param user_id 用户id
     * @description 获取当前最新的系统消息.
     */
    @GET("/api/app/v3/sys_alerts/latest")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<SystemMsgBean>> systemMsgLatest(@Header("token") String token,
                                                            @Header("userid") String user_id);

    /**
     * @param imageParts 上传的图像
     * @param token      token
     * @param user_id    用户id
     * @description 更新用户头像图片
     */
    @Multipart
    @POST("/api/app/v1/upload/image")
    Observable<BaseResponse<UpLoadImgBackBean>> updatePortrait(@Header("token") String token,
                                                               @Header("userid") String user_id,
                                                               @Part List<MultipartBody.Part> imageParts);

}
