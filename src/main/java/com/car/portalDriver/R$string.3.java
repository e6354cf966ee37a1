/*
 * Maps each named string resource to a fixed int ID that Android calls such as
 * Resources.getString(int) and TextView.setText(int) accept, so code names its text by field
 * instead of by raw number. Every field is a static final int set from a constant, so Java copies
 * the number into each caller's bytecode at compile time, and a caller built against other values
 * keeps using those old numbers. All values here share the 0x7f11 prefix and rise by exactly one
 * from field to field in name order, with no gaps, so any value can be checked against its
 * neighbours.
 */
package com.car.portalDriver;

// Generated string resource ID constants.
public final class R$string {

        /**
         * Lowest ID in this class. Under the usual Android 0xPPTTEEEE layout, 0x7f is the package
         * byte, 0x11 is the type byte shared by every field here, and 0x0807 is the entry index.
         * Each later field adds one, so the n-th field after this one holds 0x7f110807 + n.
         */
        public static final int nsdk_vdr_try_open_navi_or_restart_tts=0x7f110807;

        /**
         * Holds 0x7f110808. The _new variant sits one above it at 0x809, because a name sorts
         * directly before any longer name that starts with it.
         */
        public static final int nsdk_voice_mode_play=0x7f110808;

        public static final int nsdk_voice_mode_play_new=0x7f110809;

        public static final int nsdk_voice_mode_quiet=0x7f11080a;

        /**
         * The quiet pair follows the same rule as the play pair: nsdk_voice_mode_quiet is 0x80a
         * and its _new form is 0x80b, one apart.
         */
        public static final int nsdk_voice_mode_quiet_new=0x7f11080b;

        public static final int nsdk_voice_mode_warning=0x7f11080c;

        public static final int nsdk_voice_package=0x7f11080d;

        /**
         * The three wifi switch entries run cancel 0x80e, confirm 0x80f, title 0x810. Their order
         * comes from spelling ("ca" before "co" before "ti"), not from where they appear on
         * screen, so code must name each field rather than add an offset to another.
         */
        public static final int nsdk_wifi_switch_cancel=0x7f11080e;

        public static final int nsdk_wifi_switch_confirm=0x7f11080f;

        public static final int nsdk_wifi_switch_title=0x7f110810;

        public static final int nsdk_will_entering_limit_area=0x7f110811;

        public static final int nsdk_will_entering_limit_time=0x7f110812;

        public static final int nsdk_xd_voice_record=0x7f110813;

        public static final int nsdk_xd_voice_record_cancel=0x7f110814;

        public static final int nsdk_xd_voice_record_logged=0x7f110815;

        public static final int nsdk_xd_voice_record_no_logging=0x7f110816;

        public static final int nsdk_yaw_fail_retry=0x7f110817;

        public static final int nsdk_yawing_route_tip=0x7f110818;

        public static final int nsdk_yawing_success_on_bridge=0x7f110819;

        public static final int nsdk_yawing_success_under_bridge=0x7f11081a;

        /**
         * Moving from the nsdk_ names to the off_ names skips no index: 0x81a is followed by 0x81b
         * here.
         */
        public static final int off_screen_cancel=0x7f11081b;

        public static final int off_screen_guide=0x7f11081c;

        public static final int off_screen_low_battery=0x7f11081d;

        public static final int off_screen_tip=0x7f11081e;

        /**
         * The low byte rolls from 0x1f here to 0x20 at onOffRouteVoice below. That is an ordinary
         * increment of one; byte edges inside the entry index carry no meaning.
         */
        public static final int official_env=0x7f11081f;

        public static final int onOffRouteVoice=0x7f110820;

        public static final int open_flash=0x7f110821;

        /**
         * operationQualification (0x822) comes before order_title_info_money (0x823) because 'p'
         * sorts before 'r' after the shared "o". Case plays no part at this point in the names.
         */
        public static final int operationQualification=0x7f110822;

        public static final int order_title_info_money=0x7f110823;

        public static final int order_title_short_risk=0x7f110824;

        public static final int osc_button_tips_text=0x7f110825;

