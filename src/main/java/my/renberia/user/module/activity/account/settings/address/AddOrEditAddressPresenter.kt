/*
 * Runs an add-or-edit address screen. Each network action reads form fields from the view, sends a
 * UserRepository request through the base presenter's subscribe, and shows a loading dialog, a
 * toast or a success screen on the view. The states and their districts are loaded into stateList
 * on the IO dispatcher, and loadDistricts only searches that list. So loadStates must finish
 * before any district lookup can succeed. onDetach clears the view, and every call on the view
 * uses view?., so results that arrive after detach do nothing.
 */
package my.renberia.user.module.activity.account.settings.address

import android.content.Context
import android.text.TextUtils

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import my.renberia.middle.model.bean.address.DistrictBean
import my.renberia.middle.model.bean.address.StateBean
import my.renberia.middle.model.event.change.ChangeAddressEvent
import my.renberia.middle.utils.common.StateUtil
import my.renberia.user.R
import my.renberia.user.model.bean.address.UserAddressBean
import my.renberia.user.model.repository.UserRepository

import org.greenrobot.eventbus.EventBus

class AddOrEditAddressPresenter(view: AddOrEditAddressContract.View, context: Context?) : BasePresenter(),
    AddOrEditAddressContract.Presenter {

    /**
     * The scope runs on the main thread, so view calls made after an await are back on the UI
     * thread, while the work itself goes to dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * This is nullable with a private setter, and only onDetach sets it to null.
     */
    var view: AddOrEditAddressContract.View? = view
        private set

    private val repository: UserRepository = UserRepository(context)

    /**
     * This stays null until the coroutine in loadStates assigns it. getStates falls back to an
     * empty list and findDistrictsByState returns null while it is null.
     */
    private var stateList: List<StateBean>? = null


    init {
        view.setPresenter(this)
    }

    override fun submitAddress() {
        // The dialog is closed in onComplete or onError, not in onFailed, so the failure path
        // relies on one of those also being called.
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data))
        // The request arguments are read from the view's fields once, when submitAddress runs.
        // addressId picks the record to edit, whereas addAddress sends no id.
        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onSuccess(`object`: Any?, msg: String) {
                // The change event is posted before the view is told, so other listeners hear of
                // the new data whether or not this view is still attached.
                EventBus.getDefault().post(ChangeAddressEvent())
                view?.showSaveSuccess()
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                view?.showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }

        }, repository.editUserAddress(
            view?.addressId,
            view?.name,
            view?.phone,
            view?.city,
            view?.state,
            view?.address,
            view?.addressLine2,
            view?.postcode,
        ))
    }

    override fun loadAddress() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        subscribe(object : ResponseDisposableObserver<UserAddressBean>() {

            override fun onSuccess(bean: UserAddressBean?, msg: String) {
                // A null body returns without showing anything, but onComplete still closes the
                // dialog.
                if (bean == null) {
                    return
                }
                view?.showAddress(bean)
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                view?.showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }

        }, repository.getUserAddress(view?.addressId))
    }

    // Loads the state list off the main thread and caches it for later lookups.
    override fun loadStates() {
        scope.launch {
            // async plus await runs StateUtil on IO but does the assignment back on Main, so
            // stateList is written on one thread only.
            stateList = async(dispatcher) {
                StateUtil.getStateList(false)
            }.await()
        }
    }

    override fun getStates(): List<StateBean> {
        // This is empty until loadStates has finished, so early callers get an empty list
        // rather than null.
        return stateList ?: mutableListOf()
    }

    override fun loadDistricts(state: String) {
        // An empty state means none is chosen yet. The toast is shown and no coroutine starts.
        if (TextUtils.isEmpty(state)) {
            view?.showToast(AppConstManager.getInstance().context.getString(R.string.user_please_select_state))
            return
        }
        scope.launch {
            view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
            val districts = async(dispatcher) {
                findDistrictsByState(state)
            }.await()
            view?.dismissLoadingDialog()
            // Null and empty both count as failure. If loadStates has not finished, stateList is
            // null, the lookup returns null, and the fail toast appears.
            if (districts.isNullOrEmpty()) {
                view?.showToast(AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data_fail))
            } else {
                view?.showDistricts(districts)
            }
        }
    }

    private fun findDistrictsByState(state: String?): List<DistrictBean>? {
        LogUtils.debug("handleDistrictList", state)
        // The match is exact string equality on states, and the first match wins if names repeat.
        // That state's city list is what the view shows as districts.
        return stateList?.firstOrNull { it.states == state }?.city
    }

    /**
     * After this, in-flight requests and coroutines still finish, but their view calls have no
     * effect.
     */
    override fun onDetach() {
        view = null
    }

    override fun addAddress() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data))
        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onSuccess(`object`: Any?, msg: String) {
                EventBus.getDefault().post(ChangeAddressEvent())
                view?.showAddSuccess()
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                view?.showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }

        }, repository.addUserAddress(
            view?.name,
            view?.phone,
            view?.city,
            view?.state,
            view?.address,
            view?.addressLine2,
            view?.postcode
        ))
    }

    /**
     * Unlike add and submit, a successful delete posts no ChangeAddressEvent.
     */
    override fun deleteAddress() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onSuccess(`object`: Any?, msg: String) {
                // The deleted id comes from view?.addressId at call time, so it is null if the
                // view was already detached.
                view?.showDeleteSuccess()
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                view?.showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }

        }, repository.delUserAddress(view?.addressId))
    }
}
