/*
 * Holds one fixed table of named int constants that other code reads directly, with no methods, no
 * mutable state and no call order to respect. The 436 values rise by exactly one per declaration,
 * from 0x7f090ec0 on the first field to 0x7f091073 on the last, so every value in the table is
 * distinct. The names run in plain ASCII order, so a new name's position follows from character
 * codes alone, with uppercase letters and the underscore placed before lowercase letters.
 */
package com.car.portalDriver;

/**
 * Every member is a public static final int set from a literal, which makes each one a
 * compile-time constant. Java copies such values into any class compiled against them, so changing
 * a value here does not change a class already compiled from the old one until that class is
 * compiled again. The class is final, so no subclass can add members to the table.
 */
public final class R$id {
    /**
     * The top hex digit of every value here is 7, so the sign bit is clear and each constant is a
     * positive int. For example, 0x7f090ec0 is 2131300032, which is below Integer.MAX_VALUE of
     * 2147483647.
     */
    public static final int list_cities=0x7f090ec0;
    public static final int list_districts=0x7f090ec1;
    public static final int list_frequency=0x7f090ec2;
    public static final int list_item=0x7f090ec3;
    public static final int list_layout=0x7f090ec4;
    public static final int list_main=0x7f090ec5;
    public static final int list_phone=0x7f090ec6;
    public static final int list_provinces=0x7f090ec7;
    public static final int list_search=0x7f090ec8;
    public static final int list_search_sub=0x7f090ec9;
    public static final int list_service=0x7f090eca;
    /**
     * Names that differ only by an underscore still sort apart. list_view comes before listview
     * because '_' (0x5F) sorts before 'v' (0x76), and the value rises by one from 0x7f090ecb to
     * 0x7f090ecc.
     */
    public static final int list_view=0x7f090ecb;
    public static final int listview=0x7f090ecc;
    public static final int listview_floder=0x7f090ecd;
    public static final int live_comment_bottom_container=0x7f090ece;
    public static final int live_progress_cancel=0x7f090ecf;
    public static final int liveness_close=0x7f090ed0;
    public static final int liveness_face_round=0x7f090ed1;
    public static final int liveness_result_image_layout=0x7f090ed2;
    public static final int liveness_result_image_layout2=0x7f090ed3;
    public static final int liveness_root_layout=0x7f090ed4;
    public static final int liveness_sound=0x7f090ed5;
    public static final int liveness_success_image=0x7f090ed6;
    public static final int liveness_surface_layout=0x7f090ed7;
    public static final int liveness_top_tips=0x7f090ed8;
    /**
     * Names beginning "ll" followed by an uppercase letter, such as llGoodsInfo through llSiteTag,
     * come before every "ll_" name. Uppercase letters (0x41 to 0x5A) all sort before '_' (0x5F).
     */
    public static final int llGoodsInfo=0x7f090ed9;
    public static final int llKeyboardView=0x7f090eda;
    public static final int llLatestNotify=0x7f090edb;
    public static final int llSetting=0x7f090edc;
    public static final int llSiteArea=0x7f090edd;
    public static final int llSiteTag=0x7f090ede;
    /**
     * ll_Referrer sorts ahead of ll_about, even though 'R' comes after 'a' alphabetically, because
     * uppercase 'R' (0x52) has a lower code than lowercase 'a' (0x61). Mixed-case names therefore
     * must not be reordered by a case-insensitive sort, or the values would stop matching their
     * positions.
     */
    public static final int ll_Referrer=0x7f090edf;
    public static final int ll_about_protocol=0x7f090ee0;
    public static final int ll_about_us=0x7f090ee1;
    public static final int ll_add_end=0x7f090ee2;
    public static final int ll_add_end_pathway=0x7f090ee3;
    public static final int ll_address=0x7f090ee4;
    public static final int ll_agree=0x7f090ee5;
    public static final int ll_ali=0x7f090ee6;
    public static final int ll_apply_goods=0x7f090ee7;
    public static final int ll_assgin=0x7f090ee8;
    public static final int ll_bg=0x7f090ee9;
    public static final int ll_big_type=0x7f090eea;
    public static final int ll_blank=0x7f090eeb;
    public static final int ll_bna_rg_go_where=0x7f090eec;
    public static final int ll_bnav_hw=0x7f090eed;
    public static final int ll_bnav_rg_after_meters=0x7f090eee;
    public static final int ll_bnav_rg_along_meter=0x7f090eef;
    public static final int ll_bnav_spedd_distance_image=0x7f090ef0;
    public static final int ll_boot_prompt=0x7f090ef1;
    public static final int ll_boss=0x7f090ef2;
    public static final int ll_bottom=0x7f090ef3;
    public static final int ll_bottom_line=0x7f090ef4;
    public static final int ll_buttom_line=0x7f090ef5;
    public static final int ll_car_card2=0x7f090ef6;
    public static final int ll_car_card_long=0x7f090ef7;
    public static final int ll_car_info=0x7f090ef8;
    public static final int ll_car_long=0x7f090ef9;
    public static final int ll_car_type=0x7f090efa;
    public static final int ll_carlong=0x7f090efb;
    public static final int ll_cartype=0x7f090efc;
    public static final int ll_cash_pledge=0x7f090efd;
    public static final int ll_cdbc=0x7f090efe;
    public static final int ll_city_container=0x7f090eff;
    public static final int ll_clause_pdf=0x7f090f00;
    public static final int ll_company=0x7f090f01;
    public static final int ll_company_name=0x7f090f02;
    public static final int ll_content=0x7f090f03;
    public static final int ll_content_1=0x7f090f04;
    public static final int ll_content_2=0x7f090f05;
    public static final int ll_data=0x7f090f06;
    public static final int ll_detail=0x7f090f07;
    public static final int ll_dir=0x7f090f08;
    public static final int ll_distance=0x7f090f09;
    public static final int ll_driver_job=0x7f090f0a;
    public static final int ll_duplex_feedback_title_content=0x7f090f0b;
    public static final int ll_edit=0x7f090f0c;
    public static final int ll_empty=0x7f090f0d;
    public static final int ll_empty_warning=0x7f090f0e;
    /**
     * ll_empyt and ll_empty are two separate names with their own values, 0x7f090f0f and
     * 0x7f090f0d. Code that reads one gets nothing from the other, so use each name exactly as it
     * is spelled here.
     */
    public static final int ll_empyt=0x7f090f0f;
    public static final int ll_end=0x7f090f10;
    public static final int ll_end_address=0x7f090f11;
    public static final int ll_end_pathway=0x7f090f12;
    public static final int ll_end_time=0x7f090f13;
    public static final int ll_error=0x7f090f14;
    public static final int ll_etc=0x7f090f15;
    public static final int ll_font_size=0x7f090f16;
    public static final int ll_freeze_money=0x7f090f17;
    public static final int ll_goods=0x7f090f18;
    public static final int ll_goods_amount=0x7f090f19;
    public static final int ll_goods_firse=0x7f090f1a;
    public static final int ll_goods_name=0x7f090f1b;
    public static final int ll_goods_second=0x7f090f1c;
    public static final int ll_goods_weight=0x7f090f1d;
    public static final int ll_hmc_im_prompt=0x7f090f1e;
    public static final int ll_hmc_prompt=0x7f090f1f;
    public static final int ll_info_money=0x7f090f20;
    public static final int ll_info_op=0x7f090f21;
    public static final int ll_insurance_state=0x7f090f22;
    public static final int ll_invoice=0x7f090f23;
    public static final int ll_invoice_after_money=0x7f090f24;
    public static final int ll_is_invoicing=0x7f090f25;
    public static final int ll_item=0x7f090f26;
    public static final int ll_item_insure=0x7f090f27;
    public static final int ll_level2=0x7f090f28;
    public static final int ll_level3=0x7f090f29;
    public static final int ll_license_input_boxes_content=0x7f090f2a;
    public static final int ll_license_subpage=0x7f090f2b;
    public static final int ll_linked=0x7f090f2c;
    public static final int ll_loading_box=0x7f090f2d;
    public static final int ll_loading_date=0x7f090f2e;
    /**
     * ll_memberRecharge sits between ll_loading_date and ll_money_detail. After "ll_m", the 'e'
     * (0x65) sorts before 'o' (0x6F), and an uppercase letter later in the name does not change
     * that.
     */
    public static final int ll_memberRecharge=0x7f090f2f;
    public static final int ll_money_detail=0x7f090f30;
    public static final int ll_nothing=0x7f090f31;
    public static final int ll_packaging=0x7f090f32;
    public static final int ll_parent=0x7f090f33;
    public static final int ll_person_address=0x7f090f34;
    public static final int ll_person_name=0x7f090f35;
    public static final int ll_person_name_other=0x7f090f36;
    public static final int ll_person_sfz=0x7f090f37;
    public static final int ll_personal_address=0x7f090f38;
    public static final int ll_post_image=0x7f090f39;
    public static final int ll_power_car_info_edit=0x7f090f3a;
    public static final int ll_power_car_left_mile=0x7f090f3b;
    public static final int ll_privacy_policy=0x7f090f3c;
    public static final int ll_protocol=0x7f090f3d;
    public static final int ll_provinces=0x7f090f3e;
    public static final int ll_public_plan=0x7f090f3f;
    public static final int ll_push_money=0x7f090f40;
    public static final int ll_radio_group=0x7f090f41;
    public static final int ll_recharge=0x7f090f42;
    public static final int ll_recruitment_num=0x7f090f43;
    public static final int ll_release_time=0x7f090f44;
    public static final int ll_right_set=0x7f090f45;
    public static final int ll_route=0x7f090f46;
    public static final int ll_route_container=0x7f090f47;
    public static final int ll_route_search_select_view=0x7f090f48;
    public static final int ll_route_top=0x7f090f49;
    public static final int ll_search=0x7f090f4a;
    public static final int ll_select_city=0x7f090f4b;
    public static final int ll_service_tel=0x7f090f4c;
    public static final int ll_share=0x7f090f4d;
    public static final int ll_small_type=0x7f090f4e;
    public static final int ll_start=0x7f090f4f;
    public static final int ll_start_address=0x7f090f50;
    public static final int ll_start_distance=0x7f090f51;
    public static final int ll_start_pathway=0x7f090f52;
    public static final int ll_status=0x7f090f53;
    public static final int ll_subscribe_setting=0x7f090f54;
    public static final int ll_sum_money=0x7f090f55;
    public static final int ll_test=0x7f090f56;
    public static final int ll_time=0x7f090f57;
    public static final int ll_title=0x7f090f58;
    public static final int ll_tool=0x7f090f59;
    public static final int ll_toolbar=0x7f090f5a;
    public static final int ll_top=0x7f090f5b;
    public static final int ll_total_money=0x7f090f5c;
    public static final int ll_total_price=0x7f090f5d;
    public static final int ll_transport_card=0x7f090f5e;
    public static final int ll_usable_money=0x7f090f5f;
    public static final int ll_user_eliminate=0x7f090f60;
    public static final int ll_voice=0x7f090f61;
    public static final int ll_voice_close=0x7f090f62;
    public static final int ll_voice_text=0x7f090f63;
    public static final int ll_week=0x7f090f64;
    public static final int ll_withdraw_deposit=0x7f090f65;
    public static final int ll_wx=0x7f090f66;
    public static final int ll_your_plan=0x7f090f67;
    /**
     * The "ll" run ends here. Its last value, 0x7f090f67, is followed directly by 0x7f090f68, so
     * there is no gap between groups that share a prefix.
     */
    public static final int load_anim_view=0x7f090f68;
    public static final int load_more_load_complete_view=0x7f090f69;
    public static final int load_more_load_end_view=0x7f090f6a;
    public static final int load_more_load_fail_view=0x7f090f6b;
    public static final int load_more_loading_view=0x7f090f6c;
    public static final int load_plan_result=0x7f090f6d;
    public static final int load_plan_start=0x7f090f6e;
    public static final int load_root=0x7f090f6f;
    public static final int load_text=0x7f090f70;
    public static final int load_tip_container=0x7f090f71;
    public static final int loadingIcon=0x7f090f72;
    public static final int loading_dialog=0x7f090f73;
    public static final int loading_fail_icon=0x7f090f74;
    public static final int loading_failed_area=0x7f090f75;
    public static final int loading_failed_content=0x7f090f76;
    public static final int loading_failed_retry=0x7f090f77;
    public static final int loading_img=0x7f090f78;
    public static final int loading_progress=0x7f090f79;
    public static final int loading_text=0x7f090f7a;
    public static final int loading_tv=0x7f090f7b;
    public static final int loading_view=0x7f090f7c;
    public static final int locale=0x7f090f7d;
    public static final int locationIcon=0x7f090f7e;
    public static final int location_btn=0x7f090f7f;
    public static final int location_layout=0x7f090f80;
    public static final int location_setting=0x7f090f81;
    public static final int login_code=0x7f090f82;
    public static final int login_confirm_pwd=0x7f090f83;
    public static final int login_forgetPass=0x7f090f84;
    public static final int login_pass=0x7f090f85;
    public static final int login_passlay=0x7f090f86;
    public static final int login_reg=0x7f090f87;
    public static final int login_user=0x7f090f88;
    public static final int login_userlay=0x7f090f89;
    /**
     * longItem sorts before long_dis_nearby_tip_layout because 'I' (0x49) comes before '_' (0x5F).
     * The values step from 0x7f090f8a to 0x7f090f8b with no gap.
     */
    public static final int longItem=0x7f090f8a;
    public static final int long_dis_nearby_tip_layout=0x7f090f8b;
    public static final int long_dis_nearby_tip_text=0x7f090f8c;
    public static final int long_dis_refrsh_info_tx=0x7f090f8d;
    public static final int long_dis_service_panel_92=0x7f090f8e;
    public static final int long_dis_service_panel_95=0x7f090f8f;
    public static final int long_dis_service_panel_98=0x7f090f90;
    public static final int long_dis_service_panel_brand_icon=0x7f090f91;
    public static final int long_dis_service_panel_diesel_oil=0x7f090f92;
    public static final int long_dis_service_panel_distance_time_line=0x7f090f93;
    public static final int long_dis_service_panel_distance_txt=0x7f090f94;
    public static final int long_dis_service_panel_exit_btn=0x7f090f95;
    public static final int long_dis_service_panel_line=0x7f090f96;
    public static final int long_dis_service_panel_name_txt=0x7f090f97;
    public static final int long_dis_service_panel_oil_layout=0x7f090f98;
    public static final int long_dis_service_panel_root_view=0x7f090f99;
    public static final int long_dis_service_panel_support_item_layout=0x7f090f9a;
    public static final int long_dis_service_panel_time_txt=0x7f090f9b;
    public static final int long_dis_service_panel_via_btn=0x7f090f9c;
    public static final int long_dist_route_cancel=0x7f090f9d;
    public static final int long_dist_route_refresh=0x7f090f9e;
    public static final int look_up_layout=0x7f090f9f;
    public static final int lottie_animation_view=0x7f090fa0;
    /**
     * ltr is a three-letter name placed between lottie_animation_view and lvContractList. It
     * follows the same ASCII order: "lt" comes after "lo" and before "lv".
     */
    public static final int ltr=0x7f090fa1;
    public static final int lvContractList=0x7f090fa2;
    public static final int lv_city_list=0x7f090fa3;
    public static final int lv_date=0x7f090fa4;
    public static final int lv_menu=0x7f090fa5;
    public static final int lv_record=0x7f090fa6;
    public static final int lv_share=0x7f090fa7;
    public static final int lv_sms_list=0x7f090fa8;
    public static final int lv_text_view=0x7f090fa9;
    public static final int lv_time=0x7f090faa;
    /**
     * The names from mAdSource to mSlideRv all come before m_Bottom, because their second
     * characters 'A', 'B', 'C' and 'S' all sort before '_'. m_Bottom in turn comes before main,
     * because '_' (0x5F) sorts before 'a' (0x61).
     */
    public static final int mAdSource=0x7f090fab;
    public static final int mBbubbleSeekBar=0x7f090fac;
    public static final int mCalendarView=0x7f090fad;
    public static final int mSlideRv=0x7f090fae;
    public static final int m_Bottom=0x7f090faf;
    /**
     * From here on the names share the single-letter prefix m, and main, mainView and
     * main_bottom_layout show the same rule inside a longer prefix. 'V' (0x56) sorts before '_',
     * and '_' sorts before any lowercase continuation.
     */
    public static final int main=0x7f090fb0;
    public static final int mainView=0x7f090fb1;
    public static final int main_bottom_layout=0x7f090fb2;
    public static final int main_click=0x7f090fb3;
    public static final int main_current_location=0x7f090fb4;
    public static final int man=0x7f090fb5;
    public static final int manBg=0x7f090fb6;
    public static final int mapList=0x7f090fb7;
    public static final int mapView=0x7f090fb8;
    public static final int map_container=0x7f090fb9;
    public static final int map_control_left_panel=0x7f090fba;
    public static final int map_control_panel=0x7f090fbb;
    public static final int map_control_right_panel=0x7f090fbc;
    public static final int map_left_common_panel=0x7f090fbd;
    public static final int map_scale_level_layout=0x7f090fbe;
    public static final int map_widget_container=0x7f090fbf;
    public static final int margeview=0x7f090fc0;
    public static final int margin=0x7f090fc1;
    public static final int margin_bottom=0x7f090fc2;
    public static final int margin_view1=0x7f090fc3;
    public static final int margin_view2=0x7f090fc4;
    public static final int margin_view3=0x7f090fc5;
    public static final int marketing_message=0x7f090fc6;
    public static final int markshop=0x7f090fc7;
    public static final int mask=0x7f090fc8;
    public static final int masked=0x7f090fc9;
    public static final int masker=0x7f090fca;
    public static final int match_constraint=0x7f090fcb;
    public static final int match_parent=0x7f090fcc;
    public static final int material_clock_display=0x7f090fcd;
    public static final int material_clock_face=0x7f090fce;
    public static final int material_clock_hand=0x7f090fcf;
    public static final int material_clock_period_am_button=0x7f090fd0;
    public static final int material_clock_period_pm_button=0x7f090fd1;
    public static final int material_clock_period_toggle=0x7f090fd2;
    public static final int material_hour_text_input=0x7f090fd3;
    public static final int material_hour_tv=0x7f090fd4;
    public static final int material_label=0x7f090fd5;
    public static final int material_minute_text_input=0x7f090fd6;
    public static final int material_minute_tv=0x7f090fd7;
    public static final int material_textinput_timepicker=0x7f090fd8;
    public static final int material_timepicker_cancel_button=0x7f090fd9;
    public static final int material_timepicker_container=0x7f090fda;
    public static final int material_timepicker_edit_text=0x7f090fdb;
    public static final int material_timepicker_mode_button=0x7f090fdc;
    public static final int material_timepicker_ok_button=0x7f090fdd;
    public static final int material_timepicker_view=0x7f090fde;
    public static final int material_value_index=0x7f090fdf;
    public static final int mbtn_call=0x7f090fe0;
    public static final int mbtn_record=0x7f090fe1;
    public static final int mbtn_sms=0x7f090fe2;
    /**
     * The md_ group mixes camelCase and plain names, such as md_buttonDefaultNegative and
     * md_content. They still sort by raw character codes, so md_contentListViewFrame comes after
     * md_content because a longer name that starts with a shorter one sorts after it.
     */
    public static final int md_buttonDefaultNegative=0x7f090fe3;
    public static final int md_buttonDefaultNeutral=0x7f090fe4;
    public static final int md_buttonDefaultPositive=0x7f090fe5;
    public static final int md_content=0x7f090fe6;
    public static final int md_contentListViewFrame=0x7f090fe7;
    public static final int md_contentRecyclerView=0x7f090fe8;
    public static final int md_contentScrollView=0x7f090fe9;
    public static final int md_control=0x7f090fea;
    public static final int md_customViewFrame=0x7f090feb;
    public static final int md_icon=0x7f090fec;
    public static final int md_label=0x7f090fed;
    public static final int md_minMax=0x7f090fee;
    public static final int md_promptCheckbox=0x7f090fef;
    public static final int md_root=0x7f090ff0;
    public static final int md_title=0x7f090ff1;
    public static final int md_titleFrame=0x7f090ff2;
    public static final int meal=0x7f090ff3;
    public static final int media_actions=0x7f090ff4;
    public static final int menu_item_img=0x7f090ff5;
    public static final int menu_item_txt=0x7f090ff6;
    public static final int message=0x7f090ff7;
    public static final int message_btn_container=0x7f090ff8;
    public static final int message_collection=0x7f090ff9;
    public static final int message_counts=0x7f090ffa;
    public static final int message_freshList=0x7f090ffb;
    public static final int message_label=0x7f090ffc;
    /**
     * mi, mid and min are very short names that sit among longer ones. mi comes first because a
     * name that is a prefix of another sorts before it, and mid comes before min because 'd' sorts
     * before 'n'.
     */
    public static final int mi=0x7f090ffd;
    public static final int mid=0x7f090ffe;
    /**
     * mid_button holds 0x7f090fff and the next constant holds 0x7f091000. The single-step rule
     * holds across this carry into the next hex digit, so the low four digits are not a per-group
     * counter.
     */
    public static final int mid_button=0x7f090fff;
    public static final int mid_layout=0x7f091000;
    public static final int mid_line=0x7f091001;
    public static final int mid_page_status_back_btn=0x7f091002;
    public static final int mid_support_view=0x7f091003;
    public static final int middle=0x7f091004;
    public static final int middle_content=0x7f091005;
    public static final int middle_text=0x7f091006;
    public static final int min=0x7f091007;
    public static final int mini=0x7f091008;
    public static final int mirror=0x7f091009;
    /**
     * The mobpush_ group has 39 consecutive values, from 0x7f09100a to 0x7f091030.
     * mobpush_custom_large_icon comes before mobpush_custome_app_name_tv because '_' (0x5F) sorts
     * before 'e' (0x65) at the point where the two names first differ.
     */
    public static final int mobpush_app_name_tv=0x7f09100a;
    public static final int mobpush_banner=0x7f09100b;
    public static final int mobpush_banner_bg_view=0x7f09100c;
    public static final int mobpush_banner_content=0x7f09100d;
    public static final int mobpush_banner_image_close=0x7f09100e;
    public static final int mobpush_banner_image_only=0x7f09100f;
    public static final int mobpush_banner_image_small=0x7f091010;
    public static final int mobpush_banner_text_content=0x7f091011;
    public static final int mobpush_banner_text_title=0x7f091012;
    public static final int mobpush_content_container=0x7f091013;
    public static final int mobpush_content_layout=0x7f091014;
    public static final int mobpush_custom_large_icon=0x7f091015;
    public static final int mobpush_custom_notification_content_tv=0x7f091016;
    public static final int mobpush_custom_notification_title_tv=0x7f091017;
    public static final int mobpush_custome_app_name_tv=0x7f091018;
    public static final int mobpush_custome_small_icon=0x7f091019;
    public static final int mobpush_custome_timestamp=0x7f09101a;
    public static final int mobpush_full_countdown=0x7f09101b;
    public static final int mobpush_full_image=0x7f09101c;
    public static final int mobpush_interstitial_bg_view=0x7f09101d;
    public static final int mobpush_interstitial_btn_left=0x7f09101e;
    public static final int mobpush_interstitial_btn_parent_view=0x7f09101f;
    public static final int mobpush_interstitial_btn_right=0x7f091020;
    public static final int mobpush_interstitial_content_view=0x7f091021;
    public static final int mobpush_interstitial_frame=0x7f091022;
    public static final int mobpush_interstitial_image=0x7f091023;
    public static final int mobpush_interstitial_image_only=0x7f091024;
    public static final int mobpush_interstitial_img_bottom_close=0x7f091025;
    public static final int mobpush_interstitial_img_top_close=0x7f091026;
    public static final int mobpush_interstitial_text_content=0x7f091027;
    public static final int mobpush_interstitial_text_title=0x7f091028;
    public static final int mobpush_notification_bg=0x7f091029;
    public static final int mobpush_notification_button=0x7f09102a;
    public static final int mobpush_notification_close_iv=0x7f09102b;
    public static final int mobpush_notification_custom_three_container=0x7f09102c;
    public static final int mobpush_notification_subtitle_tv=0x7f09102d;
    public static final int mobpush_notification_title_tv=0x7f09102e;
    public static final int mobpush_place_hold=0x7f09102f;
    public static final int mobpush_small_icon=0x7f091030;
    /**
     * mode_all, mode_fix and mode_only_current come before model_description. At the first
     * difference, '_' (0x5F) sorts before 'l' (0x6C).
     */
    public static final int mode_all=0x7f091031;
    public static final int mode_fix=0x7f091032;
    public static final int mode_only_current=0x7f091033;
    public static final int model_description=0x7f091034;
    public static final int model_description_layout=0x7f091035;
    public static final int model_icon=0x7f091036;
    public static final int model_title=0x7f091037;
    public static final int modify_dialog_first_btn=0x7f091038;
    public static final int modify_dialog_second_btn=0x7f091039;
    public static final int modify_dialog_subtitle=0x7f09103a;
    public static final int modify_dialog_title=0x7f09103b;
    public static final int module_contains=0x7f09103c;
    /**
     * mon comes before monospace and month because it is a prefix of monospace. monospace then
     * comes before month because 'o' (0x6F) sorts before 't' (0x74).
     */
    public static final int mon=0x7f09103d;
    public static final int monospace=0x7f09103e;
    public static final int month=0x7f09103f;
    public static final int month_grid=0x7f091040;
    public static final int month_navigation_bar=0x7f091041;
    public static final int month_navigation_fragment_toggle=0x7f091042;
    public static final int month_navigation_next=0x7f091043;
    public static final int month_navigation_previous=0x7f091044;
    public static final int month_title=0x7f091045;
    public static final int more=0x7f091046;
    public static final int more_icon=0x7f091047;
    public static final int more_info_shadow=0x7f091048;
    public static final int more_info_text=0x7f091049;
    public static final int moss_guide_btn=0x7f09104a;
    public static final int moss_guide_btn_container=0x7f09104b;
    public static final int moss_guide_left_item=0x7f09104c;
    public static final int moss_guide_panel_close_btn=0x7f09104d;
    public static final int moss_guide_panel_item_container=0x7f09104e;
    public static final int moss_guide_panel_title=0x7f09104f;
    public static final int moss_guide_panel_title_container=0x7f091050;
    public static final int moss_guide_right_item=0x7f091051;
    /**
     * motion_base comes before the motor_ names because 'i' (0x69) sorts before 'o' (0x6F) at the
     * fifth character.
     */
    public static final int motion_base=0x7f091052;
    public static final int motor_calling_play_layout=0x7f091053;
    public static final int motor_dest_arrive_content=0x7f091054;
    public static final int motor_dest_arrive_finish_navi_btn=0x7f091055;
    public static final int motor_edit_plate_edit_img=0x7f091056;
    public static final int motor_edit_plate_img=0x7f091057;
    public static final int motor_edit_plate_layout=0x7f091058;
    public static final int motor_edit_plate_tips=0x7f091059;
    public static final int motor_edit_plate_title_text=0x7f09105a;
    public static final int motor_float_setting_layout=0x7f09105b;
    public static final int motor_map_switch_text=0x7f09105c;
    /**
     * The motor_menu_h_split_ names carry numeric suffixes that are not contiguous, for example
     * nav_2, nav_4, nav_5 and nav_6. Their int values are still consecutive, so a suffix number
     * gives no way to work out a value, and each constant has to be looked up by its full name.
     */
    public static final int motor_menu_h_split_assist_ftn_0=0x7f09105d;
    public static final int motor_menu_h_split_assist_ftn_1=0x7f09105e;
    public static final int motor_menu_h_split_assist_ftn_2=0x7f09105f;
    public static final int motor_menu_h_split_assist_ftn_3=0x7f091060;
    public static final int motor_menu_h_split_nav_2=0x7f091061;
    public static final int motor_menu_h_split_nav_4=0x7f091062;
    public static final int motor_menu_h_split_nav_5=0x7f091063;
    public static final int motor_menu_h_split_nav_6=0x7f091064;
    public static final int motor_menu_h_split_plate_1=0x7f091065;
    public static final int motor_menu_h_split_show_content_1=0x7f091066;
    public static final int motor_menu_h_split_show_content_2=0x7f091067;
    public static final int motor_menu_h_split_show_content_3=0x7f091068;
    public static final int motor_menu_h_split_show_content_4=0x7f091069;
    public static final int motor_menu_h_split_voice_1=0x7f09106a;
    /**
     * Within the motor_nav_ names, each _radio_group entry comes right before the matching _tv
     * entry because 'r' (0x72) sorts before 't' (0x74). For example,
     * motor_nav_day_night_mode_radio_group is 0x7f09106b and motor_nav_day_night_mode_tv is
     * 0x7f09106c.
     */
    public static final int motor_nav_day_night_mode_radio_group=0x7f09106b;
    public static final int motor_nav_day_night_mode_tv=0x7f09106c;
    public static final int motor_nav_float_mode_radio_group=0x7f09106d;
    public static final int motor_nav_float_mode_tv=0x7f09106e;
    public static final int motor_nav_float_setting_cb=0x7f09106f;
    public static final int motor_nav_float_tips=0x7f091070;
    public static final int motor_nav_guide_angle_radio_group=0x7f091071;
    public static final int motor_nav_guide_angle_tv=0x7f091072;
    /**
     * This is the last constant, with value 0x7f091073. That value is exactly 435 above the first
     * one, 0x7f090ec0, which matches the 436 declarations with no gaps or repeats.
     */
    public static final int motor_nav_logo_item=0x7f091073;

}