        /**
         * Holds 0x7f110826. Any change to this number would collide with a neighbour, because the
         * range has no free slots.
         */
        public static final int password_toggle_content_description=0x7f110826;

        public static final int path_password_eye=0x7f110827;

        public static final int path_password_eye_mask_strike_through=0x7f110828;

        public static final int path_password_eye_mask_visible=0x7f110829;

        public static final int path_password_strike_through=0x7f11082a;

        public static final int pause_push=0x7f11082b;

        public static final int perm_location_collect_desc=0x7f11082c;

        /**
         * The perm_name_ entries take eight consecutive slots, from 0x82d for background_location
         * to 0x835 for storage, in alphabetical order of their suffixes.
         */
        public static final int perm_name_background_location=0x7f11082d;

        public static final int perm_name_camera=0x7f11082e;

        public static final int perm_name_gallery=0x7f11082f;

        public static final int perm_name_location=0x7f110830;

        public static final int perm_name_microphone=0x7f110831;

        public static final int perm_name_nearby_wifi=0x7f110832;

        public static final int perm_name_notification=0x7f110833;

        public static final int perm_name_phone=0x7f110834;

        public static final int perm_name_storage=0x7f110835;

        public static final int perm_purpose_badge=0x7f110836;

        public static final int perm_purpose_continue=0x7f110837;

        /**
         * perm_purpose_prefix is 0x838, between perm_purpose_continue at 0x837 and
         * perm_purpose_title at 0x839. The four perm_purpose_ IDs run 0x836 to 0x839.
         */
        public static final int perm_purpose_prefix=0x7f110838;

        public static final int perm_purpose_title=0x7f110839;

        public static final int perm_reason_background_location=0x7f11083a;

        public static final int perm_reason_camera=0x7f11083b;

        public static final int perm_reason_gallery=0x7f11083c;

        /**
         * perm_reason_location (0x83d) and perm_reason_location_scope (0x83e) are adjacent because
         * one name is a prefix of the other. That adjacency says nothing about how the two strings
         * relate in content.
         */
        public static final int perm_reason_location=0x7f11083d;

        public static final int perm_reason_location_scope=0x7f11083e;

        public static final int perm_reason_microphone=0x7f11083f;

        public static final int perm_reason_nearby_wifi=0x7f110840;

        public static final int perm_reason_notification=0x7f110841;

        public static final int perm_reason_phone=0x7f110842;

        public static final int perm_reason_storage=0x7f110843;

        public static final int perm_scene_bg_loc_for_voice=0x7f110844;

        public static final int person_img_alert=0x7f110845;

        public static final int photo=0x7f110846;

        public static final int photos_num=0x7f110847;

        public static final int pick_point_on_map=0x7f110848;

        /**
         * The pickerview_ IDs follow spelling, not time units: cancel 0x849, day 0x84a, hours
         * 0x84b, minutes 0x84c, month 0x84d, seconds 0x84e, submit 0x84f, year 0x850. Adding one
         * to a unit's ID does not give the next larger unit.
         */
        public static final int pickerview_cancel=0x7f110849;

        public static final int pickerview_day=0x7f11084a;

        public static final int pickerview_hours=0x7f11084b;

        public static final int pickerview_minutes=0x7f11084c;

        public static final int pickerview_month=0x7f11084d;

        public static final int pickerview_seconds=0x7f11084e;

        public static final int pickerview_submit=0x7f11084f;

        public static final int pickerview_year=0x7f110850;

        /**
         * prepayDriverGenerateWX (0x851) comes before press_quit (0x852) because the names first
         * differ at "prep" and "pres", and 'p' sorts before 's'.
         */
        public static final int prepayDriverGenerateWX=0x7f110851;

        public static final int press_quit=0x7f110852;

        public static final int privacy_agree_content=0x7f110853;

        public static final int project_name=0x7f110854;

        public static final int promot_check_all=0x7f110855;

        public static final int promot_company=0x7f110856;

        public static final int promot_fragment_one=0x7f110857;

        public static final int promot_fragment_two=0x7f110858;

        public static final int promot_money=0x7f110859;

