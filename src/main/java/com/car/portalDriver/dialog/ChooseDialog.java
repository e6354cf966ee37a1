/*
 * Yes/no dialog that reports the choice through ChooseReturn.choosed(true or false) and then
 * dismisses. The constructor only stores the texts. onCreate removes the title bar, sets the
 * layout and calls initViews. initViews fills the title, shows each button only when its label is
 * non-null, and adds a centered black TextView for the content. Both buttons route to onClick,
 * which tells them apart by comparing the clicked view with the stored button fields.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

public class ChooseDialog extends Dialog implements View.OnClickListener {
    private CharSequence content;
    private Button btn_sure;
    private Button btn_cancel;
    private TextView tvTitle;
    private CharSequence title;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private LinearLayout tipInfo;
    public ChooseReturn ret;
    private Context mContext;
    private boolean mTitleNeedsUpdate = true;
    public static String date;

    public ChooseDialog(Context context, ChooseReturn chooseReturn, CharSequence title, CharSequence positiveText, CharSequence negativeText, CharSequence content) {
        super(context);
        this.ret = chooseReturn;
        this.mContext = context;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.content = content;
    }

    public final void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        // A null label leaves the button with the visibility the layout gives it.
        if (positiveText != null) {
            btn_sure.setVisibility(View.VISIBLE);
            btn_sure.setText(positiveText);
        }
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        if (negativeText != null) {
            btn_cancel.setVisibility(View.VISIBLE);
            btn_cancel.setText(negativeText);
        }
        // A new content TextView is added as a child of this container each time initViews runs.
        tipInfo = (LinearLayout) findViewById(com.kwad.sdk.R.id.content);
        if (content != null) {

            TextView text = new TextView(mContext);

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(lp);
            text.setText(content);
            // setMinimumWidth takes pixels and setTextSize defaults to scaled pixels, so this
            // gives a 350-pixel minimum width and 20sp text.
            text.setMinimumWidth(350);
            text.setTextSize(20);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);

            tipInfo.addView(text);
        }

        btn_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares identity with the fields set in initViews; clicks from any other view are
        // ignored.
        if (v == btn_cancel) {
            if (ret != null) {
                ret.choosed(false);
            }
            this.dismiss();
        } else if (v == btn_sure) {
            if (ret != null) {
                ret.choosed(true);
            }
            this.dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because the framework rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose);
        initViews();
    }

    public static interface ChooseReturn {
        public void choosed(boolean choosed);

    }
}
