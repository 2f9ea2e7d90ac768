/*
 * Adapts NotificationService for callers: each method reads the token and user id from UserUtil
 * with the flag false at call time, not at construction, then forwards them ahead of its own
 * arguments. The Observable is returned unsubscribed, so nothing is sent until the caller
 * subscribes.
 */
package my.renberia.message.model.repository;

import android.content.Context;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.RetrofitHelper;

import io.reactivex.Observable;

import my.renberia.message.model.bean.notification.AlertListBean;
import my.renberia.message.model.bean.notification.NotificationListBean;
import my.renberia.message.model.http.NotificationService;
import my.renberia.middle.utils.common.UserUtil;

public class NotificationRepository {

    /**
     * Built once per instance from RetrofitHelper.getInstance(); the constructor ignores its
     * Context.
     */
    NotificationService ns = RetrofitHelper.getInstance().createService(NotificationService.class);

    public NotificationRepository(Context context) {
    }

    /**
     * str is the page value sent as the current query parameter.
     */
    public Observable<BaseResponse<AlertListBean>> fetchAlertList(String str) {
        String tokenOrRedirect = UserUtil.getTokenOrRedirect(false);
        String userIdOrRedirect = UserUtil.getUserIdOrRedirect(false);
        return this.ns.getAlertList(tokenOrRedirect, userIdOrRedirect, str);
    }

    /**
     * Arguments map in order: str becomes type and str2 becomes current.
     */
    public Observable<BaseResponse<NotificationListBean>> fetchNotificationList(String str, String str2) {
        String tokenOrRedirect = UserUtil.getTokenOrRedirect(false);
        String userIdOrRedirect = UserUtil.getUserIdOrRedirect(false);
        return this.ns.getNotificationList(tokenOrRedirect, userIdOrRedirect, str, str2);
    }

    /**
     * str is the notification id placed in the read URL path.
     */
    public Observable<BaseResponse<Object>> markNotificationRead(String str) {
        String tokenOrRedirect = UserUtil.getTokenOrRedirect(false);
        String userIdOrRedirect = UserUtil.getUserIdOrRedirect(false);
        return this.ns.setNotificationRead(tokenOrRedirect, userIdOrRedirect, str);
    }
}
