/*
 * Bottom-anchored, full-width form for an emergency contact's name and phone number. onCreate
 * inflates the binding, sizes the window to the screen width, and wires a close click; each show
 * (onStart) wires a throttled save click. Save validates the inputs and hands them to
 * EmergencyContractListener without closing the dialog. Dismissing toggles the soft keyboard and
 * ends the click subscription, and onStop drops the binding, which clearInputs checks for and
 * onStart looks up again.
 */
package com.car.portalDriver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.databinding.DialogEmergencyContractBinding;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import lombok.Setter;

public class ContractDialog extends Dialog implements DialogInterface.OnDismissListener {

    private DialogEmergencyContractBinding binding;
    /**
     * Lombok generates setEmergencyContractListener for this field.
     */
    @Setter
    public EmergencyContractListener emergencyContractListener;

    private final Activity activity;
    /**
     * Holds the save-click subscription so that it can be disposed on dismiss.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ContractDialog(Activity context) {
        super(context, 2131887302);

        activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        binding = DialogEmergencyContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dialogWindow.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // The back key does not close the form; only the close icon or a dismiss call does.
        setCancelable(false);
        setOnDismissListener(this);

        binding.ivCancel.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A dialog shown again after a dismiss does not rerun onCreate, so the binding dropped in
        // onStop is looked up again and the save subscription ended in onDismiss is made anew.
        if (binding == null) {
            binding = DialogEmergencyContractBinding.bind(findViewById(R.id.container));
        }
        // throttleFirst passes the first save click and drops further clicks for 3 seconds; taps
        // at 0 s, 1 s and 3.5 s trigger saves at 0 s and 3.5 s.
        compositeDisposable.add(RxView.clicks(binding.tvSave)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(this::onSaveClick));
    }

    public final void onSaveClick(Unit click) {
        String phone = binding.tvTel.getText().toString().trim();
        String name = binding.tvName.getText().toString().trim();

        // Checks run in order (name, empty phone, then StringUtil.isPhone) and stop at the first
        // failure with a toast, leaving the dialog open for correction.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入：姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (!StringUtil.isPhone(phone)) {
            ToastUtil.show("请输入正确手机号码");
            return;
        }

        // A valid entry does not dismiss the dialog here; closing is up to the listener.
        if (emergencyContractListener != null) {
            emergencyContractListener.onEmergencyAddContract(name,phone);
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
        emergencyContractListener.onContractDialogDismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so that an open keyboard goes away along with the dialog.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Ends the throttled click subscription set up in onStart; clear keeps the container usable
        // for the next show.
        compositeDisposable.clear();
    }

    @Override
    public void onStop() {
        binding = null;
        super.onStop();
    }

    public interface EmergencyContractListener {

        void onEmergencyAddContract(String name,String mobile);
        void onContractDialogDismiss();
    }

    /**
     * The null checks let this run before onCreate or after onStop without touching any views.
     */
    public void clearInputs() {
        if (binding!=null) binding.tvTel.setText("");
        if (binding!=null) binding.tvName.setText("");
    }
}
