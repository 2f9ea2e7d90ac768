/*
 * Helpers for version checks: one reads the installed app's version name from the package manager,
 * the other compares two dotted version strings by removing the dots and comparing the digits left
 * as integers.
 */
package my.renberia.middle.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class SystemUtils {
    /**
     * 获取应用 versionName(Version name in the manifest file.)
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // Flag 0 asks for basic package info only; if the lookup fails, the stack trace is
            // printed and the empty default is returned.
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Null and empty names both give an empty string.
            if (!TextUtils.isEmpty(versionName) && versionName.length() > 0) {
                return versionName;
            } else {
                return "";
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 是否有要升级的版本的
     *
     * @param appVersion   当前版本
     * @param serverVersion 要升级的
     */
    public static boolean isNewerVersion(String appVersion, String serverVersion) {
        // Example: 1.2.3 becomes 123 and 1.3.0 becomes 130, so 130 > 123 reports newer. Segments
        // of different lengths shift the digits: 1.2.10 gives 1210, above 130. Text with other
        // characters, such as 1.0-beta, makes parseInt throw NumberFormatException.
        int appVersionInt = Integer.parseInt(appVersion.replace(".", ""));
        int serverVersionInt = Integer.parseInt(serverVersion.replace(".", ""));

        return serverVersionInt > appVersionInt;
    }
}
