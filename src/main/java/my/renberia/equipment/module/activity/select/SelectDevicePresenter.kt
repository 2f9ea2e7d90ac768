/*
 * Fetches brand and device-type lists from EquipmentRepository and passes results to the screen's
 * view. The init block builds the repository and registers this presenter with the view. Each load
 * shows a loading dialog and subscribes an observer to the repository call, and the observer's
 * callbacks update the view. Every callback goes through the nullable view, so nothing reaches the
 * screen after onDetach clears it.
 */
package my.renberia.equipment.module.activity.select

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.BrandItemBean
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean
import my.renberia.equipment.model.repository.EquipmentRepository

class SelectDevicePresenter(view: SelectDeviceContract.View, context: Context?) :
    BasePresenter(), SelectDeviceContract.Presenter {

    /**
     * Nulled in onDetach; callbacks that arrive later are skipped.
     */
    var view: SelectDeviceContract.View? = view
        private set

    private var repository: EquipmentRepository

    override fun onDetach() {
        view = null
    }

    override fun loadBrands() {
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),
            false
        )
        subscribe(
            object : ResponseDisposableObserver<List<BrandItemBean>>() {
                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    view?.showToast(errMsg)
                }

                override fun onSuccess(result: List<BrandItemBean>?, msg: String) {
                    // A null or empty brand list leaves the view untouched, so no brand is
                    // selected and the picker stays closed.
                    if (!result.isNullOrEmpty()) {
                        view?.showBrands(result)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // The dialog is dismissed in both onComplete and onError, so it closes however
                    // the stream ends.
                    view?.dismissLoadingDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.dismissLoadingDialog()
                }
            },
            repository.getBrandList()
        )
    }

    override fun loadDeviceTypes(brandId: String) {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        subscribe(
            object : ResponseDisposableObserver<List<DeviceTypeBean>?>() {
                override fun onSuccess(result: List<DeviceTypeBean>?, msg: String) {
                    // Shows the error state rather than an empty list.
                    if (result.isNullOrEmpty()) {
                        view?.run {
                            showError3()
                            setHasMore(false)
                        }
                    } else {
                        LogUtils.debug("success", result.toString())
                        view?.run {
                            // In the activity this resolves to BaseActivity's status-layout
                            // showContent.
                            showContent()
                            showDeviceTypes(result)
                            setHasMore(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.run {
                        showEmpty2()
                        // Inside run, the view is the nearest receiver, so this calls the view's
                        // onComplete, not the observer's.
                        onComplete()
                        dismissLoadingDialog()
                    }
                }

                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    view?.showEmpty2()
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.run {
                        // This also resolves to the view's onComplete through run.
                        onComplete()
                        dismissLoadingDialog()
                    }
                }
            },
            repository.getDeviceTypeList(brandId)
        )
    }

    init {
        // Runs after the view property is set; the constructor's view parameter is used so
        // setPresenter gets a non-null target.
        repository = EquipmentRepository(context)
        view.setPresenter(this)
    }
}
