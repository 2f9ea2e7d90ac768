/*
 * Reports whether Google Play services is usable on the device; 0 is the library's success result.
 */
package my.renberia.middle.utils.push;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class BrandUtil {

    public static boolean isGoogleServiceAvailable(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

}
