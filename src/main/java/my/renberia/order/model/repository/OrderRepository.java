/*
 * Wraps each order endpoint of OrderService in a method that returns its Observable, sending the
 * stored token and user id as the first two arguments of every request. token() and userId() run
 * when a method is called, not when the Observable is subscribed, so a request carries the session
 * read at call time. Ticket ids pass through unchanged, and the two calls that send a body first
 * pack their arguments into a request bean.
 */
package my.renberia.order.model.repository;

import android.content.Context;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.RetrofitHelper;

import java.util.List;

import io.reactivex.Observable;
import my.renberia.middle.utils.common.UserUtil;
import my.renberia.order.model.bean.detail.OrderBtnListBean;
import my.renberia.order.model.bean.detail.OrderDetailBean;
import my.renberia.order.model.bean.detail.RequestStateBean;
import my.renberia.order.model.bean.evaluate.EvaluateListBean;
import my.renberia.order.model.bean.evaluate.RequestEvaluateBean;
import my.renberia.order.model.bean.evaluate.ScoresBean;
import my.renberia.order.model.bean.my.LabelBean;
import my.renberia.order.model.bean.my.OrderListBean;
import my.renberia.order.model.bean.progress.ProgressListBean;
import my.renberia.order.model.http.OrderService;

/**
 * The order requests, each sent with the signed-in user's token and user id.
 */
public class OrderRepository {

    /**
     * Built once in the constructor from RetrofitHelper's shared instance and used by every
     * method; the session goes in with each request rather than being kept here.
     */
    private final OrderService orderService;

    public OrderRepository(Context context) {
        orderService = RetrofitHelper.getInstance().createService(OrderService.class);
    }

    private static String token() {
        return UserUtil.getTokenOrRedirect(false);
    }

    private static String userId() {
        return UserUtil.getUserIdOrRedirect(false);
    }

    /** The state tabs of my orders. */
    public Observable<BaseResponse<List<LabelBean>>> getMyLabelList() {
        return orderService.getMyLabelList(token(), userId());
    }

    /** A page of my orders in the given states (comma separated; empty for all). */
    public Observable<BaseResponse<OrderListBean>> getMyOrderList(String stateCodes, String current, String pageSize) {
        // stateCodes, current and pageSize go through as strings with no parsing or checks here,
        // so values such as "2,5", "1" and "10" are sent exactly as given.
        return orderService.getMyOrderList(token(), userId(), stateCodes, current, pageSize);
    }

    public Observable<BaseResponse<OrderDetailBean>> getOrderDetail(String id) {
        return orderService.getOrderDetail(token(), userId(), id);
    }

    /** The transitions the ticket's state allows, as buttons. */
    public Observable<BaseResponse<OrderBtnListBean>> getOrderBtn(String id) {
        return orderService.getOrderBtn(token(), userId(), id);
    }

    public Observable<BaseResponse<ProgressListBean>> getRepairProgress(String id) {
        return orderService.getRepairProgress(token(), userId(), id);
    }

    /** Mails the ticket's receipt to the account's mail address. */
    public Observable<BaseResponse<Object>> pushReceipt(String id) {
        return orderService.pushReceipt(token(), userId(), id);
    }

    public Observable<BaseResponse<Object>> acceptPlan(String id) {
        return orderService.acceptPlan(token(), userId(), id);
    }

    /** Applies a transition; remark is the reason when refusing a plan. */
    public Observable<BaseResponse<Object>> setOrderState(String id, String transitionId, String remark) {
        // The transition id and remark travel together in the request body, with the ticket id
        // sent separately; a null remark goes into the bean as given.
        return orderService.setOrderState(token(), userId(), id, new RequestStateBean(transitionId, remark));
    }

    public Observable<BaseResponse<Object>> orderEvaluate(String id, List<ScoresBean> scores, String content) {
        // The scores list and the comment are packed into one RequestEvaluateBean body, with the
        // ticket id sent separately.
        return orderService.orderEvaluate(token(), userId(), id, new RequestEvaluateBean(scores, content));
    }

    public Observable<BaseResponse<EvaluateListBean>> getEvaluateInfo(String id) {
        return orderService.getEvaluateInfo(token(), userId(), id);
    }
}
