/*
 * Shows the driver's bound bank cards and gates adding or removing a card behind account review,
 * face verification and a payment password. onCreate binds the views, creates the presenter, asks
 * the server for the account, face and password state, and then asks for camera permission;
 * onResume reloads the list through the presenter, which hands the cards back to showdata. A long
 * press on a card stores its id and position in card_Id and posint, and a password check is
 * launched. When that check returns, the password is verified and then the delete request is sent.
 * ispayPassWord is shared by the server state check, the password creation callbacks and the
 * add-card click handler.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.MybankcardAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.contract.MybankcardContract;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BankCardEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.permission.PermissionPurposeOverlay;
import com.car.portalDriver.presenter.MybankcardPresenter;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.DefaultDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

/**
 * Acts as the View side of MybankcardContract; the presenter is created in onCreate and can also
 * be replaced through setPresenter.
 */
public class MybankcardActivity extends RetriveBaseactivity implements MybankcardContract.View {


    @BindView(R.id.cv_add_card)
    CardView cv_add_card;
    @BindView(R.id.swip_layout_mybank)
    SwipeRefreshLayout swip_layout_mybank;
    @BindView(R.id.recycler_mybank)
    RecyclerView recyclerMybank;
    /**
     * Used by initdata, the pull-to-refresh listener and the request-code 30 branch to reload the
     * card list.
     */
    private MybankcardContract.Presenter mpresenter;
    private Unbinder unbinder;
    /**
     * Replaced each time showdata receives a non-empty list; the delete callbacks remove the row
     * at posint from whichever adapter is current.
     */
    MybankcardAdapter adapter;
    /**
     * Each dialog field holds its most recent instance so that onDestroy can dismiss it.
     */
    MaterialDialog unBindCardDialog;
    MaterialDialog setPayPWDDialog;
    MaterialDialog vergifyDialog;
    DefaultDialog mDefaultDialog;
    /**
     * Card id and list position of the card picked for unbinding, stored on long press and read by
     * the delete callbacks; both are reset to -1 after a successful delete.
     */
    private int card_Id,posint;
    /**
     * Request code that onActivityResult matches against the face check result.
     */
    private static final int FACECHECK = 120;
    /**
     * Sent as the "matchType" extra when FaceDetectExpActivity is opened from the missing-password
     * dialog.
     */
    private static final String FACE_MATCH_TYPE_TRANSFER = "Transfer";

    /**
     * Request code for the password setup started from the FACECHECK branch of onActivityResult.
     */
    private static final int SETTPASSWORD=121;
    /**
     * True once the server reports a stored payment password or a createPayPassword call succeeds;
     * the add-card buttons read it to choose between card entry and password setup.
     */
    boolean  ispayPassWord=false;