        public static final int promot_remove_flag=0x7f11085a;

        public static final int promot_status_false=0x7f11085b;

        public static final int promot_time=0x7f11085c;

        public static final int promot_tips_recharge=0x7f11085d;

        public static final int promotion_explain=0x7f11085e;

        public static final int pull_down_refresh=0x7f11085f;

        /**
         * The four pull_to_refresh_ entries run 0x860 to 0x863 in the order load, refreshing,
         * release, update_time. They sit directly after pull_down_refresh at 0x85f.
         */
        public static final int pull_to_refresh_load_label=0x7f110860;

        public static final int pull_to_refresh_refreshing_label=0x7f110861;

        public static final int pull_to_refresh_release_label=0x7f110862;

        public static final int pull_to_refresh_update_time_label=0x7f110863;

        public static final int purpose_bank_card=0x7f110864;

        public static final int purpose_cert_collect_all=0x7f110865;

        public static final int purpose_face=0x7f110866;

        public static final int purpose_id_card=0x7f110867;

        public static final int purpose_license_photo=0x7f110868;

        public static final int push_cat_body=0x7f110869;

        public static final int push_cat_head=0x7f11086a;

        public static final int queryDriverStatus=0x7f11086b;

        /**
         * The three read entries show that the ordering is by raw character code.
         * readDrivingLicense (0x86c, 'D' is 68) and readNotification (0x86d, 'N' is 78) both come
         * before read_drivingBackLicense (0x86e, '_' is 95), so uppercase letters sort ahead of
         * the underscore.
         */
        public static final int readDrivingLicense=0x7f11086c;

        public static final int readNotification=0x7f11086d;

        public static final int read_drivingBackLicense=0x7f11086e;

        public static final int read_protocol_instruction=0x7f11086f;

        public static final int real_time_operation=0x7f110870;

        public static final int rechargeAd=0x7f110871;

        public static final int recv_passthrough_message=0x7f110872;

        /**
         * The reg_ suffixes are compared as text, not as numbers. reg_1 is 0x873, and one step up,
         * at 0x874, is reg_10, not reg_2. reg_2 comes only at 0x87e, after reg_10 through reg_19.
         */
        public static final int reg_1=0x7f110873;

        public static final int reg_10=0x7f110874;

        public static final int reg_11=0x7f110875;

        public static final int reg_12=0x7f110876;

        public static final int reg_13=0x7f110877;

        public static final int reg_14=0x7f110878;

        public static final int reg_15=0x7f110879;

        public static final int reg_16=0x7f11087a;

        public static final int reg_17=0x7f11087b;

        public static final int reg_18=0x7f11087c;

        public static final int reg_19=0x7f11087d;

        /**
         * reg_2 holds 0x87e and is followed by reg_20 to reg_25 (0x87f to 0x884), and only then by
         * reg_3 at 0x885. Code that picks a reg_ entry by arithmetic on a number would land on the
         * wrong field.
         */
        public static final int reg_2=0x7f11087e;

        public static final int reg_20=0x7f11087f;

        public static final int reg_21=0x7f110880;

        public static final int reg_22=0x7f110881;

        public static final int reg_23=0x7f110882;

        public static final int reg_24=0x7f110883;

        public static final int reg_25=0x7f110884;

        public static final int reg_3=0x7f110885;

        public static final int reg_4=0x7f110886;

        public static final int reg_5=0x7f110887;

        public static final int reg_6=0x7f110888;

        public static final int reg_7=0x7f110889;

        public static final int reg_8=0x7f11088a;

        /**
         * reg_9 at 0x88b closes the run of numbered reg_ entries. There are 25 of them: 0x88b
         * minus 0x873 is 0x18, which is 24, plus one.
         */
        public static final int reg_9=0x7f11088b;

        /**
         * reg_hasAccount (0x88c) comes after every numbered reg_ entry because 'h' has a higher
         * character code than any digit.
         */
        public static final int reg_hasAccount=0x7f11088c;

        /**
         * register (0x88d) leads the register_ entries because a name sorts before the longer
         * names that start with it. register_by_code follows at 0x88e, then fail, phone_hine,
         * protocol_text and success up to 0x892.
         */
        public static final int register=0x7f11088d;

