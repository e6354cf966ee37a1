package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.dialog.ContractDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Emergency contacts: a contact added joins the list. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContractActivityTest {

    @Test
    public void addedContactIsListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EmergencyContractActivity.class);
        phone.steps("click:tv_add");
        Input.type(phone, "tv_name", "李四");
        Input.type(phone, "tv_tel", "13900000011");
        phone.steps("click:tv_save");
        assertTrue(phone.screen(), phone.shows("id/emergency_contract_phone_tv text=\"13900000011\""));
    }

    /** The contact form, closed and shown again, still saves. */
    @Test
    public void formShownAgainStillSaves() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EmergencyContractActivity.class);
        List<String> saved = new ArrayList<>();
        ContractDialog dialog = new ContractDialog(phone.current());
        dialog.setEmergencyContractListener(new ContractDialog.EmergencyContractListener() {
            @Override
            public void onEmergencyAddContract(String name, String mobile) {
                saved.add(name + " " + mobile);
            }

            @Override
            public void onContractDialogDismiss() {
            }
        });
        dialog.show();
        phone.steps("click:iv_cancel;wait:100");
        dialog.show();
        Input.type(phone, "tv_name", "李四");
        Input.type(phone, "tv_tel", "13900000011");
        phone.steps("click:tv_save");
        assertEquals(List.of("李四 13900000011"), saved);
    }
}
