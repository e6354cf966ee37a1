/*
 * Turns a view tree inflated from activity_goods_in into a working binding. A static table gives
 * each view located only by id a slot in the bindings array. Tagged views fill slots 0 to 14, and
 * id-only views fill slots 15 to 66. The constructor casts each slot into the parent's fields and
 * binds the included toolbar layout from slot 14. It then marks everything dirty. setClickListener
 * and invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits, then assigns the current listener to the thirteen clickable views.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public class ActivityGoodsInBindingImpl extends ActivityGoodsInBinding  {

    /**
     * Null because the only included layout, at slot 14, is bound by hand in the constructor
     * rather than through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each key is a view id from R, and each value is that view's slot in the bindings array.
     * Values run 15 to 66 and must stay unique and below 67, the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 15);
        sViewsWithIds.put(R.id.txt_id, 16);
        sViewsWithIds.put(R.id.txt_goods_state, 17);
        sViewsWithIds.put(R.id.tv_goodsNo, 18);
        sViewsWithIds.put(R.id.iv_copy_text, 19);
        sViewsWithIds.put(R.id.ll_goods_name, 20);
        sViewsWithIds.put(R.id.txt_goodsName, 21);
        sViewsWithIds.put(R.id.txt_car_type, 22);
        sViewsWithIds.put(R.id.txtMemoOut, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.img_start, 25);
        sViewsWithIds.put(R.id.provinces_start, 26);
        sViewsWithIds.put(R.id.txtAddressStart, 27);
        sViewsWithIds.put(R.id.txt_desc_km, 28);
        sViewsWithIds.put(R.id.ll_start_pathway, 29);
        sViewsWithIds.put(R.id.img_start_pathway, 30);
        sViewsWithIds.put(R.id.provinces_start_pathway, 31);
        sViewsWithIds.put(R.id.txtAddressStartPathway, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.ll_end_pathway, 34);
        sViewsWithIds.put(R.id.img_end_pathway, 35);
        sViewsWithIds.put(R.id.provinces_end_pathway, 36);
        sViewsWithIds.put(R.id.txtAddressEndPathway, 37);
        sViewsWithIds.put(R.id.imgEnd, 38);
        sViewsWithIds.put(R.id.provinces_end, 39);
        sViewsWithIds.put(R.id.txtAddressEnd, 40);
        sViewsWithIds.put(R.id.imgMap, 41);
        sViewsWithIds.put(R.id.txt_dev_km_desc, 42);
        sViewsWithIds.put(2131302279, 43);
        sViewsWithIds.put(R.id.llGoodsInfo, 44);
        sViewsWithIds.put(R.id.txt_goods_info_detail, 45);
        sViewsWithIds.put(R.id.ll_loading_date, 46);
        sViewsWithIds.put(R.id.txtLoadingDate, 47);
        sViewsWithIds.put(R.id.ll_release_time, 48);
        sViewsWithIds.put(R.id.txt_releaseTime, 49);
        sViewsWithIds.put(R.id.ll_total_price, 50);
        sViewsWithIds.put(R.id.txt_total, 51);
        sViewsWithIds.put(R.id.price, 52);
        sViewsWithIds.put(R.id.ll_info_money, 53);
        sViewsWithIds.put(R.id.ll_invoice_after_money, 54);
        sViewsWithIds.put(R.id.price2, 55);
        sViewsWithIds.put(R.id.ll_invoice, 56);
        sViewsWithIds.put(R.id.ll_info_op, 57);
        sViewsWithIds.put(R.id.textInfoRefundMoney, 58);
        sViewsWithIds.put(R.id.lineCall, 59);
        sViewsWithIds.put(R.id.hearImg, 60);
        sViewsWithIds.put(R.id.txtContactName, 61);
        sViewsWithIds.put(R.id.txt_company, 62);
        sViewsWithIds.put(R.id.txt_complaint, 63);
        sViewsWithIds.put(R.id.line5, 64);
        sViewsWithIds.put(R.id.txt_warn_desc, 65);
        sViewsWithIds.put(R.id.img_already_void, 66);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView01;
    /**
     * Binding for the included toolbar layout; it is null when slot 14 was not found, so code must
     * check before using it.
     */
    @Nullable
    private final com.car.portalDriver.databinding.MytoolerBinding mboundView0;

    /**
     * 67 slots means 15 tagged or included slots (0 to 14) plus 52 views located by id (15 to 66).
     */
    public ActivityGoodsInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, which fits onFieldChange never reacting. Slot order must
     * line up with the parent constructor's parameter order. For example, slot 11 becomes
     * btnBusiness and slot 2 becomes btnNavigation.
     */
    private ActivityGoodsInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.baidu.idl.face.platform.ui.widget.CircleImageView) bindings[60]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[64]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.car.portalDriver.view.LinearGradientTextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.car.portalDriver.view.LinearGradientTextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[65]
            );
        // The tags that mapBindings used to find views 1 to 13 are cleared once the views have
        // been located.
        this.btnBusiness.setTag(null);
        this.btnNavigation.setTag(null);
        this.btnPayGoods.setTag(null);
        this.btnShare.setTag(null);
        this.ivConversation.setTag(null);
        // Slot 14 holds the root of the included layout; it is bound only if present, and
        // mboundView0 otherwise stays null.
        this.mboundView0 = bindings[14] != null ? com.car.portalDriver.databinding.MytoolerBinding.bind((android.view.View) bindings[14]) : null;
        // The root has index 0 and, like the tagged views, has its tag cleared after lookup.
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.nbConnect.setTag(null);
        this.textInfoMoney.setTag(null);
        this.txtDistance.setTag(null);
        this.txtHtmlUrl.setTag(null);
        this.txtIm.setTag(null);
        this.txtPayType.setTag(null);
        this.txtRoute.setTag(null);
        this.txtStartDistance.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces a first executeBindings pass, which sets every listener to the current value,
        // null at this point.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. That is harmless because any bit inside
     * mask 0x3 makes executeBindings rewrite every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock the setters use, so it sees any bit set by another
     * thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is clickListener. A value of another type throws ClassCastException, and any
     * other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so any executeBindings that sees bit 0x1 also
     * reads the new listener.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers registered on this binding for id 1, then asks for a rebind,
        // which may run later rather than immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observable fields, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes: it takes the flags under the lock and then works on its own copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setClickListener that arrives during this
        // pass sets fresh bits, which leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both flag bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // all thirteen views get the listener. After setClickListener the flags are 0x1, and 0x1 &
        // 0x3 = 1, so they get it again.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every clickable view shares one listener, so the listener has to tell views apart
            // itself, for example by view id.
            this.btnBusiness.setOnClickListener(clickListener);
            this.btnNavigation.setOnClickListener(clickListener);
            this.btnPayGoods.setOnClickListener(clickListener);
            this.btnShare.setOnClickListener(clickListener);
            this.ivConversation.setOnClickListener(clickListener);
            this.nbConnect.setOnClickListener(clickListener);
            this.textInfoMoney.setOnClickListener(clickListener);
            this.txtDistance.setOnClickListener(clickListener);
            this.txtHtmlUrl.setOnClickListener(clickListener);
            this.txtIm.setOnClickListener(clickListener);
            this.txtPayType.setOnClickListener(clickListener);
            this.txtRoute.setOnClickListener(clickListener);
            this.txtStartDistance.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
