// Stand-in for AppGallery Connect's App Linking: resolves the deep link of the intent that started the
// activity, if it carries one.
package com.huawei.agconnect.applinking;

import android.app.Activity;
import android.net.Uri;

import com.huawei.hmf.tasks.Task;

public class AGConnectAppLinking {
    private static final AGConnectAppLinking instance = new AGConnectAppLinking();

    public static AGConnectAppLinking getInstance() {
        return instance;
    }

    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        return Task.forResult(data == null ? null : new ResolvedLinkData(data));
    }
}