        public static final int register_by_code=0x7f11088e;

        public static final int register_fail=0x7f11088f;

        public static final int register_phone_hine=0x7f110890;

        public static final int register_protocol_text=0x7f110891;

        public static final int register_success=0x7f110892;

        public static final int replay=0x7f110893;

        public static final int restart_app=0x7f110894;

        public static final int restart_app_content=0x7f110895;

        public static final int restarting=0x7f110896;

        public static final int resume_push=0x7f110897;

        public static final int return_back=0x7f110898;

        /**
         * The route_feedback_ entries take twelve slots, 0x899 to 0x8a4, from additional_question
         * to tts. The four tip_ entries (empty, fail, net_fail, success) are contiguous at 0x89f
         * to 0x8a2.
         */
        public static final int route_feedback_additional_question=0x7f110899;

        public static final int route_feedback_commit=0x7f11089a;

        public static final int route_feedback_contact=0x7f11089b;

        public static final int route_feedback_content_error=0x7f11089c;

        public static final int route_feedback_location=0x7f11089d;

        public static final int route_feedback_route=0x7f11089e;

        public static final int route_feedback_tip_empty=0x7f11089f;

        public static final int route_feedback_tip_fail=0x7f1108a0;

        public static final int route_feedback_tip_net_fail=0x7f1108a1;

        public static final int route_feedback_tip_success=0x7f1108a2;

        public static final int route_feedback_title=0x7f1108a3;

        public static final int route_feedback_tts=0x7f1108a4;

        public static final int route_memo=0x7f1108a5;

        public static final int route_prefer_plate_digits=0x7f1108a6;

        /**
         * The nine route_vomit_slot_ entries run 0x8a7 to 0x8af, in character order of their
         * suffixes.
         */
        public static final int route_vomit_slot_deng_duo=0x7f1108a7;

        public static final int route_vomit_slot_duo_xiaolu=0x7f1108a8;

        public static final int route_vomit_slot_jam=0x7f1108a9;

        public static final int route_vomit_slot_kengwa=0x7f1108aa;

        public static final int route_vomit_slot_no_highway=0x7f1108ab;

        public static final int route_vomit_slot_rao_lu=0x7f1108ac;

        public static final int route_vomit_slot_wrong_address=0x7f1108ad;

        public static final int route_vomit_slot_wrong_guide=0x7f1108ae;

        public static final int route_vomit_slot_zhuan_wan=0x7f1108af;

        /**
         * sandbox_env (0x8b0) and official_env (0x81f) are far apart because of their spelling.
         * Code that switches between the two must refer to each field by name.
         */
        public static final int sandbox_env=0x7f1108b0;

        public static final int sat=0x7f1108b1;

        public static final int save=0x7f1108b2;

        public static final int save_rechange=0x7f1108b3;

        public static final int save_update=0x7f1108b4;

        /**
         * scan_code (0x8b5) is directly followed by scan_code_1 (0x8b6), one above it by the
         * prefix rule.
         */
        public static final int scan_code=0x7f1108b5;

        public static final int scan_code_1=0x7f1108b6;

        public static final int scan_failed_tip=0x7f1108b7;

        public static final int search_download_offline_data=0x7f1108b8;

        public static final int search_empty_data=0x7f1108b9;

        public static final int search_menu_title=0x7f1108ba;

        public static final int search_net_connect_tips=0x7f1108bb;

        public static final int search_network_tip=0x7f1108bc;

        public static final int search_online=0x7f1108bd;

        public static final int search_online_country=0x7f1108be;

        public static final int search_online_normal=0x7f1108bf;

        public static final int search_poi_fix=0x7f1108c0;

        public static final int search_result_empty=0x7f1108c1;

        public static final int search_result_empty_offline=0x7f1108c2;

        public static final int search_result_toast_failed=0x7f1108c3;

        public static final int search_right_btn_search=0x7f1108c4;

        public static final int search_space_nearby=0x7f1108c5;

        public static final int search_space_result_failed=0x7f1108c6;

