/*
 * Title bar that inflates its own layout into itself and finds the title, back, right-hand image
 * and help views. Back and help clicks go through listeners that can be swapped out. With no
 * listener, back finishes the hosting Activity and help opens HelpActivity; setRtnListener and
 * setHelp replace those defaults. Listeners are read at click time, so they can be set at any
 * point after construction.
 */
package com.car.portalDriver.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.HelpActivity;

public class BaseTitleView extends RelativeLayout
{

    private View.OnClickListener clickListener2;
    private View.OnClickListener clickListener;
    private TextView txt_help;
    private TextView title;
    private ImageView backButton;
    private ImageView message;

    @SuppressLint("InflateParams")
    public BaseTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBackgroundResource(R.drawable.red);
        LayoutInflater localLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        localLayoutInflater.inflate(R.layout.widget_basetitle, this);
        title = findViewById(R.id.txtV_title);
        backButton = findViewById(R.id.btnBack);
        message = findViewById(R.id.btnSet);
        txt_help = findViewById(R.id.txt_help);
        // This must run after the findViewById calls; views the inflated layout lacks are skipped
        // by the null checks.
        bindListeners();
    }

    public final void bindListeners()
    {
        if (this.txt_help != null)
        {
            this.txt_help.setOnClickListener(view ->
            {
                onHelpClick(view);
            });
        }
        if (this.backButton != null)
        {
            this.backButton.setOnClickListener(view ->
            {
                onReturnClick(view);
            });
        }
    }

    public final void onHelpClick(View view)
    {
        if (clickListener2 == null)
        {
            // The view's Context is cast to Activity, so a non-Activity context throws
            // ClassCastException here.
            getContext().startActivity(new Intent((Activity) view.getContext(),
                    HelpActivity.class));
        } else
        {
            clickListener2.onClick(view);
        }

    }

    public final void onReturnClick(View view)
    {
        if (this.clickListener == null)
        {
            // This has the same Activity precondition as onHelpClick.
            Activity localActivity = (Activity) view.getContext();
            localActivity.finish();
        } else
        {
            this.clickListener.onClick(view);
        }
    }

    /**
     * 设置帮助按钮是否显示
     */
    public void setHelp(View.OnClickListener onClickListener, boolean isShow)
    {

        // This needs the inflated layout to contain txt_help. Passing a null listener restores the
        // HelpActivity default.
        if (isShow)
        {
            txt_help.setVisibility(VISIBLE);
        } else
        {
            txt_help.setVisibility(GONE);
        }
        this.clickListener2 = onClickListener;
    }

    public void setRtnListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * 设置右边的按钮
     */
    public void setSetInfo(int image, View.OnClickListener onClickListener)
    {
        message.setImageResource(image);
        // The right-hand image gets its listener directly rather than through bindListeners, so
        // this replaces any earlier one.
        message.setOnClickListener(onClickListener);
    }

    public void setTitle(String title)
    {
        this.title.setText(title);
    }

}
