package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.JobProtocolDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Publishing a driver recruitment: the form's choices go to the server and the deposit payment screen follows. */
@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {
    private static String host;

    @BeforeClass
    public static void up() {
        host = Backend.start();
    }

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Starts the app's services against the replacement server and logs in as 13800000001. */
    private static void logIn() throws InterruptedException {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        Map<String, String> login = new TreeMap<>();
        login.put("username", "13800000001");
        login.put("password", "123456");
        User[] user = new User[1];
        UserService.getUserService().login(login, CarApplication.getInstance(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
    }

    /** A recruitment filled in and published goes on to its deposit payment with the choices made and a 300 yuan deposit. */
    @Test
    public void publishedJobGoesOnToItsDeposit() throws Exception {
        logIn();

        JobActivity activity = Robolectric.buildActivity(JobActivity.class).setup().get();
        // the duration choices come from the server's deposit table, the first one checked
        waitFor(() -> ((android.widget.RadioGroup) activity.findViewById(R.id.rg_duration)).getChildCount() == 3);
        activity.findViewById(R.id.rb_a2).performClick();
        activity.findViewById(R.id.rb_age_4).performClick();
        activity.findViewById(R.id.rb_fulltime).performClick();
        activity.findViewById(R.id.rb_num_2).performClick();
        ((EditText) activity.findViewById(R.id.edit_salary)).setText("月薪9000-11000元");
        ((EditText) activity.findViewById(R.id.edit_desc)).setText("京津冀干线运输，要求驾驶平稳，有冷链经验者优先，包吃住");
        City beijing = new City();
        beijing.setCode(110100);
        beijing.setName("北京市");
        activity.onDialogClickStart(Collections.singletonList(beijing));
        activity.findViewById(R.id.cb_agree).performClick();
        activity.findViewById(R.id.btn_job_new).performClick();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no payment screen after publishing", next[0]);
        assertEquals(JobPaymentActivity.class.getName(), next[0].getComponent().getClassName());
        JobEntity job = (JobEntity) next[0].getSerializableExtra("jobEntity");
        assertEquals("A2", job.getLicenseType());
        assertEquals("4年以上", job.getDrivingExperience());
        assertEquals("2人", job.getRecruitmentNum());
        // 3 months, the first duration, carries a 300 yuan deposit
        assertEquals(300.0, job.getCashPledge().doubleValue(), 0.001);
    }

    /** The recruitment protocol, left open while the user goes to the home screen and back, is still agreed to. */
    @Test
    public void protocolAgreedAfterComingBack() throws Exception {
        logIn();

        ActivityController<JobActivity> controller = Robolectric.buildActivity(JobActivity.class).setup();
        JobActivity activity = controller.get();
        activity.findViewById(R.id.txt_proto).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("JobProtocolDialog") != null);
        JobProtocolDialog dialog = (JobProtocolDialog) activity.getSupportFragmentManager().findFragmentByTag("JobProtocolDialog");
        assertNotNull("no protocol dialog", dialog);
        // the home button, then the app again from the recent apps
        controller.userLeaving().pause().stop();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.ll_agree).performClick();
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((CheckBox) activity.findViewById(R.id.cb_agree)).isChecked());
    }
}
