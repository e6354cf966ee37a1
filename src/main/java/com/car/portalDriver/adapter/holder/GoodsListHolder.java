/*
 * Caches every view of one goods listing card, so the list adapter can bind a listing without
 * repeated lookups. The constructor resolves the fields once from the item view. Nothing here sets
 * text or visibility, so every value shown comes from the adapter's bind code.
 */
package com.car.portalDriver.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;

public final class GoodsListHolder extends RecyclerView.ViewHolder
{
    public CardView card_goods;
    public TextView goodName;
    public ImageView imgcontact;
    public ImageView img_popover;
    public ImageView img_separate;
    public LinearLayout ll_popover;
    /**
     * Declared as RelativeLayout despite the ll_ prefix. The cast in the constructor requires
     * R.id.ll_data to be a RelativeLayout.
     */
    public RelativeLayout ll_data;
    public AppCompatTextView mtvAdress;
    public AppCompatTextView mtvType;
    public TextView publishTime;
    public TextView txt_company;
    public TextView txt_contacts;
    public TextView txt_goods_distance;
    public TextView txt_id;
    public TextView txt_loading_date;
    public TextView txt_money;
    public TextView txt_price;
    public TextView txt_weight_volume;
    public TextView txt_your_distance;

  public GoodsListHolder(@NonNull View itemView)
  {
    super(itemView);
    // Field names do not always match their ids: imgcontact reads img_contacts, publishTime reads
    // txt_publish_time and goodName reads tv_good_name.
    imgcontact = ((ImageView)itemView.findViewById(R.id.img_contacts));
    card_goods = ((CardView)itemView.findViewById(R.id.card_goods));
    publishTime = ((TextView)itemView.findViewById(R.id.txt_publish_time));
    txt_contacts = ((TextView)itemView.findViewById(R.id.txt_contacts));
    txt_company = ((TextView)itemView.findViewById(R.id.txt_company));
    txt_loading_date = ((TextView)itemView.findViewById(R.id.txt_loading_date));
    txt_goods_distance = ((TextView)itemView.findViewById(R.id.txt_goods_distance));
    // These two are cast to AppCompatTextView, so the layout must declare mtv_adress and mtv_type
    // as AppCompatTextView or a subclass.
    mtvAdress = ((AppCompatTextView)itemView.findViewById(R.id.mtv_adress));
    mtvType = ((AppCompatTextView)itemView.findViewById(R.id.mtv_type));
    txt_price = ((TextView)itemView.findViewById(R.id.txt_price));
    ll_data = ((RelativeLayout)itemView.findViewById(R.id.ll_data));
    img_popover = ((ImageView)itemView.findViewById(R.id.img_popover));
    img_separate = ((ImageView)itemView.findViewById(R.id.img_separate));
    goodName = ((TextView)itemView.findViewById(R.id.tv_good_name));
    txt_your_distance = (TextView)itemView.findViewById(R.id.txt_your_distance);
    // Unlike the lines above, this uses no explicit cast and relies on the generic findViewById to
    // infer TextView.
    txt_id=itemView.findViewById(R.id.txt_id);
  }
}