        public static final int searching=0x7f1108c7;

        /**
         * The field holds only the resource ID 0x7f1108c8. The text it refers to stays in the
         * app's resources and is looked up at run time through this number.
         */
        public static final int security_public_key=0x7f1108c8;

        public static final int select_city=0x7f1108c9;

        public static final int select_city_title=0x7f1108ca;

        public static final int select_personal=0x7f1108cb;

        public static final int select_province=0x7f1108cc;

        public static final int service_protocol_1=0x7f1108cd;

        public static final int service_protocol_2=0x7f1108ce;

        /**
         * Each set_ group of three is laid out as base, then _fail, then _success at +0, +1 and
         * +2, because "fail" sorts before "success". For example, set_alias is 0x8d5,
         * set_alias_fail is 0x8d6 and set_alias_success is 0x8d7.
         */
        public static final int set_accept_time=0x7f1108cf;

        public static final int set_accept_time_fail=0x7f1108d0;

        public static final int set_accept_time_success=0x7f1108d1;

        public static final int set_account=0x7f1108d2;

        public static final int set_account_fail=0x7f1108d3;

        public static final int set_account_success=0x7f1108d4;

        public static final int set_alias=0x7f1108d5;

        public static final int set_alias_fail=0x7f1108d6;

        public static final int set_alias_success=0x7f1108d7;

        public static final int set_env=0x7f1108d8;

        /**
         * The setting_actionlive_ entries for single actions run 0x8d9 to 0x8df. The plain
         * setting_actionlive_txt comes last at 0x8e0, because '_' follows every lowercase letter
         * after the shared "setting_actionlive_" only when compared with 't'... here "b", "l",
         * "n", "o", "s" all sort before "t".
         */
        public static final int setting_actionlive_blink_txt=0x7f1108d9;

        public static final int setting_actionlive_look_up_txt=0x7f1108da;

        public static final int setting_actionlive_nod_txt=0x7f1108db;

        public static final int setting_actionlive_open_mouth_txt=0x7f1108dc;

        public static final int setting_actionlive_shake_head_txt=0x7f1108dd;

        public static final int setting_actionlive_turn_left_txt=0x7f1108de;

        public static final int setting_actionlive_turn_right_txt=0x7f1108df;

        public static final int setting_actionlive_txt=0x7f1108e0;

        public static final int setting_announcements_txt=0x7f1108e1;

        public static final int setting_bluetooth_channel_play_tips=0x7f1108e2;

        public static final int setting_bluetooth_channel_title=0x7f1108e3;

        public static final int setting_bluetooth_phone_play_tips=0x7f1108e4;

        public static final int setting_bluetooth_phone_title=0x7f1108e5;

        public static final int setting_bluetooth_speaker_play_tips=0x7f1108e6;

        public static final int setting_bluetooth_speaker_title=0x7f1108e7;

        public static final int setting_boot=0x7f1108e8;

        public static final int setting_license_passport_tips=0x7f1108e9;

        public static final int setting_license_plates_limit_error=0x7f1108ea;

        public static final int setting_license_plates_limit_tips=0x7f1108eb;

        public static final int setting_license_plates_truck_limit_tips=0x7f1108ec;

        public static final int setting_live_detect_txt=0x7f1108ed;

        public static final int setting_prompt_txt=0x7f1108ee;

        public static final int setting_quality_txt=0x7f1108ef;

        public static final int setting_titlebar_txt=0x7f1108f0;

        /**
         * setting_val_all (0x8f1), setting_val_lower (0x8f2) and setting_val_stop (0x8f3) are
         * adjacent only because of spelling, not because of any ranking among them.
         */
        public static final int setting_val_all=0x7f1108f1;

        public static final int setting_val_lower=0x7f1108f2;

        public static final int setting_val_stop=0x7f1108f3;

        public static final int setting_wechat_dialog_message=0x7f1108f4;

        public static final int setting_wechat_nonsupport=0x7f1108f5;

        public static final int setting_wechat_support=0x7f1108f6;

        public static final int setting_wechat_tips_nonsupport=0x7f1108f7;

