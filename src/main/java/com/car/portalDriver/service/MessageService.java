/*
 * The user's messages and goods-contact records: the paged message list and its deletion, a
 * goods view and a call to a goods' contact reported to the server, and the screen a message
 * opens (getIntent).
 */
package com.car.portalDriver.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.ConversationListActivity;
import com.car.portalDriver.activity.DealmessageActivity;
import com.car.portalDriver.activity.GoodsInfoActivity;
import com.car.portalDriver.activity.NotificationActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.mimc.ui.ConversationActivity;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageService extends BaseService {

    private static WeakReference<MessageService> messageService;

    public static MessageService getMessageService() {
        MessageService service = null == messageService ? null : messageService.get();
        if (null != service) {
            return service;
        }
        service = new MessageService();
        messageService = new WeakReference<>(service);
        return service;
    }

    /**
     * 消息列表一页：onSuccess(List<NotificationEntity>)
     */
    public void getMessageList(int pageSize, int currPage, HttpCallBack callBack) {
        if (getSavedUser() == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("pageSize", pageSize);
        data.put("currPage", currPage);
        XUtil.Post(util.getUrl(R.string.url_getPushMessage) + getSavedUser().getUid(), data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<List<NotificationEntity>> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<List<NotificationEntity>>>() {
                }.getType());
                if (entity == null) {
                    callBack.onFail(-1, "数据解析失败", true);
                } else if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 删除一条消息
     */
    public void deleteMessage(int id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        handleMessages(data);
    }

    /**
     * 删除全部消息
     */
    public void deleteAllMessage() {
        handleMessages(new HashMap<>());
    }

    private void handleMessages(Map<String, Object> data) {
        if (getSavedUser() == null) {
            return;
        }
        XUtil.Post(util.getUrl(R.string.url_notifical_task_handle) + getSavedUser().getUid(), data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
            }
        });
    }

    /**
     * 浏览货源计数
     */
    public void saveViewGoodsCount(int goodsId, HttpCallBack callBack) {
        Map<String, Object> data = new HashMap<>();
        data.put("goodsId", goodsId);
        XUtil.Post(util.getUrl(R.string.url_saveViewGoodsCount), data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                if (callBack != null) {
                    callBack.onSuccess(json);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callBack != null) {
                    callBack.onError(ex, isOnCallback);
                }
            }
        });
    }

    /**
     * 记录拨打货源联系人电话
     */
    public void saveCallRecordForGoods(Map<String, ?> data, HttpCallBack callBack) {
        XUtil.Post(util.getUrl(R.string.url_uploadCallInfo), data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                if (callBack != null) {
                    callBack.onSuccess(json);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callBack != null) {
                    callBack.onError(ex, isOnCallback);
                }
            }
        });
    }

    /**
     * 消息点开后的页面：货源详情、订单详情、会话；其余类型打开消息列表。extra 为货源/订单/会话对象的编号
     */
    public static Intent getIntent(Context context, String alertType, long messageId, String title, String content, String extra, int type) {
        Intent intent;
        if ("GOODS".equals(alertType)) {
            intent = new Intent(context, GoodsInfoActivity.class);
            if (!TextUtils.isEmpty(extra) && TextUtils.isDigitsOnly(extra)) {
                intent.putExtra("p_goods_id", Integer.parseInt(extra));
            }
        } else if ("ORDER".equals(alertType) || "APPLY_OK".equals(alertType) || "CANCAL_ORDER".equals(alertType)) {
            intent = new Intent(context, DealmessageActivity.class);
            intent.putExtra("orderId", extra);
        } else if ("SendMesToUs".equals(alertType)) {
            if (TextUtils.isEmpty(extra) || "0".equals(extra)) {
                intent = new Intent(context, ConversationListActivity.class);
            } else {
                intent = new Intent(context, ConversationActivity.class);
                intent.putExtra("uid", extra);
                intent.putExtra("uName", title);
            }
        } else {
            intent = new Intent(context, NotificationActivity.class);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
