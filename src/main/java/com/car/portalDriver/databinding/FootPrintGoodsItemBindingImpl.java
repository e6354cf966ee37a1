/*
 * Binds one goods entry onto the goods item views. setGoods and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the entry's fields once and writes them into the text views and the contact image.
 * Bit 0x1 marks a changed entry and bit 0x2 marks a full redraw, and both lead to the same full
 * refresh. A null entry leaves every value null, but the issue date still passes through
 * StringUtil.formatTime.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public class FootPrintGoodsItemBindingImpl extends FootPrintGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Maps views that carry an ID but no binding expression to their slots in the bindings
        // array. The card, company row, company image and company text fill slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_goods, 9);
        sViewsWithIds.put(R.id.line_company, 10);
        sViewsWithIds.put(R.id.img_company, 11);
        sViewsWithIds.put(R.id.txt_company, 12);
    }

    public FootPrintGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering the slots 0 to 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FootPrintGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. Slot 0 is the root
        // LinearLayout, handed on as linearGoods.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.baidu.idl.face.platform.ui.widget.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.car.portalDriver.widget.MarqueeTextView) bindings[1]
            , (com.car.portalDriver.widget.MarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to find these views while mapping, leaving the tags free.
        this.goodsPublishTime.setTag(null);
        this.imgContact.setTag(null);
        this.linearGoods.setTag(null);
        this.mtvAdress.setTag(null);
        this.mtvType.setTag(null);
        this.txtContacts.setTag(null);
        this.txtGoodsDistance.setTag(null);
        this.txtLoadingDate.setTag(null);
        this.txtWeightVolume.setTag(null);
        // Stores this binding on the root so later bind calls for the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including their all-ones starting value, with 0x2 instead
                // of ORing it in. A pending 0x1 loses nothing, because both bits take the same
                // refresh path.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, and executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "goods" binding variable
        if (3 == variableId) {
            setGoods((com.car.portalDriver.entity.GoodsDetailListEntity.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.car.portalDriver.entity.GoodsDetailListEntity.DataEntity Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3, the goods variable, before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setGoods that lands during binding
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Receives goods.getHumanityLoadingDate() and is shown in txtLoadingDate.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxGoodsHumanityLoadingDate = null;
        java.lang.String goodsCarUseInfo = null;
        java.lang.String goodsIssueDate = null;
        com.car.portalDriver.entity.GoodsDetailListEntity.DataEntity goods = mGoods;
        java.lang.String goodsContactImg = null;
        java.lang.String goodsHumanityVolumeQuare = null;
        java.lang.String goodsAddressIntro = null;
        java.lang.String goodsContact = null;
        java.lang.String goodsGoodsDistanceAndMoney = null;

        // The mask 0x3 covers both the goods bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.carUseInfo
                    goodsCarUseInfo = goods.getCarUseInfo();
                    // read goods.ContactImg
                    goodsContactImg = goods.getContactImg();
                    // read goods.HumanityVolumeQuare
                    goodsHumanityVolumeQuare = goods.getHumanityVolumeQuare();
                    // read goods.issueDate
                    goodsIssueDate = goods.getIssueDate();
                    // read goods.HumanityLoadingDate
                    androidXDatabindingViewDataBindingSafeUnboxGoodsHumanityLoadingDate = goods.getHumanityLoadingDate();
                    // read goods.Contact
                    goodsContact = goods.getContact();
                    // read goods.GoodsDistanceAndMoney
                    goodsGoodsDistanceAndMoney = goods.getGoodsDistanceAndMoney();
                    // read goods.AddressIntro
                    goodsAddressIntro = goods.getAddressIntro();
                }


                // read StringUtil.formatTime(goods.issueDate)
                goodsIssueDate = com.car.portalDriver.util.StringUtil.formatTime(goodsIssueDate);
        }
        // Uses the same mask, so views are written only when the values above were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPublishTime, goodsIssueDate);
            // The contact image is loaded from its URL string through the app's loadImage binding
            // adapter.
            com.car.portalDriver.adapter.BindingAdapter.loadImage(this.imgContact, goodsContactImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvAdress, goodsAddressIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvType, goodsCarUseInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContacts, goodsContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDistance, goodsGoodsDistanceAndMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoadingDate, androidXDatabindingViewDataBindingSafeUnboxGoodsHumanityLoadingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeightVolume, goodsHumanityVolumeQuare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