        public static final int setting_wechat_tips_support=0x7f1108f8;

        public static final int settings=0x7f1108f9;

        public static final int share_to=0x7f1108fa;

        public static final int small=0x7f1108fb;

        public static final int space_search_center_error=0x7f1108fc;

        public static final int space_search_network_unavailable=0x7f1108fd;

        public static final int space_search_position_switch_text1=0x7f1108fe;

        public static final int space_search_position_switch_text2=0x7f1108ff;

        /**
         * The entry index crosses from 0x8ff to 0x900 here, that is from 2303 to 2304. It is still
         * a single step.
         */
        public static final int srl_component_falsify=0x7f110900;

        public static final int srl_content_empty=0x7f110901;

        /**
         * The footer and header groups do not line up one to one. The footer has nothing, while
         * the header adds secondary and update. So footer_failed (0x902) to header_failed (0x909)
         * is +7, but footer_pulling (0x906) to header_pulling (0x90c) is +6, and no fixed offset
         * converts one to the other.
         */
        public static final int srl_footer_failed=0x7f110902;

        public static final int srl_footer_finish=0x7f110903;

        public static final int srl_footer_loading=0x7f110904;

        public static final int srl_footer_nothing=0x7f110905;

        public static final int srl_footer_pulling=0x7f110906;

        public static final int srl_footer_refreshing=0x7f110907;

        public static final int srl_footer_release=0x7f110908;

        public static final int srl_header_failed=0x7f110909;

        public static final int srl_header_finish=0x7f11090a;

        public static final int srl_header_loading=0x7f11090b;

        public static final int srl_header_pulling=0x7f11090c;

        public static final int srl_header_refreshing=0x7f11090d;

        public static final int srl_header_release=0x7f11090e;

        /**
         * srl_header_secondary (0x90f) and srl_header_update (0x910) have no footer counterpart.
         * They close the srl_ run.
         */
        public static final int srl_header_secondary=0x7f11090f;

        public static final int srl_header_update=0x7f110910;

        public static final int standard=0x7f110911;

        public static final int status_bar_notification_info_overflow=0x7f110912;

        /**
         * step_first is 0x913 and step_first_memo is 0x914, placed ahead of step_second (0x915) by
         * the prefix rule. Step order and ID order match here only by chance of spelling.
         */
        public static final int step_first=0x7f110913;

        public static final int step_first_memo=0x7f110914;

        public static final int step_second=0x7f110915;

        public static final int step_third=0x7f110916;

        public static final int subscribeDesc=0x7f110917;

        public static final int subscribe_topic=0x7f110918;

        public static final int subscribe_topic_fail=0x7f110919;

        public static final int subscribe_topic_success=0x7f11091a;

        /**
         * sun is 0x91b and thu is 0x922, while sat sits earlier at 0x8b1 and tue later at 0x97b.
         * These short names are scattered by spelling, so their IDs cannot be indexed by weekday.
         */
        public static final int sun=0x7f11091b;

        public static final int switch_vc_city_downloaded=0x7f11091c;

        public static final int switch_vc_city_more_cities=0x7f11091d;

        public static final int switch_vc_city_undownloaded=0x7f11091e;

        public static final int sync_login_fail=0x7f11091f;

        public static final int system_default_channel=0x7f110920;

        public static final int tab_find=0x7f110921;

        public static final int thu=0x7f110922;

        public static final int tip_arrive_city=0x7f110923;

        public static final int tip_carleng_type=0x7f110924;

        public static final int tip_checkNum=0x7f110925;

        public static final int tip_cname=0x7f110926;

        public static final int tip_conf_pass=0x7f110927;

        public static final int tip_depart_city=0x7f110928;

        public static final int tip_idcard=0x7f110929;

        public static final int tip_invite=0x7f11092a;

        public static final int tip_newPass=0x7f11092b;

        public static final int tip_pass=0x7f11092c;

        public static final int tip_phone=0x7f11092d;

        public static final int tip_qq=0x7f11092e;

        public static final int tip_two_pass=0x7f11092f;

