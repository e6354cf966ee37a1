package com.open.ad.polyunion.view;

import android.app.Activity;
import android.widget.FrameLayout;

import com.open.ad.polyunion.bean.AdShowInfo;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.listener.NativeAdsListener;
import com.open.ad.polyunion.listener.RewardCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ad.core.UrlConfig;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest {
    @Test
    public void probe() throws Exception {
        StringBuilder out = new StringBuilder();
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")));
        List<String> init = new ArrayList<>();
        boolean first = true;
        int lo = Integer.getInteger("probe.lo", 1), hi = Integer.getInteger("probe.hi", 15);
        for (int ch = lo; ch <= hi; ch++) {
            for (int kind = 0; kind < 4; kind++) {
                String s = seed.replaceAll("\"channel\":\\d+", "\"channel\":" + ch);
                Files.write(Paths.get("/work/tmp-ads/probe/seed.json"), s.getBytes());
                System.setProperty("server.seed", "/work/tmp-ads/probe/seed.json");
                Backend.stop();
                UrlConfig.host = Backend.start();
                if (first) { SplashAdTest.initSdk(init); first = false; }
                List<String> ev = new ArrayList<>();
                Activity act = Robolectric.buildActivity(Activity.class).setup().get();
                FrameLayout c = new FrameLayout(act);
                act.setContentView(c);
                try {
                    if (kind == 0 || kind == 1) {
                        AdRequestConfig cfg = kind == 0
                                ? new AdRequestConfig.Builder().AdType(20151019).slotId("YOUR_SPLASH_SLOT_ID").widthDp(360).heightDp(640).splashContainer(c).build()
                                : new AdRequestConfig.Builder().AdType(20151020).slotId("YOUR_AD_SLOT_ID").widthDp(300).heightDp(300).build();
                        AdView v = new AdView(act, cfg);
                        final int k = kind;
                        v.setListener(new AdViewListener() {
                            public void onAdReady(int p) { ev.add("ready" + p); if (k == 0) v.resumeSplash(); else v.resumeInterstitial(act); }
                            public void onAdShow(AdShowInfo i) { ev.add("show"); }
                            public void onAdClick() { }
                            public void onAdDismissed(String r) { ev.add("dismissed"); }
                            public void onAdFailed(String r) { ev.add("failed:" + r); }
                        });
                    } else if (kind == 2) {
                        AdView v = new AdView(act, new AdRequestConfig.Builder().AdType(20151021).slotId("2324667").build());
                        v.setRewardVideoListener(new RewardCallback() {
                            public void onAdReady(int p) { ev.add("ready" + p); if (v.isRewardVideoReady()) v.showRewardVideo(act); else ev.add("notready"); }
                            public void onAdShow(AdShowInfo i) { ev.add("show"); }
                            public void onAdReward() { ev.add("reward"); }
                            public void onVideoCached() { }
                            public void onVideoComplete() { ev.add("complete"); }
                            public void onAdClick(String m) { }
                            public void onAdClose() { ev.add("dismissed"); }
                            public void onAdFailed(String m) { ev.add("failed:" + m); }
                        });
                    } else {
                        NativeAdController n = new NativeAdController(act, new AdRequestConfig.Builder().slotId("2324472").widthDp(360).heightDp(300).build());
                        n.setListener(new NativeAdsListener() {
                            public void onAdReady(List<NativeAdsResponse> l) { ev.add("ready" + l.size()); ev.add("dismissed"); }
                            public void onAdFailed(String m) { ev.add("failed:" + m); }
                        });
                    }
                    SplashAdTest.await(() -> ev.contains("dismissed") || ev.stream().anyMatch(e -> e.startsWith("failed")));
                } catch (Throwable t) {
                    ev.add("EXC " + t);
                }
                out.append("ch=").append(ch).append(" kind=").append(kind).append(" ").append(ev).append('\n');
            }
        }
        Files.write(Paths.get("/work/tmp-ads/probe/result.txt"), out.toString().getBytes());
    }
}
