package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 关于我们 → 个人信息收集清单 lists the personal data collected and what for. */
@RunWith(RobolectricTestRunner.class)
public class CollectInfoListActivityTest {

    @Test
    public void listsTheCollectedData() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(AboutActivity.class);
        phone.steps("click:个人信息收集清单");
        assertTrue(phone.screen(), phone.shows("位置信息：推荐附近货源"));
    }
}
