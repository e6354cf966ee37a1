/*
 * Real-name confirmation with a personal photo: the driver picks a photo of himself, which is shown
 * on the page, and "confirm" uploads it through DriverService.savePersonImgs; success returns
 * RESULT_OK. The driver record the certification page left in MMKV "tempDriver" is taken and
 * cleared.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.DriverIdentifyBinding;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverAuthActivity extends RetriveBaseactivity {

    private static final int REQUEST_PHOTO = 1;
    private DriverIdentifyBinding binding;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverIdentifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MMKV.defaultMMKV().remove("tempDriver");
        binding.driverPersonImg.setOnClickListener(v -> {
            Intent intent = new Intent(this, ImgSelectActivity.class);
            intent.putExtra("select_mode", 0);
            startActivityForResult(intent, REQUEST_PHOTO);
        });
        binding.driverIdentReturn.setOnClickListener(v -> finish());
        binding.imgFoundReturn.setOnClickListener(v -> finish());
        binding.driverIdentComfirm.setOnClickListener(v -> upload());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("picker_result");
            if (paths != null && !paths.isEmpty()) {
                photo = new File(paths.get(0));
                binding.driverPersonImg.setImageBitmap(BitmapFactory.decodeFile(photo.getAbsolutePath()));
            }
        }
    }

    private void upload() {
        if (photo == null) {
            ToastUtil.show("请先选择本人照片");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("personImage", photo);
        DriverService.getDriverService().savePersonImgs(params, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                ToastUtil.show(String.valueOf(args[0]));
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
