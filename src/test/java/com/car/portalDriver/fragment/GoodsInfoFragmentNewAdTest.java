package com.car.portalDriver.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.adapter.GoodsAdapter;
import com.open.ad.polyunion.view.NativeAdsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The home screen's goods list: after the goods sources, a native ad loaded through the server's plan joins the list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoFragmentNewAdTest {

    /** Lets the main looper run, its clock keeping pace, until done holds (or 15 s pass). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Once the goods rows are in, the list's last row is a native ad with the network's view bound into it. */
    @Test
    public void goodsListShowsANativeAdRow() throws Exception {
        // a new process of the app on a freshly seeded server; the goods tab asks for a fix a second after it is shown
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class)
                .steps("grant:android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION;wait:2000;locate:39.91,116.41");
        RecyclerView goods = (RecyclerView) phone.find("list_main");
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        waitFor(() -> ((GoodsAdapter) goods.getAdapter()).getLastItem() instanceof NativeAdsResponse);

        assertTrue(((GoodsAdapter) goods.getAdapter()).getLastItem() instanceof NativeAdsResponse);
        // the ad row binds the network's view into its holder
        goods.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 720, 20000);
        NativeAdsResponse ad = (NativeAdsResponse) ((GoodsAdapter) goods.getAdapter()).getLastItem();
        assertNotNull(ad.getExpressAdView().getParent());
    }
}
