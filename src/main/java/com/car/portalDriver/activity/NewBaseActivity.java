/*
 * Base activity that adds push upkeep and permission-result logging on top of RetriveBaseactivity.
 * Each time a subclass resumes, it asks MobPush whether push is stopped and restarts it if so.
 * When a subclass requests permissions with one of the two protected request codes, the results
 * are logged here. Results for any other code go to the superclass.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.util.DebugLog;
import com.mob.pushsdk.MobPush;

public class NewBaseActivity extends RetriveBaseactivity {

    /**
     * Protected so that subclasses pass these same codes to their permission requests and reach
     * the matching branches below.
     */
    protected static final int REQUEST_CODE_ASK_SINGLE_PERMISSION = 123;
    protected static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check reports back through a callback, and a restart is issued only when the SDK
        // says push is stopped.
        MobPush.isPushStopped(stopped -> {
            if (stopped) {
                MobPush.restartPush();  //若接收不到push，可以开启下推送开关
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_SINGLE_PERMISSION: {
                DebugLog.logError("BaseActivity", permissions.toString() + grantResults.toString());
            }

            break;

            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                DebugLog.logError("BaseActivity", permissions.toString() + grantResults.toString());
                // l walks grantResults in step with permissions, and the bound check skips names
                // that have no matching result. With three permissions and two results, only the
                // first two names are logged. The grant values themselves are never inspected.
                int l = 0;


                for (String s : permissions) {
                    if (l < grantResults.length) {
                        DebugLog.logError("BaseActivity", s);

                    }
                    l++;
                }
            }

            break;

            default: {
                break;
            }
        }
    }


}
