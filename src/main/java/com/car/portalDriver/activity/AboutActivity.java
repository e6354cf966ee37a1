/*
 * About page: shows the app version and leads to the service agreement, the privacy policy and the
 * list of personal information collected, and dials the service phone. Reached from the splash
 * screen's "promise" link and from the settings page.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityAboutBinding;

public class AboutActivity extends RetriveBaseactivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            binding.aboutVersionInfo.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.aboutVersionInfo.setText("");
        }
        binding.setClickListener(this::onClick);
    }

    private void onClick(View v) {
        if (v == binding.privacyPolicy) {
            openPage("privacy");
        } else if (v == binding.sericeProtocol || v == binding.txtUserProto) {
            openPage("service");
        } else if (v == binding.collectInfoList) {
            startActivity(new Intent(this, CollectInfoListActivity.class));
        } else if (v == binding.aboutTel || v == binding.aboutPhone) {
            // ACTION_DIAL only fills in the number, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((android.widget.TextView) v).getText())));
        }
    }

    private void openPage(String pageType) {
        Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
        intent.putExtra("pageType", pageType);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
