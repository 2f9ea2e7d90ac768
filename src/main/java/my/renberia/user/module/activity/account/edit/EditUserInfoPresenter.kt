/*
 * Presenter for a profile-editing screen: it gives the view gender and birthday choices, loads and
 * submits user info, uploads an avatar and applies a mail value returned through an Intent.
 * Network calls go through BasePresenter.subscribe with a ResponseDisposableObserver. Each one
 * shows a loading dialog first, sends server errors to a toast and dismisses the dialog in
 * onComplete or onError. Local lists are built with async on the IO dispatcher inside a coroutine
 * that starts on Main. Every view call is null-safe, so results that arrive after onDetach reach
 * nothing.
 */
package my.renberia.user.module.activity.account.edit

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.sp.UserInfo
import com.component.base.sp.UserSharePreference
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.middle.utils.common.TimeUtil
import my.renberia.middle.utils.msg.IMUtils
import my.renberia.user.R
import my.renberia.user.model.bean.edit.GenderBean
import my.renberia.user.model.repository.UserRepository

class EditUserInfoPresenter(view: EditUserInfoContract.View, context: Context) : BasePresenter(),
    EditUserInfoContract.Presenter {
    /**
     * Blocks launched here start on the main thread, so the view calls before and after each await
     * run there.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    //  切换调度器
    private val dispatcher = Dispatchers.IO

    /**
     * Nullable so that onDetach can drop the view; the private setter leaves onDetach as the only
     * place that clears it.
     */
    var view: EditUserInfoContract.View? = view
        private set
    private var userRepository: UserRepository
    private val commonRepository: CommonRepository


    init {
        // Registers this presenter with the view before either repository exists, so the view must
        // not call back into the presenter during setPresenter.
        view.setPresenter(this)
        userRepository = UserRepository(context)
        commonRepository = CommonRepository(context)
    }

    /**
     * Gives two entries in a fixed order: code 1 with the R.string.user_boy label, then code 0
     * with R.string.user_girl, both read from the application context held by AppConstManager.
     */
    private fun buildGenderList(): MutableList<GenderBean> {
        val list: MutableList<GenderBean> = ArrayList()
        list.add(
            GenderBean(
                1,
                AppConstManager.getInstance().context.resources.getString(R.string.user_boy)
            )
        )
        list.add(
            GenderBean(
                0,
                AppConstManager.getInstance().context.resources.getString(R.string.user_girl)
            )
        )
        return list
    }

    override fun onDetach() {
        // Late callbacks and coroutine resumptions still run, but their safe calls on view become
        // no-ops.
        view = null
    }


    /**
     * The dialog opens on Main, the list is built off the main thread, and await returns to Main
     * to dismiss the dialog and hand over the list.
     */
    override fun getGenderList() {
        scope.launch {
            view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
            val dataDeferred = async(dispatcher) {
                buildGenderList()
            }
            val list = dataDeferred.await()
            view?.dismissLoadingDialog()
            view?.showGenders(list)
        }
    }

    override fun loadUserInfo() {
        LogUtils.debug("register...", "1111111")
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),
            false
        )

        // A failure shows errMsg as a toast. The dialog is closed only in onComplete or onError,
        // so a failure path has to end in one of them.
        subscribe(object : ResponseDisposableObserver<UserInfo>() {
            override fun onFailed(i: Int, errMsg: String) {
                super.onFailed(i, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(info: UserInfo?, msg: String) {
                // A null body leaves the shown info unchanged; the dialog still depends on
                // onComplete to close it.
                info ?: return
                view?.showUserInfo(info)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, userRepository.getUserInfo())
    }

    override fun submitInfo() {
        LogUtils.debug("modifyUserInfo...", "1111111")
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data),
            false
        )
        // The request arguments are read from the view when submitInfo runs. If view is already
        // null, all five values go out as null.
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onFailed(i: Int, errMsg: String) {
                super.onFailed(i, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(o: Any?, msg: String) {
                // Profile cache and IM info change only when both avatar and nickname are
                // non-empty. Both are read again from the view here, not taken from the request
                // that was sent.
                if (!TextUtils.isEmpty(view?.getAvatarUrl()) && !TextUtils.isEmpty(view?.getNickname())) {
                    UserSharePreference.getInstance().apply {
                        setUserAvatar(view?.getAvatarUrl())
                        setNickName(view?.getNickname())
                        IMUtils.requireInstance()?.setUserInfo(true)
                    }
                }
                // Called after every successful response, whether or not the cache and IM info
                // were updated above.
                view?.onModifySuccess()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, userRepository.changeUserInfo(
            view?.getAvatarUrl(),
            view?.getNickname(),
            view?.getBirthday(),
            view?.getGender(),
            view?.getMail()
        ))
    }

    override fun handleMailResult(intent: Intent?) {
        // A null intent or a missing extra gives null here. TextUtils.isEmpty counts null as
        // empty, so the non-null assertion below only runs on a non-empty string.
        val mail = intent?.getStringExtra("mail")
        if (TextUtils.isEmpty(mail)) {
            return
        }
        view?.setMail(mail!!)
    }


    /**
     *  上传头像
     */
    override fun uploadAvatar(picFile: File) {
        // Uses the same dialog text as submitInfo, so the user sees the same busy message for both
        // operations.
        view?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_handle_data))
        subscribe(object : ResponseDisposableObserver<UpLoadImgBackBean>() {
            override fun onFailed(i: Int, errMsg: String) {
                super.onFailed(i, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(upLoadImgBackBean: UpLoadImgBackBean?, msg: String) {
                // A null body ends here, so neither the toast nor showUploadResult runs.
                upLoadImgBackBean ?: return
                // The server message is shown before the result is handed over, so the view can
                // replace the toast's state in showUploadResult.
                view?.showToast(msg)
                view?.showUploadResult(upLoadImgBackBean)

            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, commonRepository.uploadPortrait(picFile))
    }

    override fun getDateList() {
        scope.launch {
            view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
            // This runs on the IO dispatcher, and await resumes on Main before dismissLoadingDialog
            // and showBirthdayOptions.
            val dataDeferred = async(dispatcher) {
                // The bean's yearList and moveList are passed unchanged as the two option lists
                // for the birthday picker.
                TimeUtil.instance.buildDateBean(80, false)
            }
            val bean = dataDeferred.await()
            view?.dismissLoadingDialog()
            view?.showBirthdayOptions(bean.yearList, bean.moveList)
        }
    }
}
