/*
 * Holds the integer identifiers of the app's string resources: one public static final int per
 * string name, looked up by value through calls such as Context.getString or Resources.getString
 * rather than by text. The class has only constants: no mutable state, no methods, and a private
 * constructor, so no code creates or changes it. The values run without gaps from 2131823017 to
 * 2131823402, which is 386 numbers for the 386 fields, so every name maps to a distinct ID. Each
 * value is assigned in the order of the sorted names, not in the order the fields are written.
 */
package com.car.portalDriver;

/**
 * Every field is a static final int with a literal initializer, which makes it a compile-time
 * constant. javac copies the number into each class that reads it, so changing a value here has no
 * effect on callers until they are recompiled. Because the values are constants, they can also be
 * used as switch case labels.
 */
public final class R$string {
    /**
     * txt_ui_9 is declared first but does not hold the lowest value. Its 2131823039 sits between
     * txt_ui_8 (2131823038) and txt_ui_app_set (2131823040), because IDs follow the sorted names
     * and not the declaration order. Moving a line within the class changes nothing.
     */
    public static final int txt_ui_9 = 2131823039;
    /**
     * txt_ui_20 through txt_ui_29 take consecutive values from 2131823017 to 2131823026, each one
     * higher than the one before. Any gap or repeat would mean two names resolve to the same
     * string or that some ID points nowhere.
     */
    public static final int txt_ui_20 = 2131823017;
    public static final int txt_ui_21 = 2131823018;
    public static final int txt_ui_22 = 2131823019;
    public static final int txt_ui_23 = 2131823020;
    public static final int txt_ui_24 = 2131823021;
    public static final int txt_ui_25 = 2131823022;
    public static final int txt_ui_26 = 2131823023;
    public static final int txt_ui_27 = 2131823024;
    public static final int txt_ui_28 = 2131823025;
    public static final int txt_ui_29 = 2131823026;
    /**
     * txt_ui_3 gets 2131823027, between txt_ui_29 (2131823026) and txt_ui_30 (2131823028). The
     * names are compared character by character: "txt_ui_29" sorts before "txt_ui_3" because '2'
     * is less than '3', and "txt_ui_3" sorts before "txt_ui_30" because it is a prefix of it. The
     * numeric suffixes therefore do not give the order.
     */
    public static final int txt_ui_3 = 2131823027;
    public static final int txt_ui_30 = 2131823028;
    public static final int txt_ui_31 = 2131823029;
    public static final int txt_ui_32 = 2131823030;
    public static final int txt_ui_33 = 2131823031;
    public static final int txt_ui_34 = 2131823032;
    public static final int txt_ui_35 = 2131823033;
    /**
     * The same character ordering puts txt_ui_4 (2131823034) directly after txt_ui_35
     * (2131823033). Code that steps from one numbered txt_ui ID to the next with arithmetic would
     * not follow the suffix numbers.
     */
    public static final int txt_ui_4 = 2131823034;
    public static final int txt_ui_5 = 2131823035;
    public static final int txt_ui_6 = 2131823036;
    public static final int txt_ui_7 = 2131823037;
    public static final int txt_ui_8 = 2131823038;
    /**
     * After the numbered txt_ui names, the lettered ones continue the same sequence at 2131823040,
     * each one higher than the previous. The underscore and letters sort after the digit suffixes
     * above.
     */
    public static final int txt_ui_app_set = 2131823040;
    public static final int txt_ui_cancel = 2131823041;
    public static final int txt_ui_contine = 2131823042;
    public static final int txt_ui_know = 2131823043;
    public static final int txt_ui_ok = 2131823044;
    public static final int txt_ui_service = 2131823045;
    public static final int txt_ui_vote = 2131823046;
    public static final int txt_ui_vote_desc = 2131823047;
    public static final int txt_update = 2131823048;
    public static final int txt_use_desc = 2131823049;
    public static final int txt_useful_life = 2131823050;
    public static final int txt_wallet = 2131823051;
    public static final int txt_wx = 2131823052;
    public static final int txt_wx_binding = 2131823053;
    public static final int txt_wx_unbinding = 2131823054;
    /**
     * The ugc_ names take 2131823055 through 2131823061 and follow straight on from
     * txt_wx_unbinding at 2131823054. The prefix only groups names; it does not reserve any range
     * of values.
     */
    public static final int ugc_manager_add = 2131823055;
    public static final int ugc_manager_title = 2131823056;
    public static final int ugc_network_not_available = 2131823057;
    public static final int ugc_network_unconnected = 2131823058;
    public static final int ugc_rg_report_failed_tip = 2131823059;
    /**
     * A long identifier has no effect on the value. This field is simply the next number,
     * 2131823060, and the following maintitle variant is 2131823061.
     */
    public static final int ugc_string_rg_common_notification_report_success_content = 2131823060;
    public static final int ugc_string_rg_common_notification_report_success_maintitle = 2131823061;
    public static final int ui_dialog_desc = 2131823062;
    public static final int union_order_pay = 2131823063;
    /**
     * unset_account, unset_account_fail and unset_account_success are three separate IDs
     * (2131823064, 2131823065 and 2131823066). The suffix "_fail" sorts before "_success". Code
     * that reports an outcome must pick the matching constant by name, since all three are plain
     * ints and the compiler cannot catch a swap.
     */
    public static final int unset_account = 2131823064;
    public static final int unset_account_fail = 2131823065;
    public static final int unset_account_success = 2131823066;
    /**
     * The unset_alias and unsubscribe_topic groups repeat the base, fail and success pattern of
     * unset_account with their own consecutive values, 2131823067 to 2131823072.
     */
    public static final int unset_alias = 2131823067;
    public static final int unset_alias_fail = 2131823068;
    public static final int unset_alias_success = 2131823069;
    public static final int unsubscribe_topic = 2131823070;
    public static final int unsubscribe_topic_fail = 2131823071;
    public static final int unsubscribe_topic_success = 2131823072;
    /**
     * update, update_no and update_now are 2131823073, 2131823074 and 2131823075. Passing the
     * wrong one compiles and runs, and only shows a different string, because nothing ties a
     * constant to its intended use.
     */
    public static final int update = 2131823073;
    public static final int update_no = 2131823074;
    public static final int update_now = 2131823075;
    public static final int upload_check = 2131823076;
    public static final int upload_file = 2131823077;
    /**
     * The url_ names run from this field at 2131823078 to url_wxInsuranceOrderPayDone at
     * 2131823352, which is 275 IDs. Here they are only integer handles; the text each one resolves
     * to lives in the string resources, not in this class.
     */
    public static final int url_BindingPhone = 2131823078;
    public static final int url_BindingPhoneSendCode = 2131823079;
    public static final int url_ErrorUpload = 2131823080;
    public static final int url_ModifyPhone = 2131823081;
    public static final int url_ModifyPhoneSendCode = 2131823082;
    /**
     * url_adFindAll comes at 2131823083, right after url_ModifyPhoneSendCode at 2131823082. Names
     * whose first letter after "url_" is uppercase sort ahead of all lowercase ones, so the five
     * capitalised url_ names hold the lowest url_ values.
     */
    public static final int url_adFindAll = 2131823083;
    /**
     * A "_new" suffix makes a separate constant with its own value rather than replacing an older
     * one. url_addSubscrideRoute_new is 2131823084, and the other _new names each take their own
     * place in the sorted sequence.
     */
    public static final int url_addSubscrideRoute_new = 2131823084;
    public static final int url_add_emergency_contract = 2131823085;
    public static final int url_address_add = 2131823086;
    public static final int url_address_del = 2131823087;
    public static final int url_address_list = 2131823088;
    public static final int url_address_setDef = 2131823089;
    public static final int url_address_update = 2131823090;
    public static final int url_agreeCancel = 2131823091;
    public static final int url_aliRechargeDone = 2131823092;
    public static final int url_alipay_insuranceOrderPay = 2131823093;
    public static final int url_allotrechange = 2131823094;
    public static final int url_allotrechangeAmount = 2131823095;
    public static final int url_applyDeals_new = 2131823096;
    public static final int url_applyInsuranceById = 2131823097;
    public static final int url_apply_pay_freight = 2131823098;
    public static final int url_authCodeArgAli = 2131823099;
    public static final int url_balanceGoodsOrderPay = 2131823100;
    public static final int url_balanceRecharge = 2131823101;
    public static final int url_bankCardCheck = 2131823102;
    public static final int url_bankCardMatch = 2131823103;
    public static final int url_bankInfo_list = 2131823104;
    public static final int url_bankName_list = 2131823105;
    public static final int url_bindAli = 2131823106;
    public static final int url_bindQQUser = 2131823107;
    /**
     * url_bindWxUser (2131823108) and url_bindWxUserNew (2131823109) are adjacent but independent
     * IDs. A caller chooses between them by name, and removing either would break only the code
     * that references that field.
     */
    public static final int url_bindWxUser = 2131823108;
    public static final int url_bindWxUserNew = 2131823109;
    public static final int url_bindbyphone = 2131823110;
    public static final int url_bindingBankCard = 2131823111;
    /**
     * This lowercase-b field sorts between url_bindingBankCard (2131823111) and
     * url_bindingPhoneByOldUser (2131823113). It is well away from its capitalised near-twin,
     * url_BindingPhone, at 2131823078.
     */
    public static final int url_bindingPhone = 2131823112;
    public static final int url_bindingPhoneByOldUser = 2131823113;
    public static final int url_calFee = 2131823114;
    public static final int url_cancelApply = 2131823115;
    public static final int url_cancel_departPlan = 2131823116;
    public static final int url_cancle_order = 2131823117;
    public static final int url_cbdc_insuranceOrderPay = 2131823118;
    public static final int url_cbdc_pgoods_order_pay = 2131823119;
    public static final int url_change_phone_code = 2131823120;
    public static final int url_checkAppDBVersion = 2131823121;
    public static final int url_checkCanStartLoc = 2131823122;
    public static final int url_checkDriverPayPGoodsNew = 2131823123;
    public static final int url_checkForget = 2131823124;
    public static final int url_chinaBankOrderInfo = 2131823125;
    public static final int url_cmpassport_token = 2131823126;
    public static final int url_cmpassport_token_quick = 2131823127;
    public static final int url_cnamePersonImage = 2131823128;
    public static final int url_commission_type = 2131823129;
    public static final int url_complainToCompany = 2131823130;
    public static final int url_complain_new = 2131823131;
    public static final int url_complaintRevoke = 2131823132;
    public static final int url_contactSMS = 2131823133;
    public static final int url_contactTel = 2131823134;
    public static final int url_contract_list = 2131823135;
    public static final int url_createPayPassword = 2131823136;
    public static final int url_delectDfocusCom = 2131823137;
    public static final int url_deleteBankCard = 2131823138;
    public static final int url_deleteJpushAlias = 2131823139;
    public static final int url_deleteSubscrideRouteById_new = 2131823140;
    public static final int url_delete_emergency_contract = 2131823141;
    public static final int url_departPlan = 2131823142;
    public static final int url_do_signature = 2131823143;
    public static final int url_downCity = 2131823144;
    public static final int url_downLoadBaseCity = 2131823145;
    public static final int url_driver_bind_company_info = 2131823146;
    public static final int url_driver_code_register = 2131823147;
    public static final int url_driver_copy_bind = 2131823148;
    public static final int url_driver_copy_info = 2131823149;
    public static final int url_driver_copy_option = 2131823150;
    public static final int url_driver_copy_unBind = 2131823151;
    public static final int url_driver_is_regeist = 2131823152;
    public static final int url_driver_send_goods_unbind = 2131823153;
    public static final int url_driver_sett_check = 2131823154;
    public static final int url_editBMTruckInfo = 2131823155;
    public static final int url_editPasswordByPhoneCode = 2131823156;
    /**
     * url_file_download_minio (2131823157) and url_upload_file (2131823332) are unrelated values,
     * even though both relate by name to files. Only alphabetical position sets each number.
     */
    public static final int url_file_download_minio = 2131823157;
    public static final int url_findAgentSMSTemplate = 2131823158;
    public static final int url_findAllGuaranteeSlip = 2131823159;
    public static final int url_findBMTruckInfoByUid = 2131823160;
    public static final int url_findBankCardByUid = 2131823161;
    public static final int url_findByProvince = 2131823162;
    public static final int url_findByTypeNameOrType = 2131823163;
    public static final int url_findCICCGoodsTypeTree = 2131823164;
    public static final int url_findCallRecordPageList = 2131823165;
    public static final int url_findCarInfo = 2131823166;
    public static final int url_findCity = 2131823167;
    public static final int url_findCompanyByPhone = 2131823168;
    public static final int url_findCreatePayPswState = 2131823169;
    public static final int url_findDeals = 2131823170;
    public static final int url_findGoodsByIdToEdit = 2131823171;
    public static final int url_findGoodsByNo = 2131823172;
    public static final int url_findGoodsByPGoodsId = 2131823173;
    public static final int url_findInsurTypeList = 2131823174;
    public static final int url_findLatestDetailedAddress = 2131823175;
    public static final int url_findLocationInfo = 2131823176;
    public static final int url_findMealAction = 2131823177;
    public static final int url_findMyQrLimitCode = 2131823178;
    public static final int url_findMyQrTemporaryCode = 2131823179;
    public static final int url_findNewGoodsInsurance = 2131823180;
    public static final int url_findOneInsurByType = 2131823181;
    public static final int url_findOrderInfoList = 2131823182;
    public static final int url_findPushMessagebyMessageId = 2131823183;
    public static final int url_findSMSRecordPageList = 2131823184;
    public static final int url_findSetMeal = 2131823185;
    public static final int url_findUserByPhone = 2131823186;
    public static final int url_findWXSupportBank = 2131823187;
    public static final int url_find_old_account = 2131823188;
    public static final int url_find_service_tel = 2131823189;
    public static final int url_forget_update_phone_code = 2131823190;
    public static final int url_fundTransferLimit = 2131823191;
    public static final int url_getAliInfo = 2131823192;
    public static final int url_getAppletImg = 2131823193;
    public static final int url_getCarType = 2131823194;
    public static final int url_getCheckNumber = 2131823195;
    public static final int url_getChoiceCityLevelConfig = 2131823196;
    public static final int url_getDFocusCity = 2131823197;
    public static final int url_getDFocusCom = 2131823198;
    public static final int url_getDetail = 2131823199;
    public static final int url_getDriverInfo = 2131823200;
    public static final int url_getGoodTypes = 2131823201;
    public static final int url_getGoodsByIds = 2131823202;
    public static final int url_getIndexNotices = 2131823203;
    public static final int url_getMessage = 2131823204;
    public static final int url_getMotorcadeInfoByID = 2131823205;
    public static final int url_getMotorcadeList = 2131823206;
    public static final int url_getPGoodsSound = 2131823207;
    public static final int url_getPhoneCode = 2131823208;
    public static final int url_getPhoneCodeForgot = 2131823209;
    public static final int url_getPushMessage = 2131823210;
    /**
     * Like the other "_new" names, url_getRoutePGoodsList_new holds its own value, 2131823211.
     * url_getSubscrideRouteList_new follows at 2131823212 because "Route" sorts before
     * "Subscride".
     */
    public static final int url_getRoutePGoodsList_new = 2131823211;
    public static final int url_getSubscrideRouteList_new = 2131823212;
    public static final int url_getSubscrideTagList = 2131823213;
    public static final int url_getUsersMoney = 2131823214;
    public static final int url_getUsersMoneyRRList = 2131823215;
    public static final int url_getdriver_phone = 2131823216;
    public static final int url_goTrucking = 2131823217;
    public static final int url_goodsAssignAgree = 2131823218;
    public static final int url_goodsAssignRefuse = 2131823219;
    public static final int url_goodsInsurancePay = 2131823220;
    public static final int url_goods_loaded = 2131823221;
    public static final int url_goods_statusChange = 2131823222;
    public static final int url_heli_order_calculate = 2131823223;
    public static final int url_heli_order_status = 2131823224;
    public static final int url_inputPayPassWord = 2131823225;
    public static final int url_insurance_refund = 2131823226;
    public static final int url_insuredPersonAdd = 2131823227;
    public static final int url_insuredPersonDelete = 2131823228;
    public static final int url_insuredPersonList = 2131823229;
    public static final int url_insuredPersonModify = 2131823230;
    /**
     * The url_job_ names occupy 2131823231 through 2131823243 as one consecutive run, because
     * their shared prefix keeps them together in the sort.
     */
    public static final int url_job_close = 2131823231;
    public static final int url_job_contact_phone = 2131823232;
    public static final int url_job_detail = 2131823233;
    public static final int url_job_duration_pledge_config = 2131823234;
    public static final int url_job_list = 2131823235;
    public static final int url_job_pay_pledge = 2131823236;
    public static final int url_job_payment_confirm = 2131823237;
    public static final int url_job_payment_params = 2131823238;
    public static final int url_job_protocol = 2131823239;
    public static final int url_job_publish = 2131823240;
    public static final int url_job_publish_with_payment = 2131823241;
    public static final int url_job_refund_deposit = 2131823242;
    public static final int url_job_update = 2131823243;
    public static final int url_location = 2131823244;
    public static final int url_login = 2131823245;
    public static final int url_login_license_code = 2131823246;
    public static final int url_login_wechat_bind_code = 2131823247;
    public static final int url_logout = 2131823248;
    public static final int url_memberRecharge = 2131823249;
    public static final int url_motorcadeApply = 2131823250;
    public static final int url_motorcadeApplyReply = 2131823251;
    public static final int url_motorcadeApplySelet = 2131823252;
    public static final int url_motorcadeDissolve = 2131823253;
    public static final int url_motorcadeFindUser = 2131823254;
    public static final int url_motorcadeInviteCount = 2131823255;
    public static final int url_motorcadeInviteJoin = 2131823256;
    public static final int url_motorcadeInviteReply = 2131823257;
    public static final int url_motorcadeMyInviteList = 2131823258;
    public static final int url_motorcadeRemoveMembers = 2131823259;
    public static final int url_motorcadeSearch = 2131823260;
    public static final int url_motorcadeSignOut = 2131823261;
    public static final int url_motorcadeTransferLeader = 2131823262;
    public static final int url_motorcade_saveMotorcade = 2131823263;
    public static final int url_myInsuranceDetail = 2131823264;
    public static final int url_my_departPlan = 2131823265;
    public static final int url_my_job_list = 2131823266;
    public static final int url_notifical_task_handle = 2131823267;
    public static final int url_orderCheckPayPGoods = 2131823268;
    public static final int url_order_valid = 2131823269;
    public static final int url_out_user_reg = 2131823270;
    /**
     * url_pGoodsOrderPay (2131823271) and url_pGoodsOrderPayDone (2131823272) are a prefix pair.
     * The shorter name always sorts first, so the base ID is one lower than its "Done" variant.
     */
    public static final int url_pGoodsOrderPay = 2131823271;
    public static final int url_pGoodsOrderPayDone = 2131823272;
    public static final int url_pay_for_lng_order = 2131823273;
    public static final int url_prepayCompanyGenerateAli = 2131823274;
    public static final int url_pushCallback = 2131823275;
    public static final int url_qqLogin = 2131823276;
    public static final int url_queryUserStatus = 2131823277;
    public static final int url_query_emergency_contract = 2131823278;
    public static final int url_query_lng_site_list = 2131823279;
    public static final int url_query_service_flag = 2131823280;
    public static final int url_refuseCancel = 2131823281;
    public static final int url_regCheckMessage = 2131823282;
    public static final int url_register = 2131823283;
    public static final int url_register_phone_code = 2131823284;
    public static final int url_reportLoc = 2131823285;
    public static final int url_resetPass = 2131823286;
    public static final int url_revokeCancel = 2131823287;
    public static final int url_saleRechange = 2131823288;
    public static final int url_saleRechangeAmount = 2131823289;
    public static final int url_saveDFocusCity = 2131823290;
    public static final int url_saveDfocusCom = 2131823291;
    public static final int url_saveDriverImg = 2131823292;
    public static final int url_saveIdCardBackImg = 2131823293;
    public static final int url_saveIdCardFrontImg = 2131823294;
    public static final int url_savePersonImg = 2131823295;
    public static final int url_savePushMessageByGoods = 2131823296;
    public static final int url_saveViewGoodsCount = 2131823297;
    public static final int url_scanQtCode = 2131823298;
    public static final int url_searchCompany = 2131823299;
    public static final int url_searchGoodsList = 2131823300;
    public static final int url_searchPGoodsByCompanyId = 2131823301;
    public static final int url_service_add_site = 2131823302;
    public static final int url_service_site_list = 2131823303;
    public static final int url_setAliasRegistionInfo = 2131823304;
    public static final int url_setJpushAlias = 2131823305;
    public static final int url_settingSubscribeSilence = 2131823306;
    /**
     * url_sign (2131823307) and url_upload_signature (2131823334) share no ordering relation
     * beyond the alphabet. A similar word in two names does not put their IDs next to each other.
     */
    public static final int url_sign = 2131823307;
    public static final int url_statisticsSource = 2131823308;
    public static final int url_subscribe_all = 2131823309;
    public static final int url_subscribe_broadcaset_push_set = 2131823310;
    public static final int url_subscribe_broadcaset_update_time = 2131823311;
    public static final int url_subscribe_broadcast = 2131823312;
    public static final int url_subscribe_broadcast_voice_switch = 2131823313;
    public static final int url_surrenderApply = 2131823314;
    public static final int url_sysappinfo = 2131823315;
    public static final int url_tokenParsingForRegister = 2131823316;
    public static final int url_transfer = 2131823317;
    public static final int url_transferPayToBANK = 2131823318;
    public static final int url_transferPayToWX = 2131823319;
    public static final int url_unbundlePayliUser = 2131823320;
    public static final int url_unbundleWxUser = 2131823321;
    public static final int url_updateDriverCar = 2131823322;
    public static final int url_updateDriverIndo = 2131823323;
    public static final int url_updateFaceMatch = 2131823324;
    public static final int url_updateImgface = 2131823325;
    public static final int url_updateSubscrideRoute_new = 2131823326;
    public static final int url_uploadCallInfo = 2131823327;
    public static final int url_uploadChannelInfo = 2131823328;
    public static final int url_uploadEmploymentInfo = 2131823329;
    public static final int url_uploadOperationBack = 2131823330;
    public static final int url_uploadOperationInfo = 2131823331;
    public static final int url_upload_file = 2131823332;
    public static final int url_upload_invoice_receipt = 2131823333;
    public static final int url_upload_signature = 2131823334;
    public static final int url_uploaddriverLicenseImg = 2131823335;
    public static final int url_userFunctionEnabled = 2131823336;
    public static final int url_user_driver_home_signIn = 2131823337;
    public static final int url_user_eliminate = 2131823338;
    public static final int url_user_relate_partner = 2131823339;
    public static final int url_user_set = 2131823340;
    public static final int url_user_signin = 2131823341;
    public static final int url_user_signin_list = 2131823342;
    public static final int url_user_today_signIn = 2131823343;
    public static final int url_vertify_citydb = 2131823344;
    public static final int url_view_create_and_contract = 2131823345;
    public static final int url_view_goods_phone = 2131823346;
    public static final int url_view_guarantee_contract = 2131823347;
    public static final int url_weixinLogin_new = 2131823348;
    public static final int url_weixin_insuranceOrderPay = 2131823349;
    public static final int url_welcomedPush = 2131823350;
    public static final int url_workQualificationImg = 2131823351;
    public static final int url_wxInsuranceOrderPayDone = 2131823352;
    /**
     * user_auth at 2131823353 is the first value after the url_ block. It confirms that the url_
     * range ends at 2131823352 with url_wxInsuranceOrderPayDone.
     */
    public static final int user_auth = 2131823353;
    public static final int user_base_inform_alert = 2131823354;
    public static final int video_loading_failed = 2131823355;
    /**
     * The voice_control_ names take 2131823356 through 2131823392, which is 37 consecutive IDs.
     * Numbered hint variants such as voice_control_hint_go_home_1 and _2 sort after their base
     * name, so each base ID is lower than its numbered variants.
     */
    public static final int voice_control_baidu_navi = 2131823356;
    public static final int voice_control_baidu_navi_toast = 2131823357;
    public static final int voice_control_bc_invalid_command = 2131823358;
    public static final int voice_control_bc_say_company_address = 2131823359;
    public static final int voice_control_bc_say_home_address = 2131823360;
    public static final int voice_control_bc_say_nothing = 2131823361;
    public static final int voice_control_bc_say_poi = 2131823362;
    public static final int voice_control_bc_say_poi_or_catalog = 2131823363;
    public static final int voice_control_bc_search_fail = 2131823364;
    public static final int voice_control_bc_search_fail_read = 2131823365;
    public static final int voice_control_bc_search_no_data = 2131823366;
    public static final int voice_control_bc_search_no_data_read = 2131823367;
    public static final int voice_control_bc_search_no_result = 2131823368;
    public static final int voice_control_bc_search_no_result_read = 2131823369;
    public static final int voice_control_bc_searching = 2131823370;
    public static final int voice_control_bc_select_poi = 2131823371;
    public static final int voice_control_bc_select_rec_result = 2131823372;
    public static final int voice_control_bc_space_search_no_result = 2131823373;
    public static final int voice_control_bc_space_search_no_result_read = 2131823374;
    public static final int voice_control_download_city_hint = 2131823375;
    public static final int voice_control_hint_go_home = 2131823376;
    /**
     * voice_control_hint_go_home (2131823376), _1 (2131823377) and _2 (2131823378) are independent
     * constants. Code that cycles through the variants must list each field, because the numbering
     * in the names is not part of the value.
     */
    public static final int voice_control_hint_go_home_1 = 2131823377;
    public static final int voice_control_hint_go_home_2 = 2131823378;
    public static final int voice_control_hint_guidance = 2131823379;
    public static final int voice_control_hint_guidance_1 = 2131823380;
    public static final int voice_control_hint_guidance_2 = 2131823381;
    public static final int voice_control_hint_guidance_3 = 2131823382;
    public static final int voice_control_hint_guidance_4 = 2131823383;
    public static final int voice_control_hint_space_search = 2131823384;
    public static final int voice_control_hint_space_search_1 = 2131823385;
    public static final int voice_control_hint_space_search_2 = 2131823386;
    public static final int voice_control_hint_title = 2131823387;
    public static final int voice_control_location_not_availiable = 2131823388;
    public static final int voice_control_nation = 2131823389;
    public static final int voice_control_select_city = 2131823390;
    public static final int voice_control_select_city_hint = 2131823391;
    public static final int voice_control_title = 2131823392;
    public static final int wechat_hint = 2131823393;
    public static final int wed = 2131823394;
    public static final int weixinRecharge = 2131823395;
    public static final int whiteName = 2131823396;
    public static final int whyNotGoodVoice = 2131823397;
    public static final int wx_binding = 2131823398;
    public static final int wx_bindingdes = 2131823399;
    public static final int xmhelp = 2131823400;
    public static final int your_plan = 2131823401;
    /**
     * zxing_app_name holds 2131823402, the highest value in this class. Together with txt_ui_20 at
     * 2131823017 as the lowest, it gives the span of 386 distinct IDs for the 386 fields.
     */
    public static final int zxing_app_name = 2131823402;

    /**
     * The private, empty constructor blocks instantiation from outside the class. Callers read the
     * constants statically, for example as R$string.update_now, and never need an instance.
     */
    private R$string() {}
}
