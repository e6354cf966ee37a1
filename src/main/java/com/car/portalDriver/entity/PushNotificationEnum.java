/*
 * Lists the kinds of push notification. Each constant pairs an int code with a NotifyBizTyeEnum
 * business category such as GOODS, ORDER, CAR_TEAM, INSURANCE or SYS. getPushNotificationEnum
 * turns a received code into its constant, and getBizTyeEnum then gives the category that the
 * notification belongs to.
 */
package com.car.portalDriver.entity;

public enum PushNotificationEnum {

    COMPANY_PUBLISH_PUBLIC_GOODS(1, NotifyBizTyeEnum.GOODS), COMPANY_PUBLISH_INNER_GOODS(2, NotifyBizTyeEnum.GOODS), COMPANY_AGREE_APPLY
            (3, NotifyBizTyeEnum.ORDER), COMPANY_DISAGREE_APPLY
            (4, NotifyBizTyeEnum.ORDER), COMPANY_CANCEL_ORDER(5, NotifyBizTyeEnum.ORDER), DRIVER_APPLY(6, NotifyBizTyeEnum.ORDER),
    DRIVER_CANCEL_ORDER(7, NotifyBizTyeEnum.ORDER), DRIVER_CALL_COMPANY(8, NotifyBizTyeEnum.CONTACT), DRIVER_PAY_DEPOSIT
            (9, NotifyBizTyeEnum.ORDER),
    /**
     * Codes do not follow declaration position: this constant carries 21 and SIMPLE_TASK carries
     * 71. Always map through getCode or getPushNotificationEnum and never through ordinal().
     */
    DRIVER_PUBLISH_PUBLIC_ROUTE(10, NotifyBizTyeEnum.DRIVER_PLAN), DRIVER_PUBLISH_PRIVATE_ROUTE(21, NotifyBizTyeEnum.DRIVER_PLAN),


    TEAM_INVITE_DRIVER(11, NotifyBizTyeEnum.CAR_TEAM), DRIVER_AGREE_TEAM_INVITE
            (12, NotifyBizTyeEnum.CAR_TEAM), DRIVER_DISAGREE_TEAM_INVITE(13, NotifyBizTyeEnum.CAR_TEAM),
    TEAM_DISSOLVE(14, NotifyBizTyeEnum.CAR_TEAM), TEAM_REMOVE_DRIVER(15, NotifyBizTyeEnum.CAR_TEAM), DRIVER_EXIT_TEAM
            (16, NotifyBizTyeEnum.CAR_TEAM), DRIVER_APPLY_JOIN_TEAM(17, NotifyBizTyeEnum.CAR_TEAM),
    TEAM_AGREE_DRIVER_JOIN(18, NotifyBizTyeEnum.CAR_TEAM), TEAM_TRANSFER_LEADER(19, NotifyBizTyeEnum.CAR_TEAM),

    PLATFORM(20, NotifyBizTyeEnum.SYS),      // 平台的推送

    PLATFORM_COMPANY_AUTH(21, NotifyBizTyeEnum.DATA_VERIFY), FACE_AUTH(22, NotifyBizTyeEnum.DATA_VERIFY), FACE_AUTH_FAILURE
            (23, NotifyBizTyeEnum.DATA_VERIFY),

    P_GOODS_COMPLAINT_SUCCESS(24, NotifyBizTyeEnum.ORDER), //标异成功推送
    P_GOODS_COMPLAINT_FAIL(25, NotifyBizTyeEnum.ORDER),     //标异失败推送
    REMIND_USER(26, NotifyBizTyeEnum.SYS),  //提醒用户

    SAFE_MONEY_REVIEW_SUCCESS(27, NotifyBizTyeEnum.SAFE_MONEY),    //审核成功推送
    SAFE_MONEY_REVIEW_FAIL(28, NotifyBizTyeEnum.SAFE_MONEY),       //审核失败推送

    INSURANCE_COMPANY_SUCCESS(29, NotifyBizTyeEnum.INSURANCE),  //保险出单成功
    INSURANCE_COMPANY_FAIL(30, NotifyBizTyeEnum.INSURANCE), //保险出单失败

    ORDER_CANCEL_APPLY(31, NotifyBizTyeEnum.ORDER), //订单取消申请
    ORDER_CANCEL_AGREE(32, NotifyBizTyeEnum.ORDER), //同意取消
    ORDER_CANCEL_UNAGREE(33, NotifyBizTyeEnum.ORDER), //不同意取消

    USER_DATA_COMPLETE(34, NotifyBizTyeEnum.DATA_VERIFY), //完善资料

    LOAD_FINISH(35, NotifyBizTyeEnum.GOODS), //装货完成

    COMPANY_DAN_BAO_APPLY(36, NotifyBizTyeEnum.DAN_BAO), //担保申请
    COMPANY_DAN_BAO_APPLY_AGREE(37, NotifyBizTyeEnum.DAN_BAO), //同意担保
    COMPANY_DAN_BAO_APPLY_DISAGREE(38, NotifyBizTyeEnum.DAN_BAO), //不同意担保
    COMPANY_DAN_BAO_APPLY_CANCEL(39, NotifyBizTyeEnum.DAN_BAO), //取消担保
    ORDER_REFUND(40, NotifyBizTyeEnum.ORDER), //订单退款

    ORDER_ROUTE_CHANGE(41, NotifyBizTyeEnum.ORDER), //订单线路修改
    COMMON_ALERT(42, NotifyBizTyeEnum.SYS), COMPANY_PAY_FREIGHT(43, NotifyBizTyeEnum.ORDER), COMPANY_RECEIVE(44, NotifyBizTyeEnum.ORDER), //接单推送
    USER_DESTROY(45, NotifyBizTyeEnum.DATA_VERIFY), INSURANCE_REFUND_APPLY_S(46, NotifyBizTyeEnum.INSURANCE), //退保成功推送
    INSURANCE_REFUND_APPLY_F(47, NotifyBizTyeEnum.INSURANCE), //退保失败推送

    /**
     * Last constant; its code jumps from 47 to 71, so codes between them match nothing.
     */
    SIMPLE_TASK(71, NotifyBizTyeEnum.SYS);

    /**
     * The wire value that getPushNotificationEnum compares against.
     */
    private final int code;
    /**
     * Not declared final, but nothing here reassigns it after the constructor.
     */
    private NotifyBizTyeEnum bizTyeEnum;

    PushNotificationEnum(int code, NotifyBizTyeEnum notifyBizTyeEnum) {
        this.code = code;
        this.bizTyeEnum = notifyBizTyeEnum;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches; for
     * example 71 returns SIMPLE_TASK. values() builds a fresh array on each call, so each lookup
     * costs one pass over every constant.
     */
    public static PushNotificationEnum getPushNotificationEnum(int code) {
        for (PushNotificationEnum enums : PushNotificationEnum.values()) {
            if (code == enums.getCode()) {
                return enums;
            }
        }

        // Reached for codes that no constant carries, such as 0 or 48; callers must check for null
        // before calling getBizTyeEnum.
        return null;
    }

    public NotifyBizTyeEnum getBizTyeEnum() {
        return bizTyeEnum;
    }

    public int getCode() {
        return code;
    }
}
