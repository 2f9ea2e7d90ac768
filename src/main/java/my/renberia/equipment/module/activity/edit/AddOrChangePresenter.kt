/*
 * Runs the add-or-edit device screen by reading form values from the view, sending them to the
 * equipment repository and pushing the results back to the view. Submitting goes through a chain:
 * uploadAndSubmit copies the chosen media into an iterator, uploadNext uploads one item at a time,
 * each upload callback collects its URL into picList and calls uploadNext again, and an exhausted
 * iterator calls submit. submit then picks addDevice or modifyDevice by mode. getData, loadBrands,
 * getBuyDateList and getPurchaseMethodList each show a loading dialog and hand their results to
 * the view. After onDetach clears the view, the view?. calls do nothing.
 */
package my.renberia.equipment.module.activity.edit

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.net.ResponseUtil
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.BrandItemBean
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.model.bean.equipment.PurchaseMethodItemBean
import my.renberia.equipment.model.repository.EquipmentRepository
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean
import my.renberia.middle.model.event.change.ChangeEquipmentEvent
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.common.TimeUtil
import org.greenrobot.eventbus.EventBus

class AddOrChangePresenter(view: AddOrChangeContract.View, context: Context) :
    BasePresenter(),
    AddOrChangeContract.Presenter {
    /**
     * Coroutines launched here resume on the main thread, so the view calls inside getBuyDateList
     * and getPurchaseMethodList run on the UI thread; the list building is sent to dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val dispatcher = Dispatchers.IO

    // 1 = add a new device, anything else = modify an existing one
    @JvmField
    var mode = 1
    var view: AddOrChangeContract.View? = view
        private set
    /**
     * Set only in uploadAndSubmit; calling uploadNext or addUploadedUrl before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iterator: MutableListIterator<LocalMedia>
    /**
     * Remote image URLs in upload order; passed as imgList to addEquipment or modifyEquipment.
     */
    private val picList: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    /**
     * Called right after iterator.next() returned this item, which is what iterator.remove()
     * requires; the removal only touches the copy made in uploadAndSubmit.
     */
    private fun addUploadedUrl(url: String) {
        picList.add(url)
        iterator.remove()

        uploadNext()
    }

    /**
     * Each upload callback calls back into this method, so images go up one after another in
     * selection order. Example: three items where the first is already an http URL, the second
     * uploads and the third fails give picList = [url1, url2], and then submit runs.
     */
    private fun uploadNext() {
        if (iterator.hasNext()) {
            uploadPicture(iterator.next())
        } else {
            submit()
        }
    }

    private var equipmentRepository: EquipmentRepository = EquipmentRepository(context)
    private var commonRepository: CommonRepository = CommonRepository(context)

    /**
     * Registers this presenter with the view before any other call can reach it.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * 购买方式数据
     */
    private fun buildPurchaseMethods(): MutableList<PurchaseMethodItemBean> {
        val methodList = mutableListOf<PurchaseMethodItemBean>()
        methodList.add(
            PurchaseMethodItemBean(
                "1",
                AppConstManager.getInstance().context.resources.getString(R.string
                        .equipment_online)
            )
        )
        methodList.add(
            PurchaseMethodItemBean(
                "2",
                AppConstManager.getInstance().context.resources.getString(R.string
                        .equipment_offline)
            )
        )

        return methodList
    }

    /**
     * Upload callbacks check for null view and stop the chain; the other callbacks use view?. and
     * become no-ops.
     */
    override fun onDetach() {
        view = null
    }

    /**
     * mode 1 creates a record; any other value, set through setMode, edits the one named by the
     * view's equipment key.
     */
    private fun submit() {
        if (mode == 1) {
            addDevice()
        } else {
            modifyDevice()
        }
    }

    /**
     * 批量上传图片
     */
    private fun uploadPicture(media: LocalMedia) {
        //如果上传过了就是网络地址
        val path = PictureSelectUtil.getPicturePath(media)
        // The path must be at least four characters long, or substring throws
        // StringIndexOutOfBoundsException.
        LogUtils.debug("uploadPicture", path.substring(0, 4))
        // A path starting with "http" is treated as already uploaded and added straight to picList
        // with no network call.
        if (path.substring(0, 4) == "http") {
            addUploadedUrl(path)
            return
        }
        val file = File(path)
        subscribe(
            object : ResponseDisposableObserver<UpLoadImgBackBean?>() {
                // A failed upload drops this image but keeps the chain going, so the device is
                // still submitted without it.
                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    uploadNext()
                }

                override fun onSuccess(upLoadImgBackBean: UpLoadImgBackBean?, msg: String?) {
                    // With the view gone the chain ends here and submit is never reached.
                    if (view == null) return
                    // A success with no body is handled like a failure, and the image is skipped.
                    if (upLoadImgBackBean == null) {
                        uploadNext()
                    } else {
                        addUploadedUrl(upLoadImgBackBean.url)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    uploadNext()
                }
            }, commonRepository.uploadPortrait(file)
        )
    }

    /**
     * Every field is read from the view when the request is built; with a null view each argument
     * is null.
     */
    fun addDevice() {
        LogUtils.debug("addDevice...", "1111111")

        val subscriber = object : ResponseDisposableObserver<Any?>() {
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                // Clearing lets the next uploadAndSubmit rebuild the URL list from scratch instead
                // of appending to the old one.
                picList.clear()
                view?.showToast(errMsg)

            }

            override fun onSuccess(resp: Any?, msg: String?) {
                picList.clear()
                // Posted to the default EventBus so other screens can refresh their device data.
                EventBus.getDefault().post(
                    ChangeEquipmentEvent()
                )
                view?.onAddSuccess()
            }

            // Closes the dialog that uploadAndSubmit opened.
            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                picList.clear()
                view?.dismissLoadingDialog()
            }
        }

        // The request takes picList as it stands when the upload chain finishes.
        subscribe(
            subscriber, equipmentRepository.addEquipment(
                deviceTypeId = view?.getDeviceTypeId(),
                addressId = view?.getAddressId(),
                serialNumber = view?.getSerialNumber(),
                deviceName = view?.getDeviceName(),
                productTitle = view?.getProductTitle(),
                productModel = view?.getProductModel(),
                location = view?.getLocation(),
                purchaseDate = view?.getPurchaseTime(),
                warrantyExpireTime = view?.getWarrantyTime(),
                purchaseMethod = view?.getPurchaseMethod(),
                brand = view?.getBrandId(),
                dealerId = view?.getDealerId(),
                modelCategoryId = view?.getModelCategoryId(),
                modelId = view?.getModelId(),
                imgList = picList
            )
        )
    }

    /**
     * Copying selectList keeps the removals in addUploadedUrl off the caller's list. An empty
     * selection goes straight to submit with an empty picList.
     */
    override fun uploadAndSubmit(selectList: List<LocalMedia>) {
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.getString(R.string.middle_handle_data)
        )

        iterator = selectList.toMutableList().listIterator()
        uploadNext()
    }

    /**
     * Same request flow as addDevice, plus the equipment key. picList is cleared on failure or
     * error here, but not on success.
     */
    fun modifyDevice() {
        LogUtils.debug("modifyDevice...", "1111111")

        val subscriber = object : ResponseDisposableObserver<Any?>() {
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                picList.clear()
                view?.showToast(errMsg)
            }

            override fun onSuccess(resp: Any?, msg: String?) {
                EventBus.getDefault().post(
                    ChangeEquipmentEvent()
                )

                view?.onModifySuccess()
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
        }

        subscribe(
            subscriber,
            equipmentRepository.modifyEquipment(
                productTitle = view?.getProductTitle(),
                equipmentKey = view?.getEquipmentKey(),
                deviceTypeId = view?.getDeviceTypeId(),
                addressId = view?.getAddressId(),
                serialNumber = view?.getSerialNumber(),
                deviceName = view?.getDeviceName(),
                productModel = view?.getProductModel(),
                location = view?.getLocation(),
                purchaseDate = view?.getPurchaseTime(),
                warrantyExpireTime = view?.getWarrantyTime(),
                purchaseMethod = view?.getPurchaseMethod(),
                brand = view?.getBrandId(),
                dealerId = view?.getDealerId(),
                modelCategoryId = view?.getModelCategoryId(),
                modelId = view?.getModelId(),
                imgList = picList
            )
        )
    }

    /**
     * buildDateBean runs on the IO dispatcher, and async followed at once by await just suspends
     * until it finishes. The dialog is then closed and the year and move lists are shown, back on
     * the main thread.
     */
    override fun getBuyDateList() {
        scope.launch {
            view?.showLoadingDialog(
                AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data)
            )

            val yearDatas = async(dispatcher) {
                TimeUtil.instance.buildDateBean(
                    80, true
                )
            }.await()

            view?.dismissLoadingDialog()
            view?.showYearOptions(yearDatas.yearList, yearDatas.moveList)
        }
    }

    /**
     * Must be set before uploadAndSubmit so that submit picks the right request.
     */
    override fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Loads the record named by the view's equipment key, so it only makes sense in edit mode.
     */
    override fun getData() {
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data)
        )

        val subscriber = object : ResponseDisposableObserver<EquipmentDetailBean?>() {
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            // A null detail leaves the form unfilled and shows no message.
            override fun onSuccess(detailBean: EquipmentDetailBean?, msg: String) {
                if (detailBean == null) return

                view?.showEquipmentDetail(detailBean)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }

        subscribe(
            subscriber, equipmentRepository.getDeviceDetail(equipmentKey = view?.getEquipmentKey())
                .map { resp ->
                    if (ResponseUtil.isSuccessCode(resp)) {
                        // A null or empty img_list leaves mediaList untouched.
                        if (resp.data != null && resp.data!!.img_list != null && !resp.data!!
                                .img_list!!.isEmpty()
                        ) {
                            resp.data!!.mediaList = mutableListOf()
                            for (url in resp.data!!.img_list!!) {
                                // Each stored URL becomes a LocalMedia whose path, realPath and
                                // compressPath all hold the URL, marked as compressed, so the edit
                                // form can show existing images as selected media.
                                resp.data!!.mediaList!!.add(LocalMedia().apply {
                                    path = url
                                    realPath = url
                                    compressPath = url
                                    isCompressed = true
                                })
                            }
                        }
                    }
                    resp
                }
        )
    }

    /**
     * needSelect is only passed through to showBrands.
     */
    override fun loadBrands(needSelect: Boolean) {
        LogUtils.debug("register...", "1111111")

        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),
            false
        )

        val subscriber = object : ResponseDisposableObserver<List<BrandItemBean>?>() {
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(brandList: List<BrandItemBean>?, msg: String) {
                // A null or empty brand list shows nothing, and the view gets no call beyond the
                // dialog being closed.
                if (brandList.isNullOrEmpty()) return
                view?.showBrands(brandList, needSelect)

            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }

        subscribe(subscriber, equipmentRepository.getBrandList())
    }

    /**
     * Same pattern as getBuyDateList: the fixed list is built on the IO dispatcher and shown on
     * the main thread.
     */
    override fun getPurchaseMethodList() {
        scope.launch {
            view?.showLoadingDialog(
                AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data)
            )

            val purchaseMethods = async(dispatcher) {
                buildPurchaseMethods()
            }.await()

            view?.dismissLoadingDialog()
            view?.showPurchaseMethods(purchaseMethods)
        }
    }
}
