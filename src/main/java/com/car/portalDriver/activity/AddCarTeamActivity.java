/*
 * Creates a fleet (车队) from a name and a description, both of which must be non-blank after
 * trimming, by passing them to UserService.motorcadeSave. On success the screen shows the returned
 * message, hands result code 100 with an ADDFLEET extra of 0 back to its caller and closes. The
 * ButterKnife binding made in onCreate is released in onDestroy. onResume focuses the name field
 * and raises the keyboard, and onPause hides the keyboard again.
 */
package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.WindowInsetsHelper;

import java.lang.ref.WeakReference;

public class AddCarTeamActivity extends AppCompatActivity {
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.edit_car_team_name)
    EditText editCarTeamName;
    @BindView(R.id.edit_car_team_describe)
    EditText editCarTeamDescribe;

    private Unbinder unbinder;

    private void initeTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("创建车队");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupAutoFocus() {
        // The 100 ms delay lets the resumed window lay out and take focus before isShown is
        // checked and the keyboard is requested.
        editCarTeamName.postDelayed(() -> {
            if (editCarTeamName.isShown() && editCarTeamName.isFocusable()) {
                editCarTeamName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can be null if the focus request did not take, so the keyboard
                // is only asked for when a focused view exists.
                if (imm != null && getCurrentFocus() != null) {
                    imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 100);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, because the binding looks up required
        // views in the window and throws if they are absent.
        setContentView(R.layout.activity_add_car_team);
        WindowInsetsHelper.applyToContentView(this);
        unbinder = ButterKnife.bind(this);

        initeTooler();
    }

    @Override
    public void onDestroy() {
        // The null check and the reset keep unbind from running twice, since a second call throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Only the toolbar's up arrow is acted on. Returning true for every item means no
        // selection is passed on to the superclass.
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the keyboard so it does not stay open over whatever screen takes over.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupAutoFocus();
    }

    @OnClick({
            R.id.btn_register,
    })
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.btn_register) {
            // Trimming makes a name of only spaces count as empty. For example, "  " becomes "", a
            // toast is shown and no request is sent.
            if (StringUtil.isNullOrEmpty(editCarTeamName.getText().toString().trim())) {
                ToastUtil.show("车队名称不能为空");
                return;
            }
            String motocadeName = editCarTeamName.getText().toString().trim();
            if (StringUtil.isNullOrEmpty(editCarTeamDescribe.getText().toString().trim())) {
                ToastUtil.show("车队描述不能为空");
                return;
            }
            String motocadeDes = editCarTeamDescribe.getText().toString().trim();

            UserService.getUserService().motorcadeSave(motocadeName, motocadeDes,
                    (HttpCallBack) new WeakReference<>(new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... response) {
                    // The screen closes only when a non-null response arrives. response[0] is
                    // turned into text by concatenation, so a null first element shows "null".
                    if (response != null) {
                        ToastUtil.show(response[0] + "");
                        Intent intent = new Intent();
                        intent.putExtra("ADDFLEET", 0);

                        // The caller receives result code 100 with ADDFLEET = 0 in its
                        // onActivityResult.
                        AddCarTeamActivity.this.setResult(100, intent);
                        AddCarTeamActivity.this.finish();
                    }
                }

                @Override
                public void onError(Object... errMsg) {
                    ToastUtil.show(errMsg.length > 0 ? errMsg[0] + "" : "");
                }

            }).get());
        }
    }
}
