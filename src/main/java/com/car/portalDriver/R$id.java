/*
 * Declares public static final int identifiers for view entries, one field per name, covering
 * 0x7f0903f3 through 0x7f09051e. Other code only reads these values, for example passing one to a
 * view lookup. Nothing here holds mutable state or needs calls in any order. Fields are listed in
 * ascending name order, and each value is exactly one more than the field above it. So the 300
 * fields fill the range with no gaps and no repeated value.
 */
package com.car.portalDriver;

/**
 * Every member is static, so code reads an entry as R$id.name without creating an instance. Being
 * final, the class cannot be subclassed to add or hide entries; the implicit no-argument
 * constructor only yields an empty object.
 */
public final class R$id {

    /**
     * This is the lowest value in the class, 0x7f0903f3, which is 2131297267 in decimal. The top
     * byte 0x7f keeps the sign bit clear, so every constant here is a positive int and comparing
     * or sorting by value needs no unsigned handling.
     */
    public final static int bnav_rg_menu_route_block_item_tv = 0x7f0903f3;

    /**
     * Each field equals the one above plus one: 0x7f0903f3 + 1 = 0x7f0903f4. Because values follow
     * name order, inserting a new name in the middle moves every later value up by one. Code that
     * kept a raw number instead of the field name would then reach a different entry.
     */
    public final static int bnav_rg_menu_scroll = 0x7f0903f4;

    /**
     * A static final int with a literal initializer is a constant variable in Java. It can label a
     * switch case, and the compiler copies the number into each class that uses it. A class
     * compiled against an older value keeps that older number until it is recompiled.
     */
    public final static int bnav_rg_menu_simulator = 0x7f0903f5;

    public final static int bnav_rg_menu_single_driving_btn = 0x7f0903f6;

    /**
     * The start, stop and single-driving buttons have three separate values, 0x7f0903f6 to
     * 0x7f0903f8. Code that branches on a view ID must test each one, since no value stands for
     * another.
     */
    public final static int bnav_rg_menu_start_driving_btn = 0x7f0903f7;

    public final static int bnav_rg_menu_stop_driving_btn = 0x7f0903f8;

    public final static int bnav_rg_menu_task_list_sp = 0x7f0903f9;

    public final static int bnav_rg_menu_trafic_flag_error_item = 0x7f0903fa;

    public final static int bnav_rg_menu_trafic_flag_error_item_tv = 0x7f0903fb;

    public final static int bnav_rg_menu_trans_top = 0x7f0903fc;

    public final static int bnav_rg_menu_tts_speed_debug_down_iv = 0x7f0903fd;

    public final static int bnav_rg_menu_tts_speed_debug_reset_btn = 0x7f0903fe;

    /**
     * Here the low byte reaches 0xff: 0x7f0903ff is 2131297279. The next field carries into the
     * byte above, giving 0x7f090400, which is 2131297280, so the step is still exactly one.
     */
    public final static int bnav_rg_menu_tts_speed_debug_tv = 0x7f0903ff;

    public final static int bnav_rg_menu_tts_speed_debug_up_iv = 0x7f090400;

    public final static int bnav_rg_menu_tts_speed_num_debug_tv = 0x7f090401;

    public final static int bnav_rg_menu_tts_vocoder_checkbox = 0x7f090402;

    public final static int bnav_rg_menu_tts_vocoder_debug_tv = 0x7f090403;

    public final static int bnav_rg_menu_tts_vol_debug_down_iv = 0x7f090404;

    public final static int bnav_rg_menu_tts_vol_debug_reset_btn = 0x7f090405;

    public final static int bnav_rg_menu_tts_vol_debug_tv = 0x7f090406;

    public final static int bnav_rg_menu_tts_vol_debug_up_iv = 0x7f090407;

    public final static int bnav_rg_menu_tts_vol_num_debug_tv = 0x7f090408;

    public final static int bnav_rg_menu_ugc_close = 0x7f090409;

