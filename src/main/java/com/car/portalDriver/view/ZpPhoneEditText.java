/*
 * A phone number field shown in groups (138 1234 5678); getPhoneText gives the digits alone.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ZpPhoneEditText extends AppCompatEditText {

    private boolean formatting;

    private int deletedSpaceAt = -1;

    public ZpPhoneEditText(Context context) {
        this(context, null);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting) {
                    deletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                if (deletedSpaceAt > 0 && deletedSpaceAt <= s.length()) {
                    int at = deletedSpaceAt;
                    deletedSpaceAt = -1;
                    formatting = true;
                    s.delete(at - 1, at);
                    formatting = false;
                }
                deletedSpaceAt = -1;
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                if (!sb.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), sb);
                    formatting = false;
                }
            }
        });
    }

    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replaceAll("\\D", "");
    }
}
