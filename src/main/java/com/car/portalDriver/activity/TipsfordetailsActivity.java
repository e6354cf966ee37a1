/*
 * Shows a tips text passed in the "message" extra, under the title passed in "title".
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityTipsfordetailsBinding;

public class TipsfordetailsActivity extends RetriveBaseactivity {
    TextView textMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTipsfordetailsBinding binding = ActivityTipsfordetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        textMessage = binding.textMessage;
        setTitle(getIntent().getStringExtra("title"));
        textMessage.setText(getIntent().getStringExtra("message"));
    }
}
