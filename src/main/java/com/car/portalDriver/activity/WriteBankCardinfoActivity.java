/*
 * Collects the details needed to bind a bank card, then submits them once the user's payment
 * password has been checked. Startup prefills the name from the saved user and loads the bank
 * list. If a saved address exists, it also loads branches and takes the first returned branch as
 * the selection. Later, a chosen bank, a chosen location or a recognised card photo each write
 * into the shared `map` and query branches again, and the first branch returned replaces the
 * selection. Text watchers and the five readiness flags control the next button. The password
 * screen's result starts a signed `bindingBankCard` request, while a captured photo is
 * Base64-encoded and sent for recognition.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityWriteBankCardinfoBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BankInfoEntity;
import com.car.portalDriver.entity.BranchInfoEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.fragment.BankAccountFragment;
import com.car.portalDriver.fragment.BankNameFragment;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.ClickUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.android.material.snackbar.Snackbar;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemEntity;
import com.braralia.ibpm.MenuItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

/**
 * 银行卡信息填写
 */
public class WriteBankCardinfoActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {
    /**
     * Request code for the camera screen; `onActivityResult` matches it to start recognition of
     * the image stored at `imageUri`.
     */
    private final int REQUEST_OLD_CONTRACT = 0x105;
    private ActivityWriteBankCardinfoBinding binding;

    //底部拉起弹窗
    private BottomMenuFragment cardTypeMenuFra;
    /**
     * Menu entries and their list are created lazily by `showCardTypeMenu` and reused on later
     * taps.
     */
    private MenuItemEntity creditCardEntity;
    private MenuItemEntity debitCardEntity;
    private List<MenuItemEntity> menuList;
    private List<MenuItemEntity> menuAccountList;

    /**
     * Entries for the account-type menu, created lazily in `showAccountTypeMenu` together with the
     * fragment that their click listeners dismiss.
     */
    private MenuItemEntity accountOntEntity;
    private MenuItemEntity accountTwoEntity;
    private BottomMenuFragment accountTypeMenuFra;

    /**
     * Label taken from the recognition result; it changes only when `bankCardType` is 1 or 2, so
     * any other number keeps the earlier label.
     */
    String cardType;
    /**
     * Readiness flags: true means the field passed its check. The next button is enabled only when
     * all five, including `isAddressNull`, are true.
     */
    private boolean isCardNameNull;
    private boolean isCardNumNull;
    private boolean isAccountNull;
    private boolean isPhoneNull;

    /**
     * Shared query parameters for `getBankInfoList`: `directBankCode`, `cityNum` and `countryNum`.
     * Each source updates only its own keys, so every branch lookup sends the latest bank combined
     * with the latest location.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Paging parameters for the bank-name list, filled in `initData` and reused when the bank
     * field is tapped before the list has loaded.
     */
    private final Map<String, String> stringMap = new HashMap<>();

    private BankAccountFragment bankAccountFragment;
    private BankNameFragment bankNameFragment;

    /**
     * Filled from `getBankNameList`; it is searched to turn a recognised `directBankCode` into a
     * bank name.
     */
    private List<BankInfoEntity> bankInfoEntityList;
    private List<BranchInfoEntity> branchInfoEntityList;

    /**
     * Name of the selected bank; it is sent in the binding request and in the signature.
     */
    String bankName;
    private String bankCode;//银行直联码
    String branchName;//支行名
    /**
     * Id of the selected branch, either the first one from the latest lookup or one picked through
     * `resultAccount`; it is sent as `branchId`.
     */
    public int branchId;
    String cardnum;
    String cardUser;

    /**
     * `onshow(true)` overwrites this reference each time, so `onshow(false)` dismisses the most
     * recently created dialog.
     */
    MaterialDialog dialog;

