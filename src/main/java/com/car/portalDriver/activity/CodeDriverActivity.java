/*
 * Runs one screen of a three-step invitation-code registration and uses the same activity class
 * for every step. The integer classly is read from the launching Intent and then incremented, and
 * it picks what each instance shows and what a tap on txt_center does. Step one checks the typed
 * code through BaseService.getDriverPhone and relaunches this class with classly 1, the
 * comma-separated phone numbers, the driverId and the code. Step two lists those numbers, checks
 * the picked one with getIsRegisted and relaunches with classly 2. Step three collects name and
 * password and calls registerByCode, and a lazily built PopupWindow reports either an
 * already-registered number or a successful registration.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.DriverPhoneAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverPhone;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.BaseService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.util.ArrayList;

//输入邀请码页面
public class CodeDriverActivity extends NewBaseActivity implements View.OnClickListener {

    @BindView(R.id.txt_center)  		TextView txt_center;	   //第二步--注册手机号
    @BindView(R.id.txt_cancel) 		    TextView txt_cancel;       //取消
    @BindView(R.id.eidt_code)      		TextView eidt_code;        //填写邀请码
    @BindView(R.id.code_confirm_password)   EditText code_confirm_password;//确认密码
    @BindView(R.id.phoneText)           TextView phoneText;               //注册手机号
    @BindView(R.id.userEdit)       		EditText userEdit;                 //真实姓名
    @BindView(R.id.passEdit)       		EditText passEdit;                 //密码
    @BindView(R.id.submit)         		Button  submit;                    //注册按钮
    @BindView(R.id.line_code)           LinearLayout line_code;             //填写邀请码
    @BindView(R.id.line_check)              LinearLayout line_check;       //注册协议
    @BindView(R.id.line_step)           LinearLayout line_step;            // 步骤
    @BindView(R.id.check_box)               CheckBox box_ok;               //是否点击注册协议提醒
    /**
     * Prompt above the form; initData sets it to the choose_phone text on step two and to the
     * register_info text on step three.
     */
    @BindView(R.id.txt_prompt)          TextView txt_prompt;

    /**
     * Step labels; initData colors txt_second with mainColor from step two on, and txt_third as
     * well on step three, while txt_first is not changed in this class.
     */
    @BindView(R.id.txt_first)           TextView txt_first;
    @BindView(R.id.txt_second)          TextView txt_second;
    @BindView(R.id.txt_third)           TextView txt_third;

    /**
     * Both step areas act as back buttons: onClick decrements classly and finishes this instance.
     */
    @BindView(R.id.rela_first)          RelativeLayout rela_first;
    @BindView(R.id.rela_second)         RelativeLayout rela_second;

    @BindView(R.id.img_first)           ImageView img_first;
    @BindView(R.id.img_second)          ImageView img_second;

    /**
     * Holds the phone numbers parsed by setPhoneData; a tap stores the row index in selectnum and
     * marks that row in the adapter.
     */
    @BindView(R.id.phone_list)          ListView phone_list;
    private DriverPhoneAdapter driverPhoneAdapter;

    /**
     * txt_toast, btn_login and btn_cencel are found in popupView by initPopupWindow, so they stay
     * null until showPopupWindow has run once.
     */
    private TextView txt_toast;
    private Button btn_login;                    //手机号已注册返回的按钮
    private Button btn_cencel;                   //手机号已注册返回的按钮

    /**
     * Built once by initPopupWindow and then reused; registedClick overwrites the message and
     * button texts, and registeSucClick keeps whatever texts are already there.
     */
    private PopupWindow popupWindow;
    private View popupView;

    private String username;
    private String password;
    private String phone;
    private String code;
    private String confirm_pwd;
    /**
     * Kept as text from the Intent extras; submitRegistInfo turns it into an int with
     * Integer.valueOf, which throws NumberFormatException if it is null or not a decimal integer.
     */
    private String driverId;

    /**
     * baseService serves the code lookup and the registration check, and service serves
     * registration and clearSaveUser; onCreate creates both.
     */
    private BaseService baseService;
    private DriverPhone driverPhone;

    private Unbinder unbinder;
    /**
     * Step counter: 0 until onCreate runs, then the Intent's classly plus one. A first launch with
     * no extra gives 1, the phone-choice screen gives 2 and the form screen gives 3.
     */
    private int classly = 0;
    /**
     * Index of the chosen phone row; it stays 0 until a row is tapped, so step two falls back to
     * the first number.
     */
    private int selectnum = 0;

    private BaseService service;

    //重写Onclick方法
    @Override
    public void onClick(View v) {

        // Drops taps that ClickUtil.isFastClick reports as too quick, so one double tap cannot
        // start two requests or two new screens.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.txt_cancel:            //取消
                finish();
                break;

            case R.id.txt_center:            //类别：邀请码填写
                // The agreement box gates both txt_center steps; when classly is neither 1 nor 2,
                // a checked box leads to no action.
                if(box_ok.isChecked()){    //判断注册协议是否点击同意
                    if(classly == 1) {
                        getDriverPhone();  //准备走网络请求获取填写的邀请码是否已注册
                    }else if(classly == 2){
                        // Reads the number at selectnum; with the list built from "111,222" and no
                        // row tapped, this gives "111".
                        phone = (String) driverPhoneAdapter.getItem(selectnum);
                        isRegisted();
                    }
                }else{
                    ToastUtil.show("请同意协议后再操作！");
                }
                break;

            case R.id.rela_first:            //第一步
                // finish closes this step and shows the instance that launched it, which keeps its
                // own classly.
                classly--;
                finish();
                break;

            case R.id.rela_second:           //第二步
                classly--;
                finish();
                break;

            case R.id.submit:

                // Validation and the network call both happen inside submitRegistInfo; the log
                // line below runs whether or not the form was accepted.
                submitRegistInfo();      //点击提交注册信息走网络请求

                DebugLog.i("CodeActivity","\t提交信息！"+phone+"\tid:"+driverId);
                break;

        }
    }

    //获取填写的邀请码是否已注册
    public void getDriverPhone(){
        if (eidt_code==null||eidt_code.getText().toString().equals("")){
            ToastUtil.show("请填写邀请码");
            return;
        }
        // Removes every space, so "AB 12 3" becomes "AB123".
        final String str_code = eidt_code.getText().toString().replace(" ","");

        // Only the success callback is handled; a null or empty result array leaves the screen as
        // it is.
        baseService.getDriverPhone(str_code,new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                if (obj==null || obj.length<=0) {
                    return;
                }
                // Relaunches this class instead of updating the current screen; the new instance
                // reads classly 1 and so opens the phone-choice step.
                Intent intent = new Intent(CodeDriverActivity.this,CodeDriverActivity.class);

                driverPhone = (DriverPhone)obj[0];
                // tels is passed on as one comma-separated string, which the next instance splits
                // in setPhoneData.
                intent.putExtra("tels",driverPhone.getTels());
                intent.putExtra("driverId",driverPhone.getId());
                intent.putExtra("classly",classly);
                intent.putExtra("eidt_code",str_code);

                DebugLog.i("CodeLogin","     "+driverPhone.getTels());
                //传递参数过程。。。
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcode);

        // Fields annotated with @BindView are null until this call, so nothing that touches views
        // may run before it.
        unbinder = ButterKnife.bind(this);

        // This placeholder is replaced by the first successful getDriverPhone response.
        driverPhone = new DriverPhone();
        baseService = new BaseService();
        service = new BaseService();

        // The adapter starts empty; setPhoneData fills it during initData when the Intent carries
        // phone numbers.
        driverPhoneAdapter = new DriverPhoneAdapter(CarApplication.getInstance());
        phone_list.setAdapter(driverPhoneAdapter);

        initData();
        // Must follow initData, which overwrites classly from the Intent; this increment then
        // moves it to the step that txt_center performs on this screen.
        classly++;
        txt_cancel.setOnClickListener(this);
        txt_center.setOnClickListener(this);
        rela_first.setOnClickListener(this);
        // submit gets its listener only in initData on step three; on other steps it has none.
        rela_second.setOnClickListener(this);

        phone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // selectnum decides which number txt_center sends; selectNum only updates the
                // adapter's highlight, and notifyDataSetChanged redraws the rows.
                selectnum = position;
                driverPhoneAdapter.selectNum(position);
                driverPhoneAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            // Nulling unbinder afterwards keeps unbind from running a second time, which the
            // binding rejects with IllegalStateException.
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }

    /**
     *初始化控件
     */
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("邀请码注册");//设置工具栏标题
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        // A missing extra yields 0, which matches neither branch below, so the first screen keeps
        // the code-entry layout.
        classly = intent.getIntExtra("classly",0);
        DebugLog.i("CodeActivity","classly:"+classly);
        if(classly == 1){
            phone = intent.getStringExtra("tels");
            driverId = intent.getStringExtra("driverId");
            code = intent.getStringExtra("eidt_code");

            // Step two hides the code input and shows the list of numbers linked to the code.
            line_code.setVisibility(View.GONE);
            phone_list.setVisibility(View.VISIBLE);
            txt_prompt.setText(getResources().getText(R.string.choose_phone));
            txt_second.setTextColor(this.getResources().getColor(R.color.mainColor));
            img_second.setImageResource(R.mipmap.btn_step_two);
            setPhoneData(phone);
        }else if(classly == 2){
            phone = intent.getStringExtra("tels");
            driverId = intent.getStringExtra("driverId");
            code = intent.getStringExtra("eidt_code");

            txt_second.setTextColor(this.getResources().getColor(R.color.mainColor));
            txt_third.setTextColor(this.getResources().getColor(R.color.mainColor));
            img_second.setImageResource(R.mipmap.btn_step_two);
            // On step three tels holds the single chosen number, so the list gets one row.
            setPhoneData(phone);

            phoneText.setText("注册号码："+phone);
            line_check.setVisibility(View.GONE);
            line_step.setVisibility(View.VISIBLE);
            txt_prompt.setText(getResources().getText(R.string.register_info));
            submit.setOnClickListener(this);
        }
    }

    //设置界面数据
    public void setPhoneData(String tels){
        // String.split drops trailing empty entries, so "111,222," gives two rows; an empty string
        // gives one empty row, and a null tels throws NullPointerException.
        String[] phoneArray = tels.split(",");
        ArrayList<String> list = new ArrayList<>();
        for(int i = 0; i < phoneArray.length; i++){
            list.add(phoneArray[i]);
            DebugLog.i("CodeDriverActivity","  setPhoneData:"+phoneArray[i]);
        }
        driverPhoneAdapter.setList(list);
        driverPhoneAdapter.notifyDataSetChanged();
    }
    /**
     * 初始化弹出窗口布局
     */
    public void initPopupWindow() {
        // Lazy creation keeps a single popup and its view references across calls.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.activity_prompt, null);

            // The final true makes the popup focusable, so it takes input ahead of the screen
            // beneath.
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);
            // setAlpha takes 0 to 255, so 100 leaves the popup background partly see-through.
            popupView.getBackground().setAlpha(100);

            txt_toast = popupView.findViewById(R.id.txt_toast);

            btn_login = popupView.findViewById(R.id.btn_login);
            btn_cencel = popupView.findViewById(R.id.btn_cencel);

        }
    }

    /**
     * （提交注册信息走网络请求）点击注册按钮祖登陆界面(注册完成后直接登陆)
     */
    public void registeSucClick(){
        // Needs showPopupWindow to have run first, because btn_cencel and btn_login are assigned
        // only when the popup is built; it replaces any listeners set by registedClick.
        btn_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen and, unlike registedClick, leaves this screen open
                // underneath.
                startActivity(new Intent(CodeDriverActivity.this, LoginActivity.class));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * （提交注册信息走网络请求）已注册后跳转
     */
    public void registedClick(){
        // These texts stay on the reused popup, so a later success popup shows them as well.
        txt_toast.setText("该号码已被注册，请直接登录。如您忘记密码，请找回密码。");
        btn_cencel.setText("找回密码");
        btn_login.setText("立即登录");

        btn_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CodeDriverActivity.this, ForgotPassActivity.class));
                popupWindow.dismiss();
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CodeDriverActivity.this, LoginActivity.class));
                // Unlike the find-password button, this path also finishes the current step before
                // dismissing.
                finish();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * （提交注册信息走网络请求）弹出提示框
     */
    public void showPopupWindow() {
        initPopupWindow();
        // A freshly inflated copy of the screen layout serves as the parent view for
        // showAtLocation.
        View popupParentView = LayoutInflater.from(this).inflate(R.layout.activity_newcode, null);
        popupWindow.setTouchable(true);

        // 设置PopupWindow显示在中间
        popupWindow.showAtLocation(popupParentView, Gravity.CENTER, 0, 0);

        // Tapping the popup's root view outside its buttons also dismisses it.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重选选中手机号走网络请求判断号码是否被注册
     */
    public void isRegisted(){
        // A result of 1 means the number can be used and step three opens; any other result shows
        // the already-registered popup, and a null or empty response does nothing.
        baseService.getIsRegisted(phone,new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                if (obj!=null && obj.length>0) {
                    BaseEntity baseEntity = (BaseEntity)obj[0];
                    if(baseEntity.getResult() != 1)
                    {
                        DebugLog.i("CodeDriverActivity","    isRegisted:   "+baseEntity.getMessage());
                        // showPopupWindow must come before registedClick, which reads the popup's
                        // views.
                        showPopupWindow();
                        registedClick();
                    }else if(baseEntity.getResult() == 1){
                        Intent intent = new Intent(CodeDriverActivity.this,CodeDriverActivity.class);
                        intent.putExtra("driverId", driverId);
                        // classly is 2 here, so the new instance opens the form step with the
                        // chosen number in tels.
                        intent.putExtra("classly", classly);
                        intent.putExtra("tels", phone);
                        intent.putExtra("eidt_code", code);
                        startActivity(intent);
                        //传递参数过程。。。
                    }
                }
            }
        });
    }
    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass handling runs first and its return value is passed back unchanged; the
        // branch below only adds the decrement and finish for the back key.
        boolean len = super.onKeyDown(keyCode, event);
        if(keyCode == KeyEvent.KEYCODE_BACK){
            classly--;
            finish();
        }
        return len;
    }

    /**
     * Toolbar返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // The home button finishes only when the tap is not too fast; true is returned for
            // every menu item, so none reaches the superclass.
            if (!ClickUtil.isFastClick()) {
                finish();
            }
        }
        return true;
    }

    /**
     * (提交注册信息走网络请求)提交注册信息
     */
    public void submitRegistInfo(){
        username = userEdit.getText().toString();
        password = passEdit.getText().toString();
        confirm_pwd = code_confirm_password.getText().toString();

        if(StringUtil.isNullOrEmpty(password)||StringUtil.isNullOrEmpty(username)||StringUtil.isNullOrEmpty(confirm_pwd)){
            ToastUtil.show("信息不完整");
            return;
        }
        // A mismatch clears both password fields so they are typed again together, and nothing is
        // sent.
        if (!confirm_pwd.equals(password)) {
            ToastUtil.show("两次密码输入不一致，请重新输入密码");
            passEdit.setText("");
            code_confirm_password.setText("");
            return;
        }

        // Sends the phone, driverId and code handed in through the Intent, together with the name
        // and password as typed.
        service.registerByCode(phone,
                Integer.valueOf(driverId),
                username,password,code,new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... obj) {
                        if (obj==null||obj.length <=0) {
                            return;
                        }
                        BaseEntity baseEntity = (BaseEntity)obj[0];
                        DebugLog.i("CodeActivity","    "+baseEntity.getMessage());
                        // On result 1 the saved login is cleared through clearSaveUser before the
                        // success popup; any other result shows the server message as a toast.
                        if(baseEntity.getResult() == 1){
                            service.clearSaveUser();
                            showPopupWindow();
                            registeSucClick();
                        }else{
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                });
    }
}
