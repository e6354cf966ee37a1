/*
 * Dialog that shows a ChooseAdapter in a grid. On confirm, it passes the adapter's getChoose()
 * result to ChooseReturn.choosed and dismisses; cancel only dismisses. The binding is inflated in
 * onCreate and nulled in onStop, so the views are reachable only between those two calls.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.car.portalDriver.adapter.ChooseAdapter;
import com.car.portalDriver.databinding.ChooseListLayoutBinding;

public class ChooseListDialog extends Dialog {
    private CharSequence title;
    private ChooseAdapter content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private GridView tipInfo;
    private ChooseListLayoutBinding binding;

    public ChooseReturn ret;
    public static String date;

    public ChooseListDialog(Context context, ChooseReturn chooseReturn, CharSequence title, CharSequence positiveText, CharSequence negativeText, ChooseAdapter content) {
        super(context);
        this.ret = chooseReturn;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.content = content;
    }

    public final void initViews() {
        binding.tvTitle.setText(title);
        if (positiveText != null) {
            binding.btnDatetimeSure.setVisibility(View.VISIBLE);
            binding.btnDatetimeSure.setText(positiveText);
        }
        if (negativeText != null) {
            binding.btnDatetimeCancel.setVisibility(View.VISIBLE);
            binding.btnDatetimeCancel.setText(negativeText);
        }

        binding.selectContent.setAdapter(content);
        binding.btnDatetimeCancel.setOnClickListener(this::onCancelClick);
        binding.btnDatetimeSure.setOnClickListener(this::onSureClick);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onSureClick(View view) {
        // The choice is read from the adapter only when confirm is pressed.
        Object ret = content.getChoose();
        this.ret.choosed(ret);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because the framework rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ChooseListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    @Override
    public void onStop() {
        // Drops the view references once the dialog stops.
        binding = null;
        super.onStop();
    }

    public static interface ChooseReturn {
        public void choosed(Object ret);

    }
}
