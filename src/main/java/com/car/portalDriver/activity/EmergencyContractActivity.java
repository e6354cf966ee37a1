/*
 * Shows the driver's emergency contacts in a list, loads them from DriverService when the screen
 * opens, and lets the driver add contacts through ContractDialog and delete them through the
 * adapter's listener. The list field is the same instance that is handed to the adapter. Every
 * server result is therefore applied by changing that list and then calling notifyDataSetChanged.
 * After an add or delete succeeds, the add button is shown while fewer than five contacts are held
 * and hidden at five or more.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.EmergencyContractAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.ContractDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.EmergencyContractEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EmergencyContractActivity extends RetriveBaseactivity {
    RecyclerView recyclerView;
    TextView tvAdd;
    private EmergencyContractAdapter emergencyContractAdapter;

    /**
     * Shared with the adapter. It is final so the adapter's reference stays valid, and every
     * change to it must be followed by notifyDataSetChanged.
     */
    private final List<EmergencyContractEntity> emergencyContractEntityList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Created lazily by addContract and set back to null when the dialog reports a dismiss, when
     * adding fails, or when adding succeeds, so the next add starts with a fresh dialog.
     */
    private ContractDialog contractDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contract);
        // Binding must follow setContentView and come before recyclerView is used below, because
        // bind fills in recyclerView and tvAdd.
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("紧急联系人");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        emergencyContractAdapter = new EmergencyContractAdapter(emergencyContractEntityList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(emergencyContractAdapter);
        // A delete request from the adapter goes straight to the server, and the row leaves the
        // list only once the server answers with result 1.
        emergencyContractAdapter.setEmergencyContractListener(this::deleteContractPerson);
        DriverService.getDriverService().getEmergencyContract(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... msg) {
                // The first callback argument is cast to the contact list. An empty argument array
                // or a null list leaves the screen empty.
                if (msg.length > 0) {
                    List<EmergencyContractEntity> emergencyContractEntities = (List<EmergencyContractEntity>) msg[0];
                    if (emergencyContractEntities != null) {
                        emergencyContractEntityList.addAll(emergencyContractEntities);
                        emergencyContractAdapter.notifyDataSetChanged();
                    }
                }
            }
        }).get());
    }

    @Override
    public void onDestroy() {
        // Dismissed before unbinding so a shown dialog does not outlive the activity.
        if (contractDialog != null) {
            contractDialog.dismiss();
            contractDialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Result code 5 is set only when the driver leaves through the toolbar's up arrow.
            setResult(5);
            finish();
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_add) {
            addContract();
        }
    }

    private void addContract() {
        if (contractDialog == null) {
            contractDialog = new ContractDialog(this);
        }
        // The dialog is shown only if it is not already on screen, but its inputs are cleared and
        // its listener replaced on every call.
        if (!contractDialog.isShowing()) {
            contractDialog.show();
        }
        contractDialog.clearInputs();
        contractDialog.setEmergencyContractListener(new ContractDialog.EmergencyContractListener() {
            @Override
            public void onContractDialogDismiss() {
                // Dropping the reference makes the next addContract build a new dialog.
                contractDialog = null;
            }

            @Override
            public void onEmergencyAddContract(String name, String phone) {
                addContractPerson(name, phone);
            }
        });
    }

    private void addContractPerson(String name, String mobile) {
        DriverService.getDriverService().addEmergencyContract(name, mobile, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... msg) {
                if (msg != null && msg.length > 0) {
                    ToastUtil.show(msg[0].toString());
                }
                if (contractDialog != null) {
                    contractDialog.dismiss();
                }
                contractDialog = null;
            }

            @Override
            public void onSuccess(Object... msg) {
                if (msg.length > 0) {
                    EmergencyContractEntity emergencyContractEntity = (EmergencyContractEntity) msg[0];
                    if (emergencyContractEntity != null) {
                        emergencyContractEntityList.add(emergencyContractEntity);
                        emergencyContractAdapter.notifyDataSetChanged();
                        // Example: going from four contacts to five hides the add button, while
                        // going from three to four keeps it visible.
                        if (emergencyContractEntityList.size() < 5) {
                            tvAdd.setVisibility(View.VISIBLE);
                        } else {
                            tvAdd.setVisibility(View.GONE);
                        }
                    }
                    // The dialog is closed whenever the callback had an argument, even if that
                    // argument was a null entity.
                    if (contractDialog != null) {
                        contractDialog.dismiss();
                        contractDialog = null;
                    }
                }
            }
        }).get());

    }

    private void deleteContractPerson(EmergencyContractEntity emergencyContractEntity) {
        DriverService.getDriverService().deleteEmergencyContract(emergencyContractEntity.getId(), new WeakReference<>(new HttpCallBack() {

            @Override
            public void onSuccess(Object... msg) {
                if (msg.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) msg[0];
                    if (baseEntity != null) {
                        // Result 1 removes this entity from the list (List.remove, matched by
                        // equals) and updates the add button. Result -6 shows the server message
                        // and logs the user out. Any other result only shows the message.
                        if (baseEntity.getResult() == 1) {
                            emergencyContractEntityList.remove(emergencyContractEntity);
                            emergencyContractAdapter.notifyDataSetChanged();
                            if (emergencyContractEntityList.size() < 5) {
                                tvAdd.setVisibility(View.VISIBLE);
                            } else {
                                tvAdd.setVisibility(View.GONE);
                            }
                        } else if (baseEntity.getResult() == -6) {
                            ToastUtil.show(baseEntity.getMessage());
                            CarApplication.getInstance().userLogout();
                        } else {
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                }
            }
        }).get());
    }
}
