package my.renberia.app.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.component.base.constants.NetConstants
import com.component.base.sp.LocationSp
import com.component.base.sp.SystemSp
import com.component.base.sp.UserSharePreference
import com.component.base.util.AppConstManager
import com.component.base.util.language.LanguageUtil
import com.ixrotra.appstartfaster.dispatcher.AppStartTaskDispatcher
import com.tencent.mmkv.MMKV
import my.renberia.app.base.task.PushTask
import my.renberia.middle.utils.msg.IMUtils

/**
 * The app: before the first screen it opens the stores, gives AppConstManager the context, starts
 * ARouter with the route tables, starts IM and runs the start-up tasks.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // What utilcodex's own provider does in a merged manifest
        Utils.init(this)
        MMKV.initialize(this)
        UserSharePreference.initializeInstance(this)
        SystemSp.initializeInstance(this)
        LanguageUtil.applyToApplication(this)
        LocationSp.initializeInstance(this)
        AppConstManager.getInstance().init(this)
        System.getProperty(BASE_URL_SETTING)?.let { NetConstants.setBaseUrl(it) }
        initRouter()
        IMUtils.initializeInstance(this)
        AppStartTaskDispatcher.create()
            .setContext(this)
            .addAppStartTask(PushTask(this))
            .start()
            .await()
    }

    /**
     * ARouter finds its tables by scanning the dex files; it reads them from its cache instead,
     * which is filled here with the tables this app holds.
     */
    private fun initRouter() {
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_TABLES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
        ARouter.init(this)
    }

    companion object {
        /** The system property that points the app at its backend, e.g. http://127.0.0.1:8089/ */
        const val BASE_URL_SETTING = "renberia.base_url"

        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$app", "Root\$\$middle", "Interceptors\$\$middle", "Providers\$\$middle",
            "Root\$\$user",
            "Root\$\$order",
            "Root\$\$equipment",
            "Root\$\$message",
        )
    }
}
