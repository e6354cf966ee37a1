// Stand-in for Baidu Face SDK's FaceDetectActivity: without the device's face engine, a face is found when the front
// camera's preview shows one (a frame comes to onPreviewFrame: the start tool's face step); its crop is that
// frame's. With no frame the check ends with a timeout after the configured detect time.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends Activity implements Camera.PreviewCallback {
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
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mIsCompletion) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        mIsCompletion = true;
        HashMap<String, ImageInfo> crops = FaceSDKManager.getInstance().crop(data);
        onDetectCompletion(FaceStatusNewEnum.OK, "ok", crops, crops);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