    public final static int bnav_rg_menu_ugc_func_panel = 0x7f09040a;

    public final static int bnav_rg_menu_use_textureview_checkbox = 0x7f09040b;

    /**
     * The checkbox, switch and tx names that share the use_textureview stem are three distinct
     * values, 0x7f09040b to 0x7f09040d. A lookup with one of them returns only the view registered
     * under that exact value.
     */
    public final static int bnav_rg_menu_use_textureview_switch = 0x7f09040c;

    public final static int bnav_rg_menu_use_textureview_tx = 0x7f09040d;

    public final static int bnav_rg_menu_vdr_checkbox = 0x7f09040e;

    public final static int bnav_rg_menu_vdr_gps_checkbox = 0x7f09040f;

    public final static int bnav_rg_menu_vdr_gps_switch = 0x7f090410;

    public final static int bnav_rg_menu_vdr_gps_tx = 0x7f090411;

    public final static int bnav_rg_menu_vdr_switch = 0x7f090412;

    public final static int bnav_rg_menu_vdr_tx = 0x7f090413;

    public final static int bnav_rg_menu_vmsr_switch_checkbox = 0x7f090414;

    public final static int bnav_rg_menu_vmsr_switch_ly = 0x7f090415;

    public final static int bnav_rg_menu_vmsr_switch_tv = 0x7f090416;

    public final static int bnav_rg_menu_vmsr_verify_checkbox = 0x7f090417;

    public final static int bnav_rg_menu_vmsr_verify_ly = 0x7f090418;

    public final static int bnav_rg_menu_vmsr_verify_tv = 0x7f090419;

    /**
     * Names sort character by character. bnav_rg_more_ follows every bnav_rg_menu_ entry because
     * 'e' (0x65) sorts before 'o' (0x6f). That is why this value, 0x7f09041a, comes right after
     * 0x7f090419 on the last menu field.
     */
    public final static int bnav_rg_more_setting_default_mode_text = 0x7f09041a;

    public final static int bnav_rg_more_setting_guide_mode_layout = 0x7f09041b;

    public final static int bnav_rg_more_setting_simple_mode_text = 0x7f09041c;

    public final static int bnav_rg_navi_safeguard_bg = 0x7f09041d;

    public final static int bnav_rg_navi_safeguard_icon = 0x7f09041e;

    public final static int bnav_rg_navi_safeguard_layout = 0x7f09041f;

    /**
     * bnav_rg_navi_safeguard_layout_stub (0x7f090420) and bnav_rg_navi_safeguard_layout
     * (0x7f09041f) are separate entries. The longer name sorts second because the shorter one is
     * its prefix. A lookup with either value never finds the view filed under the other.
     */
    public final static int bnav_rg_navi_safeguard_layout_stub = 0x7f090420;

    public final static int bnav_rg_navi_safeguard_tip = 0x7f090421;

    public final static int bnav_rg_navi_to_commute_guide_container = 0x7f090422;

    public final static int bnav_rg_navi_to_commute_guide_inner_container = 0x7f090423;

    public final static int bnav_rg_ne_charge_count_ly = 0x7f090424;

    public final static int bnav_rg_ne_charge_default_bg = 0x7f090425;

    public final static int bnav_rg_ne_charge_default_ic = 0x7f090426;

    public final static int bnav_rg_ne_charge_default_panel = 0x7f090427;

    public final static int bnav_rg_ne_charge_default_title = 0x7f090428;

    public final static int bnav_rg_ne_charge_empty = 0x7f090429;

    public final static int bnav_rg_ne_charge_empty_num = 0x7f09042a;

    public final static int bnav_rg_ne_charge_exit_highway = 0x7f09042b;

    public final static int bnav_rg_ne_charge_exit_highway_distance = 0x7f09042c;

    public final static int bnav_rg_ne_charge_exit_highway_ly = 0x7f09042d;

