/*
 * Payment password pad. The caller passes a title, a message and a type: 1 sets a new payment
 * password, 2 checks it for a withdrawal, 3 for a signature or a bank card, 4 for removing a bank
 * card and 5 for a balance payment. Once six digits are typed the screen closes with the type as
 * its result code and the typed password, in plain text, under "pwd"; the caller hashes or signs
 * it. Closing without typing all six digits returns RESULT_CANCELED. "Forgot password" opens the
 * password screen, where the payment password is reset after a face check.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityPasswordcheckBinding;

public class PasswordcheckActivity extends RetriveBaseactivity {

    private ActivityPasswordcheckBinding binding;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordcheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 5);
        binding.textTitle.setText(intent.getStringExtra("title"));
        binding.textMessage.setText(intent.getStringExtra("title_message"));
        // A password being set for the first time cannot have been forgotten.
        binding.rlForget.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.tvForget.setOnClickListener(v -> startActivity(new Intent(this, UpdataPassListActivity.class)));
        binding.imgClose.setOnClickListener(v -> finish());
        TextView[] keys = {binding.textNum0, binding.textNum1, binding.textNum2, binding.textNum3, binding.textNum4,
                binding.textNum5, binding.textNum6, binding.textNum7, binding.textNum8, binding.textNum9};
        for (int i = 0; i < keys.length; i++) {
            final String digit = String.valueOf(i);
            keys[i].setText(digit);
            keys[i].setOnClickListener(v -> {
                if (binding.passEdit.addNumber(digit)) {
                    returnPassword(binding.passEdit.getPassword());
                }
            });
        }
        binding.textNumD.setOnClickListener(v -> binding.passEdit.deleteNumber());
    }

    private void returnPassword(String password) {
        Intent data = new Intent();
        data.putExtra("pwd", password);
        setResult(type, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
