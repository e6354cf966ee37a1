/*
 * Renders a chat conversation in a RecyclerView, choosing a right-side send layout for messages
 * whose sender account matches the current IM user and a left-side receive layout for all others.
 * Each BizRequest's payload bytes become text. Payloads carrying headerUrl, timestamp and text
 * keys that parse as ChatInfoEntity JSON use an avatar and the JSON timestamp; other payloads are
 * shown raw with the message timestamp. getTimeLabel decides whether a row shows a
 * time header using oldTime, which is shared across bind calls, so the labels depend on the order
 * in which rows are bound.
 */
package com.car.portalDriver.mimc.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ChatInfoEntity;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.List;

import app.message.BizRequest;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVED = 0;

    /**
     * Held weakly so the adapter does not keep the context alive; it is only read once, in the
     * constructor, to build the inflater.
     */
    private final WeakReference<Context> mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * The caller's list is stored as given, not copied, so later changes to it appear here once
     * the adapter is notified.
     */
    private final List<BizRequest> mData;
    /**
     * Timestamp of the last row that showed a time label, in the same unit as message timestamps;
     * it is reset whenever the last row is bound.
     */
    private long oldTime;

    public ChatAdapter(Context ctx, List data) {
        mContext = new WeakReference<>(ctx);
        mLayoutInflater = LayoutInflater.from(mContext.get());
        mData = data;
    }

    /**
     * Decodes the payload bytes with the platform default charset. Returns an empty string when
     * the request, its message or its payload is null, so callers never receive null.
     */
    public final String getPayloadText(BizRequest bizRequest){
        if(bizRequest != null && bizRequest.getMsg() != null && bizRequest.getMsg().getPayload() != null){
            return new String(bizRequest.getMsg().getPayload());
        }

        return "";
    }

    /**
     * Returns the ChatInfoEntity for a payload carrying the three keys, or null when the keys are
     * missing or the payload does not parse as one.
     */
    public static ChatInfoEntity parseChatInfo(String text) {
        if (!(text.contains("headerUrl") && text.contains("timestamp") && text.contains("text"))) return null;
        try {
            return GsonUtils.fromJson(text, new TypeToken<ChatInfoEntity>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Returns the formatted label when the row should show a time header, or an empty string
     * otherwise. Example: with oldTime at 1,000,000 and the previous row at 600,000, the 400,000
     * ms gap exceeds the 300,000 ms window, so the label is returned and oldTime becomes this
     * timestamp; a 200,000 ms gap returns empty.
     */
    public String getTimeLabel(int position,long timestamp){
        // Non-positive timestamps get no label, including the 0 that onBindViewHolder passes for a
        // null message.
        if(timestamp <= 0){
            return "";
        }
        String timeLabel = DateTimeUtil.chatTimeToStr(timestamp);

        // Binding the newest row restarts the comparison from that row's own time.
        if(position+1 == this.mData.size()){
            oldTime = timestamp;
        }


        // The first row has no predecessor, so it falls through and always returns its label.
        int pos = position-1;
        if(pos >= 0){
            BizRequest lastBizRequest = mData.get(pos);
            String lastMsg = getPayloadText(lastBizRequest);

            // The previous row's time is read from the same source onBindViewHolder uses for it:
            // the JSON field for structured payloads and the message timestamp otherwise.
            final ChatInfoEntity lastConfig = parseChatInfo(lastMsg);
            if(lastConfig != null){
                if( !(oldTime - lastConfig.timestamp <= 5 * 1000 * 60 && oldTime - lastConfig.timestamp >= -5 * 1000 * 60)) {
                    oldTime = timestamp;
                    return timeLabel;
                }else{
                    return "";
                }
            }else{
                long lastTime = lastBizRequest.getMsg() == null ? 0 : lastBizRequest.getMsg().getTimestamp();
                if( !(oldTime - lastTime <= 5 * 1000 * 60 && oldTime - lastTime >= -5 * 1000 * 60)) {
                    oldTime = timestamp;
                    return timeLabel;
                }else{
                    return "";
                }
            }
        }
        return timeLabel;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows sent from the logged-in account use the send type; a null sender counts as
        // received.
        String account = mData.get(position).getFromAccount();
        if (account != null && account.equals(IMUserManager.getInstance().getAccount())) return TYPE_SEND;
        return TYPE_RECEIVED;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BizRequest bizRequest = mData.get(position);
        String payload = getPayloadText(bizRequest);
        long timestamp = bizRequest.getMsg() == null ? 0 : bizRequest.getMsg().getTimestamp();

        // A substring check for the three keys, followed by a JSON parse that must succeed, selects
        // the structured form.
        final ChatInfoEntity config = parseChatInfo(payload);
        if(config != null){
            String timeLabel = getTimeLabel(position,config.timestamp);
            if (holder instanceof ChatSendViewHolder) {
                ChatSendViewHolder holde = (ChatSendViewHolder) holder;
                holde.tv_send.setText(config.text);
                // The avatar URL is the image server base joined to the relative headerUrl, and
                // the launcher icon shows while it loads.
                Glide.with(CarApplication.getInstance()).load(UserService.getUserService().getImgServer() + config.getHeaderUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(holde.img_chat);
                holde.send_time.setText(timeLabel);
                // An empty label hides the header with GONE, so a recycled row does not keep the
                // space of an earlier label.
                holde.send_time.setVisibility(StringUtil.isNullOrEmpty(timeLabel) ? View.GONE : View.VISIBLE);
            } else if (holder instanceof ChatReceiveViewHolder) {
                ChatReceiveViewHolder holde = (ChatReceiveViewHolder) holder;
                holde.tv_receive.setText(config.text);
                Glide.with(CarApplication.getInstance()).load(UserService.getUserService().getImgServer() + config.getHeaderUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(holde.img_chat);
                holde.receive_time.setText(timeLabel);
                holde.receive_time.setVisibility(StringUtil.isNullOrEmpty(timeLabel) ? View.GONE : View.VISIBLE);
            }
        }else{
            String timeLabel = getTimeLabel(position,timestamp);
            if (holder instanceof ChatSendViewHolder) {
                ChatSendViewHolder holde = (ChatSendViewHolder) holder;
                holde.tv_send.setText(payload);
                holde.send_time.setText(timeLabel);
                holde.send_time.setVisibility(StringUtil.isNullOrEmpty(timeLabel) ? View.GONE : View.VISIBLE);
            } else if (holder instanceof ChatReceiveViewHolder) {
                ChatReceiveViewHolder holde = (ChatReceiveViewHolder) holder;
                holde.tv_receive.setText(payload);
                holde.receive_time.setText(timeLabel);
                holde.receive_time.setVisibility(StringUtil.isNullOrEmpty(timeLabel) ? View.GONE : View.VISIBLE);
            }
        }


    }


    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and any value other than TYPE_SEND inflates the
        // left layout.
        if(viewType == TYPE_SEND) {
            View itemView = mLayoutInflater.inflate(R.layout.layout_chat_body_right,parent,false);
            return new ChatSendViewHolder(itemView) ;
        }else {
            View itemView = mLayoutInflater.inflate(R.layout.layout_chat_body_left,parent,false);
            return new ChatReceiveViewHolder(itemView) ;
        }
    }

    public static class ChatSendViewHolder extends RecyclerView.ViewHolder {
        TextView tv_send,send_time;
        CircleImageView img_chat;

        public ChatSendViewHolder(View itemView) {
            super(itemView);
            tv_send = itemView.findViewById(R.id.tv_send);
            img_chat = itemView.findViewById(R.id.img_chat);
            send_time=itemView.findViewById(R.id.send_time);

        }
    }

    public static class ChatReceiveViewHolder extends RecyclerView.ViewHolder {
        TextView tv_receive,receive_time;
        CircleImageView img_chat;

        public ChatReceiveViewHolder(View itemView) {
            super(itemView);
            tv_receive = itemView.findViewById(R.id.tv_send);
            img_chat = itemView.findViewById(R.id.img_chat);
            receive_time=itemView.findViewById(R.id.receive_time);
        }
    }

}
