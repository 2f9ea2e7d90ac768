/*
 * Shows the page at url in a WebView inside a bottom popup whose popup and maximum height are both
 * 0.7 times the value XPopupUtils.q(context) returns. The G override calls its base first and then
 * initListeners, which configures the WebView, starts the load, and then attaches the three click
 * listeners. In onClick, confirm and cancel hand their listener call to dismissWith, and only when
 * dialogClickListener is set.
 */
package my.renberia.order.widget.dialog

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebSettings

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import kotlinx.android.synthetic.main.order_dialog_faq_view.view.*

import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.order.R

/**
 * Bottom popup showing the page at url in a WebView. Confirm and cancel go to dialogClickListener;
 * the close icon only dismisses (t()).
 */
class ShowFAQDialog(context: Context, private val url: String) : BottomPopupView(context),
    View.OnClickListener {
    /**
     * When this is null, the positive and negative buttons do nothing at all, not even dismiss the
     * popup.
     */
    var dialogClickListener: CommonTwoBtnTipDialog.DialogClickListener? = null

    private fun initListeners() {
        // The WebView is set up and the load started before any click listener is attached.
        initWebView()
        tv_positive.setOnClickListener(this)
        tv_negative.setOnClickListener(this)
        iv_close.setOnClickListener(this)
    }

    private fun initWebView() {
        val webSettings = web_view.settings
        // Clearing the cache and using LOAD_NO_CACHE makes each opening fetch the page again.
        web_view.clearCache(true)
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.savePassword = false
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.blockNetworkImage = false
        webSettings.domStorageEnabled = true
        // mixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        web_view.loadUrl(url)
    }


    override fun G() {
        super.G()
        initListeners()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_dialog_faq_view
    }

    override fun getMaxHeight(): Int {
        // Example: if q returns 1600, (1600 * 0.7f).toInt() gives 1120; getPopupHeight returns the
        // same value, so the height is fixed.
        return (XPopupUtils.q(context) * 0.7f).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.q(context) * 0.7f).toInt()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_positive -> {
                dialogClickListener?.let {
                    // onConfirm is called from the block given to dismissWith, not straight from
                    // the click.
                    dismissWith {
                        dialogClickListener!!.onConfirm()
                    }
                }
            }
            R.id.tv_negative -> {
                dialogClickListener?.let {
                    dismissWith {
                        dialogClickListener!!.onCancel()
                    }
                }
            }
            R.id.iv_close -> {
                this.t()
            }
            else -> {

            }
        }
    }
}
