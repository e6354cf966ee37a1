/*
 * Holds static shared defaults: a formatter for "yyyy-MM-dd HH:mm:ss" timestamps and a retry
 * limit, starting at 3, that any code can reassign.
 */
package com.open.ad.polyunion;

import java.text.SimpleDateFormat;

public abstract class AdSettings {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static int retryLimit = 3;
}
