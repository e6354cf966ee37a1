package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/** The "more" H5 screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreWebActivityTest {

    /** With page type "more" the screen loads the more page, which the page host answers. */
    @Test
    public void morePageIsServed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), MoreWebActivity.class).putExtra("pageType", "more"));
        String url = Pages.asked(phone.current());
        assertTrue(url, url.contains("more/moreMain.html"));
        assertTrue(Pages.fetch(url).contains("<h1>更多</h1>"));
    }

    /** A link on the more page to another site opens in the browser; the screen keeps the page host's page. */
    @Test
    public void linkToAnotherSiteOpensInTheBrowser() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), MoreWebActivity.class).putExtra("pageType", "more"));
        String url = Pages.asked(phone.current());
        WebView web = ((DWebView) phone.find("sp_web_view")).getView();
        Uri link = Uri.parse("https://www.example.org/news.html");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        assertEquals(url, Pages.asked(phone.current()));
        assertEquals(link, shadowOf(phone.current()).getNextStartedActivity().getData());
    }

    /** The page renames the screen through the photo bridge, which the bridge calls on its own thread. */
    @Test
    public void pageRenamesTheScreen() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), MoreWebActivity.class).putExtra("pageType", "more"));
        MoreWebActivity screen = (MoreWebActivity) phone.current();
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                screen.new CaptureUtil().callChangeTitle("车辆服务", new CompletionHandler<String>() {
                    public void complete(String retValue) { }
                    public void complete() { }
                    public void setProgressData(String value) { }
                });
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        bridge.join();
        phone.steps("wait:100");
        assertNull(failed[0]);
        assertEquals("车辆服务", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
