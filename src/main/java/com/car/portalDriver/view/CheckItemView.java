/*
 * Radio button styled as a centred, full-width text item with no visible check mark. It carries an
 * optional integer id that callers attach with setItemId and read back with getItemId.
 */
package com.car.portalDriver.view;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.RadioButton;

import com.car.portalDriver.util.ResourceUtil;

/**
 * 成员项目
 */
public class CheckItemView extends RadioButton
{

    //Id:标识
    private Integer itemId;

    @SuppressLint("NewApi")
    public CheckItemView(Context context)
    {
        super(context);
        ActionBar.LayoutParams param = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, 5, 0, 0);
        param.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(param);
        setPadding(10, 10, 10, 10);
        // A transparent drawable hides the radio circle, so only the padded, centred text remains
        // visible.
        setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTextSize(16);
        setGravity(Gravity.CENTER);
        setTextColor(ResourceUtil.getColor(context,
                2131099894));


    }

    /**
     * This returns null until setItemId has been called.
     */
    public Integer getItemId()
    {
        return itemId;
    }

    public void setItemId(Integer itemId)
    {
        this.itemId = itemId;
    }


}
