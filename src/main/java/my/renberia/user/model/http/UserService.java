package my.renberia.user.model.http;

import com.component.base.base.bean.BaseResponse;
import com.component.base.sp.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import my.renberia.user.model.bean.address.UserAddressBean;
import my.renberia.user.model.bean.distributor.DistributorListBean;
import my.renberia.user.model.bean.mail.QuesionBeanRemote;
import my.renberia.user.model.bean.register.PrestoSSOInfoBean;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares Retrofit endpoints for account, profile, email, enquiry, address and dealer requests.
 * Each returns an RxJava Observable whose request runs on subscription. Most calls carry token and
 * userid headers, and only forgetPass and getDistributorList send neither. Bodies are typed
 * Object, so the caller chooses the bean. Several paths serve two calls that differ only by HTTP
 * method or by the body passed.
 */
public interface UserService {

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/forget/password")
    Observable<BaseResponse<Object>> forgetPass(@Body Object requestBody);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/perfect/account")
    Observable<BaseResponse<Object>> improveInfo(@Header("token") String token, @Header("userid") String userId, @Body Object improveInfoBean);

    /**
     * Uses the same POST path and headers as improveInfo, so the two calls differ only in the body
     * the caller passes.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/perfect/account")
    Observable<BaseResponse<Object>> changePass(@Header("token") String token, @Header("userid") String userId, @Body Object changePassBean);


    /**
     * A GET on the path that changeUserInfo POSTs to. Its data is parsed into UserInfo.
     */
    @GET("/api/app/v1/current/user/profile")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Header("token") String token, @Header("userid") String userId);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/current/user/profile")
    Observable<BaseResponse<Object>> changeUserInfo(@Header("token") String token, @Header("userid") String userId, @Body Object requestUserInfoBean);


    /**
     * Shares its path with verifyMailCode, which uses PUT instead of POST.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/verify/user/email")
    Observable<BaseResponse<Object>> verifyMail(@Header("token") String token, @Header("userid") String userId, @Body Object requestMailBean);

    @Headers("Content-Type: application/json")
    @PUT("/api/app/v1/verify/user/email")
    Observable<BaseResponse<Object>> verifyMailCode(@Header("token") String token, @Header("userid") String userId, @Body Object requestMailCodeBean);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/account/newpassword")
    Observable<BaseResponse<Object>> setPass(@Header("token") String token, @Header("userid") String userId,@Body  Object changePassBean);

    /**
     * Sends no body, only the token and userid headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/set/email/notice")
    Observable<BaseResponse<Object>> changeEmailNotice(@Header("token") String token, @Header("userid") String userId);

    /**
     * A v2 endpoint whose data is a list of QuesionBeanRemote items.
     */
    @GET("/api/app/v2/emailus/category")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<QuesionBeanRemote>>> emailUsCategory(@Header("token") String token, @Header("userid") String userid);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/enquiry/submit")
    Observable<BaseResponse<Object>> sendEmail(@Header("token") String token, @Header("userid") String userId, @Body Object requestSendMailBean);

    /**
     * POSTs to the same path that getUserAddressList reads with GET.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/user/address/list")
    Observable<BaseResponse<Object>> addUserAddress(@Header("token") String token, @Header("userid") String userId, @Body Object userInfoBean);

    @GET("/api/app/v1/user/address/list")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<UserAddressBean>>> getUserAddressList(@Header("token") String token, @Header("userid") String userId);

    /**
     * The id argument fills {id} in the path, and Retrofit URL-encodes it by default.
     */
    @DELETE("/api/app/v1/user/address/{id}")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> delUserAddress(@Header("token") String token, @Header("userid") String userId, @Path("id") String id);

    @GET("/api/app/v1/user/address/{id}")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<UserAddressBean>> getUserAddress(@Header("token") String token, @Header("userid") String userId, @Path("id") String id);

    /**
     * POSTs to the {id} path that getUserAddress and delUserAddress reach with GET and DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/user/address/{id}")
    Observable<BaseResponse<Object>> editUserAddress(@Header("token") String token, @Header("userid") String userId, @Path("id") String id, @Body() Object addressBean);

    /**
     * Another v2 endpoint, which returns a single bean parsed from the response data.
     */
    @GET("/api/app/v2/presto/sso/redirect/login")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PrestoSSOInfoBean>> getPrestoSSOInfo(@Header("token") String token, @Header("userid") String userid);

    /**
     * Sends no headers at all. Every query value is a String, including the paging values current
     * and pageSize, and Retrofit leaves out any query parameter whose value is null.
     */
    @GET("/api/app/v1/dealer/list")
    Observable<BaseResponse<DistributorListBean>> getDistributorList(@Query("name") String name, @Query("state") String state, @Query("city") String city, @Query("current") String current, @Query("pageSize") String pageSize);

}
