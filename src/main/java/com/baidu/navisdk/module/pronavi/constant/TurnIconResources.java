package com.baidu.navisdk.module.pronavi.constant;

import com.baidu.navisdk.embed.R;

/**
 * 转向icon资源文件统一管理
 */
public class TurnIconResources {

    /**
     * 方向图标数组，共9个
     */
    public static final int[] directionIconResources = new int[] {
            R.drawable.nsdk_drawable_rg_ic_turn_back,
            R.drawable.nsdk_drawable_rg_ic_turn_front,
            R.drawable.nsdk_drawable_rg_ic_turn_right_front,
            R.drawable.nsdk_drawable_rg_ic_turn_right,
            R.drawable.nsdk_drawable_rg_ic_turn_right_back,
            R.drawable.nsdk_drawable_rg_ic_turn_back,
            R.drawable.nsdk_drawable_rg_ic_turn_left_back,
            R.drawable.nsdk_drawable_rg_ic_turn_left,
            R.drawable.nsdk_drawable_rg_ic_turn_left_front,};

    /**
     * 转向图标数组，下标0-101
     */
    public static final int[] turnIconResources = new int[] {
            R.drawable.nsdk_drawable_rg_ic_turn_front,// 0
            R.drawable.nsdk_drawable_rg_ic_turn_back,// 1
            R.drawable.nsdk_drawable_rg_ic_turn_front, // 2
            R.drawable.nsdk_drawable_rg_ic_turn_right_front,
            R.drawable.nsdk_drawable_rg_ic_turn_right,
            R.drawable.nsdk_drawable_rg_ic_turn_right_back,
            R.drawable.nsdk_drawable_rg_ic_turn_back,
            R.drawable.nsdk_drawable_rg_ic_turn_left_back,
            R.drawable.nsdk_drawable_rg_ic_turn_left, // 8
            R.drawable.nsdk_drawable_rg_ic_turn_left_front,
            R.drawable.nsdk_drawable_rg_ic_turn_ring, // 10
            R.drawable.nsdk_drawable_rg_ic_turn_ring_out,
            R.drawable.nsdk_drawable_rg_ic_turn_left_side,
            R.drawable.nsdk_drawable_rg_ic_turn_right_side,
            R.drawable.nsdk_drawable_rg_ic_turn_left_side_main,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_left_straight, // 15
            R.drawable.nsdk_drawable_rg_ic_turn_right_side_main,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_center,
            R.drawable.nsdk_drawable_rg_ic_turn_left_side_ic,
            R.drawable.nsdk_drawable_rg_ic_turn_right_side_ic, // 20
            R.drawable.nsdk_drawable_rg_ic_turn_branch_left,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_center,
            R.drawable.nsdk_drawable_rg_ic_turn_start,
            R.drawable.nsdk_drawable_rg_ic_turn_dest, // 25
            R.drawable.nsdk_drawable_rg_ic_turn_via_1,
            R.drawable.nsdk_drawable_rg_ic_turn_via_1,
            R.drawable.nsdk_drawable_rg_ic_turn_via_1,
            R.drawable.nsdk_drawable_rg_ic_turn_via_1,
            R.drawable.nsdk_drawable_rg_ic_turn_inferry,// 30
            R.drawable.nsdk_drawable_rg_ic_turn_inferry,
            R.drawable.nsdk_drawable_rg_ic_turn_tollgate,
            R.drawable.nsdk_drawable_rg_ic_turn_left_side_main,
            R.drawable.nsdk_drawable_rg_ic_turn_right_side_main,
            R.drawable.nsdk_drawable_rg_ic_turn_left_side_main,// 35
            R.drawable.nsdk_drawable_rg_ic_turn_right_side_main, // 36
            R.drawable.nsdk_drawable_rg_ic_turn_branch_left_straight,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_center,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_left, // 40
            R.drawable.nsdk_drawable_rg_ic_turn_branch_center, // 41
            R.drawable.nsdk_drawable_rg_ic_turn_branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_left_straight, // 43
            R.drawable.nsdk_drawable_rg_ic_turn_branch_center,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight, // 45
            R.drawable.nsdk_drawable_rg_ic_turn_left_side_main,
            R.drawable.nsdk_drawable_rg_ic_turn_right_side_main,// 47
            R.drawable.nsdk_drawable_rg_ic_turn_branch_left_straight,
            R.drawable.nsdk_drawable_rg_ic_turn_branch_center,// 49
            R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight,
            R.drawable.nsdk_drawable_rg_ic_turn_left_2branch_left, // 51前进方向左侧岔路
            R.drawable.nsdk_drawable_rg_ic_turn_left_2branch_right,//前进左边岔路2
            R.drawable.nsdk_drawable_rg_ic_turn_left_3branch_left,// 53前进左面岔路3
            R.drawable.nsdk_drawable_rg_ic_turn_left_3branch_center,// 左面3条路
            R.drawable.nsdk_drawable_rg_ic_turn_left_3branch_right,// 55 左面3条路
            R.drawable.nsdk_drawable_rg_ic_turn_right_2branch_left,
            R.drawable.nsdk_drawable_rg_ic_turn_right_2branch_right,// 57右面2条路
            R.drawable.nsdk_drawable_rg_ic_turn_right_3branch_left,// 右面3条路
            R.drawable.nsdk_drawable_rg_ic_turn_right_3branch_center,// 59 右面3条路
            R.drawable.nsdk_drawable_rg_ic_turn_right_3branch_right,// 右面3条路
            R.drawable.nsdk_drawable_rg_ic_turn_lf_2branch_left, // 61左前2条路
            R.drawable.nsdk_drawable_rg_ic_turn_lf_2branch_right,// 左前2路
            R.drawable.nsdk_drawable_rg_ic_turn_rf_2branch_left,// 63右前2条路
            R.drawable.nsdk_drawable_rg_ic_turn_rf_2branch_right,// 右前2条路
            R.drawable.nsdk_drawable_rg_ic_turn_back_2branch_left,// 65
            R.drawable.nsdk_drawable_rg_ic_turn_back_2branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_back_3branch_left,
            R.drawable.nsdk_drawable_rg_ic_turn_back_3branch_center,// 68
            R.drawable.nsdk_drawable_rg_ic_turn_back_3branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_ring_front, // 70环岛前方
            R.drawable.nsdk_drawable_rg_ic_turn_ring_left,// 71左转环岛
            R.drawable.nsdk_drawable_rg_ic_turn_ring_leftback,//左后环岛
            R.drawable.nsdk_drawable_rg_ic_turn_ring_leftfront,// 左前环岛
            R.drawable.nsdk_drawable_rg_ic_turn_ring_right,// 右环岛
            R.drawable.nsdk_drawable_rg_ic_turn_ring_rightback,// 右后 75
            R.drawable.nsdk_drawable_rg_ic_turn_ring_rightfront,//右前76
            R.drawable.nsdk_drawable_rg_ic_turn_ring_turnback,//环岛调头
            R.drawable.nsdk_drawable_rg_ic_turn_lb_2branch_left,// 左后2岔路
            R.drawable.nsdk_drawable_rg_ic_turn_lb_2branch_right,//左后2岔路
            R.drawable.nsdk_drawable_rg_ic_turn_lb_3branch_center,// 左后3岔路
            R.drawable.nsdk_drawable_rg_ic_turn_lb_3branch_left,// 左后面岔路
            R.drawable.nsdk_drawable_rg_ic_turn_lb_3branch_right,// 左后3
            R.drawable.nsdk_drawable_rg_ic_turn_back_right,// 83
            R.drawable.nsdk_drawable_rg_ic_turn_front_2branch_left, // 前方2条路
            R.drawable.nsdk_drawable_rg_ic_turn_front_2branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_lb_notback,
            R.drawable.nsdk_drawable_rg_ic_turn_lf_3branch_center,// 87
            R.drawable.nsdk_drawable_rg_ic_turn_lf_3branch_left,// 左前3岔路
            R.drawable.nsdk_drawable_rg_ic_turn_lf_3branch_right,// 左前3岔路
            R.drawable.nsdk_drawable_rg_ic_turn_lf_notl,// 90
            R.drawable.nsdk_drawable_rg_ic_turn_rb_2branch_left,//91右后2条路
            R.drawable.nsdk_drawable_rg_ic_turn_rb_2branch_right, // 92
            R.drawable.nsdk_drawable_rg_ic_turn_rb_3branch_center, // 93
            R.drawable.nsdk_drawable_rg_ic_turn_rb_3branch_left,
            R.drawable.nsdk_drawable_rg_ic_turn_rb_3branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_rb_notback,
            R.drawable.nsdk_drawable_rg_ic_turn_rf_3branch_center, // 97
            R.drawable.nsdk_drawable_rg_ic_turn_rf_3branch_left,// 98
            R.drawable.nsdk_drawable_rg_ic_turn_rf_3branch_right,
            R.drawable.nsdk_drawable_rg_ic_turn_rf_notr,
            R.drawable.nsdk_drawable_rg_ic_turn_near_right_front, // 101

    };

}
