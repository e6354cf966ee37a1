/*
 * Hosts a single DriverComFragment under a toolbar titled for finding a company. onCreate sets the
 * layout, binds with ButterKnife, adds the fragment and sets up the toolbar, and onDestroy
 * releases the binding. Both the toolbar's up button and the back key set the same result code and
 * finish, so the caller sees one outcome whichever way the user leaves.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.fragment.DriverComFragment;

public class DepartPlanActivity extends RetriveBaseactivity {
    /**
     * Holds the ButterKnife binding made in onCreate so onDestroy can release it exactly once.
     */
    private Unbinder unbinder;



    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("查找公司");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because ButterKnife.bind and the fragment container
        // lookup need the inflated layout.
        setContentView(R.layout.activity_depart_plan_comp);
        unbinder = ButterKnife.bind(this);
        initView();
        inittooler();
    }


    private void initView() {
        FragmentManager fm = this.getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        // Adds a new fragment only when the container is empty, so re-creation after a
        // configuration change keeps the restored one.
        if (fm.findFragmentById(R.id.frgment) == null) {
            ft.add(R.id.frgment, new DriverComFragment());
        }
        ft.commit();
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The same result code is set here and in onKeyDown, so the caller cannot tell the two
            // exits apart.
            setResult(4131);
            finish();
        }

        // Returns true for every item, so no menu item reaches the default handling.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key finishes the screen and is consumed; all other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(4131);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
