/*
 * Binds one goods entry onto the phone item views. setGoods and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and writes
 * the next-call time, phone number, contact name, address and contact image. The contact image is
 * held privately in mboundView2. A null entry leaves every value null, and the views receive those
 * nulls.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public class FootPrintPhoneItemBindingImpl extends FootPrintPhoneItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card has an ID but no binding expression, and it takes slot 6.
        sViewsWithIds.put(R.id.card_goods, 6);
    }
    /**
     * The contact image at slot 2 is held privately and is written only in executeBindings.
     */
    @NonNull
    private final com.baidu.idl.face.platform.ui.widget.CircleImageView mboundView2;

    public FootPrintPhoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FootPrintPhoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes goodsPublishTime, which shows the next-call time, and slot 4 becomes
        // txtTel.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.car.portalDriver.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.goodsPublishTime.setTag(null);
        this.linearGoods.setTag(null);
        // This field belongs to the subclass, so it is assigned only after super returns. Its tag
        // is then cleared like the others.
        this.mboundView2 = (com.baidu.idl.face.platform.ui.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mtvAdress.setTag(null);
        this.txtContacts.setTag(null);
        this.txtTel.setTag(null);
        // Stores this binding on the root so later bind calls for the same view can find it.
        setRootTag(root);
        // Sets the dirty flags so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which triggers the same full
                // refresh as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to 0.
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
        // Announces property 3, the goods variable, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent setGoods sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxGoodsHumanityNextCallTime = null;
        java.lang.String goodsContactImg = null;
        java.lang.String goodsTel = null;
        com.car.portalDriver.entity.GoodsDetailListEntity.DataEntity goods = mGoods;
        java.lang.String goodsContact = null;
        java.lang.String goodsAddressIntro = null;

        // The mask 0x3 combines the goods bit with the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.HumanityNextCallTime
                    androidXDatabindingViewDataBindingSafeUnboxGoodsHumanityNextCallTime = goods.getHumanityNextCallTime();
                    // read goods.tel
                    goodsTel = goods.getTel();
                    // read goods.ContactImg
                    goodsContactImg = goods.getContactImg();
                    // read goods.Contact
                    goodsContact = goods.getContact();
                    // read goods.AddressIntro
                    goodsAddressIntro = goods.getAddressIntro();
                }
        }
        // Uses the same mask as the reads, so the views are written only when those reads
        // happened.
        if ((dirtyFlags & 0x3L) != 0) {

            // The publish-time view shows goods.getHumanityNextCallTime() in this layout, not an
            // issue date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPublishTime, androidXDatabindingViewDataBindingSafeUnboxGoodsHumanityNextCallTime);
            // The contact image is loaded from its URL string through the app's loadImage binding
            // adapter.
            com.car.portalDriver.adapter.BindingAdapter.loadImage(this.mboundView2, goodsContactImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvAdress, goodsAddressIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContacts, goodsContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTel, goodsTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
