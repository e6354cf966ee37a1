/*
 * An activity that shows the ad layout and finishes with RESULT_OK once its completion flag
 * becomes true. AdViewModel here resolves to the class in this package, scoped to this activity.
 * start() launches the activity without asking for a result, while startIntent lets a caller
 * launch it for a result.
 */
package com.car.portalDriver.fragment.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.car.portalDriver.R;
import com.car.portalDriver.util.ClickUtil;

public class AdActivity extends AppCompatActivity {

    private static final String TAG = "Hmc_AdActivity";

    private boolean isAdClicked;

    private AdViewModel adViewModel;

    public static void start(Context context) {
        context.startActivity(startIntent(context));
    }

    /**
     * Exposed separately so callers can use the intent with a result-returning launch; the
     * RESULT_OK set below matters only then.
     */
    public static Intent startIntent(Context context) {
        return new Intent(context, AdActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad);

        adViewModel = new ViewModelProvider(this).get(AdViewModel.class);

        adViewModel.isComplete().observe(this, b -> {
            if (b) {
                // When ClickUtil reports a fast click, this true is dropped and the activity stays
                // open until the flag is set again.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
