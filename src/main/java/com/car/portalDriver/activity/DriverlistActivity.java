/*
 * Shows a motorcade's member list and the actions a leader or member can take on it. onCreate
 * reads the MotorcadeId extra, then initView builds the toolbar and list, and initdata fetches the
 * motorcade through UserService to fill usersList, which the adapter shares as its backing list. A
 * long press stores the row in pos and opens a bottom menu whose remove and transfer actions read
 * usersList.get(pos), so pos must be set before either action runs. The overflow item opens a
 * popup for reviewing applications, inviting, leaving and dissolving; leaving or dissolving sets
 * result code 300 and finishes, and a result of 100 from the apply list reloads the data.
 */
package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.CarteamdriverAdapter;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.MotorcadeInfoEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemEntity;
import com.braralia.ibpm.MenuItemClickListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 车队详情
 */
public class DriverlistActivity extends RetriveBaseactivity {

    /**
     * Class simple name and method name that onMenuOpened looks up by reflection to make
     * option-menu icons visible.
     */
    public static final String MENU_BUILDER = "MenuBuilder";
    public static final String SET_OPTIONAL_ICONS_VISIBLE = "setOptionalIconsVisible";
    public static final String TITLE = "车队详情";
    /**
     * Intent extra key for the motorcade id; if the extra is missing, MotorcadeId becomes -1.
     */
    public static final String MOTORCADE_ID = "MotorcadeId";
    /**
     * Index of the last long-pressed row, -1 until the first long press; the remove and transfer
     * actions and removeCallback all use it.
     */
    private int pos = -1;

    @BindView(R.id.recy_driverList)
    RecyclerView recyDriverList;
    CarteamdriverAdapter carteamdriverAdapter;

    /**
     * Dialogs that onDestroy dismisses when set, so none outlives the activity; warnDialog holds
     * the leave or dissolve confirmation.
     */
    MaterialDialog locationDialog, warnDialog, queryDialog,removeDriverDialog;

    private Context mContext;

