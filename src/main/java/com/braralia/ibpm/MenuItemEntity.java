/*
 * Holds the data for one menu row drawn by MenuItemAdapter: the label, right-hand text, optional
 * icon resource, check-mark flag, text style and click listener, all with plain getters and
 * setters.
 */
package com.braralia.ibpm;

/**
 * 描述：菜单选项实体
 */
public class MenuItemEntity {

    private String item_name;
    private String text;
    private String textRight;
    private boolean isLeftIcon;
    /**
     * Drawable resource id for the row icon; 0, the default, makes the adapter hide the icon.
     */
    private int resourceID;
    /**
     * May stay null, in which case the adapter uses the stress text color, because only COMMON
     * selects the common color.
     */
    private MenuItemStyle style;
    private MenuItemClickListener menuItemOnClickListener;

    public boolean isLeftIcon() {
        return isLeftIcon;
    }

    public String getItem_name() {
        return item_name;
    }

    public MenuItemClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public int getResourceID() {
        return resourceID;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public String getTextRight() {
        return textRight;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setLeftIcon(boolean leftIcon) {
        isLeftIcon = leftIcon;
    }

    public void setMenuItemOnClickListener(MenuItemClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextRight(String textRight) {
        this.textRight = textRight;
    }

    /**
     * COMMON and STRESS choose between two text colors in MenuItemAdapter.
     */
    public enum MenuItemStyle{
        COMMON,STRESS
    }

}
