/*
 * Builds three sample menu items when the activity is created and shows them in a
 * BottomMenuFragment. The list is set before show so the fragment's adapter receives it when the
 * view is built.
 */
package com.braralia.ibpm.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;
import com.braralia.ibpm.R;

import java.util.ArrayList;
import java.util.List;

public class IBPMActivity extends AppCompatActivity {

    private final String TAG = "IBPMActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomMenuFragment menuFragment = new BottomMenuFragment();
        List<MenuItemEntity> menuItems = new ArrayList<>();

        MenuItemEntity item1 = new MenuItemEntity();
        item1.setText("Hello World");
        item1.setStyle(MenuItemEntity.MenuItemStyle.COMMON);


        MenuItemEntity item2 = new MenuItemEntity();
        // No style is set, so this item's style stays null and the adapter colors it with the
        // stress color.
        item2.setText("Menu Btn 2");

        MenuItemEntity item3 = new MenuItemEntity();
        item3.setText("点击！");
        // The listener is built with the fragment and the item it belongs to, and that item is the
        // third row.
        item3.setMenuItemOnClickListener(new MenuItemClickListener(menuFragment,item3) {
            @Override
            public void onClickMenuItem(View view, MenuItemEntity menuItemEntity) {
                Log.i("", "onClickMenuItem: ");
            }
        });

        menuItems.add(item1);
        menuItems.add(item2);
        menuItems.add(item3);

        menuFragment.setMenuItemEntities(menuItems);

        // Called from onCreate; show returns early if the fragment manager is already destroyed.
        menuFragment.show(getSupportFragmentManager(),"BottomMenuFragment");

    }
}
