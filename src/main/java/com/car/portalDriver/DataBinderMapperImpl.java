/*
 * Maps this app's layout resources to their binding classes and back, for the AndroidX data
 * binding library that this mapper extends. Two static tables drive it. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into a small local number that picks a switch case in getDataBinder.
 * InnerLayoutIdLookup turns a root view's tag string back into a resource id for getLayoutId.
 * Before building a binding, getDataBinder checks that the view's tag matches the layout it was
 * asked for, so a view inflated from one layout cannot be bound with another layout's class.
 * InnerBrLookup names the bindable variable ids, and collectDependencies hands lookups for layouts
 * outside this module to two library mappers.
 */
package com.car.portalDriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.databinding.AcitityAgreeDialogBindingImpl;
import com.car.portalDriver.databinding.AcitvityFootPrintBindingImpl;
import com.car.portalDriver.databinding.ActivityAboutBindingImpl;
import com.car.portalDriver.databinding.ActivityCheckInformationBindingImpl;
import com.car.portalDriver.databinding.ActivityComplaintBindingImpl;
import com.car.portalDriver.databinding.ActivityComplaintOrderBindingImpl;
import com.car.portalDriver.databinding.ActivityContractBindingImpl;
import com.car.portalDriver.databinding.ActivityConversationListBindingImpl;
import com.car.portalDriver.databinding.ActivityDealmessageBindingImpl;
import com.car.portalDriver.databinding.ActivityDepartPlanNewBindingImpl;
import com.car.portalDriver.databinding.ActivityGoodsInBindingImpl;
import com.car.portalDriver.databinding.ActivityGuideBindingImpl;
import com.car.portalDriver.databinding.ActivityMapDriverBindingImpl;
import com.car.portalDriver.databinding.ActivityNotificationBindingImpl;
import com.car.portalDriver.databinding.ActivityPostAddressAddBindingImpl;
import com.car.portalDriver.databinding.ActivityRechangeRecordBindingImpl;
import com.car.portalDriver.databinding.ActivityRegisterByOutBindingImpl;
import com.car.portalDriver.databinding.ActivityReportNewSiteBindingImpl;
import com.car.portalDriver.databinding.ActivityRevisephoneBindingImpl;
import com.car.portalDriver.databinding.ActivityServiceTelBindingImpl;
import com.car.portalDriver.databinding.ActivitySignInBindingImpl;
import com.car.portalDriver.databinding.ActivitySignatureBindingImpl;
import com.car.portalDriver.databinding.ActivitySplashBindingImpl;
import com.car.portalDriver.databinding.ActivityVoteBindingImpl;
import com.car.portalDriver.databinding.ActivityWriteBankCardinfoBindingImpl;
import com.car.portalDriver.databinding.ActivityWxautherizationBindingImpl;
import com.car.portalDriver.databinding.DialogViewLicenseCodeBindingImpl;
import com.car.portalDriver.databinding.DialogViewTextcodePhoneBindingImpl;
import com.car.portalDriver.databinding.EmpytViewCheckGoodsBindingImpl;
import com.car.portalDriver.databinding.FootPrintGoodsItemBindingImpl;
import com.car.portalDriver.databinding.FootPrintPhoneItemBindingImpl;
import com.car.portalDriver.databinding.FragmentDriverInfoBindingImpl;
import com.car.portalDriver.databinding.FragmentEditCarBindingImpl;
import com.car.portalDriver.databinding.FragmentLicenseCarBindingImpl;
import com.car.portalDriver.databinding.FragmentListBindingImpl;
import com.car.portalDriver.databinding.FragmentPrckerTownBindingImpl;
import com.car.portalDriver.databinding.FragmentSubscribeRouteNewBindingImpl;
import com.car.portalDriver.databinding.GoodsBindingImpl;
import com.car.portalDriver.databinding.GoodsListBindingImpl;
import com.car.portalDriver.databinding.ItemRouteAddBindingImpl;
import com.car.portalDriver.databinding.ItemRouteSubscribeBindingImpl;
import com.car.portalDriver.databinding.PromotRechargeFragmentBindingImpl;
import com.car.portalDriver.databinding.PromotSummaryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means five matching edits here: a new constant, a put in each of the two lookup
 * tables, a switch case, and an import for its binding class; missing any one makes the lookups
 * disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are the dense range 1 to 43 and must stay unique and above zero, because
   * getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACITITYAGREEDIALOG = 1;

  private static final int LAYOUT_ACITVITYFOOTPRINT = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYCHECKINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINTORDER = 6;

  private static final int LAYOUT_ACTIVITYCONTRACT = 7;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 8;

  private static final int LAYOUT_ACTIVITYDEALMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYDEPARTPLANNEW = 10;

  private static final int LAYOUT_ACTIVITYGOODSIN = 11;

  private static final int LAYOUT_ACTIVITYGUIDE = 12;

  private static final int LAYOUT_ACTIVITYMAPDRIVER = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYPOSTADDRESSADD = 15;

  private static final int LAYOUT_ACTIVITYRECHANGERECORD = 16;

  private static final int LAYOUT_ACTIVITYREGISTERBYOUT = 17;

  private static final int LAYOUT_ACTIVITYREPORTNEWSITE = 18;

  private static final int LAYOUT_ACTIVITYREVISEPHONE = 19;

  private static final int LAYOUT_ACTIVITYSERVICETEL = 20;

  /**
   * Numbered by the alphabetical order of the layout names, so activity_sign_in takes 21 and
   * activity_signature takes 22 even though this constant is declared first; only uniqueness
   * matters to the lookups.
   */
  private static final int LAYOUT_ACTIVITYSIGNATURE = 22;

  private static final int LAYOUT_ACTIVITYSIGNIN = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYVOTE = 24;

  private static final int LAYOUT_ACTIVITYWRITEBANKCARDINFO = 25;

  private static final int LAYOUT_ACTIVITYWXAUTHERIZATION = 26;

  private static final int LAYOUT_DIALOGVIEWLICENSECODE = 27;

  private static final int LAYOUT_DIALOGVIEWTEXTCODEPHONE = 28;

  private static final int LAYOUT_EMPYTVIEWCHECKGOODS = 29;

  private static final int LAYOUT_FOOTPRINTGOODSITEM = 30;

  private static final int LAYOUT_FOOTPRINTPHONEITEM = 31;

  private static final int LAYOUT_FRAGMENTDRIVERINFO = 32;

  private static final int LAYOUT_FRAGMENTEDITCAR = 33;

  private static final int LAYOUT_FRAGMENTLICENSECAR = 34;

  private static final int LAYOUT_FRAGMENTLIST = 35;

  private static final int LAYOUT_FRAGMENTPRCKERTOWN = 36;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEROUTENEW = 37;

  private static final int LAYOUT_GOODS = 38;

  private static final int LAYOUT_GOODSLIST = 39;

  private static final int LAYOUT_ITEMROUTEADD = 40;

  private static final int LAYOUT_ITEMROUTESUBSCRIBE = 41;

  private static final int LAYOUT_PROMOTRECHARGEFRAGMENT = 42;

  private static final int LAYOUT_PROMOTSUMMARYFRAGMENT = 43;

  /**
   * Capacity 43 matches the number of puts below, so the array holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Filled once during class initialization and only read by the methods below; each R.layout id
    // maps to the local constant for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitity_agree_dialog, LAYOUT_ACITITYAGREEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitvity_foot_print, LAYOUT_ACITVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_information, LAYOUT_ACTIVITYCHECKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_order, LAYOUT_ACTIVITYCOMPLAINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealmessage, LAYOUT_ACTIVITYDEALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depart_plan_new, LAYOUT_ACTIVITYDEPARTPLANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_in, LAYOUT_ACTIVITYGOODSIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_driver, LAYOUT_ACTIVITYMAPDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_address_add, LAYOUT_ACTIVITYPOSTADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechange_record, LAYOUT_ACTIVITYRECHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_by_out, LAYOUT_ACTIVITYREGISTERBYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_new_site, LAYOUT_ACTIVITYREPORTNEWSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revisephone, LAYOUT_ACTIVITYREVISEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_tel, LAYOUT_ACTIVITYSERVICETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_bank_cardinfo, LAYOUT_ACTIVITYWRITEBANKCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxautherization, LAYOUT_ACTIVITYWXAUTHERIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_license_code, LAYOUT_DIALOGVIEWLICENSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_textcode_phone, LAYOUT_DIALOGVIEWTEXTCODEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empyt_view_check_goods, LAYOUT_EMPYTVIEWCHECKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_print_goods_item, LAYOUT_FOOTPRINTGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_print_phone_item, LAYOUT_FOOTPRINTPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_info, LAYOUT_FRAGMENTDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_car, LAYOUT_FRAGMENTEDITCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_car, LAYOUT_FRAGMENTLICENSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prcker_town, LAYOUT_FRAGMENTPRCKERTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_route_new, LAYOUT_FRAGMENTSUBSCRIBEROUTENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods, LAYOUT_GOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_list, LAYOUT_GOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_add, LAYOUT_ITEMROUTEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_subscribe, LAYOUT_ITEMROUTESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promot_recharge_fragment, LAYOUT_PROMOTRECHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promot_summary_fragment, LAYOUT_PROMOTSUMMARYFRAGMENT);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of this module's
   * layouts, which leaves the library free to try the dependency mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key; because no local constant is 0, an unknown
    // layoutId such as a library layout goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file the view was inflated from; it is read only
      // after the layout is known to be ours.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the requested layout, so
      // this fails hard instead of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws otherwise; only the 43 constants reach
      // this switch, since anything else was filtered by the > 0 check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACITITYAGREEDIALOG: {
          // For example, layoutId R.layout.activity_about gives local id 3, landing here only for
          // that case; a tag of "layout/activity_about_0" builds ActivityAboutBindingImpl, and any
          // other tag throws below.
          if ("layout/acitity_agree_dialog_0".equals(tag)) {
            return new AcitityAgreeDialogBindingImpl(component, view);
          }
          // A tag that is present but belongs to a different layout means the view and the
          // requested layout disagree; the message carries the received tag to show what was
          // actually inflated.
          throw new IllegalArgumentException("The tag for acitity_agree_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITVITYFOOTPRINT: {
          if ("layout/acitvity_foot_print_0".equals(tag)) {
            return new AcitvityFootPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_foot_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINFORMATION: {
          if ("layout/activity_check_information_0".equals(tag)) {
            return new ActivityCheckInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTORDER: {
          if ("layout/activity_complaint_order_0".equals(tag)) {
            return new ActivityComplaintOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
          if ("layout/activity_conversation_list_0".equals(tag)) {
            return new ActivityConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALMESSAGE: {
          if ("layout/activity_dealmessage_0".equals(tag)) {
            return new ActivityDealmessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealmessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTPLANNEW: {
          if ("layout/activity_depart_plan_new_0".equals(tag)) {
            return new ActivityDepartPlanNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_depart_plan_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSIN: {
          if ("layout/activity_goods_in_0".equals(tag)) {
            return new ActivityGoodsInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPDRIVER: {
          if ("layout/activity_map_driver_0".equals(tag)) {
            return new ActivityMapDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTADDRESSADD: {
          if ("layout/activity_post_address_add_0".equals(tag)) {
            return new ActivityPostAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHANGERECORD: {
          if ("layout/activity_rechange_record_0".equals(tag)) {
            return new ActivityRechangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rechange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERBYOUT: {
          if ("layout/activity_register_by_out_0".equals(tag)) {
            return new ActivityRegisterByOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_by_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTNEWSITE: {
          if ("layout/activity_report_new_site_0".equals(tag)) {
            return new ActivityReportNewSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_new_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVISEPHONE: {
          if ("layout/activity_revisephone_0".equals(tag)) {
            return new ActivityRevisephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revisephone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICETEL: {
          if ("layout/activity_service_tel_0".equals(tag)) {
            return new ActivityServiceTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTE: {
          if ("layout/activity_vote_0".equals(tag)) {
            return new ActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEBANKCARDINFO: {
          if ("layout/activity_write_bank_cardinfo_0".equals(tag)) {
            return new ActivityWriteBankCardinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_bank_cardinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXAUTHERIZATION: {
          if ("layout/activity_wxautherization_0".equals(tag)) {
            return new ActivityWxautherizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxautherization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWLICENSECODE: {
          if ("layout/dialog_view_license_code_0".equals(tag)) {
            return new DialogViewLicenseCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_license_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWTEXTCODEPHONE: {
          if ("layout/dialog_view_textcode_phone_0".equals(tag)) {
            return new DialogViewTextcodePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_textcode_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPYTVIEWCHECKGOODS: {
          if ("layout/empyt_view_check_goods_0".equals(tag)) {
            return new EmpytViewCheckGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empyt_view_check_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTGOODSITEM: {
          if ("layout/foot_print_goods_item_0".equals(tag)) {
            return new FootPrintGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_print_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPHONEITEM: {
          if ("layout/foot_print_phone_item_0".equals(tag)) {
            return new FootPrintPhoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_print_phone_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERINFO: {
          if ("layout/fragment_driver_info_0".equals(tag)) {
            return new FragmentDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCAR: {
          if ("layout/fragment_edit_car_0".equals(tag)) {
            return new FragmentEditCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSECAR: {
          if ("layout/fragment_license_car_0".equals(tag)) {
            return new FragmentLicenseCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRCKERTOWN: {
          if ("layout/fragment_prcker_town_0".equals(tag)) {
            return new FragmentPrckerTownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prcker_town is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEROUTENEW: {
          if ("layout/fragment_subscribe_route_new_0".equals(tag)) {
            return new FragmentSubscribeRouteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_route_new is invalid. Received: " + tag);
        }
        // The tag check uses equals on the whole string, so "layout/goods_list_0" does not pass
        // for goods even though it starts with "layout/goods".
        case  LAYOUT_GOODS: {
          if ("layout/goods_0".equals(tag)) {
            return new GoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLIST: {
          if ("layout/goods_list_0".equals(tag)) {
            return new GoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEADD: {
          if ("layout/item_route_add_0".equals(tag)) {
            return new ItemRouteAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTESUBSCRIBE: {
          if ("layout/item_route_subscribe_0".equals(tag)) {
            return new ItemRouteSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTRECHARGEFRAGMENT: {
          if ("layout/promot_recharge_fragment_0".equals(tag)) {
            return new PromotRechargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promot_recharge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTSUMMARYFRAGMENT: {
          if ("layout/promot_summary_fragment_0".equals(tag)) {
            return new PromotSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promot_summary_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views, where only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null first element is not checked for and would fail on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, one of this module's layouts with an untagged first root
        // is an error instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of this module's layouts, once the tag check passes,
      // the result is the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root tag string back into a resource id; that id can then be passed as layoutId to
   * getDataBinder, so both tables must list the same layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly, since a missing tag has nothing to look up.
    if (tag == null) {
      return 0;
    }
    // Exact string match, for example "layout/goods_0" gives R.layout.goods, while
    // "layout/goods_1" or an unknown name is absent from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as null and is returned as 0, the same "not found" value the other
    // lookups use; otherwise the Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a bindable id, for example 2 gives "data" and 4 gives "route".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose layouts this module can inflate, so their layouts can
   * be resolved when the tables here give 0 or null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance is built on every call; nothing here caches the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency comes from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table holding the names for the bindable variable ids used in this module.
   */
  public static class InnerBrLookup {
    /**
     * Five entries, ids 0 to 4 with no gaps, matching the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all"; the other ids name the variables the layouts declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "goods");
      sKeys.put(4, "route");
    }

    /**
     * The private constructor means the class is only a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from the tag string to the resource id, the counterpart of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 43 gives a table of 64 slots, so the 43 entries stay under the 0.75
     * load-factor resize threshold of 48 and the map never grows while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against,
      // so a spelling change has to be made in both places.
      sKeys.put("layout/acitity_agree_dialog_0", R.layout.acitity_agree_dialog);
      sKeys.put("layout/acitvity_foot_print_0", R.layout.acitvity_foot_print);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_check_information_0", R.layout.activity_check_information);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_order_0", R.layout.activity_complaint_order);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_conversation_list_0", R.layout.activity_conversation_list);
      sKeys.put("layout/activity_dealmessage_0", R.layout.activity_dealmessage);
      sKeys.put("layout/activity_depart_plan_new_0", R.layout.activity_depart_plan_new);
      sKeys.put("layout/activity_goods_in_0", R.layout.activity_goods_in);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_map_driver_0", R.layout.activity_map_driver);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_post_address_add_0", R.layout.activity_post_address_add);
      sKeys.put("layout/activity_rechange_record_0", R.layout.activity_rechange_record);
      sKeys.put("layout/activity_register_by_out_0", R.layout.activity_register_by_out);
      sKeys.put("layout/activity_report_new_site_0", R.layout.activity_report_new_site);
      sKeys.put("layout/activity_revisephone_0", R.layout.activity_revisephone);
      sKeys.put("layout/activity_service_tel_0", R.layout.activity_service_tel);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_write_bank_cardinfo_0", R.layout.activity_write_bank_cardinfo);
      sKeys.put("layout/activity_wxautherization_0", R.layout.activity_wxautherization);
      sKeys.put("layout/dialog_view_license_code_0", R.layout.dialog_view_license_code);
      sKeys.put("layout/dialog_view_textcode_phone_0", R.layout.dialog_view_textcode_phone);
      sKeys.put("layout/empyt_view_check_goods_0", R.layout.empyt_view_check_goods);
      sKeys.put("layout/foot_print_goods_item_0", R.layout.foot_print_goods_item);
      sKeys.put("layout/foot_print_phone_item_0", R.layout.foot_print_phone_item);
      sKeys.put("layout/fragment_driver_info_0", R.layout.fragment_driver_info);
      sKeys.put("layout/fragment_edit_car_0", R.layout.fragment_edit_car);
      sKeys.put("layout/fragment_license_car_0", R.layout.fragment_license_car);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_prcker_town_0", R.layout.fragment_prcker_town);
      sKeys.put("layout/fragment_subscribe_route_new_0", R.layout.fragment_subscribe_route_new);
      sKeys.put("layout/goods_0", R.layout.goods);
      sKeys.put("layout/goods_list_0", R.layout.goods_list);
      sKeys.put("layout/item_route_add_0", R.layout.item_route_add);
      sKeys.put("layout/item_route_subscribe_0", R.layout.item_route_subscribe);
      sKeys.put("layout/promot_recharge_fragment_0", R.layout.promot_recharge_fragment);
      sKeys.put("layout/promot_summary_fragment_0", R.layout.promot_summary_fragment);
    }

    /**
     * Like InnerBrLookup, this class is never instantiated and only holds its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
