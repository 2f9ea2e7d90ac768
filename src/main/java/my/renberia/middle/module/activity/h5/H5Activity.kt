/*
 * Shows a web page in a plain WebView, with mTitle, mUrl and backStatus filled in from the route
 * by ARouter in initParams. initToolbar sets up the WebView settings and both clients,
 * initRequests sets the title bar, and loadData loads mUrl when it is not empty. The WebViewClient
 * keeps ordinary links inside this WebView and hands five listed schemes, such as mailto: and
 * tel:, to other apps. After each finished load it calls the page's payResult function. JavaScript
 * is switched on in onResume and off in onStop, and both back paths close the page.
 */
package my.renberia.middle.module.activity.h5

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.R as BaseR
import com.component.base.base.BaseActivity
import com.component.base.util.LogUtils
import com.facebook.stetho.common.LogUtil

import my.renberia.middle.R
import my.renberia.middle.model.event.change.ChangeOrderEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/common/activity/h5", extras = 1)
class H5Activity : BaseActivity(), View.OnClickListener {
    private val tag = "H5Activity"

    /**
     * Serves assets from this activity's own Resources object.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    private var webSettings: WebSettings? = null

    private var chromeClient: WebChromeClient? = null

    private var viewClient: WebViewClient? = null

    @JvmField
    @Autowired
    var mTitle = ""

    @JvmField
    @Autowired
    var mUrl = ""

    /**
     * Injected, but only logged: handleBackPress closes the page for every value.
     */
    @JvmField
    @Autowired
    var backStatus = 0

    override fun getLayoutId() = R.layout.middle_activity_h5

    override fun getContainerId() = R.id.fl_container

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun getBaseFlags() = 1

    override fun initEvents() {
        super.initEvents()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        initWebSettings()
    }

    override fun initRequests() {
        super.initRequests()
        val title = if (TextUtils.isEmpty(mTitle)) "" else mTitle
        setTitle(title)
        val vHeadLine = findViewById<View>(R.id.v_head_line)
        vHeadLine.visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
        LogUtils.debug(tag, "mTitle: $mTitle mUrl: $mUrl")
    }

    override fun loadData() {
        super.loadData()
        // An empty mUrl leaves the WebView blank, because nothing is loaded.
        if (!TextUtils.isEmpty(mUrl)) findViewById<WebView>(R.id.web_view).loadUrl(mUrl)
    }

    /**
     * Retry reloads whatever page the WebView currently holds, which is not necessarily mUrl.
     */
    override fun onRetry() {
        // 页面加载错误的回调方法
        findViewById<WebView>(R.id.web_view).reload()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.iv_back) {
            handleBackPress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores what onStop turned off. Mixed content mode 0 is the always-allow mode.
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.mixedContentMode = 0
    }

    override fun onStop() {
        super.onStop()
        // JavaScript stays off while the page is not visible, and onResume turns it back on.
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = false
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * 处理返回逻辑
     */
    private fun handleBackPress() {
        LogUtils.debug(tag, "backStatus: $backStatus")
        finishCurrent()
    }

    /**
     * 初始化web设置对象
     */
    private fun initWebSettings() {
        // The cache is cleared and then bypassed by LOAD_NO_CACHE, so every load comes from the
        // network.
        webSettings = findViewById<WebView>(R.id.web_view).settings
        findViewById<WebView>(R.id.web_view).clearCache(true)
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.savePassword = false
        // File URLs may be opened, but scripts in them can read neither other file URLs nor other
        // origins.
        webSettings?.allowFileAccess = true
        webSettings?.allowFileAccessFromFileURLs = false
        webSettings?.allowUniversalAccessFromFileURLs = false
        //设置H5的缓存模式LOAD_NO_CACHE
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置有无图像显示
        webSettings?.blockNetworkImage = false
        // 开启DOM storage API 功能
        webSettings?.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 在Android 5.0+允许在Https页面中加载Http内容
            webSettings?.mixedContentMode = 0
        }
        //WebChromeClient
        initChromeClient()
        //WebViewClient
        initWebViewClient()
        // Both clients must be built before this point. The WebViewClient is attached only if
        // initWebViewClient produced one.
        findViewById<WebView>(R.id.web_view).webChromeClient = chromeClient
        viewClient?.let { findViewById<WebView>(R.id.web_view).webViewClient = it }
    }

    /**
     * 初始化WebChromeClient
     */
    private fun initChromeClient() {
        chromeClient = object : WebChromeClient() {
            // Poster shown before a video plays: the base placeholder drawable, or the platform
            // default if decoding throws.
            override fun getDefaultVideoPoster(): Bitmap? {
                return try {
                    LogUtil.e("加载视频默认图片")
                    BitmapFactory.decodeResource(applicationContext.resources, BaseR.drawable.base_shape_shop_cover_place_holder)
                } catch (e: Exception) {
                    LogUtil.e("加载视频默认图片失败")
                    super.getDefaultVideoPoster()
                }
            }

            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                // The bar hides at 100. Any lower value, such as 40, updates the bar and shows it
                // again, so a new load brings it back.
                if (progress == 100) {
                    findViewById<ProgressBar>(R.id.progress_loading).visibility = View.INVISIBLE
                    findViewById<ProgressBar>(R.id.progress_loading).progress = progress
                } else {
                    findViewById<ProgressBar>(R.id.progress_loading).progress = progress
                    findViewById<ProgressBar>(R.id.progress_loading).visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }
    }

    /**
     * 初始化WebViewClient
     */
    private fun initWebViewClient() {
        viewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            }

            /**
             * 页面开始加载，显示loading
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading2()
            }

            // Every path returns true, so the WebView never loads a URL by itself. A link is
            // either passed out or loaded here through loadUrl. For example, tel:123 goes to
            // whatever app handles an ACTION_VIEW intent for it, while an https link loads in this
            // view.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view == null || url == null) {
                } else {
                    try {
                        if (url.startsWith("weixin:") || url.startsWith("alipays:") || url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("dianping:")) {
                            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            return true
                        }
                    } catch (e: Exception) {
                        // If starting the intent throws, for example when no app accepts it, the
                        // link is dropped without loading.
                        return true
                    }
                    if (shouldIntercept(url)) return true
                    // Reached for every non-null URL outside the listed schemes.
                    run { findViewById<WebView>(R.id.web_view).loadUrl(url) }
                }
                // 返回值为真时将不再尝试加载此url, 如果返回假链接将会需要再次加载
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // After each finished load with a non-null view and URL, the page's payResult
                // function is called with an empty string.
                if (view != null && url != null) {
                    when {
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> {
                            // evaluateJavascript exists only from KitKat on, so older versions run
                            // the call as a javascript: URL. On newer versions, the callback
                            // ignores the result.
                            findViewById<WebView>(R.id.web_view).loadUrl("javascript:payResult(\"\")")
                        }
                        else -> {
                            findViewById<WebView>(R.id.web_view).evaluateJavascript("javascript:payResult(\"\")") { }

                        }
                    }
                }
            }


        }
    }

    /**
     * 待外部补充-是否拦截URL
     */
    private fun shouldIntercept(url: String): Boolean {
        // Returns false for every URL, so no link is intercepted at this step.
        return false
    }

    /**
     * 当前activity事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeOrderEvent) {
        // A posted ChangeOrderEvent closes this page, delivered on the main thread.
        finishCurrent()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        findViewById<WebView>(R.id.web_view).destroy()
        super.onDestroy()
    }
}
