/*
 * Static helpers that fill detail sections on screen. Each helper takes views that may be null
 * plus the data, sets visibility from the data, and writes formatted text only when the section is
 * shown. Each null view is skipped on its own, so callers can pass views that a layout lacks.
 */
package com.car.portalDriver.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 各信息区块的显示设置工具
 */
public abstract class SectionViews {

    // 费用板块
    public static void setFreightSection(@Nullable TextView freightSection,
                                         @Nullable TextView feeValue,
                                         boolean hasFreight,
                                         long fee) {
        if (freightSection != null) freightSection.setVisibility(hasFreight ? View.VISIBLE : View.GONE);
        // The fee is divided by 100 in long arithmetic, so any remainder is cut off: a fee of
        // 12345 shows "123元".
        if (hasFreight && feeValue != null) feeValue.setText(String.format("%s元", fee / 100));
    }

    // 是否需要发票
    public static void setInvoiceSection(@Nullable View infoAcallback,
                                         @Nullable View tipInvo,
                                         @Nullable TextView invoiceValue,
                                         boolean needInv) {
        // The value text is written for both answers, while the two other views are shown only
        // when an invoice is needed.
        if (invoiceValue != null) invoiceValue.setText(needInv ? "是" : "否");
        if (infoAcallback != null) infoAcallback.setVisibility(needInv ? View.VISIBLE : View.GONE);
        if (tipInvo != null) tipInvo.setVisibility(needInv ? View.VISIBLE : View.GONE);
    }

    // 保价板块
    public static void setSafeMoneySection(@Nullable View insuranceSection,
                                           @Nullable TextView insuranceValue,
                                           @Nullable String amountStr) {
        boolean show;
        // The section shows only for a parseable amount above zero: "0" or "abc" hide it and
        // "12.5" shows it. The text uses the raw string, so "12.50" stays "12.50元".
        if (!TextUtils.isEmpty(amountStr)) {
            try {
                double amount = Double.parseDouble(amountStr);
                show = amount > 0;
            } catch (Exception e) {
                show = false;
            }
        } else {
            show = false;
        }
        if (insuranceSection != null) insuranceSection.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && insuranceValue != null) insuranceValue.setText(String.format("%s元", amountStr));
    }

    public static void setTextOrGone(@Nullable TextView textView,@Nullable String string) {
        if (textView==null)
            return;
        // A null or an empty string hides the view, while any other text, even whitespace, shows
        // it.
        if (TextUtils.isEmpty(string)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(string);
        }
    }
}
