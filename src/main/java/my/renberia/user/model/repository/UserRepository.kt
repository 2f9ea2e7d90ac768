/*
 * Maps each account action to one UserService request and returns its Observable unchanged. Most
 * calls put token() and userId() first. improveInfo takes them as arguments instead, and
 * forgetPass and getDistributorList send neither. Arguments pass through as given, packed into a
 * request bean or a map where the service takes a body.
 */
package my.renberia.user.model.repository

import android.content.Context
import com.component.base.base.bean.BaseResponse
import com.component.base.net.RetrofitHelper
import com.component.base.sp.UserInfo
import io.reactivex.Observable
import my.renberia.middle.utils.common.UserUtil
import my.renberia.user.model.bean.address.RequestAddressBean
import my.renberia.user.model.bean.address.UserAddressBean
import my.renberia.user.model.bean.distributor.DistributorListBean
import my.renberia.user.model.bean.edit.RequestMailBean
import my.renberia.user.model.bean.edit.RequestMailCodeBean
import my.renberia.user.model.bean.edit.RequestUserInfoBean
import my.renberia.user.model.bean.mail.QuesionBeanRemote
import my.renberia.user.model.bean.mail.RequestSendMailBean
import my.renberia.user.model.bean.pass.RequestSmsForgetPassean
import my.renberia.user.model.bean.register.PrestoSSOInfoBean
import my.renberia.user.model.http.UserService

/**
 * The logged-in user's account: profile, password, mail, enquiries, addresses, the shop sign-on
 * and the dealer list. Calls send the stored session as the token and userid headers.
 */
class UserRepository(context: Context?) {
    /**
     * Built once per repository from RetrofitHelper's shared instance and used by every call.
     */
    private val service: UserService = RetrofitHelper.getInstance().createService(UserService::class.java)

    /**
     * Called anew by each request method rather than cached, so every request reads the session at
     * the moment it is made.
     */
    private fun token() = UserUtil.getTokenOrRedirect(false)

    private fun userId() = UserUtil.getUserIdOrRedirect(false)

    fun getUserInfo(): Observable<BaseResponse<UserInfo>> = service.getUserInfo(token(), userId())

    /**
     * RequestUserInfoBean takes sex before birthday, the reverse of this method's parameters, so
     * the swapped order here keeps each value in its own field.
     */
    fun changeUserInfo(avatar: String?, nickname: String?, birthday: String?, sex: String?, email: String?): Observable<BaseResponse<Any>> =
        service.changeUserInfo(token(), userId(), RequestUserInfoBean(avatar, nickname, sex, birthday, email))

    /** Right after registering: the session is not stored yet, so it comes with the call. */
    fun improveInfo(avatar: String?, nickname: String?, password: String?, userId: String?, token: String?): Observable<BaseResponse<Any>> =
        service.improveInfo(token, userId, mapOf("avatar" to avatar, "nickname" to nickname, "password" to password))

    /** Sets a forgotten password: the phone, its country code, the SMS code and the new password. */
    fun forgetPass(tel: String?, countryCode: String?, verifyCode: String?, password: String?): Observable<BaseResponse<Any>> =
        service.forgetPass(RequestSmsForgetPassean(tel, countryCode, verifyCode, password))

    /** Changes the password when logged in; the values as in forgetPass. */
    fun setPass(tel: String?, countryCode: String?, verifyCode: String?, password: String?): Observable<BaseResponse<Any>> =
        service.setPass(token(), userId(), RequestSmsForgetPassean(tel, countryCode, verifyCode, password))

    /**
     * Only the address is sent here; verifyMailCode then sends the same address together with the
     * code.
     */
    fun verifyMail(email: String?): Observable<BaseResponse<Any>> = service.verifyMail(token(), userId(), RequestMailBean(email))

    fun verifyMailCode(email: String?, code: String?): Observable<BaseResponse<Any>> =
        service.verifyMailCode(token(), userId(), RequestMailCodeBean(email, code))

    /**
     * Sends only the session, with no body.
     */
    fun changeEmailNotice(): Observable<BaseResponse<Any>> = service.changeEmailNotice(token(), userId())

    /**
     * The service method is named emailUsCategory; the answer is a plain list of categories, each
     * carrying a sort value.
     */
    fun getEmailUsCategory(): Observable<BaseResponse<List<QuesionBeanRemote>>> = service.emailUsCategory(token(), userId())

    fun sendEmail(type: String?, content: String?): Observable<BaseResponse<Any>> =
        service.sendEmail(token(), userId(), RequestSendMailBean(type, content))

    fun getUserAddressList(): Observable<BaseResponse<List<UserAddressBean>>> = service.getUserAddressList(token(), userId())

    /**
     * RequestAddressBean takes city before phone, unlike this parameter list, so the argument
     * order in the constructor call matters; address_line2 may be null.
     */
    fun addUserAddress(
        name: String?, phone: String?, city: String?, state: String?, address: String?, address_line2: String?, postcode: String?
    ): Observable<BaseResponse<Any>> =
        service.addUserAddress(token(), userId(), RequestAddressBean(name, city, phone, state, address, address_line2, postcode))

    /**
     * Same body as addUserAddress, with the address id sent outside it to pick the address being
     * changed.
     */
    fun editUserAddress(
        id: String?, name: String?, phone: String?, city: String?, state: String?, address: String?, address_line2: String?, postcode: String?
    ): Observable<BaseResponse<Any>> =
        service.editUserAddress(token(), userId(), id, RequestAddressBean(name, city, phone, state, address, address_line2, postcode))

    /**
     * Fetches one address by id, as the same UserAddressBean type that getUserAddressList returns
     * in a list.
     */
    fun getUserAddress(id: String?): Observable<BaseResponse<UserAddressBean>> = service.getUserAddress(token(), userId(), id)

    fun delUserAddress(id: String?): Observable<BaseResponse<Any>> = service.delUserAddress(token(), userId(), id)

    fun getPrestoSSOInfo(): Observable<BaseResponse<PrestoSSOInfoBean>> = service.getPrestoSSOInfo(token(), userId())

    /**
     * Sends no token or user id, unlike the other calls here; the three filters are nullable,
     * while current and pageSize must be non-null strings.
     */
    fun getDistributorList(name: String?, state: String?, city: String?, current: String, pageSize: String): Observable<BaseResponse<DistributorListBean>> =
        service.getDistributorList(name, state, city, current, pageSize)
}
