/*
 * Backs the mail screen: it registers itself with the view on construction, then turns each view
 * request into a repository call. Each call is passed to subscribe with an observer, after a
 * loading dialog is shown; onError and onComplete dismiss that dialog. Successful results go back
 * to the view: user info to showUserInfo, sorted enquiry types to showQuestions, and a sent mail
 * to a toast plus showSendSuccess. onDetach clears the view, and from then on the safe calls in
 * every callback do nothing.
 */
package my.renberia.user.module.activity.mail

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import my.renberia.user.R
import my.renberia.user.model.bean.mail.QuesionBeanRemote
import my.renberia.user.model.bean.mail.QuestionBean
import my.renberia.user.model.repository.UserRepository

class PushMailPresenter(view: PushMailContract.View,context: Context): BasePresenter(), PushMailContract.Presenter {


    /**
     * Nullable and privately set so onDetach can drop the screen; results that arrive later are
     * then ignored.
     */
    var view: PushMailContract.View?
        private set
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var repository: UserRepository

    init {
        this.view = view
        // This is how PushMailActivity's presenter field gets filled.
        view.setPresenter(this)
        repository = UserRepository(context)
    }

    override fun onDetach() {
        view = null
    }

    override fun sendMail() {
        LogUtils.debug("register...","1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_sending),false)
        // The question type and content are read from the view when sendMail runs, after the
        // dialog is shown; with the view detached, both arguments are null.
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(info: Any?, msg: String) {
                view?.showToast(msg)
                // On success the server message is shown first, then showSendSuccess closes the
                // screen.
                view?.showSendSuccess()
            }
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)

            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }
        }, repository.sendEmail(view?.getQuestionType(),view?.getMailContent()))
    }

    override fun loadUserInfo() {
        LogUtils.debug("register...","1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),false)
        subscribe(object : ResponseDisposableObserver<UserInfo>() {
            override fun onSuccess(info: UserInfo?, msg: String) {
                // A null body ends the callback without updating the view.
                info?.run {
                    view?.showUserInfo(this)
                }?: return
            }
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)

            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }
        }, repository.getUserInfo())
    }

    override fun loadQuestions() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),false)
        subscribe(object : ResponseDisposableObserver<List<QuesionBeanRemote>>() {
            override fun onSuccess(list: List<QuesionBeanRemote>?, msg: String) {
                // A null list leaves the picker unshown; otherwise the entries are converted and
                // sorted before display.
                list?.run {
                    view?.showQuestions(toQuestionBeans(this))
                }?: return
            }
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)

            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }
        }, repository.getEmailUsCategory())
    }

    /**
     * Orders the remote entries by their sort field, ascending: for example, sort values 3, 1, 2
     * become 1, 2, 3. Only each entry's title is kept for the picker.
     */
    private fun toQuestionBeans(list: List<QuesionBeanRemote>): List<QuestionBean>{
        var newList: List<QuesionBeanRemote>
        try{
            newList = list.sortedWith(kotlin.Comparator{ oldQuesion,newQuesion ->
                compareValues(oldQuesion.sort, newQuesion.sort)
            })
        }catch (e: Exception){
            // If sorting throws, the list keeps the order it arrived in instead of failing the
            // load.
            newList = list
        }
        val questionBeans: MutableList<QuestionBean> = mutableListOf()
        newList.forEach { question ->
            questionBeans.add(QuestionBean(question.title))
        }
        return questionBeans
    }
}