    /**
     * Request code checked by both `result` and `resultAccount`.
     */
    public static final int BANK_CODE = 0x04;
    /**
     * Location the camera writes to. It is saved in `onSaveInstanceState` and restored in
     * `onCreate`, so the path is still readable in `onActivityResult` after the activity is
     * recreated.
     */
    private Uri imageUri;
    private boolean isSearch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first, before any view work, so a pending camera result can find its file.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        binding = ActivityWriteBankCardinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTooler();
        // `initData` runs before `initListener`, so its `setText` on the name field fires no
        // watcher; that is why it sets `isCardNameNull` itself.
        initData();
        initListener();
        // The watchers are registered by now, so the `setText` calls below update `isCardNameNull`
        // and `isCardNumNull` for the values passed in the intent.
        cardUser = getIntent().getStringExtra("cardUser");
        cardnum = getIntent().getStringExtra("cardnum");
        // The name field is disabled when `initData` found a saved name, and this check stops the
        // intent's name from replacing it.
        if (binding.editCardName.isEnabled()) binding.editCardName.setText(cardUser);
        binding.editCardNum.setText(cardnum);
        binding.setClickListener(this::myClick);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageUri != null) {
            outState.putParcelable("imageUri", imageUri);
        }
    }

    /**
     * Shows the progress dialog and encodes the image on the calling thread, then posts it for
     * recognition. Every path through the callback closes the dialog.
     */
    private void addBase64(String imagePath) {
        onshow(true);
        String s = ImageBase64Helper.imgToBase64String(imagePath);
        Map<String, Object> map = new HashMap<>();
        map.put("bankCard", s);
        // The `WeakReference` is dereferenced at once with `get()`, so the service receives the
        // callback object itself.
        UserService.getUserService().checkbankCardMatch(map, new WeakReference<>(new HttpCallBack(this) {
            @Override
            public void onError(Object... msg) {
                super.onError(msg);
                onshow(false);
                ToastUtil.show("识别失败");
            }

            @Override
            public void onFail(int result, String msg, boolean isToServer) {
                super.onFail(result, msg, isToServer);
                onshow(false);
            }

            @Override
            public void onSuccess(Object... msg) {
                onshow(false);
                // A destroyed activity has `binding` set to null by `onDestroy`, so late responses
                // stop here.
                if (null == msg || binding == null) {
                    return;
                }
                // The first element is read as a string map carrying `bankCardType`,
                // `directBankCode` and `bankCardNumber`.
                Map<String, String> msg1 = (Map<String, String>) msg[0];
                String bankCardType = msg1.get("bankCardType");
                // Example: "1" gives 储蓄卡 and "2" gives 信用卡. "3" keeps the old label but still
                // fills the number and bank. A missing or non-numeric value shows the retry toast.
                if (bankCardType != null && StringUtil.isNumeric(bankCardType)) {
                    int i = Integer.parseInt(bankCardType);
                    if (i == 1) {
                        cardType = "储蓄卡";
                    } else if (i == 2) {
                        cardType = "信用卡";
                    }
                    binding.textCardType.setText(cardType);
                    //bankCode 设置并查询
                    bankCode = msg1.get("directBankCode");
                    binding.editCardNum.setText(msg1.get("bankCardNumber"));
                    // Linear scan of the loaded banks: if several match, the last one wins, and if
                    // none matches, `bankName` keeps its earlier value.
                    if (bankInfoEntityList != null && !bankInfoEntityList.isEmpty()) {
                        for (BankInfoEntity bankInfoEntity : bankInfoEntityList) {
                            if (bankInfoEntity.getDirectBankCode().equals(bankCode)) {
                                bankName = bankInfoEntity.getBankName();
                                binding.textBankName.setText(bankInfoEntity.getBankName());
                            }
                        }
                    }
                    // Only `directBankCode` is replaced, so any location already chosen is kept in
                    // the branch query.
                    WriteBankCardinfoActivity.this.map.put("directBankCode", bankCode);
                    UserService.getUserService().getBankInfoList(WriteBankCardinfoActivity.this.map, new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... msg) {
                            if (binding == null) return;
                            branchInfoEntityList = (List<BranchInfoEntity>) msg[0];
                            // An empty result leaves the previous branch selection and flag
                            // untouched.
                            if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                                branchName = branchInfoEntityList.get(0).getBankName();
                                branchId = branchInfoEntityList.get(0).getId();
                                // Setting the flag does not re-check the button; only the text
                                // watchers enable it.
                                isAccountNull = true;
                                isSearch = false;
                                binding.textAccountBankName.setText(branchName);
                                bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                            }
                        }
                    }).get());

                } else {
                    ToastUtil.show("识别失败，请重新上传");
                }

            }
        }).get());
    }

    private int accountType = 1;

    /**
     * Each capture gets a new file named by the current millisecond time inside the app's external
     * cache `temp` folder, so an earlier photo is not overwritten.
     */
    private Uri getImageCropUri() {
        //以毫秒为单位，拼接一个定值
        File outputImage = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the `temp` folder the first time it is needed; without it the camera would have
        // no folder to write into.
        if (!outputImage.getParentFile().exists()) {
            //不存在，创建目录
            outputImage.getParentFile().mkdirs();
        }

        return Uri.fromFile(outputImage);

    }

    private void initData() {
        // Debit card is the default label before any choice or recognition.
        binding.textCardType.setText("储蓄卡");
        // A saved non-empty name is shown read-only and counted as valid straight away, because no
        // watcher is registered yet to set the flag.
        if (UserService.getUserService().getSavedUser() != null) {
            if (!StringUtil.isNullOrEmpty(UserService.getUserService().getSavedUser().getCname())) {
                binding.editCardName.setText(UserService.getUserService().getSavedUser().getCname());
                isCardNameNull = true;
                binding.editCardName.setEnabled(false);
            }
        }
        // Only page 1 with 300 entries is requested, so at most 300 banks are ever offered.
        stringMap.put("pageSize", "300");
        stringMap.put("page", "1");
        UserService.getUserService().getBankNameList(stringMap, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... msg) {
                super.onError(msg);

            }

            @Override
            public void onFail(int result, String msg, boolean isToServer) {
                super.onFail(result, msg, isToServer);
            }

            @Override
            public void onSuccess(Object... msg) {
                if (binding == null) return;
                bankInfoEntityList = (List<BankInfoEntity>) msg[0];
                if (bankInfoEntityList != null && !bankInfoEntityList.isEmpty()) {
                    // The first bank becomes the default selection, and its code seeds the branch
                    // query.
                    bankName = bankInfoEntityList.get(0).getBankName();
                    bankCode = bankInfoEntityList.get(0).getDirectBankCode();
                    map.put("directBankCode", bankCode);
                    binding.textBankName.setText(bankName);
                    bankNameFragment = BankNameFragment.newInstance("选择开户行", bankName, bankInfoEntityList);
                    Address address = UserService.getUserService().getAddress();
                    // Without a saved address the chain stops after the bank list, and
                    // `isAddressNull` stays false until the user picks a location.
                    if (null == address) {
                        return;
                    }
                    // The saved address's `getCode()` is used as the city and `getDistrictCode()`
                    // as the district. The location picker instead takes `getParentId()` and
                    // `getCode()`.
                    cityCode = address.getCode();
                    districtsCode = address.getDistrictCode();
                    isAddressNull = true;
                    binding.textAccountBankAddress.setText(String.format("%s - %s - %s"
                            , address.getProvice()
                            , address.getCity()
                            , address.getDistrict()));
                    // The ints are turned into strings because `map` holds only strings.
                    map.put("cityNum", cityCode + "");
                    map.put("countryNum", districtsCode + "");
                    UserService.getUserService().getBankInfoList(map, new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onError(Object... msg) {
                            super.onError(msg);
                        }

                        @Override
                        public void onFail(int result, String msg, boolean isToServer) {
                            super.onFail(result, msg, isToServer);
                        }

                        @Override
                        public void onSuccess(Object... msg) {
                            if (binding == null) return;
                            branchInfoEntityList = (List<BranchInfoEntity>) msg[0];
                            if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                                branchName = branchInfoEntityList.get(0).getBankName();
                                branchId = branchInfoEntityList.get(0).getId();
                                isSearch = false;
                                binding.textAccountBankName.setText(branchName);
                                isAccountNull = true;
                                bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                            }
                        }
                    }).get());

                }
            }
        }).get());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Each watcher returns early on empty text and keeps its last flag, so deleting "ab" back
        // to "" sets the flag false at "a" and leaves it false.
        binding.editCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNullOrEmpty(s.toString())) return;
                // The name needs at least 2 characters after trimming: "张三" passes and "张" fails.
                if (s.toString().trim().length() >= 2) {
                    isCardNameNull = true;
                    // Enabling happens only here, when every flag is true; a failing field
                    // disables the button right away.
                    if (isCardNameNull && isCardNumNull && isAccountNull && isPhoneNull && isAddressNull) {
                        binding.buttonNext.setEnabled(true);
                    }
                } else {
                    isCardNameNull = false;
                    binding.buttonNext.setEnabled(false);
                }
            }
        });
        binding.editCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNullOrEmpty(s.toString())) return;
                // More than 15 characters after trimming counts as valid, so 16 passes. Internal
                // spaces are counted, and the final 16-or-19 length check happens when next is
                // tapped.
                if (s.toString().trim().length() > 15) {
                    isCardNumNull = true;
                    if (isCardNameNull && isCardNumNull && isAccountNull && isPhoneNull && isAddressNull) {
                        binding.buttonNext.setEnabled(true);
                    }
                } else {
                    isCardNumNull = false;
                    binding.buttonNext.setEnabled(false);
                }
            }
        });
        binding.editCardPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNullOrEmpty(s.toString())) return;
                // The phone number must be exactly 11 characters after trimming; 10 or 12 disables
                // the button.
                if (s.toString().trim().length() == 11) {
                    isPhoneNull = true;
                    if (isCardNameNull && isCardNumNull && isAccountNull && isPhoneNull && isAddressNull) {
                        binding.buttonNext.setEnabled(true);
                    }
                } else {
                    isPhoneNull = false;
                    binding.buttonNext.setEnabled(false);
                }
            }
        });
    }

    /**
     * Makes the toolbar the action bar with an up arrow, which `onOptionsItemSelected` handles by
     * closing the screen.
     */
    private void initTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("填写银行卡信息");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 显示或关闭识别中的进度弹窗
     */
    private void onshow(boolean show) {
        // The indeterminate progress dialog cannot be cancelled by code here except through
        // `onshow(false)`.
        if (show) {
            dialog = new MaterialDialog.Builder(this)
                    .title("识别中")
                    .content("请稍后...")
                    .progress(true, 0)
                    .show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The fragment is created before the entries, because each entry's click listener is bound to
     * it. Choosing an entry sets `accountType` to 1 or 2, which is sent in the binding request.
     */
    private void showAccountTypeMenu() {
        if (null == menuAccountList) {
            menuAccountList = new ArrayList<>();
        }
        if (null == accountTypeMenuFra) {
            accountTypeMenuFra = new BottomMenuFragment();
        }
        if (null == accountOntEntity) {
            accountOntEntity = new MenuItemEntity();
            accountOntEntity.setText("个人账户");
            accountOntEntity.setStyle(MenuItemEntity.MenuItemStyle.COMMON);//普通样式
            accountOntEntity.setMenuItemOnClickListener(new MenuItemClickListener(accountTypeMenuFra, accountOntEntity) {
                @Override
                public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                    accountTypeMenuFra.dismiss();//关闭当前弹窗
                    accountType = 1;
                    binding.textAccountType.setText(accountOntEntity.getText());
                }
            });
        }
        if (null == accountTwoEntity) {
            accountTwoEntity = new MenuItemEntity();
            accountTwoEntity.setText("对公账户");
            accountTwoEntity.setStyle(MenuItemEntity.MenuItemStyle.COMMON);//普通样式
            accountTwoEntity.setMenuItemOnClickListener(new MenuItemClickListener(accountTypeMenuFra, accountTwoEntity) {
                @Override
                public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                    accountTypeMenuFra.dismiss();//关闭当前弹窗
                    accountType = 2;
                    binding.textAccountType.setText(accountTwoEntity.getText());
                }
            });
        }

        // The list is cleared before refilling, so repeated calls always leave exactly the two
        // entries.
        menuAccountList.clear();
        menuAccountList.add(accountOntEntity);
        menuAccountList.add(accountTwoEntity);
        accountTypeMenuFra.setMenuItemEntities(menuAccountList);      //为BottomMenuFragment设置 menuItemEntities
    }

    /**
     * 卡片类型
     */
    private void showCardTypeMenu() {
        if (null == menuList) {
            menuList = new ArrayList<>();
        }
        if (null == cardTypeMenuFra) {
            cardTypeMenuFra = new BottomMenuFragment();
        }
        if (null == creditCardEntity) {
            creditCardEntity = new MenuItemEntity();
            creditCardEntity.setText("信用卡");
            creditCardEntity.setResourceID(R.drawable.ic_credit);
            creditCardEntity.setStyle(MenuItemEntity.MenuItemStyle.COMMON);//普通样式
            creditCardEntity.setMenuItemOnClickListener(new MenuItemClickListener(cardTypeMenuFra, creditCardEntity) {
                @Override
                public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                    cardTypeMenuFra.dismiss();//关闭当前弹窗
                    binding.textCardType.setText(creditCardEntity.getText());
                }
            });
        }
        if (null == debitCardEntity) {
            debitCardEntity = new MenuItemEntity();
            debitCardEntity.setText("储蓄卡");
            debitCardEntity.setResourceID(R.drawable.ic_debrtt);
            debitCardEntity.setStyle(MenuItemEntity.MenuItemStyle.COMMON);//普通样式
            debitCardEntity.setMenuItemOnClickListener(new MenuItemClickListener(cardTypeMenuFra, debitCardEntity) {
                @Override
                public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                    cardTypeMenuFra.dismiss();//关闭当前弹窗
                    binding.textCardType.setText(debitCardEntity.getText());
                }
            });
        }
        // Cleared and refilled on each call, so the list never holds duplicates.
        menuList.clear();
        menuList.add(debitCardEntity);
        menuList.add(creditCardEntity);
        cardTypeMenuFra.setMenuItemEntities(menuList);      //为BottomMenuFragment设置 menuItemEntities
    }


    /**
     * `peekDecorView` returns null before the window's decor exists, and in that case there is
     * nothing to hide.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void myClick(View view) {
        // Taps that `ClickUtil.isFastClick` rejects are dropped before any branch runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        final int id = view.getId();
        if (id == R.id.image_view) {
            // Either the camera or the media-images permission alone is enough to open the camera
            // screen.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA") || XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                doSomething();
            } else {
                // MMKV keeps the time the explanation was last shown. It appears at most once per
                // 2 × 86,400,000 ms = 172,800,000 ms (two days). Within that window a toast is
                // shown instead.
                long storageNumberDpf = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long time = System.currentTimeMillis();
                if (time - storageNumberDpf > 86400000 * 2) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", time);
                    UserWarnDialog withoutTitleDialog = new UserWarnDialog(this);
                    withoutTitleDialog.showWithTwoButtons("权限开启说明", "拍照和读取相册填写银行卡卡号，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", confirm -> {
                        withoutTitleDialog.dismiss();
                        // Any grant result, even a partial one, calls `doSomething`; for each
                        // denied permission the matching toast is shown.
                        XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                for (String permission : permissions) {
                                    if ("android.permission.CAMERA".equals(permission)) {
                                        ToastUtil.show("您禁止了本-运达通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                    }
                                    if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                    }
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                doSomething();
                            }
                        });
                    }, cancel -> {
                        withoutTitleDialog.dismiss();
                    });
                } else {
                    ToastUtil.show("您禁止了本-运达通-访问相机\n" + "相册的权限，请前往设置-应用列表-权限中打开！");
                }
            }

            return;
        }
        if (id == R.id.text_bank_name) {//选择开户行
            // With banks already loaded the picker opens at once; otherwise the list is fetched
            // with `stringMap`, and the picker opens when it arrives.
            if (bankInfoEntityList != null && !bankInfoEntityList.isEmpty()) {
                showBankNameWindow();
                return;
            } else {
                UserService.getUserService().getBankNameList(stringMap, new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... msg) {
                        bankInfoEntityList = (List<BankInfoEntity>) msg[0];
                        showBankNameWindow();
                    }
                }).get());
            }
            return;
        }
        if (id == R.id.text_account_bank_address) {//开户行所在地
            // The current address text is passed in as the starting value; the choice comes back
            // through `onDialogClickStart`, because this activity is the listener.
            ProvincesPickerFragment provincesPickerFragment = ProvincesPickerFragment.newInstance("开户行所在地(市级)", 3, "start", true, false
                    , null, false, false, false, binding.textAccountBankAddress.getText().toString());
            provincesPickerFragment.setDialogListener(this);
            provincesPickerFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
            return;
        }
        if (id == R.id.button_next) {//下一步
            // An empty number does nothing. A non-empty number must be 16 or 19 characters after
            // trimming, with internal spaces counted.
            String s = binding.editCardNum.getText().toString().trim();
            if (!s.isEmpty()) {
                if (s.length() != 16 && s.length() != 19) {
                    Snackbar.make(binding.editCardNum, "请输入正确的银行卡号", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Opens the password check with type 3; its result comes back on request code 0x14
                // and starts the binding in `onActivityResult`.
                Intent it = new Intent(this, PasswordcheckActivity.class);
                it.putExtra("title", "添加银行卡");
                it.putExtra("title_message", "请先验证支付密码，完成绑卡");
                it.putExtra("type", 3);
                startActivityForResult(it, 0x14);//验证支付密码
                return;
            }
            return;
        }
        if (id == R.id.text_card_type) {//选择卡片类型
            // `showCardTypeMenu` runs when any part is missing or the list already holds entries;
            // it clears and refills, so the sheet always shows the two entries.
            if (null == cardTypeMenuFra || null == menuList || !menuList.isEmpty() || null == creditCardEntity || null == debitCardEntity) {
                showCardTypeMenu();
            }
            cardTypeMenuFra.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");

            return;
        }
        if (id == R.id.text_account_bank_name) {//选择开户支行
            showBankAccountWindow();
        }
    }

    /**
     * Makes a new target file for each capture and asks the camera screen to allow choosing photos
     * as well, with `contentType` "bank".
     */
    private void doSomething() {
        //创建File对象用来存储拍照后的照片
        imageUri = getImageCropUri();
        Intent intent = new Intent(WriteBankCardinfoActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", imageUri.getPath());
        intent.putExtra("isSelectPhotos", true);
        intent.putExtra("contentType", "bank");
        startActivityForResult(intent, REQUEST_OLD_CONTRACT);
    }

    /**
     * City and district codes come either from the saved address or from the picker. They are sent
     * as `cityCode` and `provinceCode`.
     */
    private int districtsCode;
    private int cityCode;
    private boolean isAddressNull;

    /**
     * Only the first city in the list is used: its parent id becomes the city code and its own
     * code the district code. Both are written into `map` before the branch lookup, which reuses
     * whatever bank code is stored there.
     */
    @Override
    public void onDialogClickStart(List<City> cities) {
        //添加银行卡-》开户所在地赋值
        if (cities != null && !cities.isEmpty()) {
            City city = cities.get(0);
            cityCode = city.getParentId();
            districtsCode = city.getCode();

            map.put("cityNum", cityCode + "");
            map.put("countryNum", districtsCode + "");
            // Marks the location as set, but the button is re-checked only when a watched text
            // field changes.
            isAddressNull = true;
            binding.textAccountBankAddress.setText(String.format("%s - %s - %s", city.getProvice(), city.getCity(), city.getAreaName()));
            //获取银行支行  cityNum countryNum directBankCode （银行直联码）
            UserService.getUserService().getBankInfoList(map, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... msg) {
                    if (binding == null) return;
                    branchInfoEntityList = (List<BranchInfoEntity>) msg[0];
                    if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                        branchName = branchInfoEntityList.get(0).getBankName();
                        branchId = branchInfoEntityList.get(0).getId();
                        isSearch = false;
                        binding.textAccountBankName.setText(branchName);
                        isAccountNull = true;
                        bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                    }
                }
            }).get());
        }
    }

    /**
     * The end-of-range callback is left empty; this screen uses only the start selection.
     */
    @Override
    public void onDialogClickEnd(List<City> cities) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; every other item is consumed as well, since
        // `true` is always returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial at index 0 or index 1 stops here with its toast, and the camera opens only when
        // neither is denied.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了本-运达通-访问相机的权限，请前往设置-应用列表-权限中打开！");
            return;
        }
        if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-17");
            return;
        }
        // `imageUri` is replaced for every request code that gets this far, but the camera starts
        // only for request 258, with `contentType` "bankCard".
        imageUri = getImageCropUri();
        Intent intent = new Intent(WriteBankCardinfoActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", imageUri.getPath());
        intent.putExtra("isSelectPhotos", true);
        if (requestCode == 258) {
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, REQUEST_OLD_CONTRACT);
        }
    }

    public void result(int requestCode, int resultCode, Intent data) {
        // On `BANK_CODE` with `RESULT_OK`, takes the picked bank from the extras, writes its code
        // into `map` and reloads the branches. Without data nothing changes.
        if (requestCode == BANK_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                bankName = data.getStringExtra("bankName");
                bankCode = data.getStringExtra("bankCode");
                binding.textBankName.setText(bankName);
                map.put("directBankCode", bankCode);//银行直联码

                UserService.getUserService().getBankInfoList(map, new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... msg) {
                        if (binding == null) return;
                        branchInfoEntityList = (List<BranchInfoEntity>) msg[0];
                        if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                            branchName = branchInfoEntityList.get(0).getBankName();
                            branchId = branchInfoEntityList.get(0).getId();
                            isSearch = false;
                            binding.textAccountBankName.setText(branchName);
                            isAccountNull = true;
                            bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                        }
                    }
                }).get());
            }

        }
    }

    /**
     * Created lazily the first time a payment password is set up.
     */
    private DriverService driverService;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the photo path from `imageUri`, which `onCreate` restores if the activity was
        // recreated while the camera was open.
        if (requestCode == REQUEST_OLD_CONTRACT && resultCode == RESULT_OK) {//拍照
            addBase64(imageUri.getPath());
        } else if (requestCode == 0x14 && resultCode == 0x3) {//支付密码验证通过
            // Request body. The location codes are the int fields, with the district code sent
            // under `provinceCode`.
            Map<String, Object> map = new HashMap<>();
            map.put("bankName", bankName);
            map.put("branchId", branchId);
            map.put("accountType", accountType);//个人（1）、公司（2）
            map.put("branchName", branchName);//支行
            // Spaces are removed before sending, so a number typed as "6222 0000 ..." is submitted
            // as digits only.
            map.put("cardNum", binding.editCardNum.getText().toString().replaceAll(" ", ""));
            map.put("cityCode", cityCode);//开户行所在地市
            map.put("name", binding.editCardName.getText().toString());//真实姓名
            map.put("phone", binding.editCardPhone.getText().toString());//银行预留手机号
            map.put("provinceCode", districtsCode);//开户行所在地区
            //sign
            TreeMap<String, Object> stringBeanTreeMap = new TreeMap<>();//排序
            //添加Entry对象
            stringBeanTreeMap.put("bankName", bankName);
            stringBeanTreeMap.put("cardNum", binding.editCardNum.getText().toString().replaceAll(" ", ""));
            stringBeanTreeMap.put("name", binding.editCardName.getText().toString());
            stringBeanTreeMap.put("phone", binding.editCardPhone.getText().toString());
            // The password is hashed with MD5 and upper-cased, and it is added only when the
            // result carries a `pwd` extra.
            if (data != null && data.getStringExtra("pwd") != null) {
                stringBeanTreeMap.put("payPassword", MD5.md5(data.getStringExtra("pwd")).toUpperCase());
            }

            String s = XUtil.signMD5Map(stringBeanTreeMap);
            map.put("sign", s);
            UserService.getUserService().bindingBankCard(map, new WeakReference<>(new HttpCallBack(this) {
                @Override
                public void onError(Object... msg) {
                    ToastUtil.show(msg[0] + "");
                }

                @Override
                public void onSuccess(Object... msg) {
                    if (null == msg) {
                        return;
                    }
                    ToastUtil.show(msg[0].toString());
                    finish();
                }
            }).get());
        } else if (resultCode == 0x1) {//创建支付密码
            String pwd = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            map.put("payPassWord", MD5.md5(pwd).toUpperCase());
            if (null == driverService) {
                driverService = new DriverService();
            }
            driverService.createPayPassword(map, new WeakReference<>(new HttpCallBack(WriteBankCardinfoActivity.this) {
                @Override
                public void onError(Object... msg) {
                    if (null == msg || msg.length <= 0) {
                        return;
                    }
                    ToastUtil.show(msg[0].toString());
                }

                @Override
                public void onSuccess(Object... msg) {
                    if (null == msg || msg.length <= 0) {
                        return;
                    }
                    ToastUtil.show(msg[0].toString());
                }
            }).get());
        }
    }

    /**
     * On `BANK_CODE` with `RESULT_OK`, takes the picked branch from the extras; `branchId` falls
     * back to 0 when the extra is absent. It updates the existing branch fragment in place rather
     * than creating a new one.
     */
    public void resultAccount(int requestCode, int resultCode, Intent data) {//开户支行
        if (requestCode == BANK_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                branchName = data.getStringExtra("branchName");
                branchId = data.getIntExtra("branchId", 0);
                isSearch = false;
                binding.textAccountBankName.setText(branchName);
                bankAccountFragment.setData(branchName, branchId, branchInfoEntityList);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Drops the menu and picker fragments so that the next screen instance builds fresh ones.
        if (null != accountTypeMenuFra) {
            accountTypeMenuFra = null;
        }
        if (null != cardTypeMenuFra) {
            cardTypeMenuFra = null;
        }
        if (null != bankAccountFragment) {
            bankAccountFragment = null;
        }
        if (null != bankNameFragment) {
            bankNameFragment = null;
        }
        // Network callbacks check `binding == null` to detect that the screen is gone, so this
        // must be cleared here.
        binding = null;
        super.onDestroy();
    }

    /**
     * The fragment is created once with the bank name current at that time, and later calls reuse
     * it.
     */
    public void showBankNameWindow() {
        if (null == bankNameFragment) {
            bankNameFragment = BankNameFragment.newInstance("选择开户行", bankName, bankInfoEntityList);
        }
        bankNameFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
    }

    /**
     * With branches already loaded the picker opens directly. Otherwise branches are fetched with
     * `map` and the first becomes the selection; the picker opens only when the result is
     * non-empty, so an empty result shows nothing.
     */
    public void showBankAccountWindow() {
        if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
            if (null == bankAccountFragment) {
                bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
            }
            bankAccountFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
        } else {
            UserService.getUserService().getBankInfoList(map, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... msg) {
                    if (binding == null) return;
                    branchInfoEntityList = (List<BranchInfoEntity>) msg[0];
                    if (branchInfoEntityList != null && !branchInfoEntityList.isEmpty()) {
                        branchName = branchInfoEntityList.get(0).getBankName();
                        branchId = branchInfoEntityList.get(0).getId();
                        isSearch = false;
                        binding.textAccountBankName.setText(branchName);
                        bankAccountFragment = BankAccountFragment.newInstance("选择开户支行", branchName, branchId, branchInfoEntityList);
                        bankAccountFragment.show(getSupportFragmentManager(), "WriteBankCardinfoActivity");
                    }
                }
            }).get());
        }

    }
}