        /**
         * tip_user (0x930) is followed by tip_user_reg (0x931) by the prefix rule. The tip_ run
         * covers 0x923 to 0x931.
         */
        public static final int tip_user=0x7f110930;

        public static final int tip_user_reg=0x7f110931;

        public static final int tips_not_wifi=0x7f110932;

        public static final int tips_not_wifi_cancel=0x7f110933;

        public static final int tips_not_wifi_confirm=0x7f110934;

        /**
         * The sixteen title_activity_ entries run 0x935 to 0x944, in character order of their
         * suffixes.
         */
        public static final int title_activity_add_car_team=0x7f110935;

        public static final int title_activity_car_team_add=0x7f110936;

        public static final int title_activity_company_detail=0x7f110937;

        public static final int title_activity_driver_info=0x7f110938;

        public static final int title_activity_driver_rechange=0x7f110939;

        public static final int title_activity_driverlist=0x7f11093a;

        public static final int title_activity_goods_list=0x7f11093b;

        public static final int title_activity_more=0x7f11093c;

        public static final int title_activity_my_money=0x7f11093d;

        public static final int title_activity_operation_qualification=0x7f11093e;

        public static final int title_activity_privacy_policy=0x7f11093f;

        public static final int title_activity_register=0x7f110940;

        public static final int title_activity_subscribe_setting=0x7f110941;

        public static final int title_activity_transport_card=0x7f110942;

        public static final int title_activity_vote=0x7f110943;

        public static final int title_activity_work_qualification=0x7f110944;

        public static final int title_alians=0x7f110945;

        public static final int title_all=0x7f110946;

        public static final int title_arriveCity=0x7f110947;

        public static final int title_arriveTime=0x7f110948;

        /**
         * Within the title_car entries, the uppercase forms (Height, Length, No, Type, Weight,
         * Width, 0x949 to 0x94e) come before title_car_length at 0x94f, because uppercase letters
         * sort ahead of '_'.
         */
        public static final int title_carHeight=0x7f110949;

        public static final int title_carLength=0x7f11094a;

        public static final int title_carNo=0x7f11094b;

        public static final int title_carType=0x7f11094c;

        public static final int title_carWeight=0x7f11094d;

        public static final int title_carWidth=0x7f11094e;

        public static final int title_car_length=0x7f11094f;

        public static final int title_checkNumber=0x7f110950;

        public static final int title_cname=0x7f110951;

        public static final int title_company=0x7f110952;

        public static final int title_conf_pass=0x7f110953;

        public static final int title_contract=0x7f110954;

        public static final int title_depart_city=0x7f110955;

        public static final int title_driverName=0x7f110956;

        public static final int title_edit=0x7f110957;

        public static final int title_finish=0x7f110958;

        public static final int title_goodsInfo=0x7f110959;

        public static final int title_goodsName=0x7f11095a;

        public static final int title_goodsType=0x7f11095b;

        public static final int title_hasgoods=0x7f11095c;

        public static final int title_help=0x7f11095d;

        public static final int title_idcard=0x7f11095e;

        public static final int title_invite=0x7f11095f;

        public static final int title_message=0x7f110960;

        public static final int title_my_order=0x7f110961;

        public static final int title_newPass=0x7f110962;

        public static final int title_originCity=0x7f110963;

        public static final int title_password=0x7f110964;

        public static final int title_phone=0x7f110965;

        public static final int title_push_sale=0x7f110966;

        public static final int title_qq=0x7f110967;

        public static final int title_rechange=0x7f110968;

        public static final int title_setting=0x7f110969;

        public static final int title_time_loading=0x7f11096a;

        public static final int title_username=0x7f11096b;

        /**
         * The six tl_cruise_ entries take 0x96c to 0x971, between title_username at 0x96b and
         * today at 0x972.
         */
        public static final int tl_cruise_add_tl_radar=0x7f11096c;

        public static final int tl_cruise_back_to_origin_end=0x7f11096d;

        public static final int tl_cruise_location_card_text=0x7f11096e;

        public static final int tl_cruise_notice_card_text=0x7f11096f;

        public static final int tl_cruise_voice_text_play=0x7f110970;

