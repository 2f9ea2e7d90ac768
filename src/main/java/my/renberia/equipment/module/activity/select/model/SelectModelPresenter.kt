/*
 * Fetches pages of device models from EquipmentRepository for the select-model screen and routes
 * each result back to the view. page holds the next page to request: loadModels resets it to 1,
 * and it advances only after a non-empty page arrives, so loadMoreModels asks for the following
 * page. The page == 1 checks decide between replacing the list and appending, and between
 * full-screen states and toasts. onDetach clears view, so every callback goes through a safe call.
 */
package my.renberia.equipment.module.activity.select.model

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import my.renberia.equipment.model.bean.model.ModelBean
import my.renberia.equipment.model.repository.EquipmentRepository

class SelectModelPresenter(view: SelectModelContract.View, context: Context?) : BasePresenter(), SelectModelContract.Presenter {

    var page = 1
    val pageSize = 20

    var view: SelectModelContract.View? = null
        private set
    private val repository: EquipmentRepository = EquipmentRepository(context)
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Hands itself to the view, which is how the activity gets its presenter reference.
     */
    init {
        this.view = view
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun loadModels() {
        page = 1
        fetchModels()
    }

    override fun loadMoreModels() {
        fetchModels()
    }

    private fun fetchModels() {
        // Query arguments are read from the view when the request is built, and page and pageSize
        // are sent as strings.
        subscribe(object : ResponseDisposableObserver<ModelBean>() {
            override fun onSuccess(modelBean: ModelBean?, msg: String?) {
                // For example, 20 items on page 1 call showModels, page becomes 2 and load-more
                // stays on, while 7 items turn load-more off. An empty or null first page shows
                // showError3, and an empty later page leaves the list and page unchanged.
                if (modelBean != null && modelBean.data != null && !modelBean.data.isEmpty()) {
                    view?.showLoading2()
                    if (page == 1) {
                        view?.showModels(modelBean.data)
                    } else {
                        view?.showMoreModels(modelBean.data)
                    }
                    page++
                    view?.setHasMore(modelBean.data.size >= pageSize)
                } else {
                    if (page == 1) {
                        view?.showError3()
                    }
                }
            }

            // page is not advanced on failure, so the next load-more asks for the same page again.
            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                if (page == 1) {
                    view?.showContent()
                } else {
                    view?.showToast(msg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (page == 1) {
                    view?.showContent()
                }
                // Stops the refresh and load-more animations when the request errors.
                view?.onComplete()
            }

            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
            }

        }, repository.getModelList(view?.getBrandId(), view?.getDeviceTypeId(), view?.getDeviceName(),
            view?.getKeyword(), page.toString(), pageSize.toString()))
    }

    override fun cancelRequests() {
        clearDisposables()
    }
}
