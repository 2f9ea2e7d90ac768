/*
 * Opens user-module screens through ARouter: each method builds one /user/activity route, copies
 * its parameters into extras under keys of the same name, and then navigates. None of the methods
 * is @JvmStatic, so Java callers go through UserJumpUtil.INSTANCE. Int "from" and "type" values
 * are passed through unchecked, and the target screens decide what they mean.
 */
package my.renberia.middle.utils.jump

import com.alibaba.android.arouter.launcher.ARouter

object UserJumpUtil {
    
    fun openAboutMe() {
        ARouter.getInstance().build("/user/activity/about_me").navigation()
    }

    fun openAccountSecurity() {
        ARouter.getInstance().build("/user/activity/account_security").navigation()
    }

    fun openAddOrEditAddress(addressId: String) {
        // The addressId extra is the only input the add-or-edit screen gets from this call.
        ARouter.getInstance().build("/user/activity/add_or_edit_address").withString(
            "addressId",
            addressId
        ).navigation()
    }

    fun openAddressManager(from: Int) {
        ARouter.getInstance().build("/user/activity/address_manager").withInt("from", from).navigation()
    }

    fun openAllDistributor(from: Int) {
        ARouter.getInstance().build("/user/activity/all_distributor").withInt("from", from).navigation()
    }

    fun openChangePhoneNumber() {
        ARouter.getInstance().build("/user/activity/change_phone_number").navigation()
    }

    fun openChangePassword(from: Int, phoneNumber: String, countryCode: String, verifyCode: String) {
        // Carries the phone number, country code and verification code together, so the password
        // screen gets all three in one navigation.
        ARouter.getInstance().build("/user/activity/change_pass").withInt("from", from).withString(
            "phoneNumber",
            phoneNumber
        ).withString("countryCode", countryCode).withString("verifyCode", verifyCode)
            .navigation()
    }

    fun openEditUserInfo() {
        ARouter.getInstance().build("/user/activity/edit_user_info").navigation()
    }

    fun openHandlePassword(type: Int) {
        ARouter.getInstance().build("/user/activity/handle_pass").withInt("type", type).navigation()
    }

    /**
     * Here the second string goes under the key "code", not "countryCode" as in
     * openChangePassword.
     */
    fun openGetCode(from: Int, phoneNumber: String, code: String) {
        ARouter.getInstance().build("/user/activity/get_code").withInt("from", from).withString(
            "phoneNumber",
            phoneNumber
        ).withString("code", code).navigation()
    }

    fun openMessageNotification() {
        ARouter.getInstance().build("/user/activity/message_notification").navigation()
    }

    fun openPushMail() {
        ARouter.getInstance().build("/user/activity/push_mail").navigation()
    }

    fun openRegister() {
        ARouter.getInstance().build("/user/activity/register").navigation()
    }

    fun openFinishInfo(from: Int, phoneNumber: String, userId: String, token: String) {
        // userId and token are sent as string extras alongside phoneNumber and from, under keys
        // that match the parameter names.
        ARouter.getInstance().build("/user/activity/finish_info").withInt("from", from).withString(
            "phoneNumber",
            phoneNumber
        ).withString("userId", userId).withString("token", token).navigation()
    }

    fun openEditMail() {
        ARouter.getInstance().build("/user/activity/edit_mail").navigation()
    }

    fun openSettings() {
        ARouter.getInstance().build("/user/activity/settings").navigation()
    }


}
