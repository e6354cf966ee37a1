/*
 * Fills a RadioGroup with one styled button per dictionary entry and checks the entry whose name
 * matches checkedName. dip2px converts the dp margins and padding to pixels.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.DataDicEntity;

import java.util.List;

public class RadioButtonHelper {

    public static void addview(Context ctx, RadioGroup rg_day, List<DataDicEntity> arr, String checkedName) {
        for (DataDicEntity model : arr) {
            RadioButton rb_day = (RadioButton) LayoutInflater.from(ctx).inflate(R.layout.radiobutton, null);
            // The button is added before its layout params are read, so the group supplies
            // RadioGroup.LayoutParams for the cast on the next line.
            rg_day.addView(rb_day);
            RadioGroup.LayoutParams params1 = (RadioGroup.LayoutParams) rb_day.getLayoutParams();

            params1.weight = 1;
            params1.width = RadioGroup.LayoutParams.WRAP_CONTENT;
            params1.setMargins(dip2px(ctx, 8), dip2px(ctx, 5), dip2px(ctx, 8), dip2px(ctx, 5));
            rb_day.setLayoutParams(params1);
            rb_day.setPadding(dip2px(ctx, 15), dip2px(ctx, 3), dip2px(ctx, 15), dip2px(ctx, 5));
            rb_day.setGravity(Gravity.CENTER);
            int value = model.getValue();
            // The entry's value becomes the view id and also the hint text, so the group's checked
            // id maps straight back to the value.
            rb_day.setId(value);
            rb_day.setText(model.getName());
            rb_day.setButtonDrawable(null);
            rb_day.setHint(value + "");
            if (checkedName != null && !checkedName.equals("") && checkedName.equals(model.getName()))
                rb_day.setChecked(true);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds to the nearest pixel: at density 1.5, 5dp gives 7.5+0.5=8.0, which
        // becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
