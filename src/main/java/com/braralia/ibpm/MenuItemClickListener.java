/*
 * Click listener of one bottom-menu row: it knows the menu and the row it belongs to and hands a tap on
 * to onClickMenuItem with that row.
 */
package com.braralia.ibpm;

import android.view.View;

public abstract class MenuItemClickListener implements View.OnClickListener {
    private final BottomMenuFragment bottomMenuFragment;
    private final MenuItemEntity menuItemEntity;

    public MenuItemClickListener(BottomMenuFragment bottomMenuFragment, MenuItemEntity menuItemEntity) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItemEntity = menuItemEntity;
    }

    @Override
    public void onClick(View v) {
        onClickMenuItem(v, menuItemEntity);
    }

    public abstract void onClickMenuItem(View v, MenuItemEntity menuItemEntity);
}
