/*
 * Wraps an IWXAPI to send mini program, web page and image messages to WeChat. The constructor
 * creates the API against the application context and keeps the passed context for receiver
 * registration. register registers the app id and a receiver for ACTION_SHARE_RESPONSE, and
 * unregister undoes both. Each share method builds a WXMediaMessage, wraps it in a
 * SendMessageToWX.Req with a timestamped transaction id, sends it and returns this for chaining.
 * Response lets a WeChat result travel through a Parcel under EXTRA_RESULT.
 */
package com.car.portalDriver.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用于分享内容到微信
 */
public class WXShare {

    // 微信APPID
    public static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * Action and extra key that pair a share-result broadcast with ResponseReceiver, which reads
     * the Response from EXTRA_RESULT.
     */
    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";
    public static final String EXTRA_RESULT = "result";

    private IWXAPI api;

    private Context context;

    private ResponseReceiver receiver;
    private ShareListener listener;

    public WXShare(Context context) {
        api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), APP_ID);
        this.context = context;
    }

    /**
     * Appends the current millisecond time to type, so "img" at 12345 ms gives "img12345", and a
     * null type yields the bare timestamp. Two calls with the same type in the same millisecond
     * produce equal ids.
     */
    public final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public WXShare register() {
        api.registerApp(APP_ID);
        receiver = new ResponseReceiver();
        IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
        // From API 33, a receiver registered at runtime must declare its export mode;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return this;
    }

    /**
     * goodIds is appended as-is to the goodsids query of the page path, so it must already be in
     * query-safe form.
     */
    public WXShare shareMiniProgram(int flag, Context context, String url, String title, String desc, String goodIds, Bitmap thumb) {
        // Only warns; the request is still built and sent when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType =0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/share/goodslist/goodslist?goodsids="+goodIds;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        msg.mediaTagName=title;
        // thumb is recycled right after being set, so the caller must not draw or reuse that
        // bitmap after this call.
        msg.setThumbImage(thumb); // 小程序消息封面图片，小于128k
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = 0;// 目前支持会话
        api.sendReq(req);
        return this;
    }

    /**
     * 分享URL
     * @param flag 如果是发送到朋友圈，则为SendMessageToWX.Req.WXSceneTimeline
     *             如果是发送到微信对话，则为0,也可以直接传入0，默认为发送到微信对话
     */
    public WXShare shareWebpage(int flag, Context context, String url, String title, String desc) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
        }
        WXWebpageObject wpo = new WXWebpageObject();
        wpo.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wpo);
        msg.title = title;

        // The thumbnail is always the share_icon drawable, decoded from the given context's
        // resources.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_icon);
        msg.description = desc;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
        return this;
    }

    /**
     * 分享本地图片
     * @param flag 如果是发送到朋友圈，则为SendMessageToWX.Req.WXSceneTimeline
     *             如果是发送到微信对话，则为0,也可以直接传入0，默认为发送到微信对话
     * @param bitmap 要分享的图片
     */
    public WXShare shareImage(int flag, Context context, Bitmap bitmap) {
        // One bitmap backs both the image object and the thumbnail, and it is recycled before
        // sendReq, so callers must not reuse it afterwards.
        WXImageObject imgObj=new WXImageObject(bitmap);
        //定义一个WXMediaMessage，需要将WXImageObject setting给它，才会分享图片
        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=imgObj;
//        设置微信缩略图
        msg.setThumbImage(bitmap);
        bitmap.recycle();
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction=buildTransaction("img");
        req.message=msg;
        req.scene = flag;

        api.sendReq(req);

        return this;
    }

    /**
     * Exceptions are caught, so calling this without a prior register, when unregisterReceiver
     * rejects the receiver, only prints a stack trace.
     */
    public void unregister() {
        try {
            api.unregisterApp();
            context.unregisterReceiver(receiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public IWXAPI getApi() {
        return api;
    }


    public void setListener(ShareListener wxShareResult) {
    }

    /**
     * Registered by register for ACTION_SHARE_RESPONSE. It reads the Response from EXTRA_RESULT
     * and returns when no listener is set.
     */
    public class ResponseReceiver extends BroadcastReceiver {

        private ResponseReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Response resp = intent.getParcelableExtra(EXTRA_RESULT);
            if (listener == null)
                return;
        }

    }

    /**
     * Parcelable copy of a BaseResp. It declares its own errCode, errStr, transaction and openId
     * fields and stores the type and the checkArgs result, which getType and checkArgs return
     * instead of recomputing.
     */
    public static class Response extends BaseResp implements Parcelable {

        public int errCode;

        public String errStr;

        public String transaction;

        public String openId;

        private boolean checkResult;

        private int type;

        /**
         * resp.checkArgs() is evaluated once here, so later changes to resp do not alter the
         * stored result.
         */
        public Response(BaseResp resp) {
            this.errCode = resp.errCode;
            this.errStr = resp.errStr;
            this.transaction = resp.transaction;
            this.openId = resp.openId;
            this.type = resp.getType();
            this.checkResult = resp.checkArgs();
        }

        @Override
        public int getType() {
            return this.type;
        }

        @Override
        public boolean checkArgs() {
            return this.checkResult;
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel parcel) {
                return new Response(parcel);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        /**
         * Reads fields in exactly the order writeToParcel writes them: errCode, errStr,
         * transaction, openId, type, then checkResult as a byte where any non-zero value is true.
         * The two methods must change together.
         */
        public Response(Parcel parcel) {
            this.errCode = parcel.readInt();
            this.errStr = parcel.readString();
            this.transaction = parcel.readString();
            this.openId = parcel.readString();
            this.type = parcel.readInt();
            this.checkResult = parcel.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.errCode);
            dest.writeString(this.errStr);
            dest.writeString(this.transaction);
            dest.writeString(this.openId);
            dest.writeInt(this.type);
            dest.writeByte((byte) (this.checkResult ? 1 : 0));
        }
    }
}
