package my.renberia.order.model.repository;

import android.content.Context;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.RetrofitHelper;

import io.reactivex.Observable;
import my.renberia.middle.utils.common.UserUtil;
import my.renberia.order.model.bean.pay.PayInfoBean;
import my.renberia.order.model.http.PayService;

/**
 * Payments of tickets.
 */
public class PayRepository {

    private final PayService payService;

    public PayRepository(Context context) {
        payService = RetrofitHelper.getInstance().createService(PayService.class);
    }

    /** Opens (or reopens) the ticket's payment; its paymentUrl is the page to pay on. */
    public Observable<BaseResponse<PayInfoBean>> getPayInfo(String id) {
        return payService.getPayInfo(UserUtil.getTokenOrRedirect(false), UserUtil.getUserIdOrRedirect(false), id);
    }
}
