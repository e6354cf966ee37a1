/*
 * Builds a title bar by inflating a layout into this horizontal container and keeping handles to
 * its title text, message area, message badge and search icon. The constructor fills the handles
 * and gives the message area a default click that opens NotificationActivity;
 * setMessageClickListener can replace that. The other setters change the title text or switch each
 * area on or off, and setMessageNum only shows or hides the badge.
 */
package com.car.portalDriver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.NotificationActivity;

/**
 * 首页标题自定义view
 */
public class HomeTitleView extends LinearLayout {
    /**
     * Static, so every instance of this bar reads and writes the same count.
     */
    private static int messageNumber = 0;// 消息数量
    private TextView title;
    private RelativeLayout message;
    private TextView msgNum;
    private ImageView search;

    private Context context;

    @SuppressLint("InflateParams")
    public HomeTitleView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the parent, so the layout's children become children of this
        // bar before the findViewById lookups below.
        inflater.inflate(R.layout.title_home, this);
        title = (TextView) this.findViewById(R.id.titleText);
        message = (RelativeLayout) this.findViewById(R.id.home_title_right);
        msgNum = (TextView) this.findViewById(R.id.title_msg_num);
        search = (ImageView) this.findViewById(R.id.search);
        // Kept for the click handler, which starts an activity with it after construction.
        this.context = context;
        bindMessageClick();
    }

    /**
     * A view holds one click listener, so this and setMessageClickListener replace each other;
     * whichever ran last decides what a tap on the message area does.
     */
    public final void bindMessageClick() {
        message.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotificationActivity.class);
                context.startActivity(intent);
            }

        });
    }

    public void setMessageClickListener(OnClickListener listener) {
        message.setOnClickListener(listener);
    }

    /**
     * Zero or negative counts hide the badge and store 0 (e.g. -3 stores 0); positive counts show
     * it and store the value. The badge text is not set here.
     */
    public void setMessageNum(int num) {
        if (num <= 0) {
            msgNum.setVisibility(View.GONE);
            messageNumber = 0;
        } else {
            messageNumber = num;
            msgNum.setVisibility(View.VISIBLE);
        }
    }

    public void setMessageVisible(boolean visible) {
        if (visible) {
            message.setVisibility(View.VISIBLE);
        } else {
            message.setVisibility(View.GONE);
        }
    }

    public void setSearchListener(OnClickListener listener) {
        search.setOnClickListener(listener);
    }

    public void setSearchVisible(boolean visible) {
        if (visible) {
            search.setVisibility(View.VISIBLE);
        } else {
            search.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

}
