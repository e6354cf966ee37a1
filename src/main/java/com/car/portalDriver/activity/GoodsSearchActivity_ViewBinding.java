/*
 * Binds the widgets of a GoodsSearchActivity to its fields and later clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root view. Each lookup fails at once if the id is missing or the view has
 * another type. unbind() may run only once; after it, the activity's view fields are null and this
 * object no longer references the activity.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.repo.BubbleSeekBar;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind(), and that is how a second
   * unbind is detected.
   */
  private GoodsSearchActivity target;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    // Delegates with the decor view so lookups cover the whole window, which only finds the views
    // once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
    this.target = target;

    // Each call finds the view by resource id under source and casts it to the given class; the
    // quoted text only names the field in the exception thrown when the view is absent or has the
    // wrong type.
    target.time = Utils.findRequiredViewAsType(source, 2131298764, "field 'time'", RadioGroup.class);
    target.allTime = Utils.findRequiredViewAsType(source, 2131298767, "field 'allTime'", RadioButton.class);
    target.today = Utils.findRequiredViewAsType(source, 2131298777, "field 'today'", RadioButton.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, 2131298778, "field 'tomorrow'", RadioButton.class);
    target.afterTom = Utils.findRequiredViewAsType(source, 2131298765, "field 'afterTom'", RadioButton.class);
    target.afterTwo = Utils.findRequiredViewAsType(source, 2131298766, "field 'afterTwo'", RadioButton.class);
    target.rg_useCarType = Utils.findRequiredViewAsType(source, 2131301262, "field 'rg_useCarType'", RadioGroup.class);
    target.rg_order = Utils.findRequiredViewAsType(source, 2131301261, "field 'rg_order'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, 2131301151, "field 'rb_all'", RadioButton.class);
    target.rb_carload = Utils.findRequiredViewAsType(source, 2131301156, "field 'rb_carload'", RadioButton.class);
    target.rb_part = Utils.findRequiredViewAsType(source, 2131301168, "field 'rb_part'", RadioButton.class);
    target.rb_sea = Utils.findRequiredViewAsType(source, 2131301171, "field 'rb_sea'", RadioButton.class);
    target.rb_air = Utils.findRequiredViewAsType(source, 2131301150, "field 'rb_air'", RadioButton.class);
    target.rb_cool = Utils.findRequiredViewAsType(source, 2131301158, "field 'rb_cool'", RadioButton.class);
    target.rb_city = Utils.findRequiredViewAsType(source, 2131301157, "field 'rb_city'", RadioButton.class);
    target.order_all = Utils.findRequiredViewAsType(source, 2131300926, "field 'order_all'", RadioButton.class);
    target.order_time = Utils.findRequiredViewAsType(source, 2131300929, "field 'order_time'", RadioButton.class);
    target.order_km = Utils.findRequiredViewAsType(source, 2131300927, "field 'order_km'", RadioButton.class);
    // The seek bar below is a library BubbleSeekBar, so the view behind its id must really be that
    // widget type or binding throws.
    target.goods_search_btn = Utils.findRequiredViewAsType(source, 2131298776, "field 'goods_search_btn'", Button.class);
    target.txt_ok = Utils.findRequiredViewAsType(source, 2131302542, "field 'txt_ok'", TextView.class);
    target.car_length = Utils.findRequiredViewAsType(source, 2131297980, "field 'car_length'", TextView.class);
    target.txt_record = Utils.findRequiredViewAsType(source, 2131302600, "field 'txt_record'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131301310, "field 'recyclerView'", RecyclerView.class);
    target.mBbubbleSeekBar = Utils.findRequiredViewAsType(source, 2131300268, "field 'mBbubbleSeekBar'", BubbleSeekBar.class);
    target.rlv_3 = Utils.findRequiredViewAsType(source, 2131301311, "field 'rlv_3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the null check and the clearing below work on one reference
    // while the field itself is reset.
    GoodsSearchActivity target = this.target;
    // A second unbind throws instead of passing quietly, so callers must keep track of whether
    // they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on its views; any access to these fields
    // afterwards sees null.
    target.time = null;
    target.allTime = null;
    target.today = null;
    target.tomorrow = null;
    target.afterTom = null;
    target.afterTwo = null;
    target.rg_useCarType = null;
    target.rg_order = null;
    target.rb_all = null;
    target.rb_carload = null;
    target.rb_part = null;
    target.rb_sea = null;
    target.rb_air = null;
    target.rb_cool = null;
    target.rb_city = null;
    target.order_all = null;
    target.order_time = null;
    target.order_km = null;
    target.goods_search_btn = null;
    target.txt_ok = null;
    target.car_length = null;
    target.txt_record = null;
    target.recyclerView = null;
    target.mBbubbleSeekBar = null;
    target.rlv_3 = null;
  }
}
