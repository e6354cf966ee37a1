package com.car.portalDriver.mimc.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.ComplaintGoodsActivity;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityConversationBinding;
import com.car.portalDriver.entity.MIMCConversationEntity;
import com.car.portalDriver.entity.MIMCHistoryChatEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.mimc.common.ChatAdapter;
import com.car.portalDriver.mimc.common.IMUserManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mimc.common.MIMCConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.BizRequest;
import app.message.MessageEnvelope;

public class ConversationActivity extends RetriveBaseactivity implements IMUserManager.OnHandleMIMCMsgListener {
    private ActivityConversationBinding binding;
    private final List<BizRequest> mDatas = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private String uid, uName;
    private ChatAdapter chatAdapter;
    private User user;

    public static void start(Activity context, String utop, String uName) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("uid", utop);
        intent.putExtra("uName", uName);
        context.startActivityForResult(intent, 10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = UserService.getUserService().getSavedUser();
        uid = getIntent().getStringExtra("uid");
        uName = getIntent().getStringExtra("uName");
        inittooler();
        initView();
        IMUserManager.getInstance().pullHistoryMessages(uid, user.getUid() + "", DateTimeUtil.getDateLong() + "");
        List<MIMCConversationEntity.Data.Contacts> ol = GsonUtils.fromJson(MMKV.defaultMMKV().getString("UnreadSumList", null), new TypeToken<List<MIMCConversationEntity.Data.Contacts>>() {
        }.getType());
        if (ol == null || ol.isEmpty()) {
            return;
        }
        for (int i = 0; i < ol.size(); i++) {
            if (ol.get(i).getName().equals(uid)) {
                ol.get(i).setUnreadSum(0);
                MMKV.defaultMMKV().putString("UnreadSumList", GsonUtils.toJson(ol));
                return;
            }
        }
    }

