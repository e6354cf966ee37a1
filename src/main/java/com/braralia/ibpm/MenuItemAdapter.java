/*
 * Turns a list of MenuItemEntity into rows for the bottom menu ListView. getView fills each row
 * from its entity: it shows or hides the icon, check mark and right text, picks a background from
 * the row's place in the list, sets the text color from the style and attaches the entity's
 * listener. setMenuItemEntities replaces the list and redraws.
 */
package com.braralia.ibpm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {

    /**
     * Shared with BottomMenuFragment; the no-argument constructor leaves it null until
     * setMenuItemEntities is called.
     */
    private  List<MenuItemEntity> menuItemEntities ;

    public MenuItemAdapter(List<MenuItemEntity> menuItemEntities) {
        this.menuItemEntities = menuItemEntities;
    }

    public MenuItemAdapter() {

    }

    public void setMenuItemEntities(List<MenuItemEntity> menuItemEntities) {
        this.menuItemEntities = menuItemEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menuItemEntities.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < menuItemEntities.size() && position >= 0) {
            return menuItemEntities.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The ListView reuses rows, so every view below is set on each call to overwrite the
            // previous item's state.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, null);
        }

        final MenuItemEntity menuItemEntity = menuItemEntities.get(position);

        TextView txtItem = convertView.findViewById(R.id.menu_item_txt);
        TextView txt_instruction = convertView.findViewById(R.id.txt_instruction);
        ImageView menu_item_img = convertView.findViewById(R.id.menu_item_img);
        ImageView iv_left = convertView.findViewById(R.id.iv_left);
        txtItem.setText(menuItemEntity.getText());
        // 修改设置菜单Item图标
        if (menuItemEntity.getResourceID() != 0) {
            menu_item_img.setBackgroundResource(menuItemEntity.getResourceID());
            menu_item_img.setVisibility(View.VISIBLE);
        }else {
            menu_item_img.setVisibility(View.GONE);
        }
        // 修改设置菜单Item左侧是否显示钩钩
        if (menuItemEntity.isLeftIcon()) {
            iv_left.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the check mark's space, so text stays aligned whether or not a row
            // is checked.
            iv_left.setVisibility(View.INVISIBLE);
        }

        // Null and empty right-hand text both hide the instruction view.
        if (TextUtils.isEmpty(menuItemEntity.getTextRight())){
            txt_instruction.setVisibility(View.GONE);
        } else {
            txt_instruction.setText(menuItemEntity.getTextRight());
            txt_instruction.setVisibility(View.VISIBLE);
        }

        //根据Item位置决定布局样式
        if (menuItemEntities.size() == 1) {
            convertView.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        }else if (position == 0) {
            convertView.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
        }else if (position < menuItemEntities.size() - 1) {
            convertView.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
        }else {
            convertView.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
        }
        // Any style other than COMMON, null included, gets the stress color.
        if (menuItemEntity.getStyle() == MenuItemEntity.MenuItemStyle.COMMON){
            txtItem.setTextColor(ContextCompat.getColor(parent.getContext(),R.color.bottom_menu_btn_text_commom_color));
        }else {
            txtItem.setTextColor(ContextCompat.getColor(parent.getContext(),R.color.bottom_menu_btn_text_stress_color));
        }

        MenuItemClickListener menuItemOnClickListener = menuItemEntity.getMenuItemOnClickListener();
        // The entity's listener becomes the click handler for the whole row.
        if (menuItemOnClickListener != null){
            convertView.setOnClickListener(menuItemOnClickListener);
        } else {
            convertView.setOnClickListener(null);
        }

        return convertView;
    }
}