    public final static int bnav_rg_ne_charge_ic = 0x7f09042e;

    public final static int bnav_rg_ne_charge_more_icon = 0x7f09042f;

    public final static int bnav_rg_ne_charge_more_info = 0x7f090430;

    public final static int bnav_rg_ne_charge_more_info_num = 0x7f090431;

    public final static int bnav_rg_ne_charge_more_ly = 0x7f090432;

    public final static int bnav_rg_ne_charge_normal_panel = 0x7f090433;

    public final static int bnav_rg_ne_charge_queue_content = 0x7f090434;

    public final static int bnav_rg_ne_charge_queue_ic = 0x7f090435;

    public final static int bnav_rg_ne_charge_queue_info_ly = 0x7f090436;

    public final static int bnav_rg_ne_charge_title = 0x7f090437;

    public final static int bnav_rg_ne_charge_total_num = 0x7f090438;

    /**
     * bnav_rg_nearby_ follows bnav_rg_ne_charge_ because '_' (0x5f) sorts before 'a' (0x61). This
     * field therefore takes 0x7f090439, one past bnav_rg_ne_charge_total_num at 0x7f090438.
     */
    public final static int bnav_rg_nearby_search_filter_container = 0x7f090439;

    public final static int bnav_rg_nearby_search_stub = 0x7f09043a;

    public final static int bnav_rg_new_eta_container = 0x7f09043b;

    /**
     * bnav_rg_new_eta_cpntainer is its own entry, distinct from bnav_rg_new_eta_container above
     * it. 'o' sorts before 'p', giving 0x7f09043b to the first and 0x7f09043c to this one.
     * Swapping one name for the other in code still compiles but addresses a different value.
     */
    public final static int bnav_rg_new_eta_cpntainer = 0x7f09043c;

    public final static int bnav_rg_new_eta_time_ll = 0x7f09043d;

    public final static int bnav_rg_new_highway_simple = 0x7f09043e;

    public final static int bnav_rg_new_quite_navi_cancel_btn = 0x7f09043f;

    public final static int bnav_rg_new_rec_parking_ll = 0x7f090440;

    public final static int bnav_rg_new_rec_parking_location = 0x7f090441;

    public final static int bnav_rg_new_rec_parking_tip = 0x7f090442;

    public final static int bnav_rg_new_simpleguide_open = 0x7f090443;

    public final static int bnav_rg_new_toolbox_quit_navi = 0x7f090444;

    public final static int bnav_rg_next_road = 0x7f090445;

    public final static int bnav_rg_next_turn_image = 0x7f090446;

    public final static int bnav_rg_next_turn_layout = 0x7f090447;

    public final static int bnav_rg_next_turn_replace_image = 0x7f090448;

    public final static int bnav_rg_next_turn_replace_layout = 0x7f090449;

    public final static int bnav_rg_next_turn_replace_text = 0x7f09044a;

    public final static int bnav_rg_next_turn_text = 0x7f09044b;

    public final static int bnav_rg_normal_hd_map_anim_lay = 0x7f09044c;

    public final static int bnav_rg_notification_container = 0x7f09044d;

    /**
     * The _j suffix makes this a separate value, 0x7f09044e, from bnav_rg_notification_container
     * at 0x7f09044d. The same pairing appears with bnav_rg_notification_panel and
     * bnav_rg_notification_panel_j below.
     */
    public final static int bnav_rg_notification_container_j = 0x7f09044e;

    public final static int bnav_rg_notification_debug_layout = 0x7f09044f;

    public final static int bnav_rg_notification_debug_layout_stub = 0x7f090450;

    public final static int bnav_rg_notification_layout = 0x7f090451;

    public final static int bnav_rg_notification_panel = 0x7f090452;

    public final static int bnav_rg_notification_panel_j = 0x7f090453;

    public final static int bnav_rg_off_screen_container = 0x7f090454;

    public final static int bnav_rg_operable_notification_btn_layout = 0x7f090455;

