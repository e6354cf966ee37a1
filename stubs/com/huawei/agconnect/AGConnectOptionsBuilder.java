// Stand-in for AppGallery Connect's AGConnectOptionsBuilder: reads agconnect-services.json from the app's
// assets when it is there.
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new AGConnectOptions(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            return new AGConnectOptions(null);
        }
    }
}
