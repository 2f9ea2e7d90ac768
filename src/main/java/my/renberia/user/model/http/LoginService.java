/*
 * Declares Retrofit endpoints for sending SMS codes, logging in and the phone or password SMS
 * steps. Each returns an RxJava Observable of BaseResponse, and the request runs when the
 * Observable is subscribed. Every body is typed Object, so the caller picks the bean and the
 * converter serializes it, while the fixed Content-Type header marks it as JSON. Only the two
 * phone-change calls send token and userid headers.
 */
package my.renberia.user.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import my.renberia.user.model.bean.login.LoginBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface LoginService {
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/sendsms")
    Observable<BaseResponse<Object>> sendSms(@Body Object requestBody);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/smscode/login")
    Observable<BaseResponse<LoginBean>> smsLogin(@Body Object smsLoginBean);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/login")
    Observable<BaseResponse<LoginBean>> login(@Body Object smsLoginBean);

    /**
     * Shares its path with sendPassSms below, and only the HTTP method, PUT here and POST there,
     * tells the two calls apart.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/app/v1/auth/account/sendsms")
    Observable<BaseResponse<Object>> smsPass(@Body Object smsForgetPasStask);

    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/auth/account/sendsms")
    Observable<BaseResponse<Object>> sendPassSms(@Body Object reset_password_sms);

    /**
     * POSTs to the same path that smsChangePhoneNumber PUTs to. Both need the token and userid
     * headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/v1/account/new/phone")
    Observable<BaseResponse<Object>> sendChangePhoneNumberSms(@Header("token") String token, @Header("userid") String userId, @Body Object tel);

    @Headers("Content-Type: application/json")
    @PUT("/api/app/v1/account/new/phone")
    Observable<BaseResponse<Object>> smsChangePhoneNumber(@Header("token") String token, @Header("userid") String userId, @Body Object change_phone_number_sms);
}
