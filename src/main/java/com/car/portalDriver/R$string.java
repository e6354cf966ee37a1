/*
 * Holds int identifiers for string resources, one public static final constant per field, which
 * code passes to Android lookups such as Resources.getString to get the localized text at runtime.
 * No methods or mutable state exist here. A caller reads a field, hands the value to a Context or
 * Resources object, and the framework resolves it against the current configuration. The values
 * run from 0x7f1105db to 0x7f1106ea without gaps, rising by one per field in the same order as the
 * field names sorted by character code.
 */
package com.car.portalDriver;

/**
 * Declared final and holding only static constants, so there is nothing to extend, and an instance
 * would carry no state. Each value follows the Android resource ID layout of package byte, type
 * byte and 16-bit entry index. For 0x7f1105db the package byte is 0x7f, the type byte is 0x11,
 * shared by every field here, and the entry index is 0x05db, which is 1499.
 */
public final class R$string {
    /**
     * Lowest ID in the class, at entry 1499. Every later field adds exactly one, so the last
     * field, 0x7f1106ea, is entry 1770, and 1770 minus 1499 plus one gives the 272 fields declared
     * here. All values are unique and nonzero, which matters because Android treats 0 as meaning
     * no resource.
     */
    public static final int nsdk_string_rg_car_limit_close = 0x7f1105db;
    public static final int nsdk_string_rg_car_limit_open = 0x7f1105dc;
    public static final int nsdk_string_rg_carlogo_free = 0x7f1105dd;
    public static final int nsdk_string_rg_change_prefer_loading_text = 0x7f1105de;
    public static final int nsdk_string_rg_change_to_other = 0x7f1105df;
    public static final int nsdk_string_rg_come_in = 0x7f1105e0;
    public static final int nsdk_string_rg_comment_route = 0x7f1105e1;
    /**
     * Like every field here this is a constant expression, so javac copies 0x7f1105e2 into each
     * class that reads it instead of loading the field at runtime, and it can serve as a switch
     * case label. A changed value reaches only callers that are recompiled, so this class and its
     * callers must be built together.
     */
    public static final int nsdk_string_rg_common_notification_ambulance_event = 0x7f1105e2;
    public static final int nsdk_string_rg_common_notification_cancel_route_recommend = 0x7f1105e3;
    public static final int nsdk_string_rg_common_notification_close_quiet_mode = 0x7f1105e4;
    public static final int nsdk_string_rg_common_notification_close_quiet_voice = 0x7f1105e5;
    public static final int nsdk_string_rg_common_notification_gps_weak_maintitle = 0x7f1105e6;
    public static final int nsdk_string_rg_common_notification_open_just_play_warning_mode_voice = 0x7f1105e7;
    /**
     * Follows the field above because its name extends that name, and a shorter prefix always
     * sorts first. That is the only reason 0x7f1105e8 sits next to 0x7f1105e7; the numbers carry
     * no link between the two texts.
     */
    public static final int nsdk_string_rg_common_notification_open_just_play_warning_mode_voice_call_by_XD = 0x7f1105e8;
    public static final int nsdk_string_rg_common_notification_open_quiet_mode_maintitle = 0x7f1105e9;
    public static final int nsdk_string_rg_common_notification_open_quiet_mode_subtitle = 0x7f1105ea;
    public static final int nsdk_string_rg_common_notification_open_quiet_mode_voice = 0x7f1105eb;
    public static final int nsdk_string_rg_common_notification_report_success_maintitle = 0x7f1105ec;
    public static final int nsdk_string_rg_common_notification_route_prefer = 0x7f1105ed;
    public static final int nsdk_string_rg_common_notification_show_float_window = 0x7f1105ee;
    public static final int nsdk_string_rg_continue_navigator = 0x7f1105ef;
    public static final int nsdk_string_rg_convoy_in_process = 0x7f1105f0;
    public static final int nsdk_string_rg_cp_safety = 0x7f1105f1;
    public static final int nsdk_string_rg_cp_safety_guide = 0x7f1105f2;
    public static final int nsdk_string_rg_del_via_fail = 0x7f1105f3;
    public static final int nsdk_string_rg_del_via_loading_text = 0x7f1105f4;
    public static final int nsdk_string_rg_del_via_success = 0x7f1105f5;
    public static final int nsdk_string_rg_destination = 0x7f1105f6;
    public static final int nsdk_string_rg_destine_for = 0x7f1105f7;
    public static final int nsdk_string_rg_direct = 0x7f1105f8;
    public static final int nsdk_string_rg_double_back_quit = 0x7f1105f9;
    public static final int nsdk_string_rg_driver = 0x7f1105fa;
    public static final int nsdk_string_rg_end_car_park_loading_text = 0x7f1105fb;
    public static final int nsdk_string_rg_enter = 0x7f1105fc;
    public static final int nsdk_string_rg_exit = 0x7f1105fd;
    public static final int nsdk_string_rg_exit_check = 0x7f1105fe;
    public static final int nsdk_string_rg_eye_spy_paper_test_planer_tips = 0x7f1105ff;
    /**
     * nsdk_string_rg_faster_route_btn_cancle and nsdk_string_rg_faster_route_btn_ok land on
     * 0x7f110600 and 0x7f110601 only because their names sort next to each other. Code must name
     * each field rather than add or subtract one from its partner, since a rename elsewhere in the
     * block would shift every later value.
     */
    public static final int nsdk_string_rg_faster_route_btn_cancle = 0x7f110600;
    public static final int nsdk_string_rg_faster_route_btn_ok = 0x7f110601;
    public static final int nsdk_string_rg_faster_route_road_name = 0x7f110602;
    public static final int nsdk_string_rg_faster_route_time = 0x7f110603;
    public static final int nsdk_string_rg_faster_route_title = 0x7f110604;
    public static final int nsdk_string_rg_faster_route_tts_tips = 0x7f110605;
    public static final int nsdk_string_rg_fellow_not_ready = 0x7f110606;
    public static final int nsdk_string_rg_first_yawing_failed_tips = 0x7f110607;
    public static final int nsdk_string_rg_first_yawing_failed_title = 0x7f110608;
    public static final int nsdk_string_rg_float = 0x7f110609;
    public static final int nsdk_string_rg_float_dialog_cancle = 0x7f11060a;
    public static final int nsdk_string_rg_float_dialog_description = 0x7f11060b;
    public static final int nsdk_string_rg_float_dialog_ok = 0x7f11060c;
    public static final int nsdk_string_rg_float_open_guide_message = 0x7f11060d;
    /**
     * text_no_use sorts before text_use because 'n' comes before 'u'. So 0x7f11060e is the no_use
     * text and 0x7f11060f the use text, even though the use variant has the shorter suffix.
     */
    public static final int nsdk_string_rg_float_open_guide_text_no_use = 0x7f11060e;
    public static final int nsdk_string_rg_float_open_guide_text_use = 0x7f11060f;
    public static final int nsdk_string_rg_float_open_guide_title = 0x7f110610;
    public static final int nsdk_string_rg_fuzzy_panel_prefix = 0x7f110611;
    public static final int nsdk_string_rg_fuzzy_panel_text = 0x7f110612;
    /**
     * nsdk_string_rg_gps_fixed comes before the two gps_fixing fields because 'e' sorts before
     * 'i'. The bare gps_fixing name then precedes its _short extension, giving 0x7f110613,
     * 0x7f110614 and 0x7f110615 in that order.
     */
    public static final int nsdk_string_rg_gps_fixed = 0x7f110613;
    public static final int nsdk_string_rg_gps_fixing = 0x7f110614;
    public static final int nsdk_string_rg_gps_fixing_short = 0x7f110615;
    public static final int nsdk_string_rg_gps_not_open_and_set = 0x7f110616;
    public static final int nsdk_string_rg_guidance_in_process = 0x7f110617;
    public static final int nsdk_string_rg_guide_end = 0x7f110618;
    public static final int nsdk_string_rg_guide_in_auxiliary = 0x7f110619;
    public static final int nsdk_string_rg_guide_in_main = 0x7f11061a;
    public static final int nsdk_string_rg_guide_normal = 0x7f11061b;
    public static final int nsdk_string_rg_has_been_add_via = 0x7f11061c;
    public static final int nsdk_string_rg_high_gps_not_open_and_set = 0x7f11061d;
    public static final int nsdk_string_rg_hud_back = 0x7f11061e;
    public static final int nsdk_string_rg_hud_button = 0x7f11061f;
    public static final int nsdk_string_rg_hud_locate_first_tip = 0x7f110620;
    public static final int nsdk_string_rg_hud_locate_second_tip = 0x7f110621;
    public static final int nsdk_string_rg_hud_mirror = 0x7f110622;
    public static final int nsdk_string_rg_hud_not_allowed_fuzzy = 0x7f110623;
    public static final int nsdk_string_rg_hud_yaw = 0x7f110624;
    public static final int nsdk_string_rg_in_auxiliary_road = 0x7f110625;
    public static final int nsdk_string_rg_in_main_road = 0x7f110626;
    public static final int nsdk_string_rg_is_preparing_nav = 0x7f110627;
    public static final int nsdk_string_rg_is_wait_recalc_route = 0x7f110628;
    public static final int nsdk_string_rg_its_first_tip = 0x7f110629;
    public static final int nsdk_string_rg_its_history_is_on = 0x7f11062a;
    public static final int nsdk_string_rg_its_is_off = 0x7f11062b;
    public static final int nsdk_string_rg_its_real_is_on = 0x7f11062c;
    public static final int nsdk_string_rg_its_real_offline = 0x7f11062d;
    public static final int nsdk_string_rg_keep_high_speed_btn_ok = 0x7f11062e;
    public static final int nsdk_string_rg_keep_high_speed_confirm = 0x7f11062f;
    /**
     * nsdk_string_rg_kilometer at 0x7f110630 sorts ahead of nsdk_string_rg_km at 0x7f110631
     * because 'i' (0x69) is below 'm' (0x6d). The longer name therefore takes the smaller ID.
     */
    public static final int nsdk_string_rg_kilometer = 0x7f110630;
    public static final int nsdk_string_rg_km = 0x7f110631;
    public static final int nsdk_string_rg_last_more_than_twohours = 0x7f110632;
    public static final int nsdk_string_rg_max_add_via_by_waysearch = 0x7f110633;
    public static final int nsdk_string_rg_max_add_via_exceeded = 0x7f110634;
    public static final int nsdk_string_rg_menu_asr = 0x7f110635;
    public static final int nsdk_string_rg_menu_asr_switch = 0x7f110636;
    public static final int nsdk_string_rg_menu_get_return_btn = 0x7f110637;
    public static final int nsdk_string_rg_menu_its_switch = 0x7f110638;
    public static final int nsdk_string_rg_menu_more_setting = 0x7f110639;
    public static final int nsdk_string_rg_menu_quit_guidance_btn = 0x7f11063a;
    public static final int nsdk_string_rg_menu_route_detail_btn = 0x7f11063b;
    public static final int nsdk_string_rg_menu_route_plan_btn = 0x7f11063c;
    public static final int nsdk_string_rg_menu_set_end_pt_btn = 0x7f11063d;
    public static final int nsdk_string_rg_menu_set_via_pt_btn = 0x7f11063e;
    public static final int nsdk_string_rg_menu_space_search_btn = 0x7f11063f;
    public static final int nsdk_string_rg_menu_speed_tip = 0x7f110640;
    /**
     * nsdk_string_rg_menu_status_off at 0x7f110641 precedes status_on at 0x7f110642 because 'f'
     * sorts before 'n'. Code picking one of the two from a boolean needs an explicit choice
     * between both fields, not an offset from either.
     */
    public static final int nsdk_string_rg_menu_status_off = 0x7f110641;
    public static final int nsdk_string_rg_menu_status_on = 0x7f110642;
    public static final int nsdk_string_rg_menu_straight_tip = 0x7f110643;
    public static final int nsdk_string_rg_menu_view_car3d = 0x7f110644;
    public static final int nsdk_string_rg_menu_view_landscape = 0x7f110645;
    public static final int nsdk_string_rg_menu_view_north2d = 0x7f110646;
    public static final int nsdk_string_rg_menu_view_portrait = 0x7f110647;
    public static final int nsdk_string_rg_menu_view_title = 0x7f110648;
    public static final int nsdk_string_rg_menu_voice_mode = 0x7f110649;
    public static final int nsdk_string_rg_menu_voice_mode_safe = 0x7f11064a;
    public static final int nsdk_string_rg_menu_voice_mode_silence = 0x7f11064b;
    public static final int nsdk_string_rg_menu_voice_mode_simple = 0x7f11064c;
    /**
     * nsdk_string_rg_meter comes after the whole menu block because the names first differ at the
     * third letter after "me", where 'n' sorts below 't'.
     */
    public static final int nsdk_string_rg_meter = 0x7f11064d;
    public static final int nsdk_string_rg_minute = 0x7f11064e;
    public static final int nsdk_string_rg_mock_gps_close_and_set = 0x7f11064f;
    public static final int nsdk_string_rg_mock_gps_open = 0x7f110650;
    public static final int nsdk_string_rg_nav_dialog_cancel = 0x7f110651;
    /**
     * Nine direction fields run from 0x7f110652 to 0x7f11065a in name order, not compass order.
     * Code that turned a compass sector into an ID by adding an offset to 0x7f110652 would land on
     * nsdk_string_rg_nav_direction_unknown at offset 7 instead of a heading. Each heading needs
     * its own mapping to a named field.
     */
    public static final int nsdk_string_rg_nav_direction_east = 0x7f110652;
    public static final int nsdk_string_rg_nav_direction_north = 0x7f110653;
    public static final int nsdk_string_rg_nav_direction_northeast = 0x7f110654;
    public static final int nsdk_string_rg_nav_direction_northwest = 0x7f110655;
    public static final int nsdk_string_rg_nav_direction_south = 0x7f110656;
    public static final int nsdk_string_rg_nav_direction_southeast = 0x7f110657;
    public static final int nsdk_string_rg_nav_direction_southwest = 0x7f110658;
    public static final int nsdk_string_rg_nav_direction_unknown = 0x7f110659;
    public static final int nsdk_string_rg_nav_direction_west = 0x7f11065a;
    public static final int nsdk_string_rg_nav_gps_demo_exit = 0x7f11065b;
    public static final int nsdk_string_rg_nav_gps_demo_over = 0x7f11065c;
    public static final int nsdk_string_rg_nav_gps_exit = 0x7f11065d;
    public static final int nsdk_string_rg_nav_gps_over = 0x7f11065e;
    public static final int nsdk_string_rg_nav_route_plan_yawing_text = 0x7f11065f;
    public static final int nsdk_string_rg_nav_title_tip = 0x7f110660;
    public static final int nsdk_string_rg_nav_title_warm_tip = 0x7f110661;
    /**
     * Six fields from 0x7f110662 to 0x7f110667 share the nsdk_string_rg_nav_voice_mode_switch
     * prefix. The bare name comes first, then the four _off variants, then the two _on variants,
     * because 'f' sorts below 'n' and each shorter name precedes its extensions.
     */
    public static final int nsdk_string_rg_nav_voice_mode_switch = 0x7f110662;
    public static final int nsdk_string_rg_nav_voice_mode_switch_off = 0x7f110663;
    public static final int nsdk_string_rg_nav_voice_mode_switch_off_play_warning_text = 0x7f110664;
    public static final int nsdk_string_rg_nav_voice_mode_switch_off_text = 0x7f110665;
    public static final int nsdk_string_rg_nav_voice_mode_switch_on = 0x7f110666;
    public static final int nsdk_string_rg_nav_voice_mode_switch_on_text = 0x7f110667;
    public static final int nsdk_string_rg_nav_yaw_exit = 0x7f110668;
    /**
     * The uppercase 'S' in Start_WalkNavi (0x53) sorts below every lowercase letter (0x61 and up).
     * That is why 0x7f110669 comes before nsdk_string_rg_navi_quit_arrived at 0x7f11066a, even
     * though 'a' would come first case-insensitively.
     */
    public static final int nsdk_string_rg_navi_quit_Start_WalkNavi = 0x7f110669;
    public static final int nsdk_string_rg_navi_quit_arrived = 0x7f11066a;
    public static final int nsdk_string_rg_navi_quit_back = 0x7f11066b;
    public static final int nsdk_string_rg_navi_quit_comment = 0x7f11066c;
    public static final int nsdk_string_rg_navi_quit_count_down_word = 0x7f11066d;
    public static final int nsdk_string_rg_navi_quit_drive_dist_totally = 0x7f11066e;
    public static final int nsdk_string_rg_navi_quit_drive_distance = 0x7f11066f;
    public static final int nsdk_string_rg_navi_quit_integral = 0x7f110670;
    /**
     * The five integral fields from 0x7f110670 to 0x7f110674 are the bare name, then _add,
     * _default, _mall and _overflow. _prompt at 0x7f110675 closes the run, following letter order.
     */
    public static final int nsdk_string_rg_navi_quit_integral_add = 0x7f110671;
    public static final int nsdk_string_rg_navi_quit_integral_default = 0x7f110672;
    public static final int nsdk_string_rg_navi_quit_integral_mall = 0x7f110673;
    public static final int nsdk_string_rg_navi_quit_integral_overflow = 0x7f110674;
    public static final int nsdk_string_rg_navi_quit_integral_prompt = 0x7f110675;
    public static final int nsdk_string_rg_navi_quit_just_so_so = 0x7f110676;
    public static final int nsdk_string_rg_navi_quit_not_arrived = 0x7f110677;
    public static final int nsdk_string_rg_navi_quit_ok = 0x7f110678;
    public static final int nsdk_string_rg_navi_quit_praise = 0x7f110679;
    public static final int nsdk_string_rg_navi_quit_rg_comment = 0x7f11067a;
    public static final int nsdk_string_rg_navi_quit_time_consuming = 0x7f11067b;
    public static final int nsdk_string_rg_navi_quit_usercenter = 0x7f11067c;
    public static final int nsdk_string_rg_navi_quit_vomit_slot = 0x7f11067d;
    public static final int nsdk_string_rg_navi_quit_word = 0x7f11067e;
    public static final int nsdk_string_rg_navi_recomment_park = 0x7f11067f;
    public static final int nsdk_string_rg_navi_status_gps_waiting = 0x7f110680;
    public static final int nsdk_string_rg_no_gps = 0x7f110681;
    public static final int nsdk_string_rg_no_name_road = 0x7f110682;
    public static final int nsdk_string_rg_notfind_mock_gps = 0x7f110683;
    public static final int nsdk_string_rg_notification_mini_map_mode = 0x7f110684;
    public static final int nsdk_string_rg_notification_roadbar_mode = 0x7f110685;
    public static final int nsdk_string_rg_offline_route_plan_succeed_tips = 0x7f110686;
    public static final int nsdk_string_rg_offline_to_online_failure = 0x7f110687;
    public static final int nsdk_string_rg_offline_to_online_succeed_tips = 0x7f110688;
    public static final int nsdk_string_rg_offline_to_online_success = 0x7f110689;
    public static final int nsdk_string_rg_offline_to_online_text = 0x7f11068a;
    public static final int nsdk_string_rg_offline_to_online_tips = 0x7f11068b;
    public static final int nsdk_string_rg_offline_to_online_title = 0x7f11068c;
    public static final int nsdk_string_rg_on_bridge = 0x7f11068d;
    public static final int nsdk_string_rg_online_cancel = 0x7f11068e;
    public static final int nsdk_string_rg_online_in_auxiliary = 0x7f11068f;
    public static final int nsdk_string_rg_online_in_main = 0x7f110690;
    public static final int nsdk_string_rg_online_switch = 0x7f110691;
    public static final int nsdk_string_rg_open_car_gps = 0x7f110692;
    public static final int nsdk_string_rg_open_gps = 0x7f110693;
    /**
     * Each operable notification pair puts _cancel one below _confirm because 'a' sorts before
     * 'o'. For example avoid_poor_dest_cancel is 0x7f110694 and avoid_poor_dest_confirm is
     * 0x7f110695.
     */
    public static final int nsdk_string_rg_operable_notification_avoid_poor_dest_cancel = 0x7f110694;
    public static final int nsdk_string_rg_operable_notification_avoid_poor_dest_confirm = 0x7f110695;
    public static final int nsdk_string_rg_operable_notification_bluetooth_cancel = 0x7f110696;
    public static final int nsdk_string_rg_operable_notification_bluetooth_confirm = 0x7f110697;
    public static final int nsdk_string_rg_operable_notification_bluetooth_main_title = 0x7f110698;
    public static final int nsdk_string_rg_operable_notification_bluetooth_sub_title = 0x7f110699;
    public static final int nsdk_string_rg_operable_notification_cancel = 0x7f11069a;
    public static final int nsdk_string_rg_operable_notification_park_confirm = 0x7f11069b;
    public static final int nsdk_string_rg_operable_notification_voice_recommend_cancel = 0x7f11069c;
    public static final int nsdk_string_rg_operable_notification_voice_recommend_confirm = 0x7f11069d;
    public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_cancel = 0x7f11069e;
    public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_confirm = 0x7f11069f;
    /**
     * main_title at 0x7f1106a0 is followed by main_title_net_err at 0x7f1106a1 and only then
     * sub_title at 0x7f1106a2. The extended name slips between them, so the main and sub titles
     * are two apart, not adjacent.
     */
    public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_main_title = 0x7f1106a0;
    public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_main_title_net_err = 0x7f1106a1;
    public static final int nsdk_string_rg_operable_notification_wait_route_plan_result_sub_title = 0x7f1106a2;
    /**
     * The four orientation dialog fields, message, text_no_use, text_use and title at 0x7f1106a3
     * to 0x7f1106a6, follow the same layout as the float_open_guide fields at 0x7f11060d to
     * 0x7f110610. The matching shape comes from name order alone, so the two blocks should not be
     * treated as parallel tables.
     */
    public static final int nsdk_string_rg_orientation_change_dialog_message = 0x7f1106a3;
    public static final int nsdk_string_rg_orientation_change_dialog_text_no_use = 0x7f1106a4;
    public static final int nsdk_string_rg_orientation_change_dialog_text_use = 0x7f1106a5;
    public static final int nsdk_string_rg_orientation_change_dialog_title = 0x7f1106a6;
    /**
     * nsdk_string_rg_overspeed_off is 0x7f1106a7 and overspeed_on is 0x7f1106a8, the same
     * off-before-on order as the menu status pair, for the same 'f' before 'n' reason.
     */
    public static final int nsdk_string_rg_overspeed_off = 0x7f1106a7;
    public static final int nsdk_string_rg_overspeed_on = 0x7f1106a8;
    public static final int nsdk_string_rg_park_navi_speak_style1 = 0x7f1106a9;
    public static final int nsdk_string_rg_park_navi_speak_style2 = 0x7f1106aa;
    public static final int nsdk_string_rg_park_navi_tips_style1 = 0x7f1106ab;
    public static final int nsdk_string_rg_park_navi_tips_style2 = 0x7f1106ac;
    public static final int nsdk_string_rg_park_not_found = 0x7f1106ad;
    public static final int nsdk_string_rg_park_parkhere = 0x7f1106ae;
    public static final int nsdk_string_rg_park_searching = 0x7f1106af;
    public static final int nsdk_string_rg_park_tips = 0x7f1106b0;
    public static final int nsdk_string_rg_pick_end_point = 0x7f1106b1;
    public static final int nsdk_string_rg_pick_point = 0x7f1106b2;
    public static final int nsdk_string_rg_pick_via_point = 0x7f1106b3;
    public static final int nsdk_string_rg_pp_no_data_no_network = 0x7f1106b4;
    public static final int nsdk_string_rg_pp_set_to_via = 0x7f1106b5;
    public static final int nsdk_string_rg_pp_set_via_tips = 0x7f1106b6;
    /**
     * nsdk_string_rg_refresh_loading_text and refresh_no_new_route come before
     * nsdk_string_rg_resume_navigator because "ref" sorts below "res". After them, ri_arrive_word
     * follows at 0x7f1106ba because 'e' is below 'i'.
     */
    public static final int nsdk_string_rg_refresh_loading_text = 0x7f1106b7;
    public static final int nsdk_string_rg_refresh_no_new_route = 0x7f1106b8;
    public static final int nsdk_string_rg_resume_navigator = 0x7f1106b9;
    public static final int nsdk_string_rg_ri_arrive_word = 0x7f1106ba;
    public static final int nsdk_string_rg_ri_come_in_word = 0x7f1106bb;
    public static final int nsdk_string_rg_route_dis_to_last_via = 0x7f1106bc;
    public static final int nsdk_string_rg_route_dis_to_via = 0x7f1106bd;
    public static final int nsdk_string_rg_route_plan = 0x7f1106be;
    public static final int nsdk_string_rg_route_plan_fail = 0x7f1106bf;
    public static final int nsdk_string_rg_route_recalc = 0x7f1106c0;
    public static final int nsdk_string_rg_route_search_add_via = 0x7f1106c1;
    public static final int nsdk_string_rg_route_search_change_dest = 0x7f1106c2;
    public static final int nsdk_string_rg_route_search_remove_via = 0x7f1106c3;
    public static final int nsdk_string_rg_route_search_remove_via_confirm = 0x7f1106c4;
    public static final int nsdk_string_rg_rp_build_fail = 0x7f1106c5;
    public static final int nsdk_string_rg_rp_build_success = 0x7f1106c6;
    public static final int nsdk_string_rg_rp_start_build = 0x7f1106c7;
    /**
     * The 22 rpc fields span 0x7f1106c8 to 0x7f1106dd, since 0xdd minus 0xc8 is 21, plus one for
     * the first. Adding a field with this prefix would shift the values of every field sorted
     * after it, including all the voice entries.
     */
    public static final int nsdk_string_rg_rpc_additional_question = 0x7f1106c8;
    public static final int nsdk_string_rg_rpc_commit = 0x7f1106c9;
    public static final int nsdk_string_rg_rpc_contact_error = 0x7f1106ca;
    public static final int nsdk_string_rg_rpc_contact_max_length = 0x7f1106cb;
    public static final int nsdk_string_rg_rpc_contact_way = 0x7f1106cc;
    public static final int nsdk_string_rg_rpc_data_error = 0x7f1106cd;
    public static final int nsdk_string_rg_rpc_detour = 0x7f1106ce;
    public static final int nsdk_string_rg_rpc_feedback_failure = 0x7f1106cf;
    public static final int nsdk_string_rg_rpc_feedback_loading = 0x7f1106d0;
    public static final int nsdk_string_rg_rpc_feedback_success = 0x7f1106d1;
    public static final int nsdk_string_rg_rpc_not_avoid_congestion_sections = 0x7f1106d2;
    public static final int nsdk_string_rg_rpc_not_highway_money = 0x7f1106d3;
    public static final int nsdk_string_rg_rpc_phone_email_qq = 0x7f1106d4;
    public static final int nsdk_string_rg_rpc_road_bad = 0x7f1106d5;
    public static final int nsdk_string_rg_rpc_road_complex = 0x7f1106d6;
    public static final int nsdk_string_rg_rpc_text_input_count = 0x7f1106d7;
    public static final int nsdk_string_rg_rpc_too_much_traffic_lights = 0x7f1106d8;
    public static final int nsdk_string_rg_rpc_voice_content_error = 0x7f1106d9;
    public static final int nsdk_string_rg_rpc_voice_content_understand_hardly = 0x7f1106da;
    public static final int nsdk_string_rg_rpc_voice_sound_ugly = 0x7f1106db;
    public static final int nsdk_string_rg_rpc_voice_time_bad = 0x7f1106dc;
    public static final int nsdk_string_rg_rpc_voice_too_much = 0x7f1106dd;
    /**
     * Sits between the rpc block and the sg block because "rpc" sorts below "sdk", and "sdk" sorts
     * below "sg" since 'd' comes before 'g'.
     */
    public static final int nsdk_string_rg_sdk_change_route_success = 0x7f1106de;
    /**
     * The six sg fields run from 0x7f1106df to 0x7f1106e4, in the order after_meters,
     * continue_nav, cur_road_word, go_nextroad, nextroadinfo, open_gps. This follows the first
     * letter after "sg_" and again does not reflect any grouping by meaning.
     */
    public static final int nsdk_string_rg_sg_after_meters = 0x7f1106df;
    public static final int nsdk_string_rg_sg_continue_nav = 0x7f1106e0;
    public static final int nsdk_string_rg_sg_cur_road_word = 0x7f1106e1;
    public static final int nsdk_string_rg_sg_go_nextroad = 0x7f1106e2;
    public static final int nsdk_string_rg_sg_nextroadinfo = 0x7f1106e3;
    public static final int nsdk_string_rg_sg_open_gps = 0x7f1106e4;
    /**
     * The space search fields, 0x7f1106e5 to 0x7f1106ea, end the class. failed, ing, network_error
     * and no_result come before the two result_tip fields because "no" sorts below "re".
     */
    public static final int nsdk_string_rg_space_search_failed = 0x7f1106e5;
    public static final int nsdk_string_rg_space_search_ing = 0x7f1106e6;
    public static final int nsdk_string_rg_space_search_network_error = 0x7f1106e7;
    public static final int nsdk_string_rg_space_search_no_result = 0x7f1106e8;
    public static final int nsdk_string_rg_space_search_result_tip_head = 0x7f1106e9;
    /**
     * Highest value declared here, entry 0x06ea, which is 1770. It follows result_tip_head at
     * 0x7f1106e9 because 'h' sorts before 't', so head and tail are the last two consecutive IDs
     * in the class.
     */
    public static final int nsdk_string_rg_space_search_result_tip_tail = 0x7f1106ea;
}
