// Stand-in for BaseRecyclerViewAdapterHelper 3's MultiItemEntity: an item that names its own item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
