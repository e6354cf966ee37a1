/*
 * The credentials of the Baidu speech (TTS) account the app speaks goods alerts with.
 */
package com.car.portalDriver.util;

import android.content.Context;

public class AuthTTS {

    private static AuthTTS instance;

    private final String appId = "YOUR_TTS_APP_ID";
    private final String appKey = "YOUR_TTS_APP_KEY";
    private final String secretKey = "YOUR_TTS_SECRET_KEY";

    private AuthTTS() {
    }

    public static synchronized AuthTTS getInstance(Context context) {
        if (instance == null) {
            instance = new AuthTTS();
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
