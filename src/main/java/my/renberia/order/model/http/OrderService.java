/*
 * Declares the Retrofit endpoints for tickets: list, tab labels, detail, available transitions,
 * repair progress and plan, invoice mailing, evaluation, plan acceptance and state update. Each
 * method takes the token and userid header values first; the first parameter, though named
 * authorization, is sent under the header name token. Each returns an RxJava Observable of
 * BaseResponse around the payload bean, so callers unwrap BaseResponse before reading fields. Only
 * orderEvaluate and setOrderState send a body, typed Object, so its shape is set by the caller.
 * pushReceipt and acceptPlan identify the ticket only by path.
 */
package my.renberia.order.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import my.renberia.order.model.bean.detail.OrderBtnListBean;
import my.renberia.order.model.bean.detail.OrderDetailBean;
import my.renberia.order.model.bean.evaluate.EvaluateListBean;
import my.renberia.order.model.bean.my.LabelBean;
import my.renberia.order.model.bean.my.OrderListBean;
import my.renberia.order.model.bean.plan.RepairPlanBean;
import my.renberia.order.model.bean.progress.ProgressListBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {

    /*我的工单接口*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/tickets")
    Observable<BaseResponse<OrderListBean>> getMyOrderList(@Header("token") String authorization,
                                                           @Header("userid") String userID,
                                                           @Query("state_codes") String stateCodes,
                                                           @Query("current") String current,
                                                           @Query("pageSize") String pageSize);

    /*我的工单tag接口*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/flowstate_tabs")
    Observable<BaseResponse<List<LabelBean>>> getMyLabelList(@Header("token") String authorization,
                                                             @Header("userid") String userID);

    /*我的工单详情接口*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/ticket/{ticket_id}")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Header("token") String authorization,
                                                             @Header("userid") String userID,
                                                             @Path("ticket_id") String ticketID);

    /*我的工单按钮列表接口*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/ticket/{ticket_id}/transitions")
    Observable<BaseResponse<OrderBtnListBean>> getOrderBtn(@Header("token") String authorization,
                                                           @Header("userid") String userID,
                                                           @Path("ticket_id") String ticketID);

    /*我的工单售后维修进度*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/v3/ticket/{ticket_id}/steps")
    Observable<BaseResponse<ProgressListBean>> getRepairProgress(@Header("token") String authorization,
                                                                 @Header("userid") String userID,
                                                                 @Path("ticket_id") String ticketID);


    /*订单维修plan*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/v2/ticket/repair/plan/{ticket_id}")
    Observable<BaseResponse<RepairPlanBean>> getRepairPlan(@Header("token") String authorization,
                                                           @Header("userid") String userID,
                                                           @Path("ticket_id") String ticketID);


    /*订单发票*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/v3/ticket/{ticket_id}/invoice/mail_send")
    Observable<BaseResponse<Object>> pushReceipt(@Header("token") String authorization,
                                                 @Header("userid") String userID,
                                                 @Path("ticket_id") String ticketID);

    /*订单评价*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/v3/ticket/{id}/evaluation")
    Observable<BaseResponse<Object>> orderEvaluate(@Header("token") String authorization,
                                                   @Header("userid") String userID,
                                                   @Path("id") String orderID,
                                                   @Body Object body);


    /*订单评价*/
    @GET("/api/app/v3/ticket/{id}/evaluation")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<EvaluateListBean>> getEvaluateInfo(@Header("token") String authorization,
                                                               @Header("userid") String userID,
                                                               @Path("id") String orderID);

    /*售后接受plan*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/v3/ticket/{ticket_id}/plan/accept")
    Observable<BaseResponse<Object>> acceptPlan(@Header("token") String authorization,
                                                 @Header("userid") String userID,
                                                 @Path("ticket_id") String ticketID);


    /*订单状态设置接口*/
    @PUT("/api/app/v3/ticket/{ticket_id}")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> setOrderState(@Header("token") String authorization,
                                                 @Header("userid") String userID,
                                                 @Path("ticket_id") String ticketID,
                                                 @Body Object body);


}
