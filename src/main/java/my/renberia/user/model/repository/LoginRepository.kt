package my.renberia.user.model.repository

import android.content.Context
import com.component.base.base.bean.BaseResponse
import com.component.base.net.ResponseUtil
import com.component.base.net.RetrofitHelper
import com.component.base.sp.UserSharePreference
import io.reactivex.Observable
import my.renberia.middle.utils.common.UserUtil
import my.renberia.middle.utils.msg.IMUtils
import my.renberia.user.model.bean.login.LoginBean
import my.renberia.user.model.bean.login.RequestLoginBean
import my.renberia.user.model.bean.login.RequestSmsLoginBean
import my.renberia.user.model.bean.pass.RequestSmsForgetPassean
import my.renberia.user.model.bean.register.RequestRegister
import my.renberia.user.model.http.LoginService

/**
 * Log-in and the SMS codes of registering, resetting the password and changing the phone number.
 */
class LoginRepository(context: Context) {
    private val service: LoginService = RetrofitHelper.getInstance().createService(LoginService::class.java)

    /** Logs in with the password; a successful answer is stored as the session and IM logs in. */
    fun login(tel: String?, password: String?): Observable<BaseResponse<LoginBean>> =
        service.login(RequestLoginBean(tel, password)).map { storeSession(it) }

    fun sendSms(tel: String?, countryCode: String?): Observable<BaseResponse<Any>> =
        service.sendSms(RequestRegister(tel, countryCode))

    /** Verifies a register code; the answer's token goes on to the finish-info step, not the store. */
    fun smsLogin(tel: String?, countryCode: String?, verifyCode: String?): Observable<BaseResponse<LoginBean>> =
        service.smsLogin(RequestSmsLoginBean(tel, countryCode, verifyCode))

    /** Sends the code for a forgotten password: the phone and its country code. */
    fun sendPassSms(tel: String?, countryCode: String?): Observable<BaseResponse<Any>> =
        service.sendPassSms(RequestRegister(tel, countryCode))

    fun smsPass(tel: String?, countryCode: String?, verifyCode: String?): Observable<BaseResponse<Any>> =
        service.smsPass(RequestSmsLoginBean(tel, countryCode, verifyCode))

    fun sendChangePhoneNumberSms(tel: String?, countryCode: String?): Observable<BaseResponse<Any>> =
        service.sendChangePhoneNumberSms(UserUtil.getTokenOrRedirect(false), UserUtil.getUserIdOrRedirect(false), RequestRegister(tel, countryCode))

    fun smsChangePhoneNumber(tel: String?, countryCode: String?, verifyCode: String?): Observable<BaseResponse<Any>> =
        service.smsChangePhoneNumber(
            UserUtil.getTokenOrRedirect(false), UserUtil.getUserIdOrRedirect(false),
            RequestSmsLoginBean(tel, countryCode, verifyCode)
        )

    private fun storeSession(response: BaseResponse<LoginBean>): BaseResponse<LoginBean> {
        val bean = response.data
        if (ResponseUtil.isSuccessCode(response) && bean != null) {
            UserSharePreference.getInstance().apply {
                token = bean.token
                userId = bean.user_id
                imId = bean.user_im_id
                imSig = bean.user_im_sig
                nickName = bean.nickname
                userAvatar = bean.avatar
                userPhone = bean.phone
            }
            IMUtils.requireInstance()?.login()
        }
        return response
    }
}
