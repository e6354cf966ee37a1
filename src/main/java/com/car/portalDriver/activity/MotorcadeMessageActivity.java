/*
 * Shows the activity_motorcade_message layout with the base activity's behaviour and adds no logic
 * of its own.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;

public class MotorcadeMessageActivity extends RetriveBaseactivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motorcade_message);
    }
}
