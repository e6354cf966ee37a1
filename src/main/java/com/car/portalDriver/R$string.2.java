/*
 * Declares one public static final int per named string entry; each is a compile-time constant
 * that other code reads by name, and nothing here runs, keeps changing state or needs any call
 * order. The 284 values run from 0x7f1106eb to 0x7f110806 with no gaps, each field exactly one
 * above the field before it. The fields are listed in character-code order of their names, so
 * uppercase letters sort before lowercase ones and an underscore sorts before any lowercase
 * letter. Because javac copies constant values into every class that reads them, a changed number
 * here reaches callers only once they are recompiled.
 */
package com.car.portalDriver;

/**
 * String resource ID constants.
 */
public final class R$string {
         /**
          * Lowest value in the class and the first of the nsdk_string_rg_ names. That group ends
          * at nsdk_string_rg_yawying with 0x7f11072f, so it holds 0x72f − 0x6eb + 1 = 0x44 + 1 =
          * 69 entries, one per field with no skipped numbers.
          */
         public static final int nsdk_string_rg_straight_speak_off = 0x7f1106eb;
         /**
          * Sits after the _off entry because the names first differ at 'f' versus 'n' and 'f' has
          * the lower code. The value is therefore its neighbour's plus one: 0x7f1106eb + 1 =
          * 0x7f1106ec.
          */
         public static final int nsdk_string_rg_straight_speak_on = 0x7f1106ec;
         public static final int nsdk_string_rg_switch_car3d_success = 0x7f1106ed;
         public static final int nsdk_string_rg_switch_guide_tts_text = 0x7f1106ee;
         public static final int nsdk_string_rg_switch_navigator = 0x7f1106ef;
         public static final int nsdk_string_rg_switch_north2_success = 0x7f1106f0;
         public static final int nsdk_string_rg_switch_other_route = 0x7f1106f1;
         public static final int nsdk_string_rg_switch_route_title = 0x7f1106f2;
         /**
          * Comes before _tip_voice_safe and _tomorrow because the ordering compares single
          * characters, not whole words. After 't', 'h' (0x68) is lower than 'i' (0x69) and 'o'
          * (0x6f), so this entry takes 0x7f1106f3 ahead of both.
          */
         public static final int nsdk_string_rg_the_day_after_tomorrow = 0x7f1106f3;
         public static final int nsdk_string_rg_tip_voice_safe = 0x7f1106f4;
         public static final int nsdk_string_rg_tomorrow = 0x7f1106f5;
         public static final int nsdk_string_rg_tts_default_volume_dialog_description_tips = 0x7f1106f6;
         public static final int nsdk_string_rg_tts_stop_when_music = 0x7f1106f7;
         public static final int nsdk_string_rg_tts_volume_dialog_bluetooth_tips = 0x7f1106f8;
         public static final int nsdk_string_rg_tts_volume_dialog_car_tips = 0x7f1106f9;
         public static final int nsdk_string_rg_tts_volume_dialog_description_tips = 0x7f1106fa;
         public static final int nsdk_string_rg_tts_volume_dialog_usb_tips = 0x7f1106fb;
         public static final int nsdk_string_rg_tts_volume_too_low = 0x7f1106fc;
         public static final int nsdk_string_rg_tunnel_switch_in = 0x7f1106fd;
         public static final int nsdk_string_rg_tunnel_switch_out = 0x7f1106fe;
         public static final int nsdk_string_rg_tunnel_tips_dialog_confirm = 0x7f1106ff;
         /**
          * Adding one to 0x7f1106ff carries into the next hex digit and gives 0x7f110700. The step
          * is still exactly one, so the carry marks no boundary between groups.
          */
         public static final int nsdk_string_rg_tunnel_tips_dialog_text_title = 0x7f110700;
         public static final int nsdk_string_rg_ugc_add_fail = 0x7f110701;
         public static final int nsdk_string_rg_ugc_delete_fail = 0x7f110702;
         public static final int nsdk_string_rg_ugc_delete_title = 0x7f110703;
         /**
          * This and the next five names have an uppercase letter right after road_, and uppercase
          * codes (0x41–0x5a) are below lowercase ones. They therefore take 0x7f110704 through
          * 0x7f110709 before error_report_title, other, report_problem, save and title claim the
          * following values.
          */
         public static final int nsdk_string_rg_ugc_road_DestError = 0x7f110704;
         public static final int nsdk_string_rg_ugc_road_Forbid = 0x7f110705;
         public static final int nsdk_string_rg_ugc_road_GuideError = 0x7f110706;
         public static final int nsdk_string_rg_ugc_road_InvalidRoad = 0x7f110707;
         public static final int nsdk_string_rg_ugc_road_Jam = 0x7f110708;
         public static final int nsdk_string_rg_ugc_road_NarrowRoad = 0x7f110709;
         public static final int nsdk_string_rg_ugc_road_error_report_title = 0x7f11070a;
         public static final int nsdk_string_rg_ugc_road_other = 0x7f11070b;
         public static final int nsdk_string_rg_ugc_road_report_problem = 0x7f11070c;
         public static final int nsdk_string_rg_ugc_road_save = 0x7f11070d;
         public static final int nsdk_string_rg_ugc_road_save_toast = 0x7f11070e;
         public static final int nsdk_string_rg_ugc_road_title = 0x7f11070f;
         public static final int nsdk_string_rg_ugc_road_title_detail = 0x7f110710;
         /**
          * syn_success sorts ahead of the sync_ entries because '_' (0x5f) is lower than 'c'
          * (0x63). syning sorts after them because 'i' is higher than 'c', which is why it takes
          * 0x7f110715 after the three sync_ values.
          */
         public static final int nsdk_string_rg_ugc_syn_success = 0x7f110711;
         public static final int nsdk_string_rg_ugc_sync_cancel = 0x7f110712;
         public static final int nsdk_string_rg_ugc_sync_delete = 0x7f110713;
         public static final int nsdk_string_rg_ugc_sync_unknown_error = 0x7f110714;
         public static final int nsdk_string_rg_ugc_syning = 0x7f110715;
         public static final int nsdk_string_rg_ugc_yaw_description = 0x7f110716;
         public static final int nsdk_string_rg_ugc_yaw_description_manager = 0x7f110717;
         public static final int nsdk_string_rg_ugc_yaw_select_no_avoid_toast = 0x7f110718;
         public static final int nsdk_string_rg_ugc_yaw_select_toast = 0x7f110719;
         public static final int nsdk_string_rg_under_bridge = 0x7f11071a;
         public static final int nsdk_string_rg_unknown_road = 0x7f11071b;
         public static final int nsdk_string_rg_update_road_condition_fail = 0x7f11071c;
         public static final int nsdk_string_rg_update_road_condition_success = 0x7f11071d;
         public static final int nsdk_string_rg_usb_guide = 0x7f11071e;
         public static final int nsdk_string_rg_usb_guide_fix_discription = 0x7f11071f;
         public static final int nsdk_string_rg_usb_guide_problem_discription = 0x7f110720;
         public static final int nsdk_string_rg_via_arrive_stop_navi = 0x7f110721;
         public static final int nsdk_string_rg_voice_change_route_fail = 0x7f110722;
         public static final int nsdk_string_rg_voice_change_route_loading_text = 0x7f110723;
         public static final int nsdk_string_rg_voice_change_route_long_tip = 0x7f110724;
         public static final int nsdk_string_rg_voice_change_route_parking_success = 0x7f110725;
         public static final int nsdk_string_rg_voice_change_route_success = 0x7f110726;
         /**
          * The suffix _2 sorts before _adapt_yueyu because the digit '2' (0x32) is lower than 'a'
          * (0x61). That gives 0x7f110727 here and 0x7f110728 to the next field.
          */
         public static final int nsdk_string_rg_voice_change_route_success_2 = 0x7f110727;
         public static final int nsdk_string_rg_voice_change_route_success_adapt_yueyu = 0x7f110728;
         public static final int nsdk_string_rg_voice_guide = 0x7f110729;
         public static final int nsdk_string_rg_wee_hours = 0x7f11072a;
         public static final int nsdk_string_rg_wifi_not_open_and_set = 0x7f11072b;
         public static final int nsdk_string_rg_yawing = 0x7f11072c;
         public static final int nsdk_string_rg_yawing_j = 0x7f11072d;
         public static final int nsdk_string_rg_yawing_tip = 0x7f11072e;
         /**
          * Highest value in the nsdk_string_rg_ group. The next name, nsdk_string_right_brackets,
          * continues at 0x7f110730 because "rg" sorts before "ri".
          */
         public static final int nsdk_string_rg_yawying = 0x7f11072f;
         public static final int nsdk_string_right_brackets = 0x7f110730;
         public static final int nsdk_string_road_condition_bar_remain = 0x7f110731;
         public static final int nsdk_string_road_condition_bar_whole = 0x7f110732;
         public static final int nsdk_string_road_condition_color = 0x7f110733;
         public static final int nsdk_string_rookie_mode = 0x7f110734;
         /**
          * Starts the nsdk_string_route group, which runs to nsdk_string_route_sort_title at
          * 0x7f11075e. That is 0x75e − 0x735 + 1 = 42 entries.
          */
         public static final int nsdk_string_route = 0x7f110735;
         /**
          * A name that is a longer form of an earlier one comes right after it. Here
          * nsdk_string_route is a prefix of this name, so it takes 0x7f110735 and this field takes
          * 0x7f110736.
          */
         public static final int nsdk_string_route_added = 0x7f110736;
         public static final int nsdk_string_route_asr_fail = 0x7f110737;
         public static final int nsdk_string_route_bad = 0x7f110738;
         public static final int nsdk_string_route_block = 0x7f110739;
         public static final int nsdk_string_route_error = 0x7f11073a;
         public static final int nsdk_string_route_feedback = 0x7f11073b;
         public static final int nsdk_string_route_option_add_via = 0x7f11073c;
         public static final int nsdk_string_route_option_anolog_navi = 0x7f11073d;
         public static final int nsdk_string_route_plan_detail = 0x7f11073e;
         public static final int nsdk_string_route_plan_distance_time = 0x7f11073f;
         public static final int nsdk_string_route_plan_from_to = 0x7f110740;
         public static final int nsdk_string_route_plan_map_point = 0x7f110741;
         public static final int nsdk_string_route_plan_mod_avoid_trafficjam = 0x7f110742;
         public static final int nsdk_string_route_plan_mod_recommend = 0x7f110743;
         /**
          * The four route_plan_mod_ names take consecutive values 0x7f110742 to 0x7f110745 in name
          * order: avoid_trafficjam, recommend, short, toll. A maintainer who needs them as a range
          * should note that any renaming would reorder them.
          */
         public static final int nsdk_string_route_plan_mod_short = 0x7f110744;
         public static final int nsdk_string_route_plan_mod_toll = 0x7f110745;
         public static final int nsdk_string_route_plan_node_my_pos = 0x7f110746;
         public static final int nsdk_string_route_plan_toll_road = 0x7f110747;
         public static final int nsdk_string_route_prefer_open_remember_toast = 0x7f110748;
         public static final int nsdk_string_route_prefer_setting = 0x7f110749;
         public static final int nsdk_string_route_prefer_take_effect_permanent = 0x7f11074a;
         public static final int nsdk_string_route_recommend_cancle = 0x7f11074b;
         public static final int nsdk_string_route_search_charging_play_text = 0x7f11074c;
         public static final int nsdk_string_route_search_has_results_in_clear_view = 0x7f11074d;
         public static final int nsdk_string_route_search_no_results_in_clear_view = 0x7f11074e;
         public static final int nsdk_string_route_sort_close = 0x7f11074f;
         public static final int nsdk_string_route_sort_default_setting = 0x7f110750;
         public static final int nsdk_string_route_sort_default_setting_title = 0x7f110751;
         public static final int nsdk_string_route_sort_default_tips = 0x7f110752;
         public static final int nsdk_string_route_sort_item_avoid_jam = 0x7f110753;
         public static final int nsdk_string_route_sort_item_default = 0x7f110754;
         public static final int nsdk_string_route_sort_item_distance_first = 0x7f110755;
         public static final int nsdk_string_route_sort_item_no_toll = 0x7f110756;
         public static final int nsdk_string_route_sort_item_road_first = 0x7f110757;
         public static final int nsdk_string_route_sort_item_time_first = 0x7f110758;
         public static final int nsdk_string_route_sort_less_charge_bubble_tip = 0x7f110759;
         public static final int nsdk_string_route_sort_no_high_way_bubble_tip = 0x7f11075a;
         public static final int nsdk_string_route_sort_offline_netmode_toast = 0x7f11075b;
         public static final int nsdk_string_route_sort_prefer_bubble_tip = 0x7f11075c;
         public static final int nsdk_string_route_sort_setting_default = 0x7f11075d;
         public static final int nsdk_string_route_sort_title = 0x7f11075e;
         /**
          * The routefeed_ names follow every route_ name because '_' (0x5f) is lower than 'f'
          * (0x66). They take six values, 0x7f11075f through 0x7f110764.
          */
         public static final int nsdk_string_routefeed_congestion = 0x7f11075f;
         public static final int nsdk_string_routefeed_corner = 0x7f110760;
         public static final int nsdk_string_routefeed_detour = 0x7f110761;
         public static final int nsdk_string_routefeed_highspeed = 0x7f110762;
         public static final int nsdk_string_routefeed_trail = 0x7f110763;
         public static final int nsdk_string_routefeed_tralight = 0x7f110764;
         /**
          * Starts the nsdk_string_rp_ group, which runs to nsdk_string_rp_use_online at
          * 0x7f110790. That is 0x790 − 0x765 + 1 = 44 entries.
          */
         public static final int nsdk_string_rp_alert_confirm = 0x7f110765;
         public static final int nsdk_string_rp_alert_notification = 0x7f110766;
         public static final int nsdk_string_rp_avoid_trafficjam = 0x7f110767;
         public static final int nsdk_string_rp_avoid_trafficjam_error = 0x7f110768;
         public static final int nsdk_string_rp_avoid_trafficjam_iknow = 0x7f110769;
         public static final int nsdk_string_rp_confirm = 0x7f11076a;
         public static final int nsdk_string_rp_data_not_exist = 0x7f11076b;
         public static final int nsdk_string_rp_down_data = 0x7f11076c;
         public static final int nsdk_string_rp_fist_calc_tip = 0x7f11076d;
         public static final int nsdk_string_rp_lack_data_tips = 0x7f11076e;
         public static final int nsdk_string_rp_lack_of_some_data = 0x7f11076f;
         public static final int nsdk_string_rp_network_tip = 0x7f110770;
         public static final int nsdk_string_rp_no_net_no_data_tip = 0x7f110771;
         public static final int nsdk_string_rp_on2off_network_error = 0x7f110772;
         public static final int nsdk_string_rp_online_network_error = 0x7f110773;
         public static final int nsdk_string_rp_open_net = 0x7f110774;
         public static final int nsdk_string_rp_recalc_tip = 0x7f110775;
         public static final int nsdk_string_rp_start_or_dest_invalid = 0x7f110776;
         public static final int nsdk_string_rp_toast_calc_route_failed = 0x7f110777;
         public static final int nsdk_string_rp_toast_data_lack_failed = 0x7f110778;
         public static final int nsdk_string_rp_toast_fail_calc_cancel = 0x7f110779;
         public static final int nsdk_string_rp_toast_fail_calc_fail = 0x7f11077a;
         /**
          * The five dest-numbered names follow one another, so each value equals 0x7f11077a plus
          * the digit in its name. For example, dest3 gives 0x7f11077a + 3 = 0x7f11077d, which
          * matches the field three lines below.
          */
         public static final int nsdk_string_rp_toast_fail_dest1_deviate = 0x7f11077b;
         public static final int nsdk_string_rp_toast_fail_dest2_deviate = 0x7f11077c;
         public static final int nsdk_string_rp_toast_fail_dest3_deviate = 0x7f11077d;
         public static final int nsdk_string_rp_toast_fail_dest4_deviate = 0x7f11077e;
         public static final int nsdk_string_rp_toast_fail_dest5_deviate = 0x7f11077f;
         public static final int nsdk_string_rp_toast_fail_district_error = 0x7f110780;
         public static final int nsdk_string_rp_toast_fail_low_version = 0x7f110781;
         public static final int nsdk_string_rp_toast_fail_no_start = 0x7f110782;
         public static final int nsdk_string_rp_toast_fail_no_stop = 0x7f110783;
         public static final int nsdk_string_rp_toast_fail_start_deviate = 0x7f110784;
         public static final int nsdk_string_rp_toast_fail_too_close = 0x7f110785;
         public static final int nsdk_string_rp_toast_fail_wrong_coord = 0x7f110786;
         public static final int nsdk_string_rp_toast_fail_wrong_version = 0x7f110787;
         public static final int nsdk_string_rp_toast_loc_invalid = 0x7f110788;
         public static final int nsdk_string_rp_toast_network_unconnected = 0x7f110789;
         public static final int nsdk_string_rp_toast_nonet_nodata_failed = 0x7f11078a;
         public static final int nsdk_string_rp_toast_offline_avoid_tafficjam_error = 0x7f11078b;
         public static final int nsdk_string_rp_toast_online_to_offline = 0x7f11078c;
         public static final int nsdk_string_rp_toast_route_node_not_complete = 0x7f11078d;
         public static final int nsdk_string_rp_toast_set_end_failed = 0x7f11078e;
         public static final int nsdk_string_rp_toast_set_start_failed = 0x7f11078f;
         public static final int nsdk_string_rp_use_online = 0x7f110790;
         /**
          * The three search_ entries take 0x7f110791 to 0x7f110793. They follow the rp_ group
          * because "rp" sorts before "se".
          */
         public static final int nsdk_string_search_download_offline_data = 0x7f110791;
         public static final int nsdk_string_search_network_tip = 0x7f110792;
         public static final int nsdk_string_search_online = 0x7f110793;
         public static final int nsdk_string_select_driving_habit = 0x7f110794;
         public static final int nsdk_string_select_preference_sub_title = 0x7f110795;
         public static final int nsdk_string_show_full_screen = 0x7f110796;
         public static final int nsdk_string_show_split_screen = 0x7f110797;
         public static final int nsdk_string_simple_board_item = 0x7f110798;
         public static final int nsdk_string_smart_route_know_better = 0x7f110799;
         public static final int nsdk_string_speak_straight = 0x7f11079a;
         public static final int nsdk_string_specific_description = 0x7f11079b;
         public static final int nsdk_string_speed_limit = 0x7f11079c;
         public static final int nsdk_string_split_screen = 0x7f11079d;
         public static final int nsdk_string_start_navi = 0x7f11079e;
         public static final int nsdk_string_start_navi_count_down = 0x7f11079f;
         public static final int nsdk_string_total_road_condition_bar = 0x7f1107a0;
         /**
          * Starts the tp_ group of eight entries, from 0x7f1107a1 to 0x7f1107a8. The
          * wifi_alert_cancle and wifi_alert_confirm pair follow wifi_alert, because a name always
          * sorts after the shorter name it begins with.
          */
         public static final int nsdk_string_tp_download_error = 0x7f1107a1;
         public static final int nsdk_string_tp_downloaded_cnt_tips = 0x7f1107a2;
         public static final int nsdk_string_tp_network_alert = 0x7f1107a3;
         public static final int nsdk_string_tp_network_alert_confirm = 0x7f1107a4;
         public static final int nsdk_string_tp_weak_network = 0x7f1107a5;
         public static final int nsdk_string_tp_wifi_alert = 0x7f1107a6;
         public static final int nsdk_string_tp_wifi_alert_cancle = 0x7f1107a7;
         public static final int nsdk_string_tp_wifi_alert_confirm = 0x7f1107a8;
         public static final int nsdk_string_trafic_flag_error = 0x7f1107a9;
         public static final int nsdk_string_trajectory_restore_failed = 0x7f1107aa;
         /**
          * tts_error takes 0x7f1107ab ahead of the ttserror_ names because '_' (0x5f) is lower
          * than 'e' (0x65). The five ttserror_ entries then fill 0x7f1107ac through 0x7f1107b0.
          */
         public static final int nsdk_string_tts_error = 0x7f1107ab;
         public static final int nsdk_string_ttserror_content_bad = 0x7f1107ac;
         public static final int nsdk_string_ttserror_content_error = 0x7f1107ad;
         public static final int nsdk_string_ttserror_time = 0x7f1107ae;
         public static final int nsdk_string_ttserror_verbose = 0x7f1107af;
         public static final int nsdk_string_ttserror_voice = 0x7f1107b0;
         /**
          * Starts the nsdk_string_ugc_ group, which ends at ugc_user_comment_num with 0x7f1107dd.
          * That is 0x7dd − 0x7b1 + 1 = 45 entries.
          */
         public static final int nsdk_string_ugc_avoid_congestion = 0x7f1107b1;
         public static final int nsdk_string_ugc_cancel_jam_report_title = 0x7f1107b2;
         public static final int nsdk_string_ugc_comment = 0x7f1107b3;
         public static final int nsdk_string_ugc_detail_new_comment_num = 0x7f1107b4;
         public static final int nsdk_string_ugc_detail_post_comment_fail = 0x7f1107b5;
         public static final int nsdk_string_ugc_detail_post_comment_prompt = 0x7f1107b6;
         public static final int nsdk_string_ugc_enthusiastic_user = 0x7f1107b7;
         public static final int nsdk_string_ugc_evaluated = 0x7f1107b8;
         public static final int nsdk_string_ugc_event_offline_hint = 0x7f1107b9;
         public static final int nsdk_string_ugc_event_replenish_details = 0x7f1107ba;
         public static final int nsdk_string_ugc_event_replenish_progress = 0x7f1107bb;
         public static final int nsdk_string_ugc_event_verify_succeed = 0x7f1107bc;
         public static final int nsdk_string_ugc_jam_notication_report = 0x7f1107bd;
         public static final int nsdk_string_ugc_jam_report_notication_title = 0x7f1107be;
         public static final int nsdk_string_ugc_jam_road_default_road_name = 0x7f1107bf;
         public static final int nsdk_string_ugc_lack_info = 0x7f1107c0;
         public static final int nsdk_string_ugc_lack_map_point = 0x7f1107c1;
         public static final int nsdk_string_ugc_lack_subtype = 0x7f1107c2;
         public static final int nsdk_string_ugc_load_failed = 0x7f1107c3;
         public static final int nsdk_string_ugc_load_failed_try_again = 0x7f1107c4;
         public static final int nsdk_string_ugc_loading = 0x7f1107c5;
         public static final int nsdk_string_ugc_missing_info = 0x7f1107c6;
         public static final int nsdk_string_ugc_network_error = 0x7f1107c7;
         public static final int nsdk_string_ugc_open_gpc = 0x7f1107c8;
         public static final int nsdk_string_ugc_premium_comment = 0x7f1107c9;
         public static final int nsdk_string_ugc_record_video_auth_tip = 0x7f1107ca;
         /**
          * The report_ entries run from 0x7f1107cb to 0x7f1107d7 in name order. For example,
          * report_success (0x7f1107d5) sits directly before report_success_lack_dbuss (0x7f1107d6)
          * because the longer name extends the shorter one.
          */
         public static final int nsdk_string_ugc_report_content_max_length = 0x7f1107cb;
         public static final int nsdk_string_ugc_report_default_map_point = 0x7f1107cc;
         public static final int nsdk_string_ugc_report_fail = 0x7f1107cd;
         public static final int nsdk_string_ugc_report_fail_badwet = 0x7f1107ce;
         public static final int nsdk_string_ugc_report_lackgps = 0x7f1107cf;
         public static final int nsdk_string_ugc_report_notwet = 0x7f1107d0;
         public static final int nsdk_string_ugc_report_recorde_tooshort = 0x7f1107d1;
         public static final int nsdk_string_ugc_report_route_error = 0x7f1107d2;
         public static final int nsdk_string_ugc_report_sounds_record_title = 0x7f1107d3;
         public static final int nsdk_string_ugc_report_sounds_title = 0x7f1107d4;
         public static final int nsdk_string_ugc_report_success = 0x7f1107d5;
         public static final int nsdk_string_ugc_report_success_lack_dbuss = 0x7f1107d6;
         public static final int nsdk_string_ugc_report_upload_frequent = 0x7f1107d7;
         public static final int nsdk_string_ugc_select_start_end_point = 0x7f1107d8;
         public static final int nsdk_string_ugc_top_comment = 0x7f1107d9;
         public static final int nsdk_string_ugc_useful = 0x7f1107da;
         public static final int nsdk_string_ugc_useless = 0x7f1107db;
         public static final int nsdk_string_ugc_user_comment = 0x7f1107dc;
         public static final int nsdk_string_ugc_user_comment_num = 0x7f1107dd;
         /**
          * The voice_ entries take seven values, 0x7f1107de to 0x7f1107e4. The three
          * voice_play_mode_ suffixes follow voice_play_mode in letter order: expert, newer,
          * silence.
          */
         public static final int nsdk_string_voice_item = 0x7f1107de;
         public static final int nsdk_string_voice_play_content = 0x7f1107df;
         public static final int nsdk_string_voice_play_mode = 0x7f1107e0;
         public static final int nsdk_string_voice_play_mode_expert = 0x7f1107e1;
         public static final int nsdk_string_voice_play_mode_newer = 0x7f1107e2;
         public static final int nsdk_string_voice_play_mode_silence = 0x7f1107e3;
         public static final int nsdk_string_voice_play_settings = 0x7f1107e4;
         public static final int nsdk_string_winter_olympic_tag = 0x7f1107e5;
         /**
          * The three yaw_quick_close_ entries are the last names beginning nsdk_string_ and take
          * 0x7f1107e6 to 0x7f1107e8.
          */
         public static final int nsdk_string_yaw_quick_close_main_tilte = 0x7f1107e6;
         public static final int nsdk_string_yaw_quick_close_sub_tilte = 0x7f1107e7;
         public static final int nsdk_string_yaw_quick_close_suffix = 0x7f1107e8;
         /**
          * First name without the nsdk_string_ prefix. It sorts after all of them because "nsdk_t"
          * is higher than "nsdk_s", and its value 0x7f1107e9 continues the same sequence instead
          * of starting a new one.
          */
         public static final int nsdk_truck_fast_add_plate_des = 0x7f1107e9;
         /**
          * Starts the nsdk_ugc_ names, kept apart from the nsdk_string_ugc_ group because the full
          * names differ at their fifth character. There are 0x801 − 0x7ea + 1 = 24 of them, ending
          * at nsdk_ugc_unidirectional_gate.
          */
         public static final int nsdk_ugc_closed_gate = 0x7f1107ea;
         public static final int nsdk_ugc_event_verify_panel_add_progress = 0x7f1107eb;
         public static final int nsdk_ugc_event_verify_panel_exist = 0x7f1107ec;
         public static final int nsdk_ugc_event_verify_panel_none_exist = 0x7f1107ed;
         public static final int nsdk_ugc_event_verify_panel_title = 0x7f1107ee;
         public static final int nsdk_ugc_internal_gate = 0x7f1107ef;
         /**
          * The main_map_report_ names take 0x7f1107f0 to 0x7f1107fe in character order. The pair
          * other_error_bus and other_error_loc come after other_error because they extend it.
          */
         public static final int nsdk_ugc_main_map_report_add_address = 0x7f1107f0;
         public static final int nsdk_ugc_main_map_report_add_road = 0x7f1107f1;
         public static final int nsdk_ugc_main_map_report_address_check = 0x7f1107f2;
         public static final int nsdk_ugc_main_map_report_address_error = 0x7f1107f3;
         public static final int nsdk_ugc_main_map_report_other_bus_error = 0x7f1107f4;
         public static final int nsdk_ugc_main_map_report_other_error = 0x7f1107f5;
         public static final int nsdk_ugc_main_map_report_other_error_bus = 0x7f1107f6;
         public static final int nsdk_ugc_main_map_report_other_error_loc = 0x7f1107f7;
         public static final int nsdk_ugc_main_map_report_other_road_problem = 0x7f1107f8;
         public static final int nsdk_ugc_main_map_report_position_store_identification = 0x7f1107f9;
         public static final int nsdk_ugc_main_map_report_road_error = 0x7f1107fa;
         public static final int nsdk_ugc_main_map_report_road_name = 0x7f1107fb;
         public static final int nsdk_ugc_main_map_report_road_nonexist = 0x7f1107fc;
         public static final int nsdk_ugc_main_map_report_speed_limit = 0x7f1107fd;
         public static final int nsdk_ugc_main_map_report_traffic_sign_error = 0x7f1107fe;
         public static final int nsdk_ugc_replenish_text_add_details = 0x7f1107ff;
         /**
          * Adding one to 0x7f1107ff carries into the third hex digit and gives 0x7f110800. As with
          * the earlier carry, the step is still one and starts no new group.
          */
         public static final int nsdk_ugc_replenish_text_event_nonexist = 0x7f110800;
         public static final int nsdk_ugc_unidirectional_gate = 0x7f110801;
         /**
          * The nsdk_vdr_ names come last because 'v' is the highest starting letter after nsdk_ in
          * this list. They fill the final five values, 0x7f110802 through 0x7f110806.
          */
         public static final int nsdk_vdr_gps_weak_tips = 0x7f110802;
         public static final int nsdk_vdr_intercept_recal_route_tip = 0x7f110803;
         public static final int nsdk_vdr_location_tips = 0x7f110804;
         public static final int nsdk_vdr_long_time_low = 0x7f110805;
         /**
          * Highest value in the class, 0x7f110806. It stays below Integer.MAX_VALUE (0x7fffffff),
          * so every field here is a positive int and none wraps to a negative number when compared
          * or sorted.
          */
         public static final int nsdk_vdr_try_open_navi_or_restart = 0x7f110806;
}
