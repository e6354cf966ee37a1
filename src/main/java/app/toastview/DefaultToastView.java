/*
 * Builds the default toast view: a wrap-content TextView with centered text, a translucent black
 * rounded background and a small elevation. createView calls each public getter in turn, so a
 * subclass can change one aspect by overriding only that getter. The dp and sp values are
 * converted to pixels with the context's display metrics, so the results depend on screen density.
 */
package app.toastview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.toast.ToastViewProvider;

/**
 * Toast视图
 */
public class DefaultToastView implements ToastViewProvider {
    @Override
    public View createView(Context context) {
        TextView message = new TextView(context);
        // Uses the platform message id, so code that looks up android.R.id.message finds this text
        // view.
        message.setId(android.R.id.message);
        message.setGravity(getTextGravity(context));
        message.setTextColor(getTextColor(context));
        // getTextSize already converts 14sp to pixels, so the size is set in PX units to avoid
        // scaling it a second time.
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int horizontalPadding = getHorizontalPadding(context);
        int verticalPadding = getVerticalPadding(context);
        message.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        message.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        message.setBackground(createBackground(context));
        message.setZ(getElevation(context));
        return message;
    }

    public Drawable createBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // ARGB colour: black at alpha 0xB3, about 70 percent opaque.
        drawable.setColor(0xB3000000);

        // 10dp corner radius; at density 2.0 this becomes 20px.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f,  context.getResources().getDisplayMetrics()));
        return drawable;
    }

    /**
     * 获取水平内边距
     */
    public int getHorizontalPadding(Context context) {
        // Truncated to int: 24dp gives 48px at density 2.0 and 36px at density 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    public int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,  context.getResources().getDisplayMetrics());
    }


    public int getTextGravity(Context context) {
            return Gravity.CENTER;
    }


    public int getTextColor(Context context) {
        // ARGB colour: white at alpha 0xEE, nearly opaque.
        return 0xEEFFFFFF;
    }

    public float getTextSize(Context context) {
            // Uses sp units, so the result follows the user's font scale as well as the screen
            // density.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    public float getElevation(Context context) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,  context.getResources().getDisplayMetrics());
    }
}
