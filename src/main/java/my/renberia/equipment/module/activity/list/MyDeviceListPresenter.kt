/*
 * Drives the device list screen. It loads the user's equipment through EquipmentRepository and
 * deletes devices through DeviceRepository. Each request goes to the base presenter's subscribe
 * with an observer whose callbacks turn the outcome into view calls. onDetach nulls the view, so
 * every callback reaches it through a safe call and does nothing once the screen is gone. A
 * successful delete also posts a ChangeEquipmentEvent on the default EventBus.
 */
package my.renberia.equipment.module.activity.list

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils

import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean
import my.renberia.equipment.model.repository.EquipmentRepository
import my.renberia.middle.model.event.change.ChangeEquipmentEvent
import my.renberia.middle.model.repository.DeviceRepository

import org.greenrobot.eventbus.EventBus

class MyDeviceListPresenter(view: MyDeviceListContract.View, context: Context) : BasePresenter(),
    MyDeviceListContract.Presenter {

    /**
     * Nullable with a private setter, so only onDetach clears it; callbacks that arrive later find
     * null and skip their view updates.
     */
    var view: MyDeviceListContract.View? = view
        private set

    private var equipmentRepository = EquipmentRepository(context)
    private var deviceRepository = DeviceRepository(context)

    init {
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun deleteDevice(deviceId: String) {
        // The dialog opened here is closed in onComplete or onError; onFailed itself only shows
        // the message.
        view?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_handle_data))
        subscribe(object : ResponseDisposableObserver<Any>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: Any?, msg: String?) {
                // The event does not depend on the view, so it is still posted after onDetach, and
                // it is posted before the view hears of the deletion.
                EventBus.getDefault().post(ChangeEquipmentEvent())
                view?.onDeviceDeleted()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, deviceRepository.deleteDevice(deviceId))
    }

    /**
     * Loading and refreshing issue the same request, so the view cannot tell them apart here.
     */
    override fun loadDevices() {
        fetchDeviceList()
    }

    override fun refreshDevices() {
        fetchDeviceList()
    }

    private fun fetchDeviceList() {
        subscribe(object : ResponseDisposableObserver<List<EquipmentItemBean>>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showError3()
            }

            override fun onSuccess(data: List<EquipmentItemBean>?, msg: String) {
                // A null or empty list shows the empty state. The list is never paged, so every
                // success path sets hasMore to false.
                if (data == null || data.isEmpty()) {
                    view?.showEmpty2()
                    view?.setHasMore(false)
                    return
                }
                LogUtils.debug("success", data.toString())

                view?.showLoading2()
                view?.showDevices(data)
                view?.setHasMore(false)
            }

            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // onError also signals completion to the view, so the view gets that call on the
                // error path too.
                view?.showError3()
                view?.onComplete()
            }
        }, equipmentRepository.getMyDeviceList())

    }


}
