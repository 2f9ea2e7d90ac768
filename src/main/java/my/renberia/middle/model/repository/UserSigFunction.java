/*
 * RxJava map step that, on a successful user sig refresh, saves the new IM sig in
 * UserSharePreference and then triggers an IM login, returning the response unchanged.
 */
package my.renberia.middle.model.repository;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.ResponseUtil;
import com.component.base.sp.UserSharePreference;

import io.reactivex.functions.Function;

import my.renberia.middle.model.bean.user.UserSigBean;
import my.renberia.middle.utils.msg.IMUtils;

/**
 * 描述 刷新用户userSig的方法专属类
 */

public final class UserSigFunction implements Function<BaseResponse<UserSigBean>, BaseResponse<UserSigBean>> {
    public static final UserSigFunction instance = new UserSigFunction();

    private UserSigFunction(){}

    @Override
    public BaseResponse<UserSigBean> apply(BaseResponse<UserSigBean> userSigBeanBaseResponse) throws Exception {
        //判断刷新是否成功，成功直接保存并登录
        if (ResponseUtil.isSuccessCode(userSigBeanBaseResponse)) {
            UserSigBean userSigBean = userSigBeanBaseResponse.getData();
            // The sig is stored before login() runs; a null data object would throw here, and map
            // delivers that to subscribers as an error.
            UserSharePreference.getInstance().setImSig(userSigBean.getUser_im_sig());
            IMUtils.Companion.requireInstance().login();
        }
        return userSigBeanBaseResponse;
    }
}
