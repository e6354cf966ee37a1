package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Insuring goods again from an insurance record: the form as the record fills it, its goods type, its insured person, and its payment. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderInsureDetailsActivityTest {

    private static Device form() throws Exception {
        return form(Device.fresh().logIn("13800000001", "123456"));
    }

    private static Device form(Device phone) throws Exception {
        phone.open(InsuranceRecordActivity.class);
        // the seed's issued policy, the second row (the first failed)
        assertTrue(phone.screen(), phone.shows("No.2"));
        ((android.view.View) phone.find("No.2").getParent()).findViewById(com.car.portalDriver.R.id.btn_again_insure).performClick();
        return phone.steps("wait:600");
    }

    /**
     * The form comes filled from the record, the goods type is picked from the insurer's tree, and a
     * cover of 20 (万) costs 60.0 at the insurer's rate of 3.0 per 10,000.
     */
    @Test
    public void formIsFilledFromTheRecordAndPricesTheCover() throws Exception {
        Device phone = form();
        assertTrue(phone.screen(), phone.shows("中国大地保险(万分之3.0费率)"));
        assertTrue(phone.screen(), phone.shows("id/txt_bus_number text=\"京A12345\""));
        phone.steps("click:ll_goods_firse;click:普通货物;click:建材");
        assertTrue(phone.screen(), phone.shows("id/txt_goods_second text=\"建材\""));
        assertTrue(phone.screen(), phone.shows("id/txt_goods_firse text=\"普通货物\""));
        Input.type(phone, "txt_insure_money", "20");
        assertTrue(phone.screen(), phone.shows("id/txt_pay_money text=\"60.0\""));
    }

    /** A person added to the insured list is picked for the form. */
    @Test
    public void addedPersonIsPickedAsTheInsured() throws Exception {
        Device phone = form();
        phone.steps("click:txt_insure_company;click:txt_add_prtson");
        Input.type(phone, "edit_personal_name", "李四");
        Input.type(phone, "edit_personal_sfz", "130102199001011234");
        Input.type(phone, "edit_personal_phone", "13900000009");
        Input.type(phone, "edit_personal_address", "河北省石家庄市长安区");
        phone.steps("click:btn_insure_person");
        assertTrue(phone.screen(), phone.shows("成功"));
        // the list is read again when it is opened again
        phone.steps("back;click:txt_insure_company");
        assertTrue(phone.screen(), phone.shows("id/txt_name text=\"李四\""));
        phone.steps("click:李四;click:选定");
        assertTrue(phone.screen(), phone.shows("id/txt_insure_company text=\"李四\""));
    }

    /** The form, its addresses picked by city and detail, is paid from the balance and recorded. */
    @Test
    public void formPaidFromTheBalanceIsRecorded() throws Exception {
        // home builds the city database the address picker reads
        Device phone = form(Device.fresh().logIn("13800000001", "123456").open(MainActivity.class).steps("dialogs"));
        // the city picker sets up its columns in steps: a user looks before picking
        phone.steps("click:txt_insure_company;click:张建国;click:选定;click:ll_start_address;wait:1500;click:河北省;click:石家庄市;click:tvFinish");
        Input.type(phone, "txt_address", "长安区建设北大街1号");
        phone.steps("click:txt_confirm;click:ll_end_address;wait:1500;click:河北省;click:唐山市;click:tvFinish");
        Input.type(phone, "txt_address", "路南区新华西道2号");
        phone.steps("click:txt_confirm;click:ll_goods_firse;click:普通货物;click:建材");
        Input.type(phone, "txt_goods_info", "瓷砖");
        Input.type(phone, "txt_insure_packaging", "纸箱");
        Input.type(phone, "txt_goods_weight", "10");
        Input.type(phone, "txt_goods_amount", "100");
        Input.type(phone, "txt_insure_money", "20");
        // arrival three days on, after the start the form offers
        phone.steps("click:txt_end_time;type:DatePicker=" + LocalDate.now().plusDays(3) + ";click:button1;click:button1;"
                + "click:boxOk;click:btn_insure;click:确认并支付;click:余额支付;click:确定");
        Input.payPassword(phone, "123456");
        phone.steps("wait:1000");
        assertTrue(phone.screen(), phone.shows("成功") && phone.current() instanceof InsuranceRecordActivity);
        // the record list, opened again: the seed's three policies and this one
        phone.open(InsuranceRecordActivity.class);
        assertTrue(phone.screen(), phone.shows("No.4"));
        assertEquals(4, ((RecyclerView) phone.find("rv_insur_recorf")).getAdapter().getItemCount());
    }

    /** The seed's 平安保险 policy (the first row), whose form has no goods-type tree, bought again from the balance. */
    @Test
    public void paicFormPaidFromTheBalanceIsRecorded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(InsuranceRecordActivity.class);
        phone.steps("click:btn_again_insure;wait:600");
        assertTrue(phone.screen(), phone.shows("平安保险"));
        Input.type(phone, "txt_goods_info", "冻肉");
        Input.type(phone, "txt_insure_packaging", "纸箱");
        Input.type(phone, "txt_goods_weight", "10");
        Input.type(phone, "txt_goods_amount", "100000");
        Input.type(phone, "txt_insure_money", "20");
        phone.steps("click:boxOk;click:btn_insure;click:确认并支付;click:余额支付;click:确定");
        Input.payPassword(phone, "123456");
        phone.steps("wait:1000");
        assertTrue(phone.screen(), phone.shows("成功"));
        // the seed's three policies and this one, the fourth row
        phone.open(InsuranceRecordActivity.class);
        assertEquals(4, ((RecyclerView) phone.find("rv_insur_recorf")).getAdapter().getItemCount());
    }
}
