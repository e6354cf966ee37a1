/*
 * Runs the driver's daily sign-in screen, which shows a promotional image, a calendar marking
 * signed-in days, and two ways to sign in. The sign-in button sends the stored address to
 * DriverService.signInToday. On success the activity fetches the sign-in list and passes it to
 * initData to mark the calendar, and turning the calendar to another month reloads that month's
 * records the same way. The scan button first secures location and camera permissions, then
 * scanCode opens a QR scanner whose result goes to UserService.scanQtCode. The binding created in
 * onCreate is shared by every callback and cleared in onDestroy.
 */
package com.car.portalDriver.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson2.JSONObject;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.databinding.ActivitySignInBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.IndexNoticeInfo;
import com.car.portalDriver.entity.sign.DailySignSearchDto;
import com.car.portalDriver.entity.sign.SignInVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.WindowInsetsHelper;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.lang.ref.WeakReference;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen's only state is the view binding and the scan launcher; everything else lives in the
 * UserService and DriverService singletons.
 */
public class SignInActivity extends AppCompatActivity {
    private ActivitySignInBinding binding;
    // 注册签到二维码扫码
    private final ActivityResultLauncher<Intent> activityResultLauncherOfScan =registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),result -> {
                 // With no result intent there is nothing to read, so the scan is ignored.
                 if(result.getData()==null){
                     return;
                 }
                 String re=result.getData().getStringExtra("codedContent");
                 if(!TextUtils.isEmpty(re)){
                     // Everything after the first "/q/" in the scanned text is sent as url_arg.
                     // For example, a code ending in "/q/abc123" sends "abc123".
                     int start =re.indexOf("/q/");
                     if(start<0){
                         return;
                     }
                     String s=re.substring(start+3);
                     Map<String,Object> param=new HashMap<>();
                     param.put("type","Qt_signIn_driver_home");
                     param.put("url_arg",s);
                     // The address is read from UserService when the result arrives. When none is
                     // stored, the string "0.0" is sent for both coordinates so the request still
                     // carries lat and lng.
                     Address addr= UserService.getUserService().getAddress();
                     if(addr!=null){
                         param.put("lat",addr.getLatitude());
                         param.put("lng",addr.getLongitude());
                     }else{
                         param.put("lat","0.0");
                         param.put("lng","0.0");
                     }
                     // The callback is wrapped in a WeakReference and get() is called on it at
                     // once, so scanQtCode receives the callback object itself.
                     UserService.getUserService().scanQtCode(param ,new WeakReference<>(new HttpCallBack(){
                         @Override
                         public void onError(Object... objects) {
                             super.onError(objects);
                         }

                         @Override
                         public void onFail(int code,String msg,boolean flag){
                             super.onFail(code, msg, flag);
                         }
                         @Override
                         public void onSuccess(Object... objects) {
                             // An empty or missing result array ends the handler before the cast.
                             if(objects==null|| objects.length<=0 ){return; }
                             BaseEntity entity =(BaseEntity)objects[0];
                             // Result 1 shows the server message as a toast and result 2 opens the
                             // notice dialog. Any other value of 1 or more does nothing, while a
                             // missing result or a value below 1 shows the message.
                             if(entity!=null && entity.getResult() !=null && entity.getResult()>=1) {
                                 if(entity.getResult()==1){
                                     ToastUtil.show(entity.getMessage());
                                 }else if(entity.getResult()==2){
                                     signInDialog();
                                 }
                             }else{
                                 ToastUtil.show(entity.getMessage());
                             }
                         }

                     }).get());
                 }
            }  );

    /**
     * Loads a remote image at full screen width and half that height, cropping from the centre to
     * fill it. For example, a 1080-pixel-wide screen requests a 1080×540 image.
     */
    private void autoImage(String imgUrl, ImageView view, Context context){
        //获取屏幕的宽
        int screenWidth =context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight=screenWidth/2;
        Glide.with(context).load(imgUrl).centerCrop()
                .override(screenWidth,screenHeight)
                .into(view);
    }
    /**
     * Scales a bitmap down or up to fit inside the view while keeping its aspect ratio. The
     * drawable must be a BitmapDrawable, otherwise the cast throws.
     */
    private void autoScaleImage(ImageView imageView, Drawable drawable){
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > 0 && height > 0) {
            float scaleWidth = ((float) imageView.getWidth()) / width;
            float scaleHeight = ((float) imageView.getHeight()) / height;
            // Taking the smaller factor makes both sides fit. For a 400×200 bitmap in a 200×200
            // view, the factors are 0.5 and 1.0, so scale is 0.5 and the result is 200×100.
            float scale = Math.min(scaleWidth, scaleHeight);
            // The compound assignment casts the float product back to int, so fractional pixels
            // are dropped.
            width *= scale;
            height *= scale;
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap,
                    width, height, true);
            imageView.setImageBitmap(newBitmap);
        }
    }
    /**
     * Builds a calendar day that carries a scheme colour and label, which the calendar view draws
     * as a mark on that date.
     */
    private Calendar getSchemeCalendar(int year,int month,int day, int color,String text){
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
    /**
     * Replaces the calendar's marks with one mark per sign-in record, using the date part of each
     * record's createTime.
     */
    private void initData(List<SignInVo> data) {
        if(binding==null){
            return;
        }
        int year = binding.mCalendarView.getCurYear();
        int month = binding.mCalendarView.getCurMonth();
        Map<String, Calendar> map = new HashMap<>();
        for(SignInVo s:data){
            LocalDateTime date =s.getCreateTime();
            // Two identical Calendar objects are built: one only to produce the map key through
            // toString(), the other as the stored value. Records that yield the same key overwrite
            // each other in the map, and an empty list yields an empty map.
            map.put(getSchemeCalendar(date.getYear(), date.getMonthValue(),date.getDayOfMonth(), 0xFF40db25, "签").toString(),
                    getSchemeCalendar(date.getYear(), date.getMonthValue(),date.getDayOfMonth(), 0xFF40db25, "签"));
        }
        binding.mCalendarView.setSchemeDate(map);

    }
    private void scanCode() {
        // Requests a location update through AlarmService before the scanner opens. The scan
        // result handler later reads the address from UserService.
        AlarmService.getAlarmService().myLocation(false);
        Intent intent=new Intent(this, CaptureActivity.class);
        activityResultLauncherOfScan.launch(intent);
    }
    /**
     * Shows a dialog with no text whose window background is a resource image. However it closes,
     * by back press or a touch outside, the dismiss listener shows a Snackbar.
     */
    private void signInDialog() {
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setCancelable(true)
                .setOnDismissListener(dialogInterface -> {
                   Snackbar.make(binding.txtDriverHome,"司机之家免费吃饭免费停车",BaseTransientBottomBar.LENGTH_SHORT)
                           .show();
                });
        Dialog dia=builder.create();
        dia.setCanceledOnTouchOutside(true);
        // 对话框背景图
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.sign_in_dialog_notice);
        BitmapDrawable bmpDraw = new BitmapDrawable(getResources(), bmp);
        dia.getWindow().setBackgroundDrawable(bmpDraw);
        dia.show();

    }
    /**
     * Dispatches clicks from the data-bound layout by view id. All three branches read ids from
     * the imported R class.
     */
    private void myClick(View view){
        int vid =view.getId();
        //签到按钮
        if (vid==R.id.border)
        {
            // The sign-in request uses the keys latitude and longitude, unlike the scan request,
            // which uses lat and lng. "0.0" strings are sent when no address is stored.
            Map<String,Object> param =new HashMap<>();
            Address addr=UserService.getUserService().getAddress();
            if(addr==null){
                param.put("latitude","0.0");
                param.put("longitude","0.0");
            }else{
                param.put("latitude",addr.getLatitude());
                param.put("longitude",addr.getLongitude());
            }
            //签到
            DriverService.getDriverService().signInToday(param,new MyCallBack<BaseEntity<SignInVo>>(){
                @Override
                public void onSuccess(BaseEntity<SignInVo> baseEntity) {
                    if(binding==null){
                        return;
                    }
                    // Only result 1 counts as success. It reveals the calendar and refreshes its
                    // marks, and any other result shows the server message instead.
                    if(baseEntity.getResult()==1){
                        Snackbar.make(binding.imgSingIn,"已经完成签到",BaseTransientBottomBar.LENGTH_SHORT)
                                .show();
                        binding.mCalendarView.setVisibility(View.VISIBLE);
                        //签到记录
                        DriverService.getDriverService().signInList(null, new MyCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                BaseEntity<List<SignInVo>> r = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<SignInVo>>>() {
                                }.getType());
                                SignInActivity.this.initData(r.getData());
                            }
                        });
                    }else{
                        Snackbar.make(binding.imgSingIn,baseEntity.getMessage(),BaseTransientBottomBar.LENGTH_SHORT).show();
                    }
                }
            });

        }else if(vid==R.id.btn_shopping){
            //跳转去商城
            Intent intent =new Intent(this,ShoppingActivity.class);
            // The pageType extra tells ShoppingActivity which page to open, here the score shop
            // rather than the ad's shopping URL.
            intent.putExtra("pageType","driverHomeScore");
            startActivity(intent);

        }else if(vid==R.id.txt_driver_home_scan){
            //扫二维码
            if( !XXPermissions.isGranted(this,Permission.ACCESS_FINE_LOCATION,Permission.CAMERA)) {
                UserWarnDialog warnDialog=new UserWarnDialog(this);
                warnDialog.showWithTwoButtons("权限申请说明", "司机之家免费服务需要扫码签到及定位", "打开权限", "取消",
                        v -> {
                    //申请定位和相机权限
                            warnDialog.dismiss();
                            // The explanation dialog is dismissed before the system permission
                            // prompt appears, so the two are never on screen together.
                            XXPermissions.with(this)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .permission(Permission.CAMERA)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> list, boolean b) {
                                             // Opens the scanner only when the camera
                                             // permission is among those granted.
                                             if(list.contains(Permission.CAMERA)){
                                                 scanCode();
                                             }
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> list, boolean b) {
                                            Snackbar.make(binding.txtDriverHome, "司机之家签到需要扫码和定位权限，请自行打开", BaseTransientBottomBar.LENGTH_LONG)
                                                    .setAction("设置", v1 -> {
                                                            // The Snackbar action opens the system app-details
                                                            // settings page for this package, where the user can
                                                            // grant the permissions by hand.
                                                            ApplicationInfo applicationInfo = getApplicationInfo( );
                                                            Intent intent = new Intent( );
                                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                            Uri relatedUri = Uri.fromParts("package", applicationInfo.packageName, null);
                                                            intent.setData(relatedUri);
                                                            SignInActivity.this.startActivity(intent);
                                                    }).show();
                                        }

                                    });
                        },
                        dialogInterface -> {
                    // Cancelling only closes the explanation dialog; no permission is requested.
                    warnDialog.dismiss();
                });

                } else {
                    scanCode();
                }

             }


    }
    /**
     * Uses the layout's Toolbar as the action bar with the given title. Clicks on its up arrow
     * arrive in onOptionsItemSelected as android.R.id.home.
     */
    public void inittooler(String title){
        Toolbar toolBar=(Toolbar)findViewById(R.id.toolbar);
        toolBar.setTitle(title);
        setSupportActionBar(toolBar);
        ActionBar actionBar= getSupportActionBar();
        if(actionBar!=null){
            // 显示home按钮，即应用顶部显示的箭头样式
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * The up arrow finishes the activity. Every item, handled or not, is reported as consumed by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id=item.getItemId();
        switch (id){
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the click listener and the callbacks below use it.
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowInsetsHelper.apply(this, binding.getRoot());
        binding.setClickListener(v -> myClick(v));
        inittooler("签到");
        // Parameters for the notice query; the values are sent as strings.
        Map<String,String> param =new HashMap<>();
        param.put("appType","driver");
        param.put("maxId","0");
        param.put("bizType","3");
        param.put("viewType","2");
        UserService.getUserService().indexNotices(param,new WeakReference<>(new HttpCallBack(){
            @Override
            public void onSuccess(Object... objects){
                if(binding==null){
                    return;
                }
                // The first callback argument is turned into a string and parsed as a notice list.
                // Only the first notice is used, for both the image and the click target.
                BaseEntity<List<IndexNoticeInfo>> entity = GsonUtils.fromJson(objects[0].toString(),new TypeToken<BaseEntity<List<IndexNoticeInfo>>>(){}.getType());
                if(entity.getData().size()>0){
                    // Posting defers loading until imgAd is laid out, so getWidth() returns its
                    // measured width, with a fixed height of 500.
                    binding.imgAd.post(()->{
                        if(binding==null){
                            return;
                        }
                        // The notice's relative img_url is appended to the image server address
                        // from UserService.
                        Glide.with(SignInActivity.this).load(UserService.getUserService().getImgServer()+entity.getData().get(0).getImg_url()).override(binding.imgAd.getWidth(),500).fitCenter()
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                                .into(binding.imgAd);
                    });
                    binding.imgAd.setOnClickListener(v->{
                        Intent intent=new Intent(SignInActivity.this,ShoppingActivity.class);
                        intent.putExtra("pageType", "shopping");
                        intent.putExtra("pageUrl",entity.getData().get(0).getAndroid_url());
                        SignInActivity.this.startActivity(intent);
                    });
                }

            }
        }).get());
        // Either foreground or background location permission is enough to request a location
        // update at startup.
        if(XXPermissions.isGranted( this, Permission.ACCESS_FINE_LOCATION) ||
                XXPermissions.isGranted( this,Permission.ACCESS_BACKGROUND_LOCATION)){

            AlarmService.getAlarmService().myLocation(false);
        }
        //加载所选月份的签到记录
        binding.mCalendarView.setOnMonthChangeListener((year, month) -> {
            DailySignSearchDto s =new DailySignSearchDto();
            s.setMonthCondition(month);
            s.setYearCondition(year);
            JSONObject condition=JSONObject.from(s);
            DriverService.getDriverService().signInList(condition,new MyCallBack<String>(){
                @Override
                public void onSuccess(String s) {
                    BaseEntity<List<SignInVo>> r = GsonUtils.fromJson(s,new TypeToken<BaseEntity<List<SignInVo>>>(){}.getType());
                    SignInActivity.this.initData(r.getData());
                }
            });
        });

    }

    @Override
    public void onDestroy() {
        // Clears the binding before the superclass teardown so the activity no longer holds the
        // inflated views.
        binding=null;
        super.onDestroy();
    }
}
