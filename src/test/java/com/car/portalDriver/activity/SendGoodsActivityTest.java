package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goods sent on behalf of a company, its sender picked among the followed companies. */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsActivityTest {

    @Test
    public void senderIsPickedAndTheDetailsAskedFor() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SendGoodsActivity.class);
        phone.steps("click:btn_send_goods");
        assertTrue(phone.screen(), phone.shows("请选择代发的物流公司"));
        phone.steps("click:txt_select_boss;click:选择");
        assertTrue(phone.screen(), phone.shows("代发者:珠江供应链有限公司"));
        phone.steps("click:btn_send_goods");
        assertTrue(phone.screen(), phone.shows("请输入你需要代发的货物流详细说明"));
    }
}
