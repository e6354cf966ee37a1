package com.car.portalDriver.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.car.portalDriver.R;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.util.PermissionsDialog;
import com.open.ad.polyunion.view.NativeAdsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The goods list's ad rows. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAdapterTest {

    /** A large-image download ad with a privacy link opens its permission list when 权限 is tapped. */
    @Test
    public void largeImageDownloadAdOpensItsPermissionList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a self-rendered large-image download ad as the TT SDK hands it over, with its compliance info
        TTFeedAd feed = new TTFeedAd() {
            @Override
            public ComplianceInfo getComplianceInfo() {
                return new ComplianceInfo() {
                    @Override
                    public String getPrivacyUrl() {
                        return "https://example.invalid/privacy";
                    }

                    @Override
                    public Map getPermissionsMap() {
                        return Collections.singletonMap("相机", "扫码");
                    }
                };
            }

            @Override
            public int getInteractionType() {
                return 4; // download
            }

            @Override
            public int getImageMode() {
                return 3; // large image
            }
        };
        GoodsAdapter adapter = new GoodsAdapter(activity);
        RecyclerView list = show(activity, adapter, feed);

        list.findViewById(R.id.app_permission).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A large-image ad closed with its close button leaves the goods list. */
    @Test
    public void closedLargeImageAdLeavesTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTFeedAd feed = new TTFeedAd() {
            @Override
            public int getImageMode() {
                return 3; // large image
            }
        };
        GoodsAdapter adapter = new GoodsAdapter(activity);
        RecyclerView list = show(activity, adapter, feed);

        list.findViewById(R.id.ad_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, adapter.getItemCount());
    }

    /** Shows the feed ad as the only row of a goods list on the activity. */
    private static RecyclerView show(Activity activity, GoodsAdapter adapter, TTFeedAd feed) {
        adapter.setmDataList(List.of(NativeAdsResponse.newInstance(activity, feed, new AdPlan().new AdItem())));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