    public final static int bnav_rg_operable_notification_cancel_btn_layout = 0x7f090456;

    public final static int bnav_rg_operable_notification_cancel_text = 0x7f090457;

    public final static int bnav_rg_operable_notification_confirm_btn_layout = 0x7f090458;

    public final static int bnav_rg_operable_notification_confirm_text = 0x7f090459;

    public final static int bnav_rg_operable_notification_debug_hide = 0x7f09045a;

    public final static int bnav_rg_operable_notification_debug_show = 0x7f09045b;

    public final static int bnav_rg_operable_notification_icon = 0x7f09045c;

    public final static int bnav_rg_operable_notification_labels = 0x7f09045d;

    public final static int bnav_rg_operable_notification_layout = 0x7f09045e;

    public final static int bnav_rg_operable_notification_maintitle_label = 0x7f09045f;

    public final static int bnav_rg_operable_notification_maintitle_text = 0x7f090460;

    public final static int bnav_rg_operable_notification_subtitle_layout = 0x7f090461;

    public final static int bnav_rg_operable_notification_subtitle_split_line = 0x7f090462;

    public final static int bnav_rg_operable_notification_subtitle_text = 0x7f090463;

    /**
     * Appending _1 gives a name that sorts right after
     * bnav_rg_operable_notification_subtitle_text. Its value is 0x7f090464, one above 0x7f090463,
     * and the two never refer to the same entry.
     */
    public final static int bnav_rg_operable_notification_subtitle_text_1 = 0x7f090464;

    public final static int bnav_rg_operable_notification_title_layout = 0x7f090465;

    public final static int bnav_rg_operable_notification_title_text_layout = 0x7f090466;

    public final static int bnav_rg_parking_inner_bottom_ll = 0x7f090467;

    public final static int bnav_rg_parking_inner_panel = 0x7f090468;

    public final static int bnav_rg_parking_inner_top_ll = 0x7f090469;

    public final static int bnav_rg_parking_tip_label = 0x7f09046a;

    public final static int bnav_rg_parking_tip_progress_container = 0x7f09046b;

    public final static int bnav_rg_parking_tip_progress_view = 0x7f09046c;

    public final static int bnav_rg_parking_tip_rec = 0x7f09046d;

    public final static int bnav_rg_parking_tip_text_left = 0x7f09046e;

    public final static int bnav_rg_part_trans_bground = 0x7f09046f;

    public final static int bnav_rg_performstat_user_test_checkbox = 0x7f090470;

    /**
     * bnav_rg_pp_ sorts after bnav_rg_performstat_ because the second letter 'p' follows 'e'. This
     * value, 0x7f090471, is one more than the checkbox field above.
     */
    public final static int bnav_rg_pp_addr = 0x7f090471;

    public final static int bnav_rg_pp_layout = 0x7f090472;

    public final static int bnav_rg_pp_main_text = 0x7f090473;

    public final static int bnav_rg_pp_name = 0x7f090474;

    public final static int bnav_rg_pp_panel = 0x7f090475;

    public final static int bnav_rg_pp_point = 0x7f090476;

    public final static int bnav_rg_pp_set_to_via = 0x7f090477;

    /**
     * A field's position can be recovered from its value. 0x7f090478 minus the first value
     * 0x7f0903f3 is 0x85, or 133. So this is the field at zero-based index 133, the 134th in the
     * class.
     */
    public final static int bnav_rg_progress_cycle = 0x7f090478;

    public final static int bnav_rg_quite_navi_cancel_btn = 0x7f090479;

    public final static int bnav_rg_recomend_title = 0x7f09047a;

    public final static int bnav_rg_recommend_icon = 0x7f09047b;

    public final static int bnav_rg_recommend_panel = 0x7f09047c;

    public final static int bnav_rg_recommend_panel_root = 0x7f09047d;

    public final static int bnav_rg_recommend_sub_title = 0x7f09047e;

