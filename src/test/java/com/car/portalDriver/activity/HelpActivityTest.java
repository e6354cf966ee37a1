package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.ViewRootImpl;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.time.Duration;

/** 检查定位 explains the location permission; its confirm asks for it, and the card goes once the system prompt is gone. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void purposeCardAsksAndGoes() throws Exception {
        Device phone = Device.fresh().open(HelpActivity.class);
        phone.steps("click:检查定位");
        assertTrue(phone.screen(), phone.shows("位置权限使用说明"));
        phone.steps("click:btn_permission_purpose_confirm");
        Activity help = phone.current();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(help).getLastRequestedPermission().requestedPermissions[0]);
        // the system prompt takes the window's focus and gives it back
        ShadowViewRootImpl root = Shadow.extract(help.getWindow().getDecorView().getViewRootImpl());
        root.callWindowFocusChanged(false);
        phone.steps("wait:100");
        root.callWindowFocusChanged(true);
        phone.steps("wait:100");
        assertNull(help.findViewById(R.id.dialog_permission_purpose));
    }

    /** A card shown again within 30 s of confirming the first stays until the user acts on it. */
    @Test
    public void cardShownAgainOutlastsTheFirstTimer() throws Exception {
        Device phone = Device.fresh().open(HelpActivity.class);
        phone.steps("click:检查定位;click:btn_permission_purpose_confirm");
        Activity help = phone.current();
        ShadowViewRootImpl root = Shadow.extract(help.getWindow().getDecorView().getViewRootImpl());
        root.callWindowFocusChanged(false);
        phone.steps("wait:100");
        root.callWindowFocusChanged(true);
        phone.steps("wait:100;click:检查定位");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNotNull(phone.screen(), help.findViewById(R.id.dialog_permission_purpose));
    }
}
