/*
 * Runs the account-cancellation entry screen. onCreate inflates the layout and binds the views,
 * then fills in the phone notice, turns the agreement sentence into a tappable link, and wires the
 * hotline and next buttons. Moving on requires the agreement checkbox to be ticked. The bound view
 * fields are valid only between the bind in onCreate and the unbind in onDestroy.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户注消界面
 */
public class UserEliminateActivity extends RetriveBaseactivity {

    @BindView(R.id.txtBoxOk)
    TextView tvBoxOk;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.boxOk)
    CheckBox boxOk;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Returned by ButterKnife.bind in onCreate. onDestroy nulls it after unbinding, because the
     * binding throws if it is unbound twice.
     */
    private Unbinder unbinder;

    /**
     * Gate for the next button: when the box is unticked it shows a short toast asking the user to
     * read and accept the terms, and it returns false.
     */
    private boolean checkedAgree() {
        if (boxOk.isChecked()) {
            return true;
        } else {
            ToastUtils.showShort("请阅读并勾选接受协议条款");
            return false;
        }
    }


    /**
     * 为同意协议的文字设置可点击的SpannableStringBuilder
     */
    private void getAgreeSpannable(TextView tv) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content1 = "已阅读并同意《示例司机平台账户注销须知》";

        builder.append(content1);
        // Each 《…》 title in the sentence, brackets included, gets a colour span and a click span
        // over the same range.
        Pattern pattern = Pattern.compile("《(.+?)》");
        Matcher matcher = pattern.matcher(content1);
        int count = 0;
        while (matcher.find()) {
            count++;
            String foundStr = matcher.group(0);

            // The sentence holds a single title after six leading characters, so indexStart is 6.
            // The 14-character bracketed title gives indexStop 20, the end of the text.
            int indexStart = (content1).indexOf(foundStr);
            int indexStop = indexStart + foundStr.length();


            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), indexStart, indexStop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ProtoClickableSpan(count), indexStart, indexStop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(builder);
    }


    /**
     * 设置可点击状态
     */
    public class ProtoClickableSpan extends ClickableSpan {
        private int index;

        public ProtoClickableSpan(int index) {
            this.index = index;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Taps that ClickUtil.isFastClick flags are dropped before any page is opened.
            if (ClickUtil.isFastClick()) {
                return;
            }
            Intent intent = new Intent(UserEliminateActivity.this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "eliminate");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps the ClickableSpan defaults, then replaces the link colour with the primary
            // colour and turns the underline off.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorPrimary));
            ds.setUnderlineText(false);
        }

    }


    private void initTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle("账户注销");

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the up arrow. Its tap arrives as android.R.id.home in onOptionsItemSelected,
            // which finishes the screen.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    private void initView() {

        // Three outcomes. With no saved user, the line asks the user to log in again. With a null
        // or empty phone, the line is hidden. Otherwise it names the phone whose driver account
        // will be cancelled.
        if (UserService.getUserService().getSavedUser() == null){
            tvPhone.setVisibility(View.VISIBLE);
            tvPhone.setText("登录状态异常，请重新登录！");


        }else{
            if (StringUtil.isNullOrEmpty(UserService.getUserService().getSavedUser().getPhone())) {
                tvPhone.setVisibility(View.GONE);
            }else{
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("您将注销"+UserService.getUserService().getSavedUser().getPhone()+"的司机账号");
            }

        }


        getAgreeSpannable(tvBoxOk);

        tvCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent phoneCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                phoneCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneCall);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkedAgree()) {
                    return;
                }
                // Reached only after checkedAgree passes. This screen stays open, so back returns
                // here.
                Intent intent = new Intent(UserEliminateActivity.this,EliminateReasonActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. bind must run before initView, which reads those fields.
        setContentView(R.layout.activity_user_eliminate);
        unbinder = ButterKnife.bind(this);
        initTooler();
        initView();
    }


    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, but true is returned for every item, so each selection
        // counts as consumed.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
        }


        return true;
    }
}