        public static final int tl_cruise_voice_text_quiet=0x7f110971;

        /**
         * today (0x972) comes before tomorrow (0x973) because 'd' sorts before 'm' after the
         * shared "to".
         */
        public static final int today=0x7f110972;

        public static final int tomorrow=0x7f110973;

        public static final int track_sync_net_error=0x7f110974;

        public static final int truck_add_plate=0x7f110975;

        public static final int truck_add_plate_avoid_limit=0x7f110976;

        public static final int truck_nav_setting=0x7f110977;

        public static final int truck_not_open_limit_tips=0x7f110978;

        public static final int truck_open_limit_tips=0x7f110979;

        /**
         * tts_volume_plus_tips (0x97a) comes before tue (0x97b) because 't' sorts before 'u' in
         * the second character.
         */
        public static final int tts_volume_plus_tips=0x7f11097a;

        public static final int tue=0x7f11097b;

        public static final int txt_add_route=0x7f11097c;

        public static final int txt_alipay=0x7f11097d;

        public static final int txt_apply_goods_desc=0x7f11097e;

        public static final int txt_apply_goods_desc_1=0x7f11097f;

        public static final int txt_apply_goods_desc_2=0x7f110980;

        public static final int txt_audit_pass=0x7f110981;

        public static final int txt_btn_edit=0x7f110982;

        public static final int txt_btn_title=0x7f110983;

        public static final int txt_cancel_apply_goods=0x7f110984;

        public static final int txt_complaint=0x7f110985;

        public static final int txt_edit=0x7f110986;

        public static final int txt_exit=0x7f110987;

        public static final int txt_face_auth=0x7f110988;

        public static final int txt_goods_phone_desc=0x7f110989;

        public static final int txt_more=0x7f11098a;

        public static final int txt_msg_41=0x7f11098b;

        public static final int txt_my_etc=0x7f11098c;

        public static final int txt_number=0x7f11098d;

        public static final int txt_one_hour_before=0x7f11098e;

        /**
         * txt_openMessage is 0x98f and txt_openMessage2 is 0x990. The digit suffix adds one slot,
         * as with other names that start with a shorter one.
         */
        public static final int txt_openMessage=0x7f11098f;

        public static final int txt_openMessage2=0x7f110990;

        public static final int txt_phone=0x7f110991;

        public static final int txt_price_desc=0x7f110992;

        public static final int txt_push_not_see=0x7f110993;

        public static final int txt_register=0x7f110994;

        public static final int txt_rule=0x7f110995;

        public static final int txt_search=0x7f110996;

        public static final int txt_setting=0x7f110997;

        public static final int txt_share=0x7f110998;

        public static final int txt_source_statistics_desc=0x7f110999;

        public static final int txt_ss_driver_count=0x7f11099a;

        public static final int txt_ss_order_count=0x7f11099b;

        public static final int txt_ta=0x7f11099c;

        public static final int txt_team_group_manager=0x7f11099d;

        /**
         * txt_ui_1 is 0x99e and is followed at 0x99f by txt_ui_10, not txt_ui_2, for the same text
         * ordering as the reg_ entries.
         */
        public static final int txt_ui_1=0x7f11099e;

        public static final int txt_ui_10=0x7f11099f;

        public static final int txt_ui_11=0x7f1109a0;

        public static final int txt_ui_12=0x7f1109a1;

        public static final int txt_ui_13=0x7f1109a2;

        /**
         * txt_ui_15 (0x9a3) comes directly after txt_ui_13 (0x9a2). The IDs count fields, not
         * suffix numbers, so no slot is held for a name that does not exist.
         */
        public static final int txt_ui_15=0x7f1109a3;

        public static final int txt_ui_16=0x7f1109a4;

        public static final int txt_ui_17=0x7f1109a5;

        public static final int txt_ui_18=0x7f1109a6;

        public static final int txt_ui_19=0x7f1109a7;

        /**
         * Highest ID in this class. 0x7f1109a8 minus 0x7f110807 is 0x1a1, which is 417, so the
         * class holds 418 consecutive IDs.
         */
        public static final int txt_ui_2=0x7f1109a8;
}