    private PopupMenu popupMenu;
    int MotorcadeId;
    private Unbinder unbinder;
    /**
     * Weak references to the bottom menu, its item list and its two entries; initBottomDialog
     * rebuilds each one whose referent is missing or cleared, and onDestroy nulls them all.
     */
    private WeakReference<List<MenuItemEntity>> menuItemListWeakRef;
    private WeakReference<BottomMenuFragment> menuFragmentWeakRef;
    private WeakReference<MenuItemEntity> modifyEntityWeakRef;
    private WeakReference<MenuItemEntity> deleteEntityWeakRef;
    /**
     * Strong holders for the bottom menu pieces so they stay reachable between building and showing.
     */
    private List<MenuItemEntity> menuItemList;
    private BottomMenuFragment menuFragment;
    private MenuItemEntity modifyEntity;
    private MenuItemEntity deleteEntity;
    private MotorcadeInfoEntity motorcadeInfoEntity;
    /**
     * Members shown in the list; the same instance is handed to the adapter, and removeCallback
     * removes the row at pos from it and also calls removeAt on the adapter.
     */
    private List<MotorcadeInfoEntity.Users> usersList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_list);
        unbinder = ButterKnife.bind(this);
        MotorcadeId = getIntent().getIntExtra(MOTORCADE_ID, -1);
        mContext = this;
        // initView runs first so the adapter exists when the fetch callback in initdata calls
        // setOwneUid and setList.
        initView();
        initdata();
    }

    /**
     * Builds the bottom menu with a remove-member entry and then a transfer-leader entry, so
     * remove is listed first. It creates each piece only when its weak reference is null or
     * cleared, and finally hands the item list to the fragment.
     */
    private void initBottomDialog() {
        if (menuItemListWeakRef == null || menuItemListWeakRef.get() == null) {
            menuItemListWeakRef = new WeakReference<>(menuItemList = new ArrayList<>());
        }
        if (menuFragmentWeakRef == null || menuFragmentWeakRef.get() == null) {
            menuFragmentWeakRef = new WeakReference<>(menuFragment = new BottomMenuFragment());
        }
        if (deleteEntityWeakRef == null || deleteEntityWeakRef.get() == null) {
            deleteEntityWeakRef = new WeakReference<>(deleteEntity = new MenuItemEntity());
            deleteEntityWeakRef.get().setText("移除成员");
            deleteEntityWeakRef.get()
                    .setResourceID(R.drawable.ic_delete_black);
            deleteEntityWeakRef.get()
                    .setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(),
                            deleteEntityWeakRef.get()) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            // The menu is dismissed before the request goes out; removeCallback,
                            // not this listener, updates the list.
                            menuFragmentWeakRef.get().dismiss();
                            UserService.getUserService().motorcadeRemoveMembers(MotorcadeId,usersList.get(pos).getId(),removeCallback);
                        }
                    });
            menuItemListWeakRef.get().add(deleteEntityWeakRef.get());
        }
        if (modifyEntityWeakRef == null || modifyEntityWeakRef.get() == null) {
            modifyEntityWeakRef = new WeakReference<>(modifyEntity = new MenuItemEntity());
            modifyEntityWeakRef.get().setText("转让车队");
            modifyEntityWeakRef.get().setResourceID(R.drawable.ic_pencil_black);
            modifyEntityWeakRef.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            modifyEntityWeakRef.get().setMenuItemOnClickListener(
                    new MenuItemClickListener(menuFragmentWeakRef.get(),
                            modifyEntityWeakRef.get()) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            menuFragmentWeakRef.get().dismiss();
                            // Makes the long-pressed member the leader. On success the adapter's
                            // owner uid becomes that member's uid and the whole list is redrawn,
                            // so the leader marking moves to the new row.
                            UserService.getUserService().motorcadeTransferLeader(motorcadeInfoEntity.getId(),usersList.get(pos).getId(),new WeakReference<>(new HttpCallBack(){
                                @Override
                                public void onError(Object... objs) {
                                    super.onError(objs);
                                }

                                @Override
                                public void onFail(int code, String msg, boolean success) {
                                    super.onFail(code, msg, success);
                                }

                                @Override
                                public void onSuccess(Object... objs) {
                                    super.onSuccess(objs);
                                    carteamdriverAdapter.setOwneUid(usersList.get(pos).getUid());
                                    carteamdriverAdapter.notifyDataSetChanged();
                                }
                            }).get());
                        }
                    });
            menuItemListWeakRef.get().add(modifyEntityWeakRef.get());
        }
        menuFragmentWeakRef.get().setMenuItemEntities(menuItemListWeakRef.get());

    }

    /**
     * 初始化view
     */
    private void initView() {
        // The toolbar titled with TITLE becomes the action bar; its up arrow arrives as
        // android.R.id.home in onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(TITLE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        carteamdriverAdapter = new CarteamdriverAdapter();

        // A long press stores the row index, builds the bottom menu when any reference is null or
        // cleared, and shows it; returning false leaves the event unconsumed.
        carteamdriverAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            pos = position;
            // 避免二次初始化
            if (menuFragmentWeakRef == null
                    || menuItemListWeakRef.get() == null
                    || deleteEntityWeakRef == null
                    || modifyEntityWeakRef == null
                    || menuFragmentWeakRef.get() == null
                    || menuItemListWeakRef.get() == null
                    || deleteEntityWeakRef.get() == null
                    || modifyEntityWeakRef.get() == null
            ) {
                initBottomDialog();
            }
            menuFragmentWeakRef.get().show(getSupportFragmentManager(), "OrderdetailsActivity");
            return false;
        });
        // The adapter shows this layout while its list is empty, for example before initdata
        // answers or after the last member is removed.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.list_fleetlist_empty, null);
        carteamdriverAdapter.setEmptyView(emptyView);
        // A one-column grid works as a vertical list, with a divider drawn between rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyDriverList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyDriverList.setLayoutManager(gridLayoutManager);
        recyDriverList.setAdapter(carteamdriverAdapter);
    }

    /**
     * Fetches the motorcade by MotorcadeId and reloads the list. The first call creates usersList;
     * later calls clear and refill the same instance, so the adapter and removeCallback keep
     * working on one list. It also runs again when the apply list returns result code 100.
     */
    private void initdata() {
        UserService.getUserService().getMotorcadeInfo(MotorcadeId,new WeakReference<>(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... objs) {
                // objs[0] is cast to MotorcadeInfoEntity; its owner uid tells the adapter which
                // member is the leader.
                motorcadeInfoEntity = (MotorcadeInfoEntity) objs[0];
                carteamdriverAdapter.setOwneUid(motorcadeInfoEntity.getOwneUid());
                if (usersList != null) {
                    usersList.clear();
                    usersList.addAll(motorcadeInfoEntity.getUsers());
                    carteamdriverAdapter.setList(usersList);
                } else {
                    usersList = new ArrayList<>();
                    usersList.addAll(motorcadeInfoEntity.getUsers());
                    carteamdriverAdapter.setList(usersList);
                }

            }
        }).get());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dirvers_menu, menu);

        // Returning true makes the dirvers_menu items appear in the action bar.
        return true;
    }

    @Override
    public void onDestroy() {
        if (locationDialog != null) locationDialog.dismiss();
        if (warnDialog != null) warnDialog.dismiss();
        if (queryDialog != null) queryDialog.dismiss();
        if (removeDriverDialog != null) removeDriverDialog.dismiss();
        // With the references cleared, a later long press rebuilds the bottom menu from scratch.
        menuFragmentWeakRef = null;
        menuItemListWeakRef = null;
        modifyEntityWeakRef = null;
        deleteEntityWeakRef = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The launcher registered at construction is released before the superclass teardown runs.
        intentActivityResultLauncher.unregister();
        super.onDestroy();
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Result code 100 from the launched screen triggers initdata
     * again.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult()
            , new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 100)
                        initdata();
                }
            }
    );

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // The reflective call runs only when the menu's class simple name is MenuBuilder, and it
        // passes true to setOptionalIconsVisible so overflow items show icons. Any reflection
        // failure is printed, and the menu then opens without icons.
        if (menu != null
                && menu.getClass().getSimpleName().equalsIgnoreCase(MENU_BUILDER)) {
            try {
                Method method = menu.getClass().getDeclaredMethod(SET_OPTIONAL_ICONS_VISIBLE,
                        boolean.class);
                method.setAccessible(true);
                method.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fleetdetails item opens the popup and home finishes the activity; every item is
        // reported as handled by returning true.
        switch (item.getItemId()) {
            case R.id.fleetdetails:
                showPopupMenu();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Creates the popup once, anchored to a fixed view id, and wires its click handler and menu;
     * later calls reuse it. Each call then forces icons through the popup's internal mPopup field
     * by reflection and shows the popup in finally, so it appears even when the reflection fails.
     */
    private void showPopupMenu() {
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, findViewById(R.id.anchor));
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.apply:
                        User user = UserService.getUserService().getSavedUser();
                        // Only the leader may review applications: the data must have loaded and
                        // the saved user's uid must equal the motorcade's owner uid. The apply
                        // list is launched for a result, so a reply of 100 reloads the members.
                        if (motorcadeInfoEntity != null && user != null && motorcadeInfoEntity.getOwneUid() == user.getUid()) {
                            Intent intent = new Intent(this, FleetApplyListActivity.class);
                            intent.putExtra("id", motorcadeInfoEntity.getId());
                            intentActivityResultLauncher.launch(intent);
                        } else {
                            ToastUtil.show("您无权限审核此车队的申请！");
                        }
                        break;
                    case R.id.invitation:
                        if (motorcadeInfoEntity == null) break;
                        // Opens the invite search screen, passing the id of the loaded motorcade
                        // under the extra key "id".
                        Intent invitationsearchintent = new Intent(this, FleetInviteSearchActivity.class);
                        invitationsearchintent.putExtra("id", motorcadeInfoEntity.getId());
                        startActivity(invitationsearchintent);
                        break;
                    case R.id.exit:
                        warnDialog = new MaterialDialog.Builder(this)
                                .title("温馨提醒")
                                .titleColor(getResources().getColor(R.color.textColorDark))
                                .content("请确认是否退出此车队？")
                                .contentColor(getResources().getColor(R.color.textColorDark))
                                .negativeText("取消")
                                .positiveText("确认")
                                .onPositive((dialog, which) -> {
                                    // After confirmation the member leaves the motorcade; the
                                    // server message is toasted, result 300 is set for the caller
                                    // and the activity closes. Nothing happens when the callback
                                    // receives null objects.
                                    UserService.getUserService().motorcadeSignOut(MotorcadeId,new WeakReference<>(new HttpCallBack(mContext){
                                        @Override
                                        public void onSuccess(Object... objects) {
                                            if(objects != null){
                                                ToastUtil.show(objects[0]+"");
                                                setResult(300);
                                                finish();
                                            }
                                        }
                                    }).get());
                                })
                                .show();
                        break;
                    case R.id.dissolution:
                        warnDialog = new MaterialDialog.Builder(this)
                                .title("警告")
                                .titleColor(getResources().getColor(R.color.textColorDark))
                                .content("是否解散车队？解散后无法恢复，车队成员都将移除！")
                                .contentColor(getResources().getColor(R.color.textColorDark))
                                .negativeText("取消操作")
                                .positiveText("确认解散")
                                .onPositive((dialog, which) -> {
                                    // Dissolving follows the same steps as leaving: after
                                    // confirmation it toasts the message, sets result 300 and
                                    // finishes.
                                    UserService.getUserService().motorcadeDissolution(MotorcadeId,new WeakReference<>( new HttpCallBack(mContext){
                                        @Override
                                        public void onSuccess(Object... objects) {
                                            if(objects != null){
                                                ToastUtil.show(objects[0]+"");
                                                setResult(300);
                                                finish();
                                            }
                                        }
                                    }).get());
                                })
                                .show();

                        break;
                    default:
                        break;
                }
                // Returning false marks the popup click as not consumed.
                return false;
            });
            popupMenu.inflate(R.menu.fleetdetails_menu);
        }

        try {
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            Object mPopup = field.get(popupMenu);
            mPopup.getClass()
                    .getDeclaredMethod("setForceShowIcon", boolean.class)
                    .invoke(mPopup, true);
        } catch (Exception e) {
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            popupMenu.show();
        }
    }

    /**
     * 移除司机后的回调
     */
    HttpCallBack removeCallback = new HttpCallBack(mContext) {
        @Override
        public void onError(Object... objs) {
            ToastUtil.show(objs[0]+"");
        }

        @Override
        public void onSuccess(Object... objs) {
            ToastUtil.show(((BaseEntity) objs[0]).getMessage());
            usersList.remove(pos);
            carteamdriverAdapter.removeAt(pos);
        }
    };
}
