/*
 * Wraps ImService for the chat config call: each fetch reads the token and user id through
 * UserUtil with the flag false, then passes both as headers.
 */
package my.renberia.message.model.repository;

import android.content.Context;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.RetrofitHelper;

import io.reactivex.Observable;

import my.renberia.message.model.bean.question.QuestionBean;
import my.renberia.message.model.http.ImService;
import my.renberia.middle.utils.common.UserUtil;

public class ImRepository {
    /**
     * Created once per instance as the field initializer runs, before the empty constructor body;
     * the Context argument is never kept.
     */
    ImService imService = RetrofitHelper.getInstance().createService(ImService.class);

    public ImRepository(Context context) {
    }

    public Observable<BaseResponse<QuestionBean>> fetchQuestionList() {
        String tokenOrRedirect = UserUtil.getTokenOrRedirect(false);
        String userIdOrRedirect = UserUtil.getUserIdOrRedirect(false);
        return this.imService.getQuestionList(tokenOrRedirect, userIdOrRedirect);
    }
}
