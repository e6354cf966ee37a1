// Stand-in for Baidu Face SDK's FaceSDKManager: a device-bound service; it keeps the config, reports the
// init as done so the app's flow runs, and crops the face out of a preview frame for the checks.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig config = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return config;
    }

    public void setFaceConfig(FaceConfig config) {
        this.config = config;
    }

    /** The size of the front camera's preview frames (NV21) that the checks look at. */
    public static final int PREVIEW_WIDTH = 640, PREVIEW_HEIGHT = 480;

    /** The face crop of a preview frame, keyed as the checks report it (crop_0_SCORE): the frame's centre at the configured crop size, as JPEG, scored by its brightness. */
    public HashMap<String, ImageInfo> crop(byte[] nv21) {
        int w = config.cropWidth > 0 ? Math.min(config.cropWidth, PREVIEW_WIDTH) : PREVIEW_WIDTH;
        int h = config.cropHeight > 0 ? Math.min(config.cropHeight, PREVIEW_HEIGHT) : PREVIEW_HEIGHT;
        int[] pixels = new int[w * h];
        long sum = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int luma = nv21[(y + (PREVIEW_HEIGHT - h) / 2) * PREVIEW_WIDTH + x + (PREVIEW_WIDTH - w) / 2] & 0xff;
                pixels[y * w + x] = 0xff000000 | luma << 16 | luma << 8 | luma;
                sum += luma;
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ImageInfo face = new ImageInfo();
        face.setBase64(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        HashMap<String, ImageInfo> crops = new HashMap<>();
        crops.put("crop_0_" + sum / (255f * w * h), face);
        return crops;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initSuccess();
        }
    }
}
