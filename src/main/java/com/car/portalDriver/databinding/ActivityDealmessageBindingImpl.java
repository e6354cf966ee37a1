/*
 * Implements the data-bound layout: it maps the inflated view tree into the typed fields, keeps a
 * dirty-flag word, and copies the click listener onto twelve views during a rebind. The public
 * constructor has mapBindings fill a 60-slot array. The private constructor then casts each slot
 * into the superclass fields, clears the tags and calls invalidateAll. setClickListener sets bit
 * 0x1 and invalidateAll sets bit 0x2. requestRebind later leads the library to run
 * executeBindings, which takes and zeroes the flags under the lock and applies the listener if
 * either bit was set.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.navisdk.embed.R;

public class ActivityDealmessageBindingImpl extends ActivityDealmessageBinding {

  /**
   * No include is resolved through an IncludedLayouts table. The included head is found by id in
   * sViewsWithIds and bound separately in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 13 through 59 of the bindings array. Slots 0 to 12 go to views found by
   * their binding tags, which is why no id here uses those slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 13 holds the root of the included head layout, which the constructor wraps with
    // MytoolerBinding.bind.
    sViewsWithIds.put(R.id.head, 13);
    sViewsWithIds.put(R.id.driverHeader, 14);
    sViewsWithIds.put(R.id.text_driver_name, 15);
    sViewsWithIds.put(R.id.text_company_name, 16);
    sViewsWithIds.put(R.id.txt_order_id, 17);
    sViewsWithIds.put(R.id.ll_invoice, 18);
    sViewsWithIds.put(R.id.txtLine, 19);
    sViewsWithIds.put(R.id.img_start_1, 20);
    sViewsWithIds.put(R.id.provinces_start, 21);
    sViewsWithIds.put(R.id.txtAddressStart, 22);
    sViewsWithIds.put(R.id.ll_start_pathway, 23);
    sViewsWithIds.put(R.id.provinces_start_pathway, 24);
    sViewsWithIds.put(R.id.txtAddressStartPathway, 25);
    sViewsWithIds.put(R.id.ll_end_pathway, 26);
    sViewsWithIds.put(R.id.provinces_end_pathway, 27);
    sViewsWithIds.put(R.id.txtAddressEndPathway, 28);
    sViewsWithIds.put(R.id.img_end, 29);
    sViewsWithIds.put(R.id.provinces_end, 30);
    sViewsWithIds.put(R.id.txtAddressEnd, 31);
    sViewsWithIds.put(R.id.card_process_node, 32);
    sViewsWithIds.put(R.id.text_message_title, 33);
    sViewsWithIds.put(R.id.rv_process_node, 34);
    sViewsWithIds.put(R.id.card_time_info, 35);
    sViewsWithIds.put(R.id.text_create_time, 36);
    sViewsWithIds.put(R.id.text_car_time, 37);
    sViewsWithIds.put(R.id.card_fee_info, 38);
    sViewsWithIds.put(R.id.text_car_money_1, 39);
    sViewsWithIds.put(R.id.text_car_money, 40);
    sViewsWithIds.put(R.id.txt_pay_freight_status, 41);
    sViewsWithIds.put(R.id.ll_total_money, 42);
    sViewsWithIds.put(R.id.text_total_money, 43);
    sViewsWithIds.put(R.id.ll_is_invoicing, 44);
    sViewsWithIds.put(R.id.text_is_invoicing, 45);
    sViewsWithIds.put(R.id.textInfoMoney, 46);
    sViewsWithIds.put(R.id.card_risk_info, 47);
    sViewsWithIds.put(R.id.text_safe_money, 48);
    sViewsWithIds.put(R.id.card_goods_memo, 49);
    sViewsWithIds.put(R.id.text_good_memo, 50);
    sViewsWithIds.put(R.id.card_deposit_header, 51);
    sViewsWithIds.put(R.id.card_deposit_rule_1, 52);
    sViewsWithIds.put(R.id.card_deposit_rule_2, 53);
    sViewsWithIds.put(R.id.card_deposit_rule_3, 54);
    sViewsWithIds.put(R.id.card_deposit_notice_fee, 55);
    sViewsWithIds.put(R.id.card_contract_files, 56);
    sViewsWithIds.put(R.id.txt_contract_file_1, 57);
    sViewsWithIds.put(R.id.txt_contract_file_2, 58);
    sViewsWithIds.put(R.id.txt_contract_file_3, 59);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityDealmessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 60 is the array size and must exceed the largest slot used, 59. mapBindings walks the tree
    // from root and fills each slot by tag or by the ids above; a slot stays null if no matching
    // view is found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  private ActivityDealmessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 after root is the observable field count, which matches onFieldChange watching
    // nothing. Each slot is cast to the type of the matching superclass parameter, so this
    // argument order must follow that constructor exactly. A slot holding the wrong view type
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[56]
        , (androidx.cardview.widget.CardView) bindings[51]
        , (androidx.cardview.widget.CardView) bindings[55]
        , (androidx.cardview.widget.CardView) bindings[52]
        , (androidx.cardview.widget.CardView) bindings[53]
        , (androidx.cardview.widget.CardView) bindings[54]
        , (androidx.cardview.widget.CardView) bindings[38]
        , (androidx.cardview.widget.CardView) bindings[49]
        , (androidx.cardview.widget.CardView) bindings[32]
        , (androidx.cardview.widget.CardView) bindings[47]
        , (androidx.cardview.widget.CardView) bindings[35]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
        , bindings[13] != null ? MytoolerBinding.bind((android.view.View) bindings[13]) : null
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        );
    // These are the slot 0 to 12 views, located by binding tags during mapping. Clearing the tags
    // frees each view's tag once mapping is done.
    this.btnApplyPayFreight.setTag(null);
    this.btnCheckProcessNode.setTag(null);
    this.llEmptyWarning.setTag(null);
    // The root is read from slot 0 only after super returns, because this field belongs to this
    // class.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textComplaint.setTag(null);
    this.textDriverPhone.setTag(null);
    this.textDriverPhone2.setTag(null);
    this.txtContract.setTag(null);
    this.txtDealDesc.setTag(null);
    this.txtNaiEnd1.setTag(null);
    this.txtNaiEnd2.setTag(null);
    this.txtNaiStart1.setTag(null);
    this.txtNaiStart2.setTag(null);
    // Stores this binding on the root, so later lookups of the binding for this view return this
    // instance.
    setRootTag(root);
    // Makes the first pass apply the listener to the views even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, because the 0x2 bit already forces the full pass. For example,
        // flags 0x1 become 0x2, and 0x2 & 0x3 is non-zero, so executeBindings still sets the
        // listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means a change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this layout declares; it is the same id passed to
    // notifyPropertyChanged below. Any other id returns false so the caller can tell the variable
    // is unknown.
    if (1 == variableId) {
      // The cast throws ClassCastException if something other than a listener is passed for id 1.
      // Null is accepted.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // The field is written before the dirty bit is set. A pass that sees the bit therefore reads
    // the new listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered for property 1 that the variable changed. This is separate from
    // updating the views.
    notifyPropertyChanged(1);
    // Schedules executeBindings instead of running it, so several setter calls before the pass
    // lead to one listener update.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never makes this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a setter that runs during this pass sets
    // a fresh bit and triggers another rebind. Its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;

    // The mask 0x3 covers the listener bit and the full-rebind bit. After setClickListener alone
    // the flags are 0x1, and 0x1 & 0x3 = 1, so all twelve views are updated. With flags 0 nothing
    // is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // Every view gets the same listener object, so the handler must branch on the clicked view.
      // A null listener removes any earlier one from these views.
      this.btnApplyPayFreight.setOnClickListener(clickListener);
      this.btnCheckProcessNode.setOnClickListener(clickListener);
      this.llEmptyWarning.setOnClickListener(clickListener);
      this.textComplaint.setOnClickListener(clickListener);
      this.textDriverPhone.setOnClickListener(clickListener);
      this.textDriverPhone2.setOnClickListener(clickListener);
      this.txtContract.setOnClickListener(clickListener);
      this.txtDealDesc.setOnClickListener(clickListener);
      this.txtNaiEnd1.setOnClickListener(clickListener);
      this.txtNaiEnd2.setOnClickListener(clickListener);
      this.txtNaiStart1.setOnClickListener(clickListener);
      this.txtNaiStart2.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
