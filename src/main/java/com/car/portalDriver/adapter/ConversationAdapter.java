/*
 * Binds chat contacts to RecyclerView rows through BaseQuickAdapter, with drag support. For each
 * contact, convert decodes the last message's Base64 payload into JSON and takes an inner byte
 * array as the message text. It also shows the unread count. Text shaped like a ChatInfoEntity is
 * parsed, and the name and avatar are then fetched asynchronously through UserService. Any other
 * text is shown as is, next to the contact's own name.
 */
package com.car.portalDriver.adapter;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ChatInfoEntity;
import com.car.portalDriver.entity.MIMCConversationEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.mimc.common.ChatAdapter;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.view.drop.WaterDrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class ConversationAdapter extends BaseQuickAdapter<MIMCConversationEntity.Data.Contacts, BaseViewHolder> implements DraggableModule {

    /**
     * The list given to the base constructor; removeItem edits this list.
     */
    private final List<MIMCConversationEntity.Data.Contacts> data;

    public ConversationAdapter(List<MIMCConversationEntity.Data.Contacts> data) {
        super(R.layout.item_conversation, data);
        this.data = data;
    }

    /**
     * Image server prefix, read from UserService on the first avatar load and reused for later
     * rows.
     */
    private String imageServerUrl;

    private String getImageServerUrl()
    {
        if(imageServerUrl == null)
            imageServerUrl = UserService.getUserService().getImgServer();
        return imageServerUrl;
    }

    /**
     * Required by DraggableModule: gives the library a BaseDraggableModule bound to this adapter
     * so rows can be dragged or swiped.
     */
    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull  BaseViewHolder helper, MIMCConversationEntity.Data.Contacts item) {

        byte[] decode = Base64.decode(item.lastMessage.payload,Base64.NO_CLOSE);
        String content = new String(decode);

        Map<String,Object> attributes = (Map<String,Object>) JSON.parse(content);
        String message = "";
        // The message stays empty unless the decoded JSON has a payload key, whose value is a JSON
        // array of byte values turned back into a string.
        if(attributes.containsKey("payload")){
            JSONArray jsonArray = (JSONArray) attributes.get("payload");
            message = new String(jsonArray.to(byte[].class));
        }

        WaterDrop waterDrop = helper.getView(R.id.tv_unreadCount);
        if(item.unreadSum > 0){
            waterDrop.setText(item.unreadSum + "");
            waterDrop.setVisibility(View.VISIBLE);
        }else {
            waterDrop.setVisibility(View.GONE);
        }

        // All three keys must appear as substrings, and the message must parse as a
        // ChatInfoEntity, before its text field is shown; otherwise the message shows as it is.
        ChatInfoEntity chatInfoEntity = ChatAdapter.parseChatInfo(message);
        if(chatInfoEntity != null){
            helper.setText(R.id.tv_content,chatInfoEntity.getText());

            // On success the first result is cast to User, which fills the display name. The
            // avatar loads only when the image path is non-empty and lacks the text null. Errors
            // go only to the base callback.
            UserService.getUserService().cnamePersonImage(item.name, new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onError(Object... error) {
                    super.onError(error);
                }

                @Override
                public void onSuccess(Object... datas) {
                    User user = (User) datas[0];
                    helper.setText(R.id.tv_name, user.getCname());
                    if (!StringUtil.isNullOrEmpty(user.getPersonImage()) && !user.getPersonImage().contains("null"))
                        Glide.with(CarApplication.getInstance()).load(getImageServerUrl() + user.getPersonImage())
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                                .into((ImageView) helper.getView(R.id.iv_head));
                }
            }).get());
        }else {
            helper.setText(R.id.tv_content,message);
            helper.setText(R.id.tv_name, item.name);
        }
    }

    /**
     * Removes the entry and animates its removal; the position must be a valid index in the list.
     */
    public void removeItem(int position){
        data.remove(position);
        notifyItemRemoved(position);
    }
}
