/*
 * Choice dialog for receiving a verification code by SMS or by voice call, which reports the pick
 * to an SmsVoiceListener and then closes.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;
import com.car.portalDriver.databinding.DialogViewTextcodePhoneBinding;

import listener.SmsVoiceListener;

public class PhoneTextVoiceCodeDialog extends Dialog {

    private DialogViewTextcodePhoneBinding binding;
    public SmsVoiceListener phoneSMSVoiceListener;

    public PhoneTextVoiceCodeDialog(@NonNull Context context) {
        super(context);
    }

    public void setPhoneSMSVoiceListener(SmsVoiceListener smsVoiceListener) {
        this.phoneSMSVoiceListener = smsVoiceListener;
    }

    /**
     * SMS reports type 0 and voice type 1; each choice dismisses even when no listener is set, and
     * cancel closes without a callback. Other view ids are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_smsCode:
                if (phoneSMSVoiceListener != null) {
                    phoneSMSVoiceListener.onSMSVoiceType(0);
                }
                dismiss();
                break;
            case R.id.tv_voiceCode:
                if (phoneSMSVoiceListener != null) {
                    phoneSMSVoiceListener.onSMSVoiceType(1);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DialogViewTextcodePhoneBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The layout's click variable is bound to onViewClick, so every button goes through the
        // switch above.
        this.binding.setClickListener(this::onViewClick);
        // Neither the back key nor outside taps close it, so one of the three buttons is the only
        // way out.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStop() {
        binding = null;
        super.onStop();
    }

}
