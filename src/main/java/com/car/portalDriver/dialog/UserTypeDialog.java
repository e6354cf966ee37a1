/*
 * Shows a full-width dialog with two buttons that switch between a boss and a driver role, and
 * reports the choice through a UserTypeListener registered with setUserTypeListener.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.car.portalDriver.databinding.DialogUserTypeBinding;

/**用户类型切换dialog**/
public class UserTypeDialog extends Dialog {

    private DialogUserTypeBinding binding;
    private UserTypeListener mUserTypeListener;

    public UserTypeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This must run after onCreate has inflated binding, because binding is null before then.
     */
    public final void bindClickListeners(){
        binding.btnBoss.setOnClickListener(this::onBossClicked);
        binding.btnDriver.setOnClickListener(this::onDriverClicked);
    }

    /**切换 老板 点击**/
    public final void onBossClicked(View view){
        // The dialog is dismissed before the callback. Without a listener, a click only closes the
        // dialog.
        dismiss();
        if(mUserTypeListener != null) mUserTypeListener.onBoss();
    }

    /**切换 司机 点击**/
    public final void onDriverClicked(View view){
        dismiss();
        if(mUserTypeListener != null) mUserTypeListener.onDriver();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUserTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The window attributes are changed after setContentView so the dialog spans the screen
        // width and its height fits the content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        bindClickListeners();
    }

    /**
     * The listener can be set before or after showing, because the buttons read the field at click
     * time.
     */
    public void setUserTypeListener(UserTypeListener listener){
        this.mUserTypeListener = listener;
    }

    public interface UserTypeListener {
        void onBoss();

        void onDriver();
    }

}
