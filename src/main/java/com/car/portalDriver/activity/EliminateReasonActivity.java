/*
 * Account-cancellation screen: the user picks a reason from a fixed single-choice list and
 * confirms, and the reason is sent to the user service. After that, local login data is cleared
 * and the login screen opens as a new task. On create, views are bound with ButterKnife, the list
 * is filled, and the driver status is requested; its faceState decides whether confirmation first
 * passes through FaceDetectExpActivity. Camera permission is required before the confirm dialog.
 * Without it, a rationale dialog and system request are offered at most once every two days,
 * tracked by an MMKV timestamp. MyAdapter keeps the chosen reason in reasonText for the button
 * handler and finishUnRegis.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.PushMessageUtilNew;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EliminateReasonActivity extends RetriveBaseactivity {

    /**
     * Request code linking startActivityForResult in doUnRegis to the check in onActivityResult.
     */
    private static final int FACECHECK = 120;
    private static final String FACE_MATCH_TYPE_TRANSFER = "Transfer";
    private Unbinder unbinder;
    private MyAdapter adapter;

    @BindView(R.id.lv_text_view)
    ListView lv_text_view;
    @BindView(R.id.btnNext)
    Button btnNext;
    /**
     * Reasons shown in the list; their index is the key MyAdapter uses for selection state.
     */
    private final String[] fruitData = {"转行不做物流行业", "需要解绑手机", "我是货主，注册错了", "我有多个帐号注销这个", "其它原因"};

    // 人脸识别
    private boolean faceState = false;

    /**
     * Asynchronous. faceState stays false until a response with result 1 arrives, so a
     * confirmation made before then skips face detection.
     */
    private void iniData() {
        DriverService.getDriverService().queryDriverStatus(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... values) {
                BaseEntity baseEntity = (BaseEntity) values[0];
                if(baseEntity.getResult() == 1){
                    DriverStatus data = (DriverStatus) baseEntity.getData();
                    // A faceState of 1 from the server means face detection is required before
                    // cancelling.
                    faceState =data.faceState == 1 ? true:false;
                }
            }
        }).get());
    }

    private void initTooler() {
        // 设置自定义工具栏（Toolbar）
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("注销原因");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回箭头
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        ArrayList<String> data = new ArrayList<>(Arrays.asList(fruitData));
        adapter = new MyAdapter(data, this);
        lv_text_view.setAdapter(adapter);

        btnNext.setOnClickListener(v -> {
            // Drops rapid repeated taps so the dialogs and requests are not opened twice.
            if(ClickUtil.isFastClick()){
                return;
            }
            // reasonText stays null until a radio button in the list is clicked.
            if(StringUtil.isNullOrEmpty(adapter.reasonText)){
                ToastUtil.show("请选择注销原因");
                return;
            }
            // 根据是否获取到相机权限给予不用的提示词语
            if(XXPermissions.isGranted(this, Manifest.permission.CAMERA)){
                // 直接弹出注销确认弹窗
                doUnRegis();
            }else{
                // 判断是否超过2天
                long faceRightApplyTime = MMKV.defaultMMKV().getLong("camera_right_apply_time", 0L);
                long now = System.currentTimeMillis();
                long diff = now - faceRightApplyTime;
                // Two days is 172,800,000 ms. The stored time defaults to 0, so on the first
                // attempt the difference is large and the dialog appears. The timestamp is saved
                // before the user answers, so choosing cancel also starts the two-day wait.
                if(diff > 2*24*60*60*1000L){
                    MMKV.defaultMMKV().putLong("camera_right_apply_time", now);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                    userWarnDialog.showWithTwoButtons("权限申请提示", "注销操作需要人脸识别确认，请打开相机权限再操作，系统权限规则限制，" +
                                    "申请只能进行一次，如拒绝后，请到手机设置中打开：手机设置-应用管理-示例应用-权限",
                            "继续注销", "取消", view ->{
                                    userWarnDialog.dismiss();
                                    XXPermissions.with(this)
                                            .permission(Manifest.permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                    doUnRegis();
                                                }
                                                @Override
                                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                                    ToastUtil.show("您禁止了访问相机的权限，请前往手机设置-应用管理-示例应用-权限中打开！");
                                                }
                                            });
                                    },
                            view -> {
                                userWarnDialog.dismiss();
                            });
                }else{
                    // Inside the two-day window no request is made; the user only sees this
                    // message.
                    ToastUtil.show("此操作需要相机权限，未能获取");
                }
            }
        });
    }

    /**
     * Final confirmation. With faceState set, the user is sent to face detection and cancellation
     * waits for its result; otherwise the request is sent at once.
     */
    private void doUnRegis()
    {
        UserWarnDialog userWarnDialog = new UserWarnDialog(this);
        userWarnDialog.showWithTwoButtons("帐号注销", "请确认是否注销此账号",
                "确认", "取消", view ->{
                    userWarnDialog.dismiss();
                    if (faceState) {
                        Intent intent = new Intent(EliminateReasonActivity.this, FaceDetectExpActivity.class);
                        intent.putExtra("matchType", FACE_MATCH_TYPE_TRANSFER);
                        startActivityForResult(intent, FACECHECK);
                    } else {
                        finishUnRegis();
                    }
                },
                view ->{
                    userWarnDialog.dismiss();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FACECHECK:
                // Cancels only when the result code is WITHDRAWSLCODE and the isOne extra is true.
                // The && guard means data is read only after the code matches.
                if (resultCode == FaceDetectExpActivity.WITHDRAWSLCODE && data.getExtras().getBoolean("isOne")) {
                    finishUnRegis();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the chosen reason and, on success, tears down the session. The uid is read for
     * cleanPush before clearSaveUser, so this order must hold.
     */
    private void finishUnRegis() {
        UserService.getUserService().userEliminate(adapter.reasonText, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... values) {
                ToastUtil.show(values[0].toString());
                PushMessageUtilNew.cleanPush(UserService.getUserService().getSavedUser().getUid() + "");
                MMKV.defaultMMKV().remove("user");
                UserService.getUserService().clearSaveUser();
                Intent intent = new Intent(EliminateReasonActivity.this, LoginActivity.class);
                intent.setClass(EliminateReasonActivity.this, LoginActivity.class);
                // Clearing the task means Back from the login screen cannot return to these
                // screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }).get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eliminate_reason);
        unbinder = ButterKnife.bind(this);
        initTooler();
        initView();
        // ButterKnife binding must come before initView, which uses lv_text_view and btnNext.
        iniData();
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the bound view fields; guarding with null keeps a repeat call from
        // throwing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish(); // 关闭当前 Activity
        }
        return true;
    }

    /**
     * Single-choice list built on plain radio buttons: states maps the position, as a string, to
     * whether that row is selected, and reasonText holds the selected row's text.
     */
    public static class MyAdapter extends BaseAdapter {
        HashMap<String, Boolean> states = new HashMap<>();
        private List<String> listText;
        private Context context;
        public String reasonText;

        public MyAdapter(List<String> listText, Context context) {
            this.listText = listText;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listText.size();
        }

        @Override
        public Object getItem(int position) {
            return listText.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused, so the click listener and checked state are reset on every call for
            // the current position.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.radiobox, null);
            }

            TextView mtv = (TextView) convertView.findViewById(R.id.fruitName);
            RadioButton mCheckBox = (RadioButton) convertView.findViewById(R.id.radioButton);
            mtv.setText(listText.get(position));

            // Every stored entry is cleared before this row is marked, then the list redraws.
            // Example: clicking position 2 gives {"0":false,"1":false,"2":true,…} and reasonText
            // "我是货主，注册错了".
            mCheckBox.setOnClickListener(v -> {
                for (String string : states.keySet()) {
                    states.replace(string, false);
                }
                states.put(String.valueOf(position), true);
                reasonText = listText.get(position);
                notifyDataSetChanged();
            });
            boolean res;
            // A position not yet in the map is recorded as false, so the map fills in as rows are
            // first drawn.
            if (states.get(String.valueOf(position)) == null || !states.get(String.valueOf(position))) {
                res = false;
                states.put(String.valueOf(position), false);
            } else {
                res = true;
            }
            mCheckBox.setChecked(res);
            return convertView;
        }
    }
}
