/*
 * Downloads an order's receipt PDF, shows it in a pager and lets the user ask for the receipt to
 * be pushed. loadData builds the PDF address from the injected orderId and starts a
 * RemotePDFViewPager with this activity as its download listener. onSuccess or onFailure then
 * dismisses the loading dialog and shows either the pages or the empty state. The push icon checks
 * isSetEmail: when it is false the mail editor opens, otherwise a confirmation dialog calls the
 * presenter's submitReceipt. The presenter can also call openEditMail back when the push is
 * rejected.
 */
package my.renberia.order.module.activity.receipt

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.lxj.xpopup.XPopup
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.order.R

@Route(path = "/order/activity/receipt")
class ReceiptActivity : BaseActivity(), ReceiptContract.View, CustomClickListener.OnClick, DownloadFile.Listener {

    @JvmField
    @Autowired
    var orderId: String = ""

    /**
     * Injected from the launch intent. It is false when the extra is absent, which sends a push
     * click to the mail editor.
     */
    @JvmField
    @Autowired
    var isSetEmail: Boolean = false

    private var presenter: ReceiptContract.Presenter? = null
    private var pdfViewPager: RemotePDFViewPager? = null
    private var pdfAdapter: PDFPagerAdapter? = null
    /**
     * Set in loadData and read by loadPdf, so loadPdf must run after it is set.
     */
    private var h5Url: String = ""

    override fun getLayoutId(): Int {
        return R.layout.order_activity_receipt
    }

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun createPresenter(): BasePresenter? {
        return ReceiptPresenter(this, this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()

        // Only the push icon is wired here; its taps arrive in onSingleClick.
        setClickListeners(CustomClickListener(this, false),
                findViewById<AppCompatImageView>(R.id.iv_push)
        )
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.order_receipt_title))

        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        h5Url = H5UrlUtil.getInvoiceUrl(getOrderId())
        loadPdf()
    }

    override fun onFastClick(v: View?) {

    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.iv_push -> {
                handlePushClick()
            }
        }
    }

    override fun setPresenter(presenter: ReceiptContract.Presenter?) {
        this.presenter = presenter
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun openEditMail() {
        UserJumpUtil.openEditMail()
    }

    private fun loadPdf() {
        showLoadingDialog(getString(R.string.middle_handle_data))

        // The viewer fetches h5Url and reports back to this activity through onSuccess, onFailure
        // and onProgressUpdate.
        pdfViewPager = RemotePDFViewPager(this, h5Url, this)
        findViewById<FrameLayout>(R.id.fl_layout).addView(pdfViewPager)
    }

    private fun handlePushClick() {
        // Returns early, so no confirmation dialog appears until an email is set.
        if (!isSetEmail) {
            UserJumpUtil.openEditMail()
            return
        }
        showPushDialog()
    }

    private fun showPushDialog() {
        var dialog = CommonTwoBtnTipDialog(this)
        dialog.setContentTexts(getString(R.string.order_receipt_push_tips),
                resources.getString(R.string.middle_cancel),
                resources.getString(R.string.middle_confirm))
        dialog.setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
            override fun onConfirm() {
                // Cancel does nothing; only confirm sends the request.
                presenter?.submitReceipt()
            }

            override fun onCancel() {
            }
        })

        XPopup.Builder(this)
                .asCustom(dialog)
        dialog.show()
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        dismissLoadingDialog()
        showContent()

        // The adapter is kept in a field so onDestroy can close it.
        pdfAdapter = PDFPagerAdapter(this, FileUtil.b(url))
        pdfViewPager?.setAdapter(pdfAdapter)
    }

    override fun onFailure(e: Exception?) {
        dismissLoadingDialog()
        showEmpty2()
    }

    override fun onProgressUpdate(progress: Int, total: Int) {

    }

    override fun onDestroy() {
        // Closed before super.onDestroy. It stays null if the download never succeeded, and then
        // the call is skipped.
        pdfAdapter?.close()
        pdfAdapter = null
        super.onDestroy()
    }
}
