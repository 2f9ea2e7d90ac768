/*
 * Retrofit declarations for the notification endpoints. Every call takes the token and userid
 * headers first, and returns an Observable that runs the request only when subscribed.
 */
package my.renberia.message.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import my.renberia.message.model.bean.notification.AlertListBean;
import my.renberia.message.model.bean.notification.NotificationListBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationService {
    @GET("/api/app/v3/sys_alerts")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<AlertListBean>> getAlertList(@Header("token") String str, @Header("userid") String str2, @Query("current") String str3);

    /**
     * type and current travel as query strings, and Retrofit leaves a null query value out of the
     * URL.
     */
    @GET("/api/app/v2/notification/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<NotificationListBean>> getNotificationList(@Header("token") String str, @Header("userid") String str2, @Query("type") String str3, @Query("current") String str4);

    /**
     * The id fills the path segment, and the body is typed as Object, so no fields are mapped from
     * it; unlike the GETs, no Content-Type header is declared.
     */
    @POST("/api/app/v2/notification/read/{id}")
    Observable<BaseResponse<Object>> setNotificationRead(@Header("token") String str, @Header("userid") String str2, @Path("id") String str3);
}
