/*
 * Opens the phone dialer with a given number filled in, leaving the call itself to the user.
 */
package com.component.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneUtil {
    /**
     * Opens the dialer with the number.
     */
    public void albumSelected(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
