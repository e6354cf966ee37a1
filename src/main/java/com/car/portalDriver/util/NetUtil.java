/*
 * Opens the phone's dialer with a number filled in.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NetUtil {

    public static void diallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
