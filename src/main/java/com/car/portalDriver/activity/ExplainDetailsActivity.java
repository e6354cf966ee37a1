/*
 * Shows a fixed two-part explanation screen under a titled toolbar whose up arrow just closes it.
 * Both text blocks pass through createSpannableText, which colours each phrase written between ‘
 * and ’ so the quoted phrases stand out.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExplainDetailsActivity extends RetriveBaseactivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_details);
        // The toolbar must be set up after setContentView, because it is looked up in that layout.
        initeTooler();
        initView();
    }

    private void initView() {
        TextView tvContent_one = findViewById(R.id.tv_content_one);
        TextView tvContent_two = findViewById(R.id.tv_content_two);
        // Numbered items are separated by line breaks, and only the phrases inside ‘ ’ in each
        // item are coloured.
        tvContent_one.setText(createSpannableText("1.当您准备前往装货点前，请在‘我的订单’界面点击‘前往装货’并同意手机定位授权权限，实时记录行车轨迹，未获取定位且未产生行驶轨迹的本平台不予以赔付。\n" +
                 "2.当您前往装货点的途中被货主告知取消装货造成违约的，请点击‘我的订单’界面‘放空投诉’按钮进行投诉申请，同时App将上报您的行驶轨迹作为放空险申报依据," +
                 "\n" +
                 "3.若您正常装到货物，请及时点击‘装货完成’，避免App持续后台定位给手机照成不必要的耗电，同时App将删除您的行车轨迹以保证您的隐私安全\n" +
                 "4.保留好证明货主单方面违约的聊天纪录，截屏等；在我的订单投诉界面右上角发起投诉，48小时内客服人员将会联系您进行理赔。\n" +
                 "5.购买30分钟内托运人取消订单，或者托运人在运单产生7天后取消运单的，本平台不予赔付。"));
        tvContent_two.setText(createSpannableText("被放空时立即收集证据，并在‘我的订单’界面进行‘放空投诉’处理，48小时内客服将联系您处理理赔，也可在App投诉后主动联系我司客服，进行理赔申报。客服电话：400-000-0000 "));
    }

    private void initeTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("放空险说明");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so selections are never passed to the superclass.
        return true;
    }

    // Colours the text between each pair of ‘ ’ quotes, leaving the quotes themselves uncoloured
    private SpannableString createSpannableText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Lazy matching pairs each opening quote with the nearest closing one, so several quoted
        // phrases on one line are coloured separately. At least one character must sit between the
        // quotes, and because . does not match a line break, quotes on different lines are never
        // paired.
        Pattern pattern = Pattern.compile("\\‘(.+?)\\’", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String find = matcher.group(0);
            if (!TextUtils.isEmpty(find)) {
                int start = matcher.start(0);
                // Example: for ‘装货完成’ starting at index s, find has length 6, so the span runs
                // from s+1 to s+5 and covers just the four inner characters.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131101052)), start + 1, start + find.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
