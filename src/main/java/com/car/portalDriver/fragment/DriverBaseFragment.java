/*
 * Abstract base fragment that holds the logged-in driver and their user detail, set through
 * setDriverInfo for subclasses to read. onActivityResult only passes results on to Fragment's own
 * handling.
 */
package com.car.portalDriver.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.UserDetail;

public abstract class DriverBaseFragment extends Fragment {
    protected PortalDriver driver;
    protected UserDetail detail;

    public DriverBaseFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setDriverInfo(PortalDriver loginInfo, UserDetail loginUserDetail) {
        this.driver = loginInfo;
        this.detail = loginUserDetail;
    }
}