    private void initView() {
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        binding.btnSend.setOnClickListener(view -> {
            String msg = binding.editConten.getText().toString();
            if (msg.replace(" ", "").replace("\n", "").isEmpty()) {
                return;
            }
            if (StringUtil.isNullOrEmpty(uid) || StringUtil.isNullOrEmpty(msg)) {
                return;
            }
            Map<String, Object> chatMap = new HashMap<>();
            if (StringUtil.isNullOrEmpty(user.getPersonImage())) {
                if (MMKV.defaultMMKV().contains("headurl")) {
                    chatMap.put("headerUrl", MMKV.defaultMMKV().getString("headurl", "").replace("https://www.portal-host.example/portalWeb", ""));
                } else {
                    chatMap.put("headerUrl", "");
                }
            } else {
                chatMap.put("headerUrl", user.getPersonImage());
            }
            chatMap.put("timestamp", DateTimeUtil.getDateLong());
            chatMap.put("cname", user.getCname());
            chatMap.put("text", msg);

            String execMapData = JSON.toJSONString(chatMap);
            IMUserManager instance = IMUserManager.getInstance();
            if (instance.getMIMCUser() != null) {
                instance.sendMessage(uid, execMapData.getBytes(), "TEXT");
                binding.editConten.setText("");
            }
        });
        WeakReference<ConversationActivity> mChatActivityWeak = new WeakReference<>(this);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(mChatActivityWeak.get()));
        chatAdapter = new ChatAdapter(this, mDatas);
        binding.rvChat.setAdapter(chatAdapter);
        chatAdapter.notifyItemChanged(0, mDatas.size());
    }

    public final void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(uName);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void loadHistoryMessages(String msg, ObservableEmitter<Integer> e) {
        if (!StringUtil.isNullOrEmpty(msg)) {
            Log.i("onHandleAllConversation", "onHandleAllConversation: " + msg);
            MIMCHistoryChatEntity entity = GsonUtils.fromJson(msg, new HistoryChatTypeToken().getType());
            if (entity != null && entity.data != null && entity.data.messages != null) {
                int row = Math.min(entity.data.getRow(), entity.data.messages.size());
                for (int i = 0; i < row; i++) {
                    MIMCHistoryChatEntity.Data.Messages msgs = entity.data.messages.get(i);
                    try {
                        if (StringUtil.isNullOrEmpty(msgs.payload)) {
                            continue;
                        }
                        byte[] payloadBytes = Base64.decode(msgs.payload, Base64.NO_CLOSE);
                        if (payloadBytes == null || payloadBytes.length == 0) {
                            continue;
                        }
                        Object parsed = JSON.parse(new String(payloadBytes));
                        if (!(parsed instanceof Map)) {
                            continue;
                        }
                        Map<?, ?> map = (Map<?, ?>) parsed;
                        BizRequest bizRequest = new BizRequest();
                        MessageEnvelope messageEnvelope = new MessageEnvelope();
                        // payload 为 JSON 数组时取其字节，否则使用整段解码后的数据
                        if (map.get("payload") instanceof JSONArray) {
                            messageEnvelope.setPayload(((JSONArray) map.get("payload")).to(byte[].class));
                        } else {
                            messageEnvelope.setPayload(payloadBytes);
                        }
                        messageEnvelope.setTimestamp(msgs.ts);
                        messageEnvelope.setMsgId((String) map.get("msgId"));
                        if (map.get("version") instanceof Number) {
                            messageEnvelope.setVersion(((Number) map.get("version")).intValue());
                        }
                        bizRequest.setFromAccount(msgs.fromAccount);
                        bizRequest.setBizType(msgs.bizType);
                        bizRequest.setSingle(true);
                        bizRequest.setMsg(messageEnvelope);
                        // the list is the adapter's, read on the main thread: added there too
                        runOnUiThread(() -> mDatas.add(bizRequest));
                    } catch (Exception ex) {
                        Log.e("ConversationActivity", "skip malformed history msg: " + ex.getMessage());
                    }
                }
                e.onNext(1);
                e.onComplete();
            }
        } else {
            e.onComplete();
        }
    }

    public final void refreshChatView(Integer value) {
        chatAdapter.notifyItemRangeChanged(0, chatAdapter.getItemCount());
        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        IMUserManager.getInstance().setHandleMIMCMsgListener(this);
    }

    @Override
    public void onHandleMessage(BizRequest msg) {
        if (msg.getFromAccount().equals(uid) || msg.getFromAccount().equals(user.getUid().toString())) {
            int index = mDatas.size();
            mDatas.add(msg);
            chatAdapter.notifyItemInserted(index);
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onHandleStatusChanged(MIMCConstant.OnlineStatus status) {
    }

    @Override
    public void onHandleGroupMessage(BizRequest msg) {
    }

    @Override
    public void onHandleQueryOnCount(String data) {
        try {
            compositeDisposable.add(Observable.create((ObservableOnSubscribe<Integer>) e -> loadHistoryMessages(data, e))
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::refreshChatView,
                            throwable -> Log.e("ConversationActivity.onHandleQueryOnCount", throwable.getMessage()),
                            () -> Log.i("ConversationActivity.onHandleQueryOnCount", "run: finish")));
        } catch (Exception e) {
            Log.e("ConversationActivity.onHandleQueryOnCount", e.getMessage());
        }

    }

    @Override
    public void onDestroy() {
        binding = null;
        IMUserManager.getInstance().removeHandleMIMCMsgListener(this);
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558401, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 获取菜单项的 Id ，判断用户点击了什么位置
        int id = item.getItemId();

        //对home（也就是返回键）进行监听
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.live_out) { //处理投诉的点击事件
            Intent intent = new Intent(this, ComplaintGoodsActivity.class);
            if (IMUserManager.getInstance().getMIMCUser() != null) {
                intent.putExtra("sessionByUid", uid);
                startActivity(intent);
            }
        }
        return true;
    }
}
