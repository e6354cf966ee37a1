package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.MotorcadeInfoEntity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The fleet leader approves an application from the bottom menu: the applicant joins the fleet and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class FleetApplyListActivityTest {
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

    /** An application approved with a reply remark leaves the list, and the server then counts the applicant among the fleet's members. */
    @Test
    public void approvingAnApplicationPutsTheDriverIntoTheFleet() throws Exception {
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

        Intent intent = new Intent(CarApplication.getInstance(), FleetApplyListActivity.class).putExtra("id", 1);
        FleetApplyListActivity activity = Robolectric.buildActivity(FleetApplyListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_driver_list);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        // the row opens the 拒绝/同意 menu; a tap on 同意 asks for a reply remark
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OrderdetailsActivity");
        ListView items = menu.getView().findViewById(R.id.lv_menu);
        items.getAdapter().getView(1, null, items).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(remark.getWindow().getDecorView()).setText("欢迎加入");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
        MotorcadeInfoEntity[] fleet = new MotorcadeInfoEntity[1];
        UserService.getUserService().getMotorcadeInfo(1, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                fleet[0] = (MotorcadeInfoEntity) args[0];
            }
        });
        waitFor(() -> fleet[0] != null);
        assertTrue(fleet[0].getUsers().stream().anyMatch(u -> u.getUid() == 2));
    }

    private static EditText findEdit(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = findEdit(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof EditText ? (EditText) v : null;
    }
}
