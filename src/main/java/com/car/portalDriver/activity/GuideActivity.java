/*
 * Guide to completing the driver's profile, opened from the home screen while the phone number is
 * not yet bound. Each step leads to the screen that fills it in: bind the phone, personal data,
 * vehicle, certification and route subscription. "Skip" marks the profile guide as done, so the
 * home screen stops opening it; "close" only leaves.
 */
package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.AppConfig;
import com.car.portalDriver.databinding.ActivityGuideBinding;
import com.tencent.mmkv.MMKV;

public class GuideActivity extends RetriveBaseactivity {

    private ActivityGuideBinding binding;

    public static void startAty(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setClickListener(this::onClick);
    }

    private void onClick(View v) {
        if (v == binding.btnSkip) {
            MMKV.defaultMMKV().putBoolean(AppConfig.MMKV_KEY_USER_INFO_FULFILL, true);
            finish();
        } else if (v == binding.btnClose) {
            finish();
        } else if (v == binding.txtStep1) {
            startActivityForResult(new Intent(this, BindingPhoneActivity.class), 1);
        } else if (v == binding.txtStep2) {
            startActivity(new Intent(this, DriverEditInfoActivity.class));
        } else if (v == binding.txtStep3) {
            startActivity(new Intent(this, EditCarActivity.class));
        } else if (v == binding.txtStep4) {
            startActivity(new Intent(this, CheckInformationActivity.class));
        } else if (v == binding.txtStep5) {
            startActivity(new Intent(this, SubscribeRouteSetActivity.class));
        }
    }

    /** A bound phone comes back as result 1 with the intent of the next step, the basic information. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1 && data != null) {
            startActivity(data);
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
