package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Toolbar;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.CompletionHandler;

/** The documents the H5 page screen loads from the app's page host, by the page type its callers give. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyWebActivityTest {

    /** Service terms, privacy policy, the subscription and background-running help and the service centre are answered. */
    @Test
    public void documentsAreServed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        String[][] pages = {{"service", "服务协议"}, {"privacy", "隐私政策"}, {"messageFAQ", "订阅使用说明"}, {"autoRunHoFAQ", "开启后台运行说明"}, {"serviceMain", "用户服务中心"}};
        for (String[] page : pages) {
            phone.open(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyWebActivity.class).putExtra("pageType", page[0]));
            String served = Pages.fetch(Pages.asked(phone.current()));
            assertTrue(page[0] + ": " + served, served.contains("<title>" + page[1] + "</title>"));
        }
    }

    /** The order screen's protocol link opens the deal description under its title. */
    @Test
    public void dealDescriptionFromTheOrder() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), DealmessageActivity.class).putExtra("orderId", "4"));
        phone.steps("click:text_protocol");
        assertEquals(PrivacyPolicyWebActivity.class, phone.current().getClass());
        assertEquals("协议详情", phone.current().getTitle().toString());
        String url = Pages.asked(phone.current());
        assertTrue(url, url.contains("help/app/dealDesc.html"));
        assertTrue(Pages.fetch(url).contains("<h1>交易说明</h1>"));
    }

    /** The pay-sign page calls the app's bridges from its script, so the script runs. */
    @Test
    public void paySignPageRunsItsScript() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyWebActivity.class)
                .putExtra("pageType", "paySign").putExtra("paySignUrl", "https://sign.example/contract.html"));
        WebView web = phone.current().findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    /** The page renames the screen through the photo bridge, which the bridge calls on its own thread. */
    @Test
    public void pageRenamesTheScreen() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyWebActivity.class).putExtra("pageType", "privacy"));
        PrivacyPolicyWebActivity screen = (PrivacyPolicyWebActivity) phone.current();
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                screen.new CaptureUtil().callChangeTitle("车辆服务", new CompletionHandler() {
                    public void complete(Object retValue) { }
                    public void complete() { }
                    public void setProgressData(Object value) { }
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
