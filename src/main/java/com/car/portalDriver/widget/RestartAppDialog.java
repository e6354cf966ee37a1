/*
 * A themed dialog with a title, content text and a Yes button. The constructor inflates the
 * layout, binds the three views with ButterKnife and sends Yes clicks to the caller's listener
 * through onCommitClick. onStop releases the bindings once.
 */
package com.car.portalDriver.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;

public class RestartAppDialog extends Dialog {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    private OnOperationClickListener onOperationClickListener;
    private Context context;
    private Unbinder unbinder;

    public RestartAppDialog(Activity context) {
        super(context, 2131887301);
        this.context = context;
        // Must run after context is stored, because inflation uses it. Running it here means the
        // views exist before the dialog is shown.
        initView();
    }

    public final void initView() {
        View view = View.inflate(context, R.layout.dialog_restart_app, null);
        getWindow().setContentView(view);
        // Binding has to follow inflation, and the click wiring below needs tvYes, which this call
        // assigns.
        unbinder = ButterKnife.bind(RestartAppDialog.this, view);
        tvYes.setOnClickListener(this::onYesClick);
    }

    public final void onYesClick(View view) {
        // Without a listener, a Yes click does nothing, and this method never dismisses the
        // dialog.
        if (onOperationClickListener != null) {
            onOperationClickListener.onCommitClick();
        }

    }

    public interface OnOperationClickListener {
        void onCommitClick();
    }

    @Override
    public void onStop() {
        // The null check and reset make a repeated onStop skip unbind, which would otherwise throw
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onStop();
    }

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }
}