    public final static int bnav_rg_recycler_view = 0x7f09047f;

    public final static int bnav_rg_remain_dist = 0x7f090480;

    public final static int bnav_rg_remain_dist_unit = 0x7f090481;

    public final static int bnav_rg_replace_maprs_btn = 0x7f090482;

    public final static int bnav_rg_replace_maprs_layout = 0x7f090483;

    public final static int bnav_rg_replace_maprs_tv = 0x7f090484;

    public final static int bnav_rg_right_panel = 0x7f090485;

    /**
     * bnav_rg_rl_ follows bnav_rg_right_panel because 'i' sorts before 'l'. So bnav_rg_right_panel
     * holds 0x7f090485 and this entry holds 0x7f090486.
     */
    public final static int bnav_rg_rl_bridge_switch = 0x7f090486;

    public final static int bnav_rg_rl_main_auxiliary_switch = 0x7f090487;

    public final static int bnav_rg_rl_scenic_broadcast = 0x7f090488;

    public final static int bnav_rg_road_container = 0x7f090489;

    public final static int bnav_rg_road_name = 0x7f09048a;

    public final static int bnav_rg_road_name_divide_line = 0x7f09048b;

    public final static int bnav_rg_road_name_layout = 0x7f09048c;

    public final static int bnav_rg_road_name_suffix = 0x7f09048d;

    public final static int bnav_rg_road_name_tv = 0x7f09048e;

    public final static int bnav_rg_route_search_container = 0x7f09048f;

    public final static int bnav_rg_route_search_panel = 0x7f090490;

    public final static int bnav_rg_route_sort_container = 0x7f090491;

    public final static int bnav_rg_route_sort_panel = 0x7f090492;

    /**
     * Every bnav_rg_routeguide_ name comes after every bnav_rg_route_ name, because '_' (0x5f)
     * sorts below 'g' (0x67). That places this field at 0x7f090493, directly after
     * bnav_rg_route_sort_panel at 0x7f090492.
     */
    public final static int bnav_rg_routeguide_hd_carlogo_location = 0x7f090493;

    public final static int bnav_rg_routeguide_hd_carlogo_location_down = 0x7f090494;

    public final static int bnav_rg_routeguide_hd_carlogo_location_et = 0x7f090495;

    public final static int bnav_rg_routeguide_hd_carlogo_location_txt = 0x7f090496;

    public final static int bnav_rg_routeguide_hd_carlogo_location_up = 0x7f090497;

    public final static int bnav_rg_routeguide_version_btn = 0x7f090498;

    public final static int bnav_rg_routeguide_version_et = 0x7f090499;

    public final static int bnav_rg_routeguide_version_rl = 0x7f09049a;

    public final static int bnav_rg_routeguide_version_tv = 0x7f09049b;

    public final static int bnav_rg_save_park_container = 0x7f09049c;

    public final static int bnav_rg_save_park_panel = 0x7f09049d;

    public final static int bnav_rg_scale_indicator = 0x7f09049e;

    public final static int bnav_rg_scale_title = 0x7f09049f;

    public final static int bnav_rg_sceneguide_sd_btn = 0x7f0904a0;

    public final static int bnav_rg_sceneguide_sd_layout = 0x7f0904a1;

    public final static int bnav_rg_sceneguide_sd_tv = 0x7f0904a2;

    public final static int bnav_rg_service_area_fuzzy_icon = 0x7f0904a3;

    public final static int bnav_rg_service_area_fuzzy_panel = 0x7f0904a4;

    public final static int bnav_rg_service_area_fuzzy_tv = 0x7f0904a5;

    public final static int bnav_rg_service_area_panel = 0x7f0904a6;

    public final static int bnav_rg_service_area_subscribed_icon = 0x7f0904a7;

    public final static int bnav_rg_service_area_subscribed_num = 0x7f0904a8;

    public final static int bnav_rg_service_icon_layout = 0x7f0904a9;

