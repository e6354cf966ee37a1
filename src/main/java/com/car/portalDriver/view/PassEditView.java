/*
 * Six-digit payment password field fed by an on-screen number pad: digits are added and removed
 * one at a time and shown as dots. It takes no keyboard input of its own.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

import android.widget.TextView;

public class PassEditView extends TextView {

    /** 支付密码位数 */
    public static final int PASSWORD_LENGTH = 6;

    private final StringBuilder password = new StringBuilder();

    public PassEditView(Context context) {
        this(context, null);
    }

    public PassEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /** Adds one digit; returns true once all six digits are typed. */
    public boolean addNumber(String digit) {
        if (password.length() < PASSWORD_LENGTH) {
            password.append(digit);
            setText(password);
        }
        return password.length() == PASSWORD_LENGTH;
    }

    public void deleteNumber() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            setText(password);
        }
    }

    public void clear() {
        password.setLength(0);
        setText(password);
    }

    public String getPassword() {
        return password.toString();
    }
}
