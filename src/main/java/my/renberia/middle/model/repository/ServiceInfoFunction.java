/*
 * RxJava map step that saves customer service details from a successful service info response into
 * UserSharePreference, then passes the response on unchanged. It is a stateless singleton reached
 * through instance.
 */
package my.renberia.middle.model.repository;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.ResponseUtil;
import com.component.base.sp.UserSharePreference;

import io.reactivex.functions.Function;

import my.renberia.middle.model.bean.user.ServiceInfoBean;

/**
 * 描述 用来对客服信息数据进行保存.
 */

public final class ServiceInfoFunction implements Function<BaseResponse<ServiceInfoBean>, BaseResponse<ServiceInfoBean>> {
    public static final ServiceInfoFunction instance = new ServiceInfoFunction();

    private ServiceInfoFunction(){}

    @Override
    public BaseResponse<ServiceInfoBean> apply(BaseResponse<ServiceInfoBean> serviceInfoBeanBaseResponse) throws Exception {
        //判断刷新是否成功.
        if (ResponseUtil.isSuccessCode(serviceInfoBeanBaseResponse)) {
            // The avatar, IM id and nickname are written only when customer_service is present;
            // otherwise earlier saved values remain.
            if (serviceInfoBeanBaseResponse.getData().getCustomer_service() != null){
                UserSharePreference.getInstance().setServiceAvatar(serviceInfoBeanBaseResponse.getData().getCustomer_service().getAvatar());
                UserSharePreference.getInstance().setServiceImId(serviceInfoBeanBaseResponse.getData().getCustomer_service().getIm_id());
                UserSharePreference.getInstance().setServiceNickName(serviceInfoBeanBaseResponse.getData().getCustomer_service().getNickname());
            }
        }
        // Returned as is, even on failure, so subscribers still see the server's code.
        return serviceInfoBeanBaseResponse;
    }
}