    public final static int bnav_rg_setting_done_btn = 0x7f0904aa;

    public final static int bnav_rg_setting_done_ly = 0x7f0904ab;

    public final static int bnav_rg_setting_prefer_icon = 0x7f0904ac;

    public final static int bnav_rg_setting_prefer_name = 0x7f0904ad;

    public final static int bnav_rg_setting_prefer_select_bg = 0x7f0904ae;

    public final static int bnav_rg_setting_prefer_stroke = 0x7f0904af;

    public final static int bnav_rg_setting_prefer_unselect_bg = 0x7f0904b0;

    public final static int bnav_rg_setting_scrollview = 0x7f0904b1;

    /**
     * The _stub form again sorts after its prefix: bnav_rg_setting_scrollview is 0x7f0904b1 and
     * this field is 0x7f0904b2.
     */
    public final static int bnav_rg_setting_scrollview_stub = 0x7f0904b2;

    public final static int bnav_rg_sg_after_label_info = 0x7f0904b3;

    public final static int bnav_rg_sg_after_meters_info = 0x7f0904b4;

    public final static int bnav_rg_sg_along_icon = 0x7f0904b5;

    public final static int bnav_rg_sg_along_road = 0x7f0904b6;

    public final static int bnav_rg_sg_along_word = 0x7f0904b7;

    public final static int bnav_rg_sg_cur_road_name_tv = 0x7f0904b8;

    public final static int bnav_rg_sg_cur_road_remain_dist_tv = 0x7f0904b9;

    public final static int bnav_rg_sg_drive_word = 0x7f0904ba;

    public final static int bnav_rg_sg_go_where_info = 0x7f0904bb;

    public final static int bnav_rg_sg_info_text_layout = 0x7f0904bc;

    public final static int bnav_rg_sg_link_info = 0x7f0904bd;

    public final static int bnav_rg_sg_location_info = 0x7f0904be;

    public final static int bnav_rg_sg_next_text = 0x7f0904bf;

    public final static int bnav_rg_sg_next_turn_icon = 0x7f0904c0;

    /**
     * Names spelled satelite and satellite are kept as separate entries. Since 'i' sorts before
     * 'l', the three satelite fields take 0x7f0904c1 to 0x7f0904c3. The satellite fields that
     * follow take 0x7f0904c4 and 0x7f0904c5.
     */
    public final static int bnav_rg_sg_satelite_icon = 0x7f0904c1;

    public final static int bnav_rg_sg_satelite_num = 0x7f0904c2;

    public final static int bnav_rg_sg_satelite_panel = 0x7f0904c3;

    public final static int bnav_rg_sg_satellite_info = 0x7f0904c4;

    public final static int bnav_rg_sg_satellite_info_other = 0x7f0904c5;

    public final static int bnav_rg_sg_turn_icon = 0x7f0904c6;

    public final static int bnav_rg_sg_volume_icon = 0x7f0904c7;

    public final static int bnav_rg_simple_eta_ly = 0x7f0904c8;

    public final static int bnav_rg_simple_guide_info_layout = 0x7f0904c9;

    public final static int bnav_rg_simple_guide_lottie_anim_view = 0x7f0904ca;

    public final static int bnav_rg_simple_info_layout = 0x7f0904cb;

    public final static int bnav_rg_simple_mode_exit_main_road_stub = 0x7f0904cc;

    public final static int bnav_rg_simple_mode_fuzzy_guide_stub = 0x7f0904cd;

    public final static int bnav_rg_simple_mode_guide_stub = 0x7f0904ce;

    public final static int bnav_rg_simple_mode_highway_view_stub = 0x7f0904cf;

    /**
     * bnav_rg_simple_model_ sorts after every bnav_rg_simple_mode_ name because '_' (0x5f) is
     * below 'l' (0x6c). This field therefore holds 0x7f0904d0, after the last simple_mode stub at
     * 0x7f0904cf.
     */
    public final static int bnav_rg_simple_model_exit_main_road_panel = 0x7f0904d0;

