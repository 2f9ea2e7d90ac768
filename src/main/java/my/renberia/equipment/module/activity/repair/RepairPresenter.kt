/*
 * Backs the repair form. It loads symptom categories and details, bookable service dates and
 * times, and the equipment detail, then uploads the chosen pictures one by one and submits a new
 * repair or an edit. Each load shows a loading dialog, subscribes through the base presenter and
 * hands the result to a view that is null after onDetach. Submission is a chain: uploadImages
 * stores mode and an iterator, uploadNext walks it, and each finished picture adds a URL to
 * picList. When the iterator is empty, submitForm calls createRepair or modifyRepair, which read
 * the form fields from the view at that moment.
 */
package my.renberia.equipment.module.activity.repair

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.base.bean.BaseResponse
import com.component.base.net.ResponseDisposableObserver
import com.component.base.net.ResponseUtil
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.model.bean.servicetimes.ServiceTimeBean
import my.renberia.equipment.model.repository.EquipmentRepository
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean
import my.renberia.middle.model.bean.repair.SymptomCategoryBean
import my.renberia.middle.model.bean.repair.SymptomDetailBean
import my.renberia.middle.model.bean.time.TimeBean
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.middle.utils.common.PictureSelectUtil

class RepairPresenter(view: RepairContract.View, context: Context) : BasePresenter(),
    RepairContract.Presenter {

    var view: RepairContract.View? = view
        private set

    private var equipmentRepository = EquipmentRepository(context)
    private var commonRepository = CommonRepository(context)

    /**
     * Holds remote picture URLs in upload order for the submit. It is cleared only when a submit
     * fails or errors, so a retry collects URLs afresh.
     */
    private val picList by lazy { arrayListOf<String>() }

    /**
     * Assigned by uploadImages before uploadNext first runs; reaching uploadNext earlier would
     * throw on the uninitialized lateinit.
     */
    private lateinit var iterator: MutableListIterator<LocalMedia>
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * 0 submits through createRepair and any other value through modifyRepair. It is stored in
     * uploadImages because the submit runs only after the async upload chain ends.
     */
    private var mode = 0

    init {
        Dispatchers.IO
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun loadSymptomCategories(modelCategoryId: String) {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))

        subscribe(object : ResponseDisposableObserver<List<SymptomCategoryBean>>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: List<SymptomCategoryBean>?, msg: String) {
                // A null or empty list leaves the view unchanged, and the server message is
                // toasted only when there is data.
                if (data == null || data.isEmpty()) {
                    return
                }
                view?.showToast(msg)
                view?.showSymptomCategories(data)

            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, equipmentRepository.getSymptomCategoryList(modelCategoryId))

    }

    override fun loadServiceTimes() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))

        subscribe(object : ResponseDisposableObserver<List<List<TimeBean>>>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: List<List<TimeBean>>?, msg: String) {
                // data stays null when the map below skipped the response, which happens on a
                // failed code or when no times came back; nothing is shown then.
                if (data.isNullOrEmpty() || data.size < 2) {
                    return
                }
                view?.showTimeSlots(data[0], data[1])
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, equipmentRepository.getServiceTimes().map {
            BaseResponse<List<List<TimeBean>>>().apply {
                code = it.code
                msg = it.msg
                if (ResponseUtil.isSuccessCode(it) && it.data != null && it.data!!.isNotEmpty()) {
                    data = mutableListOf<List<TimeBean>>().apply {
                        add(buildDateList())
                        add(convertServiceTimes(it.data!!))
                    }
                }
            }
        })

    }

    /**
     * Returns today plus the next 14 days, 15 strings in all, as year-month-day without zero
     * padding. MONTH is 0-based, hence the +1, so month index 2 day 5 gives "…-3-5". The default
     * lenient Calendar rolls day 31+1 of a 31-day month over to day 1 of the next month.
     */
    private fun buildDateList(): List<TimeBean> {
        val dateList = mutableListOf<TimeBean>()
        val calendar: Calendar = Calendar.getInstance()
        dateList.add(
            TimeBean(
                calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(
                    Calendar.MONTH
                ) + 1).toString() + "-" + calendar.get(Calendar.DATE).toString()
            )
        )
        for (i in 0 until 14) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)
            dateList.add(
                TimeBean(
                    calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(
                        Calendar.MONTH
                    ) + 1).toString() + "-" + calendar.get(Calendar.DATE).toString()
                )
            )
        }
        return dateList
    }

    /**
     * Keeps only each entry's range_time, in server order.
     */
    private fun convertServiceTimes(serviceTimes: List<ServiceTimeBean>): List<TimeBean> {
        val timeBeans = mutableListOf<TimeBean>()
        for (serviceTime in serviceTimes) {
            timeBeans.add(TimeBean(serviceTime.range_time))
        }
        return timeBeans
    }

    override fun loadSymptomDetails(modelCategoryId: String, symptomCategoryId: String) {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))

        subscribe(object : ResponseDisposableObserver<List<SymptomDetailBean>>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: List<SymptomDetailBean>?, msg: String) {
                if (data == null || data.isEmpty()) {
                    return
                }
                view?.showToast(msg)
                view?.showSymptomDetails(data)

            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, equipmentRepository.getSymptomDetailList(modelCategoryId, symptomCategoryId))
    }

    override fun uploadImages(selectList: List<LocalMedia>, mode: Int) {
        // An empty selection submits at once and skips the loading dialog. toMutableList copies
        // the list, so onPicUploaded removes items from the copy and never from the caller's list.
        this.mode = mode
        if (selectList.isEmpty()) {
            submitForm()
            return
        }
        view?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_handle_data))
        iterator = selectList.toMutableList().listIterator()
        uploadNext()
    }

    private fun uploadNext() {
        // Every upload callback calls back into this method, so uploads run strictly one after
        // another, and the form is submitted when none remain.
        if (iterator.hasNext()) {
            uploadPicture(iterator.next())
        } else {
            submitForm()
        }
    }

    private fun uploadPicture(localMedia: LocalMedia) {
        val picture = PictureSelectUtil.getPicturePath(localMedia)
        LogUtils.debug("uploadPicture", picture.substring(0, 4))
        // A path starting with "http" is taken as already remote and added without an upload.
        if (picture.substring(0, 4) == "http") {
            onPicUploaded(picture)
        } else {
            val file = File(picture)
            subscribe(object : ResponseDisposableObserver<UpLoadImgBackBean>() {

                override fun onSuccess(uploadBean: UpLoadImgBackBean?, msg: String?) {
                    // A detached view ends the chain here, so no submit is sent.
                    if (view == null) {
                        return
                    }

                    // A success with no body skips this picture: it stays out of picList and the
                    // chain moves on.
                    if (uploadBean == null) {
                        uploadNext()
                        return
                    }
                    onPicUploaded(uploadBean.url)
                }

                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    // A failed or erroring upload is skipped the same way, so the submit still
                    // runs with fewer pictures.
                    uploadNext()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    uploadNext()
                }

            }, commonRepository.uploadPortrait(file))
        }
    }

    private fun onPicUploaded(url: String) {
        picList.add(url)
        // remove() must follow next(). That holds because this method runs only inside
        // uploadPicture, which is called with iterator.next().
        iterator.remove()
        uploadNext()
    }

    override fun loadEquipmentDetail() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        subscribe(object : ResponseDisposableObserver<EquipmentDetailBean>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: EquipmentDetailBean?, msg: String) {
                if (data == null) {
                    return
                }
                view?.showEquipmentDetail(data)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, equipmentRepository.getDeviceDetail(view?.userDeviceId))
    }

    private fun submitForm() {
        if (mode == 0) {
            createRepair()
        } else {
            modifyRepair()
        }
    }

    //創建報修
    fun createRepair() {
        LogUtils.debug("modifyDevice...", "1111111")
        // Sends the view's current fields together with picList. On failure or error picList is
        // cleared so that the next upload chain starts empty.
        subscribe(object : ResponseDisposableObserver<Any>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                picList.clear()
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: Any?, msg: String?) {
                view?.showToast(msg)
                view?.showSubmitSuccess()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                picList.clear()
                view?.dismissLoadingDialog()
            }

        }, equipmentRepository.submitRepair(
            view?.userDeviceId,
            view?.serviceDate,
            view?.serviceTime,
            view?.comments,
            view?.symptomDetailId,
            picList
        ))
    }


    //修改報修
    fun modifyRepair() {
        // Follows the same flow as createRepair, but sends view.orderId in place of the device id
        // and reports success through showEditSuccess.
        subscribe(object : ResponseDisposableObserver<Any>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                picList.clear()
                view?.showToast(errMsg)
            }

            override fun onSuccess(data: Any?, msg: String?) {
                view?.showToast(msg)
                view?.showEditSuccess()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                picList.clear()
                view?.dismissLoadingDialog()
            }
        }, equipmentRepository.modifyRepair(
            view?.orderId,
            view?.serviceDate,
            view?.serviceTime,
            view?.comments,
            view?.symptomDetailId,
            picList
        ))
    }

}
