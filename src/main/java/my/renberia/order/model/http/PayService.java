/*
 * Declares a single Retrofit POST that fetches PayInfoBean for a ticket, wrapped in BaseResponse
 * inside an RxJava Observable.
 */
package my.renberia.order.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import my.renberia.order.model.bean.pay.PayInfoBean;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The request sends no body; the ticket comes only from the path, and the caller only from the
 * token and userid headers.
 */
public interface PayService {
    /*获取支付信息接口*/
    @POST("/api/app/v3/ticket/{ticket_id}/pay")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PayInfoBean>> getPayInfo(@Header("token") String authorization,
                                                     @Header("userid") String userID,
                                                     @Path("ticket_id") String ticketID);

}
