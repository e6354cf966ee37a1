/*
 * A serializable response model for a list of cargo listings, built from an HTTP response by
 * MyResponseParser and read through accessors that Lombok generates. The outer object carries the
 * listings and a queryBatch value. Each DataEntity holds the raw fields of one listing and
 * combines them into ready-to-show strings: the route, price, weight and volume, loading date,
 * notes and a relative call time. Nested route, order and user classes are plain field holders
 * that these formatters read. The formatters have no state of their own, so they can be called in
 * any order once the fields are set.
 */
package com.car.portalDriver.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.car.portalDriver.application.AppConfig;
import com.car.portalDriver.http.MyResponseParser;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.StringUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.xutils.http.annotation.HttpResponse;

@Data
@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailListEntity implements Serializable {
    /**
     * Every class here declares its own serialVersionUID. Changing one stops instances that were
     * serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until the parser or a setter assigns it.
     */
    private List<DataEntity> goods;
    private int queryBatch;


    @Data
    public static class DataEntity implements Serializable {
        private static final long serialVersionUID = 2L;
        private int nextCallTime;  // 再次呼叫时限
        private int applyCount;
        private String bodyTypeCode;
        private String bodyTypeName;
        private int bossId;
        private int calledCount;
        private String carLongCode;
        private String carLongValue;
        private int companyId;
        private String contactImg;
        private int contactUid;
        private String contact;
        private int convey;
        private String conveyTitle;
        private int distance;
        private float yourDistance;//你的位置距离货源起点距离
        private int dock_type;
        private int car_number;
        private String dock_type_title;
        private int end;
        private double end_volume;
        private double end_weight;
        private int expired;
        private int goodsTypeCode;
        private String goodsTypeName;
        private int goods_id;
        private String p_goodsNo;
        private int infoMoneyEstimate;
        private int infoRefundMoney;
        private int isSee;
        private String issueDate;
        private String loading_date;
        private int loading_period;
        private double money;
        private String other_memo;
        private String other_memo_title;
        private String memoOut;
        private int p_goods_id;
        private int pay_handle;
        private String pay_handle_title;
        private int priceUnit;
        private String priceUnitTitle;
        private double route_key;
        private RoutesEntity routes;
        private OrderInfo orderInfo;
        private UserVoEntity userVo; // 货主用户信息
        private double start_volume;
        private double start_weight;

        private int uid; // 用户ID
        private int unReadCount; // 标记消息未读数量
        private int viewCount;  // 该条货源详情页面曝光率

        private boolean isSelect; // 标记此条货源是否被选中
        private int goods_normal_id;  //普通版发布的货源id
        private int flag;  //普通货源的标记位
        private int canChange;
        private String loading_period_title;
        private int isTrueLocation; //是否真实位置
        private String tel; // 货主电话
        private String telMsg; // 货主电话提示消息
        private String telResultCode;
        private int invoice; //发票信息
        private IndexNoticeInfo popoverNotice;//系统消息弹窗
        private int source; //来源

        /**
         * Lombok skips any accessor that is already written by hand, so this and getContactImg
         * replace the generated versions.
         */
        public String getContact() {
            return contact;
        }

        public String getContactImg() {
            return contactImg;
        }

        // 货物类型 / 车厢类型 / 车长（米）
        public String getCarUseInfo() {
            // Each comma gets a metre suffix. For example, "4.2,6.8" becomes "4.2米,6.8米", which
            // gives "typeName / bodyName / 4.2米,6.8米". A null type or body name is printed as
            // "null" by the string concatenation.
            if (null != getCarLongValue() && !getCarLongValue().isEmpty()) {
                String lengths = getCarLongValue().replace(",", "米,");
                String carLongValue = lengths + "米";
                return getGoodsTypeName() + " / " + getBodyTypeName() + " / " + carLongValue;
            } else {
                return getGoodsTypeName() + " / " + getBodyTypeName();
            }
        }


        /**
         * Returns "" when routes is null or has no start point. When the end list is null or
         * empty, only the start text is returned. Otherwise it returns "startCity startCounty →
         * endCity endCounty", with a county left out when it is empty.
         */
        public String getAddressIntro() {
            if (routes == null)
                return "";
            List<RoutesEntity.StartEndEntity> start = routes.getStart();
            String startIntro = "";
            if (start != null && !start.isEmpty()) {
                RoutesEntity.StartEndEntity startE = start.get(0);
                startIntro = startE.getCityName()
                        + (TextUtils.isEmpty(startE.getCountyName()) ? "" : (" " + startE.getCountyName()));
            } else {
                return startIntro;
            }
            List<RoutesEntity.StartEndEntity> end = routes.getEnd();
            String endIntro = "";
            if (end != null && !end.isEmpty()) {
                // When there is more than one end point, the second one (index 1) is shown rather
                // than the first or the last.
                RoutesEntity.StartEndEntity endE = end.size() > 1 ? end.get(1) : end.get(0);
                endIntro = endE.getCityName()
                        + (TextUtils.isEmpty(endE.getCountyName()) ? "" : (" " + endE.getCountyName()));
            } else {
                return startIntro;
            }
            return startIntro + " → " + endIntro;
        }

        /**
         * Only a null routes is guarded. A null end list or an index outside it throws, so callers
         * must pass a valid index. The nested class reads the private field directly, and routes
         * and getRoutes() refer to the same object.
         */
        public String getEndIntro(int index) {
            return routes == null ? "" : routes.end.get(index).cityName
                    + (TextUtils.isEmpty(getRoutes().end.get(index).countyName) ? "" : (" " + getRoutes().end.get(index).countyName));
        }

        /**
         * Has the same preconditions as getEndIntro, applied to the start list.
         */
        public String getStartIntro(int index) {
            return routes == null ? "" : routes.start.get(index).cityName
                    + (TextUtils.isEmpty(getRoutes().start.get(index).countyName) ? "" : (" " + getRoutes().start.get(index).countyName));
        }

        /**
         * 获取货物的金额
         */
        public String getGoodsDistanceAndMoney() {
            // A money value of 1500.0 with unit title T gives "1500.0T", because a double keeps
            // its ".0". Zero or a negative amount gives "电议" instead.
            String DricMsg = "";
            if (getMoney() > 0) {
                return DricMsg + getMoney() + getPriceUnitTitle();
            } else {
                DricMsg = "电议";
            }
            return DricMsg;
        }

        // 方量和重量组合显示
        public String getHumanityVolumeQuare() {
            // Weight comes first, then volume. A range is shown only when the end weight is above
            // the start weight. For example, start 10.0 and end 15.0 give "10.0 - 15.0吨 ", and an
            // end of 0 gives "10.0吨 ". With start 0 and end 8.0, the result is "8.0吨 ".
            String volumeQuare = "";
            if (getStart_weight() > 0) {
                volumeQuare += (getStart_weight() + "");
                if (getEnd_weight() > getStart_weight()) {
                    volumeQuare += (" - " + getEnd_weight() + "吨 ");
                } else {
                    volumeQuare += "吨 ";
                }
            } else {
                if (getEnd_weight() > 0) {
                    volumeQuare += (getEnd_weight() + "吨 ");
                }
            }

            if (getStart_volume() > 0) {
                volumeQuare += (getStart_volume() + "");
                // Like the weight branch, a range is shown only when the end is above the start. A
                // start of 20.0 with an end of 10.0 therefore gives "20.0方".
                if (getEnd_volume() > getStart_volume()) {
                    volumeQuare += (" - " + getEnd_volume() + "方");
                } else {
                    volumeQuare += "方";
                }
            } else {
                if (getEnd_volume() > 0) {
                    volumeQuare += (getEnd_volume() + "方");
                }
            }
            // The " / " prefix is added only when something was built, so the result can follow
            // another segment such as getCarUseInfo directly. Both amounts at zero give "".
            if (!StringUtil.isNullOrEmpty(volumeQuare)) {
                volumeQuare = " / " + volumeQuare;
            }
            return volumeQuare;
        }

        public String getHumanityLoadingDate() {
            // Maps the loading_period code to a label. A missing or empty label selects the
            // branches that show no period.
            String period = AppConfig.LOADING_PERIODS.get(getLoading_period());
            try {
                // A result of 0 gives the 今天 prefix and 1 gives 明天. Any other value falls back to
                // showing part of the date string.
                int isToday = DateTimeUtil.IsToday(getLoading_date());
                if (!TextUtils.isEmpty(period))
                    if (isToday == 0)
                        return "今天 " + period;
                    else if (isToday == 1)
                        return "明天 " + period;
                    else {
                        String LoadingDateMdd = getLoading_date();
                        if (!StringUtil.isNullOrEmpty(LoadingDateMdd) && LoadingDateMdd.length() > 10)
                            LoadingDateMdd = LoadingDateMdd.substring(5, 11);

                        return LoadingDateMdd + period;
                    }
                else {
                    if (isToday == 0)
                        return "今天 ";
                    else if (isToday == 1)
                        return "明天 ";
                    else {
                        String LoadingDateMdd = getLoading_date();
                        if (!StringUtil.isNullOrEmpty(LoadingDateMdd) && LoadingDateMdd.length() > 10)
                            LoadingDateMdd = LoadingDateMdd.substring(5, 11);

                        return LoadingDateMdd;
                    }
                }
            } catch (ParseException e) {
                // When the date cannot be parsed, the same trimmed date plus the period is
                // returned, so the caller always gets text.
                e.printStackTrace();
                String LoadingDateMdd = getLoading_date();
                if (!StringUtil.isNullOrEmpty(LoadingDateMdd) && LoadingDateMdd.length() > 10)
                    LoadingDateMdd = LoadingDateMdd.substring(5, 11);

                return LoadingDateMdd + (TextUtils.isEmpty(period) ? "" : period);
            }
        }

        /**
         * 以逗号拼接 dock_type、pay_handle 与 other_memo 的标题
         */
        public String getInvoiceNotes() {

            // Every non-empty title except the last is followed by a comma. Titles A and B with an
            // empty other_memo give "A,B,". All three empty give "".
            String Notes = StringUtil.isNullOrEmpty(getDock_type_title()) ? "" : getDock_type_title() + ",";
            Notes = StringUtil.isNullOrEmpty(getPay_handle_title()) ? Notes : Notes + getPay_handle_title() + ",";
            Notes = StringUtil.isNullOrEmpty(getOther_memo_title()) ? Notes : Notes + getOther_memo_title();
            return Notes;
        }

        public String getHumanityNextCallTime() {
            // nextCallTime is treated as seconds. Multiplying by 1000L does the arithmetic in
            // long, which avoids int overflow once the value passes about 2.1 million seconds.
            // TimeUtils then renders the span from now.
            return "记录时间：" + TimeUtils.getFriendlyTimeSpanByNow((getNextCallTime())*1000L);
        }

        /**
         * Holds the start and end point lists that the route-text methods index into. Either list
         * may be null if the response leaves it out.
         */
        @Data
        public static class RoutesEntity implements Serializable {
            private static final long serialVersionUID = 3L;

            private List<StartEndEntity> end;
            private List<StartEndEntity> start;

            /**
             * One route point. Only cityName and countyName are read by the formatters in this
             * file.
             */
            @Data
            public static class StartEndEntity implements Serializable {
                private static final long serialVersionUID = 4L;

                private String address;
                private int city;
                private String cityName;
                private int county;
                private String countyName;
                private double latitude;
                private double longitude;
                private int province;
                private String provinceName;
                private int sort;
                private int code;
                private int locationType; //定位精度
            }
        }


        @ToString
        @EqualsAndHashCode
        public static class OrderInfo implements Serializable {
            private static final long serialVersionUID = 6L;

            @Getter
            @Setter
            private int goodsOrderId;
            @Getter
            @Setter
            private String driverName;
            @Getter
            @Setter
            private String personImage;
            @Getter
            @Setter
            private String carId;
            @Getter
            @Setter
            private int state;
            @Getter
            @Setter
            private String stateStr;
        }


        /**
         * Built the same way as OrderInfo. equals and hashCode compare all six fields.
         */
        @ToString
        @EqualsAndHashCode
        public static class UserVoEntity implements Serializable {
            private static final long serialVersionUID = 5L;

            @Setter
            @Getter
            private String cname;
            @Setter
            @Getter
            private String personImage;
            @Getter
            @Setter
            private String tel;
            @Getter
            @Setter
            private String telMsg;
            @Getter
            @Setter
            private int uid;
            @Setter
            @Getter
            private String companyName;

        }
    }
}
