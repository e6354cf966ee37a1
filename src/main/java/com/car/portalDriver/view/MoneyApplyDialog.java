/*
 * Shows a withdrawal form where the driver enters an amount in yuan and a remark, then posts it
 * against the commission balance. setMoneyInfo must be called first, since it supplies the token
 * and the balance that submitApply checks against. An input filter keeps the amount at most eight
 * integer digits and two decimal places. submitApply converts yuan to cents, rejects zero or
 * amounts over the balance, and posts asynchronously; only a result of 1 clears the form and
 * closes the dialog.
 */
package com.car.portalDriver.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MoneyApplyDialog extends Dialog implements
        DialogInterface.OnCancelListener {
    /**
     * Balance set by setMoneyInfo; its getCommissionMoney value is compared with amounts in cents.
     */
    private UsersMoneyEnitiy money;
    public MyHttpUtil util;
    private String key;
    private EditText editNum;
    private EditText editMemo;

    /**
     * Checks the whole current text, not the cursor position. Returning null keeps the typed
     * characters and returning "" drops them.
     */
    public InputFilter lengthfilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            System.out.println(source.toString() + "-->" + start + "-->" + end);
            System.out.println(dest.toString() + "-->" + dstart + "-->" + dend);

            // Empty source is a deletion, which is always allowed.
            if ("".equals(source.toString())) {
                return null;
            }

            // A leading "." becomes "0."; a second "." anywhere is dropped.
            if (".".equals(source.toString())) {
                if (dstart == 0) {
                    return "0.";
                } else {
                    if (dest.toString().contains(".")) {
                        return "";
                    }
                }
            }

            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // Eight integer digits with no point yet: "12345678" rejects "9" but accepts ".".
            if (splitArray.length == 1 && splitArray[0].length() == 8) {
                if (!".".equals(source.toString()) && !dValue.endsWith(".")) {
                    return "";
                }
            }

            // Cuts the typed text by the decimals already present minus one: "1.2" plus "3" passes
            // (0 cut), while "1.23" plus "4" cuts one character and yields "".
            if (splitArray.length > 1) {
                int lastSize = splitArray[1].length() - 1;
                if (lastSize > 0) {
                    CharSequence csq = source.subSequence(start, end - lastSize);
                    System.out.println(csq.toString());
                    return csq;
                }

            }

            return null;
        }
    };

    public MoneyApplyDialog(@NonNull Context context) {
        super(context, 2131887302);
        this.setContentView(R.layout.layout_money_apply);
        // Outside taps do not close the form; the close button at the end of the constructor does.
        this.setCanceledOnTouchOutside(false);
        this.setOnCancelListener(this);
        util = new MyHttpUtil();
        editNum = findViewById(R.id.edit_num);
        editMemo = findViewById(R.id.edit_memo);
        editNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        editNum.setFilters(new InputFilter[]{lengthfilter});
        // Set after the input type, so this listener is what admits the "." into the number field.
        editNum.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        // Fills the amount with the full balance text, only when a balance is loaded and positive.
        findViewById(R.id.btn_max).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (money != null && money.getCommissionMoney() > 0) {
                    editNum.setText(String.valueOf(money.getCommissionMoneyStr()));
                }
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the token sent with every post and shows the balance string in the form.
     */
    public void setMoneyInfo(String httpToken, UsersMoneyEnitiy usersMoney) {
        key = httpToken;
        money = usersMoney;
        ((TextView) findViewById(R.id.txt_can_apply_num)).setText(money.getCommissionMoneyStr());
    }

    public final void submitApply() {
        String num = editNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.show("请输入金额（元）");
        } else {
            // Yuan to whole cents: "12.5" gives 1250, which is then compared with the balance.
            int price = (int) Math.rint(Double.valueOf(num) * 100);
            if (price > money.getCommissionMoney()) {
                ToastUtil.show("请输入金额大于总提成余额");
            } else if (price == 0) {
                ToastUtil.show("请输入金额大于0");
            } else {
                String memo = editMemo.getText().toString();
                String url = util.getUrl(R.string.url_moneyApply);
                Map<String, Object> params = new HashMap<>();
                params.put("money", price);
                params.put("httpToken", key);
                params.put("remark", memo);
                // Sent asynchronously; the form stays open until the reply arrives.
                XUtil.Post(url, params, new MyCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        ToastUtil.show(result.getMessage());
                        // Any other result only shows the server message and leaves the entered
                        // values in place.
                        if (result.getResult() == 1) {
                            editNum.setText("");
                            editMemo.setText("");
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtil.show(ex.getMessage());
                    }
                });
            }
        }
    }


    /**
     * Registered in the constructor, so a cancel closes the dialog with no further action.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
