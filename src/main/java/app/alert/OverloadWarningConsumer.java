/*
 * Shows a throttled renewal warning dialog when a received BaseEntity carries an over code below 5
 * and a non-empty over message while GoodsInfoActivity is in front. accept is the only entry
 * point: it reads the last shown time from the default MMKV store under "OVER_HINT_TIME", picks an
 * hourly or daily interval from the code, and shows the dialog only to a saved user whose auth is
 * 1. Both intervals share one timestamp, which is written only when a dialog is shown.
 */
package app.alert;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.car.portalDriver.activity.DriverReChangeActivity;
import com.car.portalDriver.activity.GoodsInfoActivity;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.StringUtil;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

public class OverloadWarningConsumer<T> implements Consumer<T> {


    @Override
    public void accept(T o) throws Exception {
        Class o_class = o.getClass();
        // The comparison is on the exact class, so subclasses of BaseEntity and any other object
        // are ignored.
        if(o_class == BaseEntity.class){
            BaseEntity baseEntity = (BaseEntity) o;
            if(CarApplication.getCurActivity().getClass() == GoodsInfoActivity.class && baseEntity.getOverCode() < 5 && !StringUtil.isNullOrEmpty(baseEntity.getOverMsg())){
                // Stays 0 when no time was stored yet, so the first check always passes the
                // interval.
                long lastHintTime = 0L;
                if(MMKV.defaultMMKV().contains("OVER_HINT_TIME")){
                    lastHintTime = MMKV.defaultMMKV().getLong("OVER_HINT_TIME", 0L);
                }
                long timeNow = DateTimeUtil.getDateLong();
                User user = UserService.getUserService().getSavedUser();
                UserWarnDialog userWarnDialog = new UserWarnDialog(CarApplication.getCurActivity());
                // Codes -1 to 1 use the hourly interval and codes 2 to 4 the daily one; codes
                // below -1 reach default and show nothing.
                switch (baseEntity.getOverCode()){
                    case -1:
                    case 0:
                    case 1:
                        //一小时弹出一次
                        if(timeNow - lastHintTime > 60 * 60 * 1000 && user != null && user.getAuth() == 1){
                            userWarnDialog.showWithTwoButtons("货满车提醒", baseEntity.getOverMsg(), "前往续费", "我知道了", v -> {
                                userWarnDialog.dismiss();
                                Intent intent = new Intent(CarApplication.getInstance(), DriverReChangeActivity.class);
                                // The current activity is finished before the renewal screen
                                // starts, unless it is MainActivity.
                                if(CarApplication.getCurActivity() != null && !(CarApplication.getCurActivity() instanceof MainActivity)){
                                    ActivityUtils.finishActivity(CarApplication.getCurActivity());
                                }
                                if(CarApplication.getCurActivity() != null){
                                    CarApplication.getCurActivity().startActivity(intent);
                                }else{
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    CarApplication.getInstance().startActivity(intent);
                                }
                            }, v -> {
                                userWarnDialog.dismiss();
                            });
                            // Recording the time only after showing means a skipped check never
                            // resets the interval.
                            MMKV.defaultMMKV().putLong("OVER_HINT_TIME", timeNow);
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        //每天弹出一次
                        if(timeNow - lastHintTime > 24 * 60 * 60 * 1000 && user != null && user.getAuth() == 1){
                            userWarnDialog.showWithTwoButtons("货满车提醒", baseEntity.getOverMsg(), "前往续费", "我知道了", v -> {
                                userWarnDialog.dismiss();
                                Intent intent = new Intent(CarApplication.getInstance(), DriverReChangeActivity.class);
                                if(CarApplication.getCurActivity() != null && !(CarApplication.getCurActivity() instanceof MainActivity)){
                                    ActivityUtils.finishActivity(CarApplication.getCurActivity());
                                }
                                if(CarApplication.getCurActivity() != null){
                                    CarApplication.getCurActivity().startActivity(intent);
                                }else{
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    CarApplication.getInstance().startActivity(intent);
                                }
                            }, v -> {
                                userWarnDialog.dismiss();
                            });
                            MMKV.defaultMMKV().putLong("OVER_HINT_TIME", timeNow);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
