/*
 * Implements the checked-goods empty view binding, with one mapped child view and no expressions
 * to evaluate. The constructor maps the tree into a two-slot array, fills the parent's fields from
 * it, tags the root and marks everything dirty. Rebinding only clears the dirty flags, and the
 * click listener is stored for getClickListener without touching any view.
 */
package com.car.portalDriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.navisdk.embed.R;

public class EmpytViewCheckGoodsBindingImpl extends EmpytViewCheckGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 in the bindings array is reserved for the view with this id; index 0 is the root.
    sViewsWithIds.put(R.id.tv_content, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 2L before any rebind.
   */
  private long mDirtyFlags = -1L;

  public EmpytViewCheckGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the array size: slot 0 for the root LinearLayout and slot 1 for the content TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EmpytViewCheckGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // Clears the root's tag, which mapBindings may read, before setRootTag stores this binding on
    // the root.
    this.llEmpyt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the clickListener variable
    if (1 == variableId) {
      // A non-null value that is not an OnClickListener throws ClassCastException here.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so nothing ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flags; no view is updated here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
