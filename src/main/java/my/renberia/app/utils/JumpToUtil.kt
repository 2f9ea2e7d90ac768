/*
 * Starts other screens from an Activity. openMarket opens this app's store listing, and handleJump
 * maps a string action and its data to order-detail or web-page navigation, reporting whether it
 * handled the action.
 */
package my.renberia.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.OrderJumpUtil

object JumpToUtil {

    // Falls back to the Play Store web page when no market app can handle the link
    @JvmStatic
    fun openMarket(activity: Activity) {
        val appPackageName: String = activity.packageName
        val marketIntent = Intent(Intent.ACTION_VIEW)
        marketIntent.data = Uri.parse("market://details?id=$appPackageName")
        activity.run {
            // resolveActivity returns null when no installed app can handle the intent, so each
            // startActivity call is reached only after a handler has been found.
            if (marketIntent.resolveActivity(packageManager) != null) {
                startActivity(marketIntent)
            } else {
                marketIntent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                if (marketIntent.resolveActivity(packageManager) != null) {
                    startActivity(marketIntent)
                } else {
                    // Reached only when neither the market scheme nor the web store URL can be
                    // handled, so the user gets a short toast instead of a new screen.
                    Toast.makeText(this, 2131821058, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    fun handleJump(activity: Activity, action: String, data: String?, otherData: String?): Boolean {

        // Returns true only for jumpWebPage with non-null data. For example, action
        // jumpOrderDetail with data 42 opens the order detail but still returns false, and unknown
        // actions or null data return false.
        when (action) {
            "jumpOrderDetail" -> {
                if (data != null) {
                    OrderJumpUtil.openOrderDetail(data)
                }
            }
            "jumpWebPage" -> {
                if (data != null) {
                    H5JumpUtil.openAgentH5(activity.getString(2131820814), data, 1)
                    return true
                }
            }
            else -> {
            }
        }
        return false
    }
}
