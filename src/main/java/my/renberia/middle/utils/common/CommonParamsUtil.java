/*
 * Keeps one process-wide string in a static field, written by setCommonParams and read by
 * getCommonParams, while init creates the singleton instance once under the class lock.
 */
package my.renberia.middle.utils.common;

import android.content.Context;

public class CommonParamsUtil {

    private static String commonParams;//公共的参数

    private CommonParamsUtil(Context context) {
    }

    private static CommonParamsUtil instance;

    public static synchronized void init(Context context) {
        if (null == instance)
            instance = new CommonParamsUtil(context);
    }

    public static String getCommonParams() {
        return commonParams;
    }

    public static void setCommonParams(String token) {
        commonParams = token;
    }
}
