/*
 * Abstract data-binding class for the item_route_subscribe layout. It holds nine view references
 * and one bindable RouteEntity under the name route. A concrete subclass finds the views and
 * passes them into the constructor, then implements setRoute to store the entity and push it into
 * those views. The static bind and inflate methods resolve that subclass through ViewDataBinding
 * using this layout's id, and default to DataBindingUtil's shared component.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.RouteEntity;
import com.car.portalDriver.widget.RedLabelTextView;

public abstract class ItemRouteSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView mtvEndAdress;

  @NonNull
  public final TextView mtvStartAdress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RedLabelTextView txtRedLabel;

  /**
   * Holds the entity last passed to setRoute. getRoute returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected RouteEntity mRoute;

  /**
   * Every view argument is stored in a final field. The views are resolved by the subclass before
   * this call, so each field refers to a view in the inflated tree.
   */
  public ItemRouteSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, View line, LinearLayout llEdit, TextView mtvEndAdress,
      TextView mtvStartAdress, TextView tvCollect, TextView tvDelete, TextView tvMsg,
      RedLabelTextView txtRedLabel) {
    // The super constructor records the component, the root view and how many observable local
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.line = line;
    this.llEdit = llEdit;
    this.mtvEndAdress = mtvEndAdress;
    this.mtvStartAdress = mtvStartAdress;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvMsg = tvMsg;
    this.txtRedLabel = txtRedLabel;
  }

  /**
   * Implementations must assign mRoute, since getRoute reads only that field.
   */
  public abstract void setRoute(@Nullable RouteEntity route);

  @Nullable
  public RouteEntity getRoute() {
    return mRoute;
  }

  public static ItemRouteSubscribeBinding bind(@NonNull View view) {
    // Falls back to the component registered globally with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteSubscribeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This calls ViewDataBinding's static bind with this layout's id. It is not a recursive call
    // to the overloads above, because those take a View first.
    return (ItemRouteSubscribeBinding) bind(bindingComponent, view, R.layout.item_route_subscribe);
  }

  @NonNull
  public static ItemRouteSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, inflateInternal adds the inflated tree to root, so root must then
    // be non-null.
    return (ItemRouteSubscribeBinding) inflateInternal(inflater, R.layout.item_route_subscribe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRouteSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null container and no attach: the caller places the returned root later.
    return (ItemRouteSubscribeBinding) inflateInternal(inflater, R.layout.item_route_subscribe, null, false, bindingComponent);
  }
}
