// Stand-in for Baidu Face SDK's FaceLivenessActivity: without the device's face engine, a face is found when the front
// camera's preview shows one (a frame comes to onPreviewFrame: the start tool's face step); its crop is that
// frame's. With no frame the check ends with a timeout after the configured detect time.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity implements Camera.PreviewCallback {
    protected boolean mIsCompletion = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setText("请眨眨眼");
        setContentView(tip);
        handler.postDelayed(() -> {
            mIsCompletion = true;
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", new HashMap<>(), new HashMap<>(), 0);
        }, FaceSDKManager.getInstance().getFaceConfig().timeDetectModule);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCrop,
                                     HashMap<String, ImageInfo> base64ImageSrc, int currentLiveCount) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mIsCompletion) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        mIsCompletion = true;
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        HashMap<String, ImageInfo> crops = FaceSDKManager.getInstance().crop(data);
        onLivenessCompletion(FaceStatusNewEnum.OK, "ok", crops, crops, config.livenessTypeList == null ? 0 : config.livenessTypeList.size());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
