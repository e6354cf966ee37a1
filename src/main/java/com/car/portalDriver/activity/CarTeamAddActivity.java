/*
 * Fleet management screen: lists the driver's fleets and shows how many invitations were received.
 * Each fleet row can copy its fleet number or open that fleet's driver list. Add-fleet, invite
 * list and driver list are opened through a result launcher; when they return with certain result
 * codes, initeData reloads both network requests. Fleet search opens with a plain startActivity
 * and so never causes a refresh. onCreate must bind views before initView, and initView must run
 * before initeData, because the network callback uses the adapter.
 */
package com.car.portalDriver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.CartramAdapter;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.MotorcadeEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CarTeamAddActivity extends RetriveBaseactivity {

    @BindView(R.id.recyCarTeam)
    RecyclerView recyCarTeam;
    CartramAdapter cartramAdapter;
    /**
     * This one list backs the adapter, and the click handler uses it to turn positions into
     * entities. It is always refilled in place and never reassigned.
     */
    List<MotorcadeEntity> list = new ArrayList<>();
    @BindView(R.id.btn_add_fleet)
    Button btn_add_fleet;
    @BindView(R.id.btn_invite_list)
    Button btn_invite_list;
    @BindView(R.id.fab_search_fleet)
    FloatingActionButton fab_search_fleet;
    @BindView(R.id.txt_invite_number)
    TextView txt_invite_number;

    private Unbinder unbinder;

    private void initView() {
        cartramAdapter = new CartramAdapter(list);
        // Only these two child ids send clicks to the listener below. Clicks elsewhere in a row
        // are ignored.
        cartramAdapter.addChildClickViewIds(R.id.btnCopy, R.id.imgCarTeamIcon);
        cartramAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                MotorcadeEntity entity = list.get(position);
                if (id == R.id.btnCopy) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the fleet number (motorcade_num), not the entity id that the driver
                    // list screen receives.
                    ClipData clip = ClipData.newPlainText("Label", entity.getMotorcade_num());
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.show("复制车队ID成功");
                } else if (id == R.id.imgCarTeamIcon) {
                    Intent intent = new Intent(CarTeamAddActivity.this, DriverlistActivity.class);
                    // The driver list gets the fleet id under "MotorcadeId". It is opened through
                    // the launcher so that its result can trigger a refresh.
                    intent.putExtra("MotorcadeId", entity.getId());
                    intentActivityResultLauncher.launch(intent);


                }


            }
        });
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyCarTeam.setLayoutManager(gridLayoutManager);
        recyCarTeam.setAdapter(cartramAdapter);
        btn_add_fleet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarTeamAddActivity.this, AddCarTeamActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });
        btn_invite_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarTeamAddActivity.this, FleetMyInviteListActivity.class);
                intentActivityResultLauncher.launch(intent);

            }
        });
        fab_search_fleet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarTeamAddActivity.this, FleetSearchActivity.class);
                startActivity(intent);

            }
        });

    }

    private void initeData() {
        UserService.getUserService().getMotorcadeList(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... data) {
                // Clears and refills the shared list, then redraws all rows. data[0] is cast to a
                // collection of MotorcadeEntity.
                if (data != null) {
                    list.clear();
                    list.addAll((Collection<? extends MotorcadeEntity>) data[0]);
                    cartramAdapter.notifyDataSetChanged();
                }
            }
        });
        UserService.getUserService().motorcadeInviteCount(new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                super.onError(data);
            }

            @Override
            public void onFail(int stateCode, String errorMsg, boolean hadTip) {
                super.onFail(stateCode, errorMsg, hadTip);
            }

            @Override
            public void onSuccess(Object... data) {
                // The invite count arrives as a Double and is cut down to an int for display. For
                // example, 3.0 becomes "接收邀请数量：3".
                BaseEntity<Double> baseEntity = (BaseEntity<Double>) data[0];
                Double amount = baseEntity.getData();
                int intValue = new Double(amount).intValue();
                if (txt_invite_number != null) {
                    txt_invite_number.setText("接收邀请数量：" + intValue);
                }

            }
        });

    }

    // 添加车队、邀请列表或司机列表返回后刷新数据
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Codes 100 and 200 refresh only when a result intent came back, while 300
                // refreshes even without one. Any other code, including a cancel, leaves the data
                // as it is.
                if (result.getData() != null && result.getResultCode() == 100) {
                    initeData();

                } else if (result.getData() != null && result.getResultCode() == 200) {
                    initeData();
                } else if (result.getResultCode() == 300) {
                    initeData();
                }


            });


    /**
     * The toolbar must be set as the support action bar before the up arrow can be enabled. The
     * arrow's clicks reach onOptionsItemSelected as android.R.id.home.
     */
    private void initeTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("车队管理");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_team_add);
        // Binding comes first because initeTooler and initView rely on the bound views.
        unbinder = ButterKnife.bind(this);

        initeTooler();

        initView();
        initeData();

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Unregisters the launcher, which was registered at field initialisation before onCreate.
        intentActivityResultLauncher.unregister();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled. Only home does anything, which is closing the
        // screen.
        return true;
    }


}
