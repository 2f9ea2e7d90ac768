/*
 * Retrofit declaration of one GET call for the chat config, returned as an RxJava Observable of
 * BaseResponse; callers pass the token and userid headers.
 */
package my.renberia.message.model.http;

import com.component.base.base.bean.BaseResponse;

import io.reactivex.Observable;

import my.renberia.message.model.bean.question.QuestionBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface ImService {
    @GET("/api/app/v1/live/chat/config")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<QuestionBean>> getQuestionList(@Header("token") String str, @Header("userid") String str2);
}
