/*
 * Builds the home screen's mixed row list from three requests run together and hands it to the
 * view. loadBanners and loadEquipment both start the same combined load, which zips the ad,
 * device-list and operator-check responses into one BaseResponse whose data is a list of typed
 * rows. The observer passes that list to the view, or calls the view's failure callbacks, and
 * turns load-more off in both the success and empty cases. The view is set in init and cleared in
 * onDetach, and every callback reaches it through a null-safe call, so results that arrive after
 * detach are dropped.
 */
package my.renberia.equipment.module.fragment.home

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.base.bean.BaseAdapterBean
import com.component.base.base.bean.BaseResponse
import com.component.base.net.ResponseDisposableObserver
import com.component.base.net.ResponseUtil
import com.component.base.sp.UserSharePreference
import com.component.base.util.LogUtils
import io.reactivex.Observable
import io.reactivex.functions.Function3
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean
import my.renberia.equipment.model.bean.home.MyEquipmentBean
import my.renberia.equipment.model.repository.EquipmentRepository
import my.renberia.middle.model.bean.banner.BannerBean
import my.renberia.middle.model.repository.CommonRepository

class HomePresenter(view: HomeContract.View, context: Context) : BasePresenter(),
                                                                 HomeContract.Presenter {
    
    /**
     * Nullable so onDetach can drop it; every later call goes through ?. and does nothing once it
     * is null.
     */
    private var view: HomeContract.View? = null
    private val commonRepository: CommonRepository = CommonRepository(context)
    private val equipmentRepository: EquipmentRepository = EquipmentRepository(context)
    /**
     * Written inside the zip combiner with the last non-empty device list.
     */
    private var equipmentList: List<EquipmentItemBean>? = null
    
    /**
     * Registers this presenter with the view as soon as it is constructed.
     */
    init {
        this.view = view
        this.view?.setPresenter(this)
    }
    
    override fun refreshHome() {
    }
    
    /**
     * Both load entry points run the full combined request, so calling both issues it twice.
     */
    override fun loadBanners() {
        loadHomeData()
    }
    
    override fun loadEquipment() {
        loadHomeData()
    }
    
    /**
     * An in-flight request still finishes, but its callbacks no longer reach any view.
     */
    override fun onDetach() {
        view = null
    }
    
    fun getView(): HomeContract.View? {
        return view
    }
    
    /**
     * Gives the equipment row an empty, non-null list when the device request failed or returned
     * nothing.
     */
    private fun clearEquipmentBean(repairList: MyEquipmentBean) {
        repairList.list = ArrayList<EquipmentItemBean>()
    }
    
    /**
     * Called with toList(), so the field holds its own list rather than the response's.
     */
    private fun setEquipmentList(equipmentList: List<EquipmentItemBean>) {
        this.equipmentList = equipmentList
    }
    
    /**
     * Zip waits for one emission from each of the three sources before combining them; if any
     * source errors, the zip errors and onError runs instead of onSuccess.
     */
    private fun loadHomeData() {
        subscribe(object : ResponseDisposableObserver<List<BaseAdapterBean>>() {
            override fun onFailed(
                code: Int,
                errMsg: String
            ) {
                super.onFailed(code, errMsg)
                view?.showEmpty2()
            }
            
            override fun onSuccess(
                data: List<BaseAdapterBean>?,
                msg: String
            ) {
                // Null or empty data still turns load-more off before returning.
                if (data.isNullOrEmpty()) {
                    view?.showError3()
                    view?.setHasMore(false)
                    return
                }
                LogUtils.debug("success", data.toString())
                view?.showLoading2()
                view?.showHomeItems(data)
                view?.setHasMore(false)
            }
            
            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
            }
            
            // RxJava sends no onComplete after onError, so the view's onComplete is called here as
            // well.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.showEmpty2()
                view?.onComplete()
            }
        }, Observable.zip(
            commonRepository.loadHomeAd(), equipmentRepository.getMyDeviceList(),
            commonRepository.checkOperator("v2"),
            object :
                Function3<BaseResponse<BannerBean>, BaseResponse<List<EquipmentItemBean>>,
                        BaseResponse<Map<String, Boolean>>, BaseResponse<List<BaseAdapterBean>>> {
                // Rows are added in the order banner, equipment, repair status, activity, and the
                // equipment row is always added, so the list is never empty. Code and msg start
                // from the ad response; each later successful response overwrites the code, and a
                // successful ad response sets it last. For example, if the ad call fails but
                // devices and repair succeed, the result carries repairResp.code.
                override fun apply(
                    adResp: BaseResponse<BannerBean>,
                    deviceListResp: BaseResponse<List<EquipmentItemBean>>,
                    repairResp: BaseResponse<Map<String, Boolean>>
                ): BaseResponse<List<BaseAdapterBean>> {
                    val result: BaseResponse<List<BaseAdapterBean>> =
                        BaseResponse<List<BaseAdapterBean>>()
                    val list: ArrayList<BaseAdapterBean> = ArrayList<BaseAdapterBean>()
                    result.data = list
                    result.msg = adResp.msg
                    result.code = adResp.code
                    if (ResponseUtil.isSuccessCode(adResp)) {
                        result.code = adResp.code
                        // A banner row needs a successful ad call and a non-null, non-empty banner
                        // list; the new BannerBean carries only the banner, and the activity is
                        // added separately below.
                        if (adResp.data?.banner != null && adResp.data?.banner!!.isNotEmpty()) {
                            val banner = BannerBean()
                            banner.itemType = 0
                            banner.banner = adResp.data?.banner // banner data
                            list.add(banner)
                        }
                    }
                    val equipmentBean = MyEquipmentBean()
                    if (ResponseUtil.isSuccessCode(deviceListResp)) {
                        result.code = deviceListResp.code
                        if (deviceListResp.data != null && deviceListResp.data!!.isNotEmpty()) {
                            equipmentBean.list = deviceListResp.data // equipment data
                            setEquipmentList(deviceListResp.data!!.toList())
                        } else {
                            clearEquipmentBean(equipmentBean)
                        }
                    } else {
                        clearEquipmentBean(equipmentBean)
                    }
                    // Added whether or not the device request succeeded, so the view always
                    // receives an equipment row.
                    equipmentBean.itemType = 3
                    list.add(equipmentBean)
                    
                    // equipment repair status data
                    if (ResponseUtil.isSuccessCode(repairResp)) {
                        result.code = repairResp.code
                        // The repair row also depends on a stored preference, so a successful
                        // response alone does not add it.
                        val allowTicket: Boolean = UserSharePreference.getInstance().ticketAllow
                        if (allowTicket) {
                            val repairStatusBean = BaseAdapterBean()
                            repairStatusBean.itemType = 2
                            list.add(repairStatusBean)
                        }
                    }
                    
                    // activity data
                    if (ResponseUtil.isSuccessCode(adResp)) {
                        result.code = adResp.code
                        // The activity object itself becomes the row; its itemType is set before
                        // it is added.
                        adResp.data?.activity?.let {
                            it.itemType = 1
                            list.add(it)
                        }
                    }
                    return result
                }
            }
        ))
    }
    
}
