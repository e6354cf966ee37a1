/*
 * Shows the driver voting page through a generated data-binding class. onCreate inflates it,
 * routes every bound click to myClick, and then sets up the toolbar and the texts. The explanatory
 * paragraphs get a first-line indent, and one line shows fixed platform figures. Most actions only
 * show a Snackbar saying the feature is waiting to open; the invite action shows a dialog.
 */
package com.car.portalDriver.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityVoteBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.util.ClickUtil;
import com.google.android.material.snackbar.Snackbar;

/**
 * 司机投票页面
 *
 */
public class VoteActivity extends RetriveBaseactivity {

    /**
     * Set in onCreate and cleared in onDestroy, so it is valid only in between.
     */
    private ActivityVoteBinding binding;

    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("用户投票");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Prefixes two placeholder characters and paints them transparent, so the first line
        // starts two character widths in. The span from 0 to 2 covers exactly the prefix; for
        // example "X" becomes a three-character text with only "X" visible. The same is repeated
        // for textView3 to textView5.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                "缩进" + binding.textView2.getText());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.textView2.setText(spannableStringBuilder);

        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(
                "缩进" + binding.textView3.getText());
        spannableStringBuilder2.setSpan(
                new ForegroundColorSpan(Color.TRANSPARENT),
                0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.textView3.setText(spannableStringBuilder2);

        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(
                "缩进" + binding.textView4.getText());
        spannableStringBuilder3.setSpan(
                new ForegroundColorSpan(Color.TRANSPARENT),
                0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.textView4.setText(spannableStringBuilder3);

        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(
                "缩进" + binding.textView5.getText());
        spannableStringBuilder4.setSpan(
                new ForegroundColorSpan(Color.TRANSPARENT),
                0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.textView5.setText(spannableStringBuilder4);

        // Joins the two fixed values after the "平台用户：" label, separated by a space.
        String tip = String.format("平台用户：%s %s", "115万", "2025-04-21");
        binding.textView6.setText(tip);
    }


    public void myClick(View view) {
        // When ClickUtil.isFastClick reports a fast repeat, the click is ignored before any branch
        // runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        final int viewId = view.getId();

        // Views whose ids are not listed below fall through with no effect.
        if (viewId == R.id.text_invite) {
            final UserWarnDialog warnDialog = new UserWarnDialog(this);
            // Asks the user to invite more peers. Only the first label and handler are given, and
            // that handler just dismisses the dialog; the second label and handler are passed as
            // null.
            warnDialog.showWithTwoButtons("行动起来"
                    , "为了早日成功维护行业共同利益，请邀请更多的同行加入，这是团结的根据地"
                    , "好的"
                    , null,
                    v -> warnDialog.dismiss(),
                    null);
        } else if (viewId == R.id.text_submit_proposal) {
            // Snackbar needs a view from which to find a parent; textView1 serves as that anchor
            // for all four messages.
            Snackbar.make(binding.textView1, "提案：等待开放", Snackbar.LENGTH_SHORT).show();

        } else if (viewId == R.id.text_plat_examine) {
            Snackbar.make(binding.textView1, "平台审核：等待开放", Snackbar.LENGTH_SHORT).show();

        } else if (viewId == R.id.text_user_proposal) {
            Snackbar.make(binding.textView1, "发布用户提案：等待开放", Snackbar.LENGTH_SHORT).show();

        } else if (viewId == R.id.text_proposal) {
            Snackbar.make(binding.textView1, "结束提案：等待开放", Snackbar.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener is handed to the binding, and the bound views call it, which forwards to
        // myClick.
        binding.setClickListener(v -> {
            myClick(v);
        });
        // Must run after inflation, because it reads and rewrites the bound text views.
        inittooler();
    }


    @Override
    public void onDestroy() {

        binding = null;
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, and every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
        }

        return true;
    }


}