    /**
     * Receives the result of PasswordcheckActivity when a new payment password is being set.
     * Result code 1 means an entered password is in the "pwd" extra; any other code is ignored.
     */
    ActivityResultLauncher<Intent> setResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if(result.getResultCode()==1){
            Intent data = result.getData();
            final String pwd =data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            // The plain password is never sent; only its MD5 digest, upper-cased, goes into the
            // request map under "payPassWord".
            String md5 = MD5.md5(pwd);
            String mdpwd = md5.toUpperCase();
            map.put("payPassWord", mdpwd);

            DriverService.getDriverService().createPayPassword(map, new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    // Marks the password as set so that the next add-card click opens card entry
                    // directly.
                    ispayPassWord=true;
                    ToastUtil.show(args[0]+ "");
                }
            }).get());
        }
    });

    /**
     * Handles the face check opened from the missing-password dialog. Only the result code
     * FaceDetectExpActivity.WITHDRAWSLCODE is acted on.
     */
    ActivityResultLauncher<Intent> faceResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result ->{
        if (result.getResultCode() == FaceDetectExpActivity.WITHDRAWSLCODE) {
            boolean  isOne=result.getData().getBooleanExtra("isOne",false);

            // Password setup is offered only when "isOne" is true and no password is known yet.
            // The failure toast below is shown in every other case, including a passed check when
            // a password is already set.
            if (isOne&&!ispayPassWord) {
                UserWarnDialog userWarnDialog = new UserWarnDialog(MybankcardActivity.this);
                userWarnDialog.showWithTwoButtons("设置支付密码", "由于你没有设置支付密码，请先设置",
                        "设置", "取消", v -> {
                            userWarnDialog.dismiss();
                            Intent intent = new Intent(MybankcardActivity.this, PasswordcheckActivity.class);
                            intent.putExtra("title", "设置支付密码");
                            intent.putExtra("title_message", "请先设置支付密码，完成提现");
                            intent.putExtra("type", 1);
                            // The password entered in PasswordcheckActivity comes back to
                            // setResultLauncher, which creates it on the server.
                            setResultLauncher.launch(intent);
                        },v->userWarnDialog.dismiss());

            } else {
                // The message says the face check failed.
                ToastUtil.show("人脸认证失败!");
            }
        }
    });


    /**
     * Handles the password check launched by the unbind menu item. Codes 3 and 4 both verify the
     * entered password first and delete the card only after that succeeds. Code 3 also sends a
     * signature, while code 4 sends the card id alone.
     */
    ActivityResultLauncher<Intent> activityResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The "pwd" extra is read without a null check, so these branches expect data from
        // PasswordcheckActivity.
        if (result.getResultCode() == 3) {
            Intent data = result.getData();
            final String pwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            String md5 = MD5.md5(pwd);
            String mdpwd = md5.toUpperCase();
            map.put("payPassWord", mdpwd);
            // Verifies the password with the server; on error, the first callback argument is
            // shown as a toast.
            DriverService.getDriverService().inputPayPassWord(map, new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onError(Object... args) {
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    // Built only after verification succeeds, so the card id used is the one
                    // stored when the unbind item was picked.
                    Map<String, Object> bankMap = new HashMap();
                    bankMap.put("bankCardId", card_Id);
                    // The TreeMap keeps its keys in natural order, so "bankCardId" comes before
                    // "payPassword" when XUtil.signMD5Map builds the signature. The hashed
                    // password is used only for signing and is not put into bankMap itself.
                    TreeMap<String, Object> sortMap = new TreeMap<>();
                    String md5 = MD5.md5(pwd);
                    String sort_mdpwd = md5.toUpperCase();
                    sortMap.put("payPassword", sort_mdpwd);
                    sortMap.put("bankCardId", card_Id);
                    String vertifys = XUtil.signMD5Map(sortMap);
                    bankMap.put("sign", vertifys);

                    // A successful delete removes only the local row at posint; the list is not
                    // reloaded from the server here.
                    DriverService.getDriverService().deleteBankCard(bankMap, new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            if (args != null) {
                                // Any non-null argument array counts as success, even an empty
                                // one.
                                adapter.removeItem(posint);
                                card_Id = -1;
                                posint=-1;
                            }
                        }
                    }).get());
                }


            }).get());
        }else  if(result.getResultCode() == 4){
            // Same verify-then-delete chain as code 3, but the delete request has no "sign" entry,
            // and a delete error is shown as a toast.
            Intent data = result.getData();
            final String pwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            String md5 = MD5.md5(pwd);
            String mdpwd = md5.toUpperCase();
            map.put("payPassWord", mdpwd);
            // Uses the same hashing as above, so the server always receives the upper-cased MD5
            // digest.
            DriverService.getDriverService().inputPayPassWord(map, new WeakReference<HttpCallBack>(new HttpCallBack() {

                @Override
                public void onError(Object... args) {
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }
                @Override
                public void onSuccess(Object... args) {
                    Map<String, Object> bankMap = new HashMap();
                    // The map holds only the card id, so no password or signature travels with
                    // this delete.
                    bankMap.put("bankCardId", card_Id);
                    // On success, the same row removal and reset of card_Id and posint as in the
                    // code 3 branch.
                    DriverService.getDriverService().deleteBankCard(bankMap, new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onError(Object... args) {
                            if (args != null && args.length > 0) {
                                ToastUtil.show(args[0].toString());
                            }
                        }
                        @Override
                        public void onSuccess(Object... args) {
                            if (args != null) {
                                adapter.removeItem(posint);
                                card_Id = -1;
                                posint=-1;
                            }
                        }
                    }).get());
                }


            }).get());
        }
    });

    /**
     * Checks whether the driver may add cards at all and decides which dialog to show. The state
     * comes back as a map holding "userAuth", "faceState" and "payPassWord".
     */
    private void initFace() {
        FaceUtil faceUtil = new FaceUtil();
        // Initializes the face SDK through FaceUtil before any face screen can be opened.
        faceUtil.initIfNotSuccess();
        // These overrides only forward to the base class, so errors and failures are handled as
        // HttpCallBack does by default.
        DriverService.getDriverService().findCreatePayPswState(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... args) {
                super.onError(args);
            }

            @Override
            public void onFail(int code, String msg, boolean toLogin) {
                super.onFail(code, msg, toLogin);
            }

            @Override
            public void onSuccess(Object... args) {
                // userAuth and faceState are cast to String and compared with equals, so both are
                // expected to be present in the map.
                if (args != null) {
                    Map map = (Map) args[0];
                    String userAuth = (String) map.get("userAuth");
                    String faceState = (String) map.get("faceState");
                    // Any userAuth other than "1" ends in the review message; that dialog's button
                    // closes this screen.
                    if (!userAuth.equals("1")) {
                        showMessageDialog("温馨提示", "您的账号还未通过审核，无法添加银行卡");
                    } else {
                        // faceState "" means face verification has never been done. "3" and "4"
                        // also lead to showFaceDialog, while "2" means the check is still pending.
                        // Any other value shows nothing.
                        if (faceState.equals("")) {
                            showFaceDialog("您还未进行人脸识别认证，请先进行人脸识别认证，审核通过才能绑定银行卡");

                        } else if (faceState.equals("2")) {
                            showMessageDialog("温馨提示", "请等待“人脸识别”审核通过，不能绑定银行卡。"
                                    + "\n" +
                                    "如果您还没有完成人脸识别采样，请到“我的资料”里面完成。");

                        } else if (faceState.equals("1")) {
                            // Only faceState "1" checks the payment password. A non-empty
                            // "payPassWord" sets ispayPassWord; otherwise the user must pass a
                            // face check before setting one.
                            if (!"".equals(map.get("payPassWord"))) {
                                ispayPassWord=true;
                            } else {
                                // The positive button opens FaceDetectExpActivity through
                                // faceResultLauncher, which leads on to password setup.
                                setPayPWDDialog = new MaterialDialog.Builder(MybankcardActivity.this)
                                        .content("您还未设置支付密码，请先通过人脸认证后设置支付密码，否则无法进行绑卡").positiveText("前往认证")
                                        .onPositive((dialog, which) ->  {if (ClickUtil.isFastClick()) {return;}
                                            Intent intent = new Intent(MybankcardActivity.this, FaceDetectExpActivity.class);
                                            intent.putExtra("matchType", FACE_MATCH_TYPE_TRANSFER);
                                            faceResultLauncher.launch(intent);


                                        }).negativeText("取消").onNegative((dialog, which) ->  {if (ClickUtil.isFastClick()) {return;}
                                            // Cancelling closes the screen, because no card can be
                                            // bound without a payment password.
                                            finish();
                                        }).show();
                            }
                        } else if (faceState.equals("3")) {
                            showFaceDialog("您的人脸识别认证不通过，请先进行人脸识别认证，审核通过才能绑定银行卡");
                        } else if (faceState.equals("4")) {
                            showFaceDialog("您的人脸识别模糊导致认证不通过，请先进行人脸识别认证，审核通过才能绑定银行卡");

                        }
                    }
                }


            }
        }).get());
    }

    /**
     * Uses the application context so the presenter does not hold this activity for the request.
     */
    private void initdata() {
        mpresenter.getdata(CarApplication.getInstance());
    }

    /**
     * Sets the toolbar title to "银行卡" and shows the up arrow, which onOptionsItemSelected handles
     * as finish.
     */
    private void inittooler() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("银行卡");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Both buttons close this screen. "前往认证" first opens FaceLivenessExpActivity, so the user
     * comes back to a fresh instance with the state checked again.
     */
    private void showFaceDialog(String message) {
        vergifyDialog = new MaterialDialog.Builder(this)
                .content(message)
                .positiveText("前往认证").onPositive((dialogInterface, i) ->  {if (ClickUtil.isFastClick()) {return;}
            startActivity(new Intent(MybankcardActivity.this, FaceLivenessExpActivity.class));
            finish();
        }).negativeText("取消").onNegative((dialogInterface, i) ->  {if (ClickUtil.isFastClick()) {return;}
            finish();
        }).show();
    }

    /**
     * The dialog is built only on the first call, so later calls reuse the first title and
     * content. It cannot be cancelled, and its only button closes this screen.
     */
    private void showMessageDialog(String title, String content) {
        if (null == mDefaultDialog) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(MybankcardActivity.this);
            builder.setTitle(title).
                    setMessage(content).
                    setNegativeButton("确认", (dialog, which) ->  {if (ClickUtil.isFastClick()) {return;}
                        mDefaultDialog.dismiss();
                        finish();
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        // Dismissing before showing keeps repeated calls from stacking the same dialog.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();

    }

    /**
     * Sets up pull-to-refresh and a one-column list with vertical dividers between cards.
     */
    public void initView() {
        swip_layout_mybank.setColorSchemeResources(2131099706);
        // The refresh indicator is hidden right after the request is started, without waiting for
        // the presenter to answer.
        swip_layout_mybank.setOnRefreshListener(() -> {
            mpresenter.getdata(CarApplication.getInstance());
            swip_layout_mybank.setRefreshing(false);
        });
        // A span count of 1 makes the grid act as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerMybank.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerMybank.setLayoutManager(gridLayoutManager);
    }

    /**
     * Lets the presenter install itself as this view's presenter, replacing the one created in
     * onCreate.
     */
    @Override
    public void setPresenter(MybankcardContract.Presenter presenter) {
        this.mpresenter = presenter;
    }

    /**
     * Handles results of activities started with startActivityForResult. Request code 20 mirrors
     * activityResultLauncher, FACECHECK mirrors faceResultLauncher, SETTPASSWORD mirrors
     * setResultLauncher, and 30 with result 0 reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 with result 3 verifies the password, then deletes the card with a
        // TreeMap-ordered signature, as in the launcher above.
        if (requestCode == 20 && resultCode == 3) {
            final String pwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            String md5 = MD5.md5(pwd);
            String mdpwd = md5.toUpperCase();
            map.put("payPassWord", mdpwd);
            DriverService.getDriverService().inputPayPassWord(map, new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onError(Object... args) {
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    Map<String, Object> bankMap = new HashMap();
                    bankMap.put("bankCardId", card_Id);
                    // Example: with card_Id 7, the sorted map iterates bankCardId=7 first and then
                    // payPassword with its digest, and that order is what signMD5Map sees.
                    TreeMap<String, Object> sortMap = new TreeMap<>();
                    String md5 = MD5.md5(pwd);
                    String sort_mdpwd = md5.toUpperCase();
                    sortMap.put("payPassword", sort_mdpwd);
                    sortMap.put("bankCardId", card_Id);
                    String vertifys = XUtil.signMD5Map(sortMap);
                    bankMap.put("sign", vertifys);

                    DriverService.getDriverService().deleteBankCard(bankMap, new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            if (args != null) {
                                adapter.removeItem(posint);
                                card_Id = -1;
                                posint=-1;
                            }
                        }
                    }).get());
                }


            }).get());
        }else  if(requestCode == 20 && resultCode == 4){
            // Request code 20 with result 4 runs the unsigned delete after password verification.
            final String pwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            String md5 = MD5.md5(pwd);
            String mdpwd = md5.toUpperCase();
            map.put("payPassWord", mdpwd);
            DriverService.getDriverService().inputPayPassWord(map, new WeakReference<HttpCallBack>(new HttpCallBack() {

                @Override
                public void onError(Object... args) {
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }
                @Override
                public void onSuccess(Object... args) {
                    Map<String, Object> bankMap = new HashMap();
                    bankMap.put("bankCardId", card_Id);
                    DriverService.getDriverService().deleteBankCard(bankMap, new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onError(Object... args) {
                            if (args != null && args.length > 0) {
                                ToastUtil.show(args[0].toString());
                            }
                        }
                        @Override
                        public void onSuccess(Object... args) {
                            if (args != null) {
                                adapter.removeItem(posint);
                                card_Id = -1;
                                posint=-1;
                            }
                        }
                    }).get());
                }


            }).get());
        }
        else if (requestCode == FACECHECK && resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
            // "isOne" defaults to false when it is absent, which leads to the failure toast.
            boolean isOne= data.getBooleanExtra("isOne", false);
            if (isOne&&!ispayPassWord) {
                Intent intent = new Intent(MybankcardActivity.this, PasswordcheckActivity.class);
                intent.putExtra("title", "设置支付密码");
                intent.putExtra("title_message", "请先设置支付密码，完成提现");
                intent.putExtra("type", 1);
                // The password entered here comes back through the SETTPASSWORD branch below.
                startActivityForResult(intent, SETTPASSWORD);
            } else {
                ToastUtil.show("人脸认证失败!");
            }
        }
        else if (requestCode == SETTPASSWORD && resultCode == 1) {
            // Creates the password with the same digest format and sets ispayPassWord only after
            // the server reports success.
            final String pwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            String md5 = MD5.md5(pwd);
            String mdpwd = md5.toUpperCase();
            map.put("payPassWord", mdpwd);

            // This callback is built with the activity passed to its constructor, unlike the
            // others in this file.
            DriverService.getDriverService().createPayPassword(map, new WeakReference<HttpCallBack>(new HttpCallBack(this) {
                @Override
                public void onError(Object... args) {
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }
                @Override
                public void onSuccess(Object... args) {
                    ispayPassWord=true;
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }
            }).get());
        } else if (requestCode == 30 && resultCode == 0) {// 刷新银行卡列表
            // Reloads the card list after the activity started with request code 30 returns result
            // 0.
            mpresenter.getdata(getApplicationContext());
        }
    }

    /**
     * The order matters: views must be bound before inittooler and initView use them, and the
     * presenter must exist before onResume calls initdata.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybankcard);
        // Binds the @BindView fields and the @OnClick handler; onDestroy releases this binding.
        unbinder = ButterKnife.bind(this);
        mpresenter = new MybankcardPresenter(this);
        inittooler();
        initView();
        // Starts the server state check; its dialogs may close this screen before the user acts.
        initFace();
        // Request code 99 is passed through to PermissionPurposeOverlay; nothing in this class
        // matches it later.
        requestPermissions(99, Manifest.permission.CAMERA);

    }

    /**
     * Dismisses every dialog that may still be showing, so none outlives the activity window, then
     * releases the view bindings and result launchers.
     */
    @Override
    public void onDestroy() {
        if (vergifyDialog != null) vergifyDialog.dismiss();
        if (mDefaultDialog != null) mDefaultDialog.dismiss();
        if (unBindCardDialog != null) unBindCardDialog.dismiss();
        if (setPayPWDDialog != null) setPayPWDDialog.dismiss();
        // The unbinder is set to null so a second pass cannot unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // All three launchers were registered when the field initializers ran, so each one is
        // unregistered here.
        setResultLauncher.unregister();
        faceResultLauncher.unregister();
        activityResultLauncher.unregister();
        super.onDestroy();

    }

    /**
     * Only the home/up item has an action, and true is returned for every item, so no item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Reloads the list on every return to the foreground, so a card added in
     * WriteBankCardinfoActivity shows up after going back.
     */
    @Override
    public void onResume() {
        super.onResume();
        initdata();
    }

   /**
    * Fast repeated taps are dropped by ClickUtil before the switch. The add-card ids lead either
    * to card entry or to payment password setup, depending on ispayPassWord.
    */
   @OnClick({R.id.tv_add_card, R.id.tv_goadd, R.id.tv_addbank})
    public void onViewClicked(View view) {if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_bank_back:
                finish();
                break;
            case R.id.cv_add_card:
            case R.id.tv_add_card:
            case R.id.tv_goadd:
            case R.id.tv_addbank:
                // With a known password, card entry opens directly; otherwise the password is set
                // first through setResultLauncher.
                if (ispayPassWord){
                    Intent intent = new Intent(this, WriteBankCardinfoActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MybankcardActivity.this, PasswordcheckActivity.class);
                    intent.putExtra("title", "添加银行卡");
                    intent.putExtra("title_message", "请先设置支付密码，完成绑卡");
                    intent.putExtra("type", 1);
                    setResultLauncher.launch(intent);
                }
                break;
        }
    }


    /**
     * Receives the card list from the presenter. A null or empty list returns without touching the
     * RecyclerView, so any earlier adapter keeps showing.
     */
    @Override
    public void showdata(List<BankCardEntity> data) {
        if (data != null && data.size() > 0) {
            // A new adapter is made for every non-empty list, and the long-click handler is
            // attached to that adapter.
            adapter = new MybankcardAdapter(data);
            recyclerMybank.setAdapter(adapter);
            // A long press shows a one-item menu whose only entry is "解除绑定" (unbind); which == 0
            // selects it.
            adapter.setLongItemClick((view, position, account_id) -> {
                List<String> list = new ArrayList();
                list.add("解除绑定");
                unBindCardDialog = new MaterialDialog.Builder(MybankcardActivity.this)
                        .contentColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131101081))
                        .items(list).itemsCallback((dialog, view1, which, text) -> {
                            if (ClickUtil.isFastClick()) return;
                            if (which == 0) {
                                Intent intent = new Intent(MybankcardActivity.this, PasswordcheckActivity.class);
                                intent.putExtra("title", "解除银行卡");
                                intent.putExtra("title_message", "请先验证支付密码，完成解绑");
                                intent.putExtra("type", 4);
                                activityResultLauncher.launch(intent);
                                // Storing the id and position right after launch still comes
                                // before the result arrives, because the result is delivered
                                // later, once the password screen returns.
                                card_Id = account_id;
                                posint = position;
                            }
                        }).show();
            });
        }

    }

    /**
     * Shows an explanation dialog before the system permission request, and only if the permission
     * is not yet granted.
     */
    public void requestPermissions(int requestCode, String permission) {
        // A null or empty permission name returns at once with no dialog.
        if (permission == null || permission.isEmpty()) {
            return;
        }
        try {
            // When the permission is already granted, nothing is shown.
            if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                shouldShowRequestPermissionRationale(permission);
                UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                userWarnDialog.showWithTwoButtons("权限开启说明", "添加银行卡提供拍照方捷方式添加，需要【摄像头】权限，摄像头用于拍照上传相片，下一个提示框为权限申请，请根据需求决定是否开启",
                        "继续", "拒绝", v -> {
                            userWarnDialog.dismiss();
                            // Runs only after "继续" is chosen; "拒绝" just closes the explanation
                            // dialog and asks for nothing.
                            PermissionPurposeOverlay.request(this, new String[]{permission}, requestCode);


                        },v->userWarnDialog.dismiss());

            }
        } catch (Exception e) {
            // Any exception from the permission check or the dialog is printed and then swallowed,
            // so onCreate still completes.
            e.printStackTrace();

        }

    }
}
