// Stand-in for Baidu Face SDK's FaceDetectActivity: without the device's face engine no face is found, so the
// check ends with a timeout after the configured detect time.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    protected boolean mIsCompletion = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setText("请将脸部放入框内");
        setContentView(tip);
        handler.postDelayed(() -> {
            mIsCompletion = true;
            onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", new HashMap<>(), new HashMap<>());
        }, FaceSDKManager.getInstance().getFaceConfig().timeDetectModule);
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap,
                                   HashMap<String, ImageInfo> originalImageMap) {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
