package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;


import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.entity.City;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The deposit of a job just published is paid from the balance, and the payment screen closes. */
@RunWith(RobolectricTestRunner.class)
public class JobPaymentActivityTest {

    @Test
    public void depositIsPaidFromTheBalance() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(JobActivity.class);
        assertTrue(phone.screen(), phone.shows("3个月"));
        for (String choice : new String[]{"rb_a2", "rb_age_4", "rb_fulltime", "rb_num_2", "cb_agree"}) phone.find(choice).performClick();
        Input.type(phone, "edit_salary", "月薪9000-11000元");
        Input.type(phone, "edit_desc", "京津冀干线运输，要求驾驶平稳，有冷链经验者优先，包吃住");
        City city = new City();
        city.setCode(130100);
        city.setName("石家庄市");
        // the city picker hands its pick back
        ((JobActivity) phone.current()).onDialogClickStart(Collections.singletonList(city));
        phone.steps("click:btn_job_new");
        assertTrue(phone.screen(), phone.shows("id/btn_pay"));
        phone.steps("click:btn_pay");
        assertTrue(phone.screen(), phone.shows("余额"));
        phone.steps("click:ll_item");
        assertTrue(phone.screen(), phone.shows("支付成功"));
    }
}