    public final static int bnav_rg_simple_model_fuzzy_guide_panel = 0x7f0904d1;

    public final static int bnav_rg_simple_model_guide_panel = 0x7f0904d2;

    public final static int bnav_rg_simple_model_highway_view = 0x7f0904d3;

    public final static int bnav_rg_simpleguide_inner_progress = 0x7f0904d4;

    public final static int bnav_rg_simpleguide_open = 0x7f0904d5;

    public final static int bnav_rg_small_screen_content_panel = 0x7f0904d6;

    public final static int bnav_rg_small_screen_guide_panel_container = 0x7f0904d7;

    public final static int bnav_rg_small_screen_root_layout = 0x7f0904d8;

    public final static int bnav_rg_smart_traffic_label = 0x7f0904d9;

    public final static int bnav_rg_space_view = 0x7f0904da;

    public final static int bnav_rg_speed_inner_circle_base_bg_layout = 0x7f0904db;

    public final static int bnav_rg_speed_inner_circle_behind_layout = 0x7f0904dc;

    public final static int bnav_rg_speed_inner_circle_bg_layout = 0x7f0904dd;

    public final static int bnav_rg_speed_inner_circle_extra_front_layout = 0x7f0904de;

    public final static int bnav_rg_speed_inner_circle_front_layout = 0x7f0904df;

    public final static int bnav_rg_speed_layout = 0x7f0904e0;

    public final static int bnav_rg_speed_out_circle_bg_layout = 0x7f0904e1;

    public final static int bnav_rg_speed_over_lottie_anim_view = 0x7f0904e2;

    public final static int bnav_rg_ss_guide_panel_lottie_anim_view = 0x7f0904e3;

    public final static int bnav_rg_stall = 0x7f0904e4;

    public final static int bnav_rg_street_icon = 0x7f0904e5;

    public final static int bnav_rg_street_layout = 0x7f0904e6;

    public final static int bnav_rg_subtitle = 0x7f0904e7;

    public final static int bnav_rg_title = 0x7f0904e8;

    public final static int bnav_rg_to_commute_img = 0x7f0904e9;

    public final static int bnav_rg_to_commute_red_point = 0x7f0904ea;

    public final static int bnav_rg_to_commute_tv = 0x7f0904eb;

    public final static int bnav_rg_toolbox_arrive_time = 0x7f0904ec;

    public final static int bnav_rg_toolbox_bottom_bar_container = 0x7f0904ed;

    /**
     * The toolbox names follow the same ordering: car3d (0x7f0904ee) precedes cat_plate_setting
     * (0x7f0904ef) since 'r' sorts before 't'. cell_tv (0x7f0904f0) follows both because 'a' sorts
     * before 'e'.
     */
    public final static int bnav_rg_toolbox_car3d_mode = 0x7f0904ee;

    public final static int bnav_rg_toolbox_cat_plate_setting = 0x7f0904ef;

    public final static int bnav_rg_toolbox_cell_tv = 0x7f0904f0;

    public final static int bnav_rg_toolbox_clear_poi_tv = 0x7f0904f1;

    public final static int bnav_rg_toolbox_close_iv = 0x7f0904f2;

    public final static int bnav_rg_toolbox_close_ll = 0x7f0904f3;

    public final static int bnav_rg_toolbox_close_tv = 0x7f0904f4;

    public final static int bnav_rg_toolbox_continue_nav = 0x7f0904f5;

    public final static int bnav_rg_toolbox_convoy = 0x7f0904f6;

    public final static int bnav_rg_toolbox_divider = 0x7f0904f7;

    public final static int bnav_rg_toolbox_divider_h1 = 0x7f0904f8;

    public final static int bnav_rg_toolbox_divider_h2 = 0x7f0904f9;

    public final static int bnav_rg_toolbox_guide_voice = 0x7f0904fa;

