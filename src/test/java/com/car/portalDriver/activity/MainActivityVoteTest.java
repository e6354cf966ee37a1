package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.Device;
import com.car.portalDriver.entity.AppVote;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SET-22: the vote the server holds is running, as the home screen judges the reply it loads for its vote entry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVoteTest {

    @Test
    public void heldVoteIsRunning() throws Exception {
        Device.fresh().logIn("13800000001", "123456");
        String[] reply = new String[1];
        UserService.getUserService().getVoteActive(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                reply[0] = args[0].toString();
            }
        });
        for (int i = 0; i < 200 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        BaseEntity<AppVote> vote = GsonUtils.fromJson(reply[0], new TypeToken<BaseEntity<AppVote>>() {
        }.getType());
        assertTrue(reply[0], MainActivity.checkVoteStatus(vote.getData()));
    }
}
