/*
 * Lets a driver bind or unbind a secondary phone number ("副号"). On create it builds the view
 * binding and toolbar, then asks the server for the current binding. That reply sets bindStatus,
 * bindPhone and bindUid and switches the views between the bound and unbound layouts. The single
 * button listener branches on bindStatus: unbound runs an eligibility check followed by a bind
 * request, and bound sends an unbind request. Every server callback writes the same fields, so the
 * button's next action follows whichever reply arrived last.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityDriverCopyBinding;
import com.car.portalDriver.entity.AssistantFindOptionVo;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.UserAssistantVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DriverCopyActivity extends RetriveBaseactivity {

    /**
     * Holds the inflated layout used by every callback; it is set in onCreate and nulled in
     * onDestroy.
     */
    private ActivityDriverCopyBinding binding;

    /**
     * Chooses the button's branch: false starts the two-step bind flow, true sends an unbind
     * request.
     */
    private boolean bindStatus; //是否绑定了副号
    /**
     * Written from the status reply or from the typed number after a successful bind; the unbind
     * branch leaves it unchanged.
     */
    private String bindPhone; //绑定副号的手机

    /**
     * Taken from the assistant uid in the status or bind reply; the unbind branch leaves it
     * unchanged.
     */
    private int bindUid; //绑定副号的uid


    /**
     * 获取手机绑定信息
     */
    private void initBindInfo() {
        // Sends no parameters. The error and failure overrides only defer to HttpCallBack, so on
        // those paths the views keep their inflated state.
        UserService.getUserService().bindDriverCopyInfo(null, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... error) {
                super.onError(error);
            }

            @Override
            public void onFail(int code, String msg, boolean isBusErrorMsg) {
                super.onFail(code, msg, isBusErrorMsg);
            }

            @Override
            public void onSuccess(Object... result) {
                BaseEntity<UserAssistantVo> entity = (BaseEntity<UserAssistantVo>) GsonUtils.getInstance().fromJson(result[0].toString(), new TypeToken<BaseEntity<UserAssistantVo>>() {
                }.getType());
                if (binding == null) return;
                // Bound means result 1 together with a positive assistant uid. For example, result
                // 1 with assistantUid 0 falls to the else branch and shows the unbound state.
                if (entity.getResult() == 1 && entity.getData().getAssistantUid() > 0) {
                   binding.editBind.setVisibility(View.GONE);
                   binding.btnBind.setText("解 绑");
                   binding.txtBindState.setText(String.format("已绑定 %s:%s", entity.getData().getAssistantUserName(), entity.getData().getAssistantUserTel()));
                   bindStatus = true;
                   bindPhone =entity.getData().getAssistantUserTel();
                   bindUid =entity.getData().getAssistantUid();
                }else {
                    binding.editBind.setVisibility(View.VISIBLE);
                    binding.txtBindState.setText("状态：未绑定副号");
                    binding.txtBindInfo.setVisibility(View.GONE);
                    bindStatus = false;
                }
            }
        }).get());
    }


    private void initToolsbar(){
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("绑定副号");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //设置返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_copy);
        binding = ActivityDriverCopyBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        initToolsbar();
        // The listener is attached before the status reply arrives, so until then bindStatus is
        // still false and a press starts the bind flow.
        binding.btnBind.setOnClickListener(listener);
        // Runs last, after the toolbar and listener are in place, so its reply can update views
        // that already exist.
        initBindInfo();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up item acts: it sets result code 5 and finishes, which matches the back-key
        // handling in onKeyDown.
        switch (item.getItemId()){
            case android.R.id.home:
                setResult(5);
                this.finish();
                break;
            default:
                break;
        }
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key sets the same result code 5 as the up arrow before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(5);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private final View.OnClickListener listener = view -> {
        // Only the bind button is expected here; clicks from any other view do nothing.
        if (view.getId() == R.id.btn_bind) {
            if (!bindStatus) {
                //绑定副号码
                if (StringUtil.isNullOrEmpty(binding.editBind.getText().toString())) {
                    ToastUtil.show("请输入有效副号手机号码");
                    return;
                }

                if (binding.editBind.getText().toString().length() != 11){
                    ToastUtil.show("请输入有效副号手机号码:长度不对");
                    return;
                }

                // Step one of binding: bizType 1 plus the phone asks the server whether that
                // number may be bound.
                Map<String, String> params = new HashMap<>(2);
                params.put("bizType","1");
                params.put("phone", binding.editBind.getText().toString());
                UserService.getUserService().bindDriverCopyOption(params, new WeakReference<>(new HttpCallBack(getApplicationContext()) {

                    @Override
                    public void onSuccess(Object... result) {
                        BaseEntity<AssistantFindOptionVo> entity = (BaseEntity<AssistantFindOptionVo>) GsonUtils.getInstance().fromJson(result[0].toString(), new TypeToken<BaseEntity<AssistantFindOptionVo>>() {
                        }.getType());

                        if (binding == null) return;
                        // Only result 1 with canBind 1 goes on to the bind call. That call
                        // identifies the assistant by the uid from this reply rather than by the
                        // phone number.
                        if (entity.getResult() == 1 && entity.getData().getCanBind() == 1) {
                            Map<String, String> params = new HashMap<>(2);
                            params.put("assistantUid", "" + entity.getData().getUid());
                            params.put("bizType","1");
                            UserService.getUserService().bindDriverCopyBind(params, new WeakReference<>(new HttpCallBack() {
                                @Override
                                public void onError(Object... error) {
                                    super.onError(error);
                                }

                                @Override
                                public void onFail(int code, String msg, boolean isBusErrorMsg) {
                                    super.onFail(code, msg, isBusErrorMsg);
                                }

                                @Override
                                public void onSuccess(Object... result) {
                                    BaseEntity<UserAssistantVo> entity = (BaseEntity<UserAssistantVo>) GsonUtils.getInstance().fromJson(result[0].toString(), new TypeToken<BaseEntity<UserAssistantVo>>() {
                                    }.getType());

                                    if (binding == null) return;
                                    if (entity.getResult() == 1) {
                                        binding.editBind.setVisibility(View.GONE);
                                        binding.btnBind.setText("解 绑");
                                        // The bound label and bindPhone come from the edit text,
                                        // which still holds the typed number; the bind reply
                                        // supplies only the assistant uid.
                                        binding.txtBindState.setText(String.format("已绑定 %s", binding.editBind.getText().toString()));
                                        binding.txtBindInfo.setVisibility(View.GONE);
                                        bindStatus = true;
                                        bindPhone = binding.editBind.getText().toString();
                                        bindUid =entity.getData().getAssistantUid();
                                    } else {
                                        binding.editBind.setVisibility(View.VISIBLE);
                                        binding.txtBindInfo.setText(entity.getMessage());
                                        binding.txtBindInfo.setVisibility(View.VISIBLE);
                                        bindStatus = false;
                                    }

                                }
                            }).get());
                        } else {
                            // A result of -3 shows a long snackbar with the server's overMsg and a
                            // "充值" action that opens DriverReChangeActivity. Other refusals show
                            // the message inline when data came back, or in a short snackbar
                            // otherwise.
                            if (entity.getResult() == -3) {
                                Snackbar snackbar = Snackbar.make(binding.editBind, entity.getOverMsg(), Snackbar.LENGTH_LONG);
                                snackbar.setAction(("充值"), view1 -> {
                                    Intent intent = new Intent(DriverCopyActivity.this, DriverReChangeActivity.class);
                                    startActivity(intent);
                                });
                                snackbar.setActionTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955));
                                snackbar.show();
                            }else if (entity.getData() != null){
                                binding.editBind.setVisibility(View.VISIBLE);
                                binding.txtBindInfo.setText(entity.getMessage());
                                binding.txtBindInfo.setVisibility(View.VISIBLE);
                            }else {
                                Snackbar.make(binding.editBind, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Object... error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String msg, boolean isBusErrorMsg) {
                        super.onFail(code, msg, isBusErrorMsg);
                    }
                }).get());

            } else {
                //解绑
                UserService.getUserService().bindDriverCopyUnBind(null,new WeakReference<>(new HttpCallBack() {
                    // Unbind sends no parameters. Result 1 reshows the input and sets bindStatus
                    // to false so the next press binds again; bindPhone and bindUid keep their old
                    // values. Any other result only toasts the server message.
                    @Override
                    public void onSuccess(Object... result) {
                        BaseEntity<UserAssistantVo> entity = (BaseEntity<UserAssistantVo>) GsonUtils.getInstance().fromJson(result[0].toString(), new TypeToken<BaseEntity<UserAssistantVo>>() {
                        }.getType());
                        if (binding == null) return;
                        if (entity.getResult() == 1) {
                            binding.editBind.setVisibility(View.VISIBLE);
                            binding.btnBind.setText("绑 定");
                            binding.txtBindInfo.setText(entity.getMessage());
                            binding.txtBindInfo.setVisibility(View.VISIBLE);
                            binding.txtBindState.setText("已解绑");
                            bindStatus = false;
                        } else {
                            ToastUtil.show(entity.getMessage());
                        }

                    }
                }).get());

            }
        }
    };
}