    public final static int bnav_rg_toolbox_land_setting_title_txt = 0x7f0904fb;

    public final static int bnav_rg_toolbox_loading_no_progress = 0x7f0904fc;

    public final static int bnav_rg_toolbox_location_share = 0x7f0904fd;

    public final static int bnav_rg_toolbox_new_tag_v = 0x7f0904fe;

    public final static int bnav_rg_toolbox_open_close_divider = 0x7f0904ff;

    public final static int bnav_rg_toolbox_open_close_iv = 0x7f090500;

    public final static int bnav_rg_toolbox_open_close_ry = 0x7f090501;

    public final static int bnav_rg_toolbox_open_close_tv = 0x7f090502;

    public final static int bnav_rg_toolbox_open_more_option = 0x7f090503;

    public final static int bnav_rg_toolbox_orientation_change = 0x7f090504;

    public final static int bnav_rg_toolbox_quit_divider = 0x7f090505;

    public final static int bnav_rg_toolbox_quit_iv = 0x7f090506;

    public final static int bnav_rg_toolbox_quit_ly = 0x7f090507;

    public final static int bnav_rg_toolbox_quit_navi = 0x7f090508;

    public final static int bnav_rg_toolbox_quit_tv = 0x7f090509;

    public final static int bnav_rg_toolbox_remain_dist = 0x7f09050a;

    public final static int bnav_rg_toolbox_remain_time = 0x7f09050b;

    /**
     * Prefix ordering chains here. remain_time (0x7f09050b) comes first, then remain_time_and_dist
     * (0x7f09050c). Then come its _content (0x7f09050d) and _ll (0x7f09050e) forms, with 'c'
     * before 'l'.
     */
    public final static int bnav_rg_toolbox_remain_time_and_dist = 0x7f09050c;

    public final static int bnav_rg_toolbox_remain_time_and_dist_content = 0x7f09050d;

    public final static int bnav_rg_toolbox_remain_time_and_dist_ll = 0x7f09050e;

    public final static int bnav_rg_toolbox_resume_switch_layout = 0x7f09050f;

    public final static int bnav_rg_toolbox_resume_switch_layout_stub = 0x7f090510;

    public final static int bnav_rg_toolbox_resume_switch_line_divider = 0x7f090511;

    public final static int bnav_rg_toolbox_resume_tv = 0x7f090512;

    public final static int bnav_rg_toolbox_rookie_mode_tag = 0x7f090513;

    public final static int bnav_rg_toolbox_route_sort = 0x7f090514;

    public final static int bnav_rg_toolbox_rp_watting = 0x7f090515;

    /**
     * bnav_rg_toolbox_rp_watting is 0x7f090515. The four longer names built on it follow in letter
     * order: _cancle, _progress, _stub and _tv take 0x7f090516 to 0x7f090519.
     */
    public final static int bnav_rg_toolbox_rp_watting_cancle = 0x7f090516;

    public final static int bnav_rg_toolbox_rp_watting_progress = 0x7f090517;

    public final static int bnav_rg_toolbox_rp_watting_stub = 0x7f090518;

    public final static int bnav_rg_toolbox_rp_watting_tv = 0x7f090519;

    /**
     * bnav_rg_toolbox_scroollview holds 0x7f09051a. Any reference must use this exact spelling,
     * because no other field here carries this value.
     */
    public final static int bnav_rg_toolbox_scroollview = 0x7f09051a;

    public final static int bnav_rg_toolbox_settings = 0x7f09051b;

    public final static int bnav_rg_toolbox_settings_container = 0x7f09051c;

    public final static int bnav_rg_toolbox_settings_layout = 0x7f09051d;

    /**
     * This is the highest value, 0x7f09051e, which is 2131297566 in decimal. It is 0x12b, or 299,
     * above the first field, which confirms 300 fields with exactly one value each and no repeats.
     */
    public final static int bnav_rg_toolbox_switch_route_tv = 0x7f09051e;
}
