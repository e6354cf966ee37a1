/*
 * Bottom, full-width dialog that asks why an order is cancelled. The reason is either the label of
 * the chosen radio button or free text typed when "other" is chosen. The confirm handler validates
 * the choice and the text, then passes the result to the registered OrderCancelSubmitListener and
 * closes.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ToastUtil;

public class OrderCancelDialogFm extends DialogFragment {

  /**
   * 取消订单可选项Dialog
   */
  Dialog dialog;

  /**
   * 回调
   */
  OrderCancelSubmitListener listener;

  private void initView() {
    EditText et_remark=dialog.findViewById(R.id.et_remarks);
    // Typing stops at 120 characters.
    et_remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
    RadioGroup radioGroup =dialog.findViewById(R.id.rgp_cancel);
    //单选框的监听时间，判断选择的是哪个radioButton
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      if (checkedId == R.id.rb_other) {
        dialog.findViewById(R.id.et_remarks).setVisibility(View.VISIBLE);
        ((EditText)dialog.findViewById(R.id.et_remarks)).setText("");
      } else {
        dialog.findViewById(R.id.et_remarks).setVisibility(View.GONE);
      }
    });
    //关闭
    dialog.findViewById(R.id.btn_close).setOnClickListener(v -> { dismiss();});
    //确认
    dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
      // Taps that come too fast in a row are ignored.
      if (ClickUtil.isFastClick()) {
        return;
      }
      int index = radioGroup.getCheckedRadioButtonId();
      // getCheckedRadioButtonId gives -1 when nothing is checked, so any value of 0 or less means
      // no reason was picked.
      if (index <= 0) {
        ToastUtil.show("请选择取消订单的原因！");
        return;
      }
      String remark;
      if (index != R.id.rb_other) {
        // For a preset reason, the button's label becomes the remark text.
        remark = (String) ((RadioButton)dialog.findViewById(index)).getText();
      }else {
        remark = ((EditText)dialog.findViewById(R.id.et_remarks)).getText().toString();
      }

      // An empty remark gets a different toast depending on whether a preset or "other" was
      // chosen.
      if (TextUtils.isEmpty(remark)) {
        if (index != R.id.rb_other) {
          ToastUtil.show("请选择取消订单的原因！");
        } else {
          ToastUtil.show("请备注取消订单的原因！");
        }
        return;
      }

      // Backstop next to the input filter: for example, 121 characters are rejected here.
      if (remark.length() > 120) {
        ToastUtil.show("输入太多文字了！");
        return;
      }

      // With no listener set, the remark is dropped and the dialog stays open.
      if (listener != null) {
        listener.onRemark(remark);
        dismiss();
      }
    });
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // initView looks up views in this dialog, so it has to run after setContentView below.
    dialog = new Dialog(getActivity(), R.style.common_dialog);
    dialog.setContentView(R.layout.car_dialog_order_cancel);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams composition = window.getAttributes();
    // Anchors the window to the bottom and stretches it across the full width.
    composition.gravity = Gravity.BOTTOM;
    composition.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(composition);

    initView();

    return dialog;
  }

  public void setOrderCancelSubmitListener(OrderCancelSubmitListener listener) {
    this.listener = listener;
  }

  public interface OrderCancelSubmitListener{
    void onRemark(String msg);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // Same guard as the other dialogs: a null or destroyed manager is ignored, and failures are
    // printed.
    if (manager == null) {
      return;
    }
    if (manager.isDestroyed()) {
      return;
    }
    try {
      super.show(manager, tag);
      manager.executePendingTransactions();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
