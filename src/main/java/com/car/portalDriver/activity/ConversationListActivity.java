package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.ConversationAdapter;
import com.car.portalDriver.databinding.ActivityConversationListBinding;
import com.car.portalDriver.entity.ChatInfoEntity;
import com.car.portalDriver.entity.MIMCConversationEntity;
import com.car.portalDriver.mimc.common.ChatAdapter;
import com.car.portalDriver.mimc.common.IMUserManager;
import com.car.portalDriver.mimc.ui.ConversationActivity;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mimc.common.MIMCConstant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.message.BizRequest;

public class ConversationListActivity extends RetriveBaseactivity
        implements IMUserManager.OnHandleMIMCMsgListener,
        OnItemSwipeListener, IMUserManager.OnHandleMsgListListener {
    private static final String TAG = "ConversationListActivity";
    private ConversationAdapter conversationAdapter;
    private ActivityConversationListBinding binding;
    private OnItemClickListener onItemClickListener;
    private int choosePosition = -1;
    private final List<MIMCConversationEntity.Data.Contacts> contactsList = new ArrayList<>();
    private static MyHandler mHandler;
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("会话列表");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, ConversationListActivity.class);
        context.startActivity(intent);
    }

    /**
     * View reset.
     * 当item我们手指松开，重置View之后回调
     */
    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        Log.d(TAG, "View reset: " + pos);
    }
    public void initView() {
        conversationAdapter = new ConversationAdapter(contactsList);
        conversationAdapter.getDraggableModule().setSwipeEnabled(true);
        conversationAdapter.getDraggableModule().setOnItemSwipeListener(this);
        //正常的会话是可以左右滑动的，也可以上下拖动，但是我们只想要左滑的，所以设置为START
        conversationAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START);
        //设置滑动阈值
        conversationAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeThreshold(3);
        onItemClickListener = (adapter, view, position) -> {
            String json = contactsList.get(position).lastMessage.payload;
            byte[] bytes1 = Base64.decode(json, Base64.NO_CLOSE);
            String jsonString = new String(bytes1);
            Map map = (Map) JSON.parse(jsonString);
            String payload;
            if (map.containsKey("payload")) {
                JSONArray array = (JSONArray) map.get("payload");
                payload = new String(array.to(byte[].class));
            } else {
                payload = "";
            }
            ChatInfoEntity chatInfoEntity = ChatAdapter.parseChatInfo(payload);
            if (chatInfoEntity != null) {
                ConversationActivity.start(this, contactsList.get(position).name, chatInfoEntity.cname);
            }else
                ConversationActivity.start(this,contactsList.get(position).name,"");
            choosePosition = position;
        };
        conversationAdapter.setOnItemClickListener(onItemClickListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.rvConversationList.setLayoutManager(gridLayoutManager);
        binding.rvConversationList.setAdapter(conversationAdapter);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            boolean flag = data.getBooleanExtra("isRefresh", false);
            if (flag) {
                onHandleMessage(null);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mHandler = new MyHandler(this);
        inittooler();
        initView();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        onItemClickListener = null;
        conversationAdapter.setOnItemClickListener(null);
        conversationAdapter = null;
        binding = null;
        super.onDestroy();
    }
    @Override
    public void onHandleAllConversation(String allConversations) {
        MIMCConversationEntity conversationEntity = GsonUtils.fromJson(allConversations, new TypeToken<MIMCConversationEntity>() {
        }.getType());
        List<MIMCConversationEntity.Data.Contacts> contacts = conversationEntity.data.contacts;
        String string = MMKV.defaultMMKV().getString("UnreadSumList", null);
        List<MIMCConversationEntity.Data.Contacts> unReadSumList = GsonUtils.fromJson(string, new TypeToken<List<MIMCConversationEntity.Data.Contacts>>() {
        }.getType());
        if (unReadSumList == null || unReadSumList.isEmpty()) {
            MMKV.defaultMMKV().putString("UnreadSumList", GsonUtils.toJson(contacts));
        } else {
            if (contacts != null && !contacts.isEmpty()) {
                for (int i = 0; i < unReadSumList.size(); i++) {
                    MIMCConversationEntity.Data.Contacts unRead = unReadSumList.get(i);
                    for (int j = 0; j < contacts.size(); j++) {
                        if (contacts.get(j).name.equals(unRead.name)) {
                            contacts.get(j).setUnreadSum(unRead.unreadSum);
                            //从内存中删除已经被清空会话的会话列表
                            if (unRead.isClose) {
                                contacts.remove(j);
                                j--;
                            }
                        }
                    }
                }
                MMKV.defaultMMKV().putString("UnreadSumList", GsonUtils.toJson(contacts));
            }
        }
        contactsList.clear();
        contactsList.addAll(contacts);
        if (!isFinishing() && mHandler != null) {
            Message message = Message.obtain();
            message.what = 1;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onHandleGroupMessage(BizRequest message) {
        Log.e(TAG, "onHandleGroupMessage: " + message.getBizType());
    }

    @Override
    public void onHandleMessage(BizRequest message) {
        String list = MMKV.defaultMMKV().getString("UnreadSumList", null);
        if (StringUtil.isNullOrEmpty(list))
            return;
        List<MIMCConversationEntity.Data.Contacts> finalList = GsonUtils.fromJson(list, new TypeToken<ArrayList<MIMCConversationEntity.Data.Contacts>>() {
        }.getType());
        contactsList.clear();
        contactsList.addAll(finalList);
        Message message1 = Message.obtain();
        message1.what = 1;
        mHandler.sendMessage(message1);
    }

    @Override
    public void onHandleQueryOnCount(String onCount) {

    }

    @Override
    public void onHandleStatusChanged(MIMCConstant.OnlineStatus status) {
        Log.e(TAG, "onHandleStatusChanged: " + status.toString());
    }

    private final Paint paintText = new Paint();

    @Override
    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        canvas.drawColor(ResourceUtil.getColor(this , R.color.color_eb5053));
        Log.d(TAG, "onItemSwipeMoving: " + dX + "/" + dY);
        paintText.setColor(ResourceUtil.getColor(this ,com.kwad.sdk.R.color.white));
        paintText.setAntiAlias(true);
        paintText.setTextSize(50f);
        paintText.setTypeface(Typeface.DEFAULT);
        int height = ((RelativeLayout) viewHolder.itemView.findViewById(R.id.rl_card)).getHeight();
        canvas.drawText("删除", -300, height / 2.0F + 30.0F + dY, paintText);
    }

    @Override
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        Log.d(TAG, "view swiped start: " + pos);
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        Log.d(TAG, "View Swiped: " + pos);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                break;
        }
        return true;
    }
    public static class MyHandler extends Handler {
        WeakReference<ConversationListActivity> weakReference;

        public MyHandler(ConversationListActivity conversationListActivity) {
            weakReference = new WeakReference<>(conversationListActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ConversationListActivity activity = weakReference.get();
            if (msg.what == 1 && activity != null) {
                activity.conversationAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        WeakReference<ConversationListActivity> weakReference = new WeakReference<>(this);
        IMUserManager.getInstance().setHandleMIMCMsgListener(weakReference.get());
        IMUserManager.getInstance().setHandleMsgListListener(weakReference.get());
        IMUserManager.getInstance().loadConversations();
    }

}
