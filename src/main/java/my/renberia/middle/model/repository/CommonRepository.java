/*
 * Wraps CommonService calls so callers get Observables with the login token and user id already
 * filled in from UserUtil. Three calls pass their responses through a shared Function before
 * returning: service info through ServiceInfoFunction, the operator check through
 * TicketAllowFunction and the user sig refresh through UserSigFunction. Subscribers then see the
 * same response after its data has been saved. The other calls return the service's Observable
 * unchanged. Headers are read when each method is called, not when the Observable is subscribed.
 */
package my.renberia.middle.model.repository;

import android.content.Context;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.RetrofitHelper;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.renberia.middle.model.bean.banner.BannerBean;
import my.renberia.middle.model.bean.message.SystemMsgBean;
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean;
import my.renberia.middle.model.bean.user.ServiceInfoBean;
import my.renberia.middle.model.bean.user.ShopInfoBean;
import my.renberia.middle.model.bean.user.UserSigBean;
import my.renberia.middle.model.http.CommonService;
import my.renberia.middle.utils.common.UserUtil;
import my.renberia.middle.utils.common.net.OKhttpUtils;

import okhttp3.MultipartBody;

/**
 * 描述 上层的仓库层 这个类主要用来处理与获取网络数据相关的方法
 */

public class CommonRepository {

    /**
     * Retrofit proxy built once per repository by the shared RetrofitHelper.
     */
    CommonService commonService;

    public CommonRepository(Context context) {
        commonService = RetrofitHelper.getInstance().createService(CommonService.class);
    }

    /**
     * @description 请求Home上半部分广告页.
     */
    public Observable<BaseResponse<BannerBean>> loadHomeAd() {

        // Token and user id are evaluated here, so a later login change does not affect an
        // Observable already built.
        return commonService.getHomeAd(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false));
    }

    /**
     * @description 获取客服信息.
     */
    public Observable<BaseResponse<ServiceInfoBean>> loadServiceInfo() {
        return commonService.getServiceInfo(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false))
                .map(ServiceInfoFunction.instance);
    }

    public Observable<BaseResponse<ShopInfoBean>> loadShopInfo() {
        return commonService.getShopInfo(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false));
    }

    /**
     * Wraps appVer as {"app_support_version": appVer} before sending it as the request body.
     */
    public Observable<BaseResponse<Map<String, Boolean>>> checkOperator(String appVer) {
        Map<String,String> request = new HashMap<>();
        request.put("app_support_version",appVer);
        // Mapping through TicketAllowFunction stores the allow_ticket_post flag when the check
        // succeeds.
        return commonService.operatorCheck(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false),
                request
                ).map(TicketAllowFunction.instance);
    }

    /**
     * The caller's map is sent unchanged as the request body.
     */
    public Observable<BaseResponse<Object>> refreshPushToken(Map<String, String> pushToken) {
        return commonService.refreshPushToken(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false),
                pushToken);
    }

    public Observable<BaseResponse<UserSigBean>> refreshUserSig() {
        return commonService.refreshUserSig(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false))
                .map(UserSigFunction.instance);
    }


    public Observable<BaseResponse<SystemMsgBean>> loadSystemMsg() {
        return commonService.systemMsgLatest(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false));
    }

    /**
     * @description 更新用户头像
     */
    public Observable<BaseResponse<UpLoadImgBackBean>> uploadPortrait(File imageFile) {
        // The image goes in a single part keyed "file", built by OKhttpUtils from a one-entry map.
        List<MultipartBody.Part> parts = OKhttpUtils.buildFileParts(java.util.Collections.singletonMap("file", imageFile));
        return commonService.updatePortrait(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false),
                parts);

    }
}
