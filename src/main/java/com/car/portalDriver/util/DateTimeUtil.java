/*
 * Turns timestamps and date strings into display labels and numeric times, using the China locale
 * throughout. The chat-style labellers (chatTimeToStr, getChatTimeStr, multiSendTimeToStr,
 * getTimeStr) each build a Calendar for the input and a second Calendar that starts at today's
 * local midnight and is moved back step by step. The first boundary that lies before the input
 * picks the label: today, yesterday, the last week, this year or older. The string parsers use
 * "yyyy-MM-dd HH:mm:ss" when pattern is null, and return 0 or "" after printing a ParseException.
 * formatDisplayTime hands instants older than yesterday to multiSendTimeToStr, and IsToday parses
 * through the per-thread formatter from getDateFormat.
 */
package com.car.portalDriver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {

    /**
     * Unlike DateLocal, this single formatter instance is shared by every thread that touches it.
     */
    static SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Per-thread formatter cache, filled lazily by getDateFormat so each thread parses with its
     * own SimpleDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * Returns the day-of-year difference between the parsed date and now, for example 1 for
     * tomorrow, 0 for today and -1 for yesterday; it also returns -1 whenever the years differ.
     * The formatter pattern is "yyyy-MM-dd", so only the leading date part of the string is
     * parsed, and text that does not start with a date throws ParseException.
     */
    public static int IsToday(String srartTime) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        cal.setTime(getDateFormat().parse(srartTime));

        // DAY_OF_YEAR restarts every January, so the subtraction is only done when both calendars
        // share a year.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);
            return diffDay;
        }
        return -1;
    }

    /**
     * Builds a chat label from seconds or milliseconds: a time today gives "HH:mm", yesterday
     * gives "昨天 HH:mm", two to six days back gives the weekday plus time, earlier this year gives
     * "M/d HH:mm", and anything older adds the year. A value of 0 returns "".
     */
    public static String chatTimeToStr(long t) {
        if (t == 0) {
            return "";
        }
        //秒转毫秒
        if (("" + t).length() == 10){
            t = t * 1000;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        Date time = c.getTime();
        Calendar c2 = Calendar.getInstance();
        // c2 becomes today's local midnight, and each later branch moves it earlier. Because
        // before() is strict, an instant exactly on a boundary falls into the next older bucket.
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        if (c2.before(c)) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            return sdf1.format(time);
        } else {
            // c2 is now yesterday's midnight.
            c2.add(Calendar.DATE, -1);// 昨天
            if (c2.before(c)) {
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                return "昨天 " + sdf2.format(time);
            } else {
                // Five more days back puts c2 at the midnight six days before today, so the
                // weekday label covers instants two to six days back.
                c2.add(Calendar.DATE, -5);
                if (c2.before(c)) {
                    SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    return getWeekDayStr(c.get(Calendar.DAY_OF_WEEK))
                            + " " + sdf3.format(time);
                } else {
                    // Jumps to January 1st of the current year; c2 is six days back, so the year is
                    // taken from today rather than from c2.
                    c2.set(Calendar.DATE, 1);//今年
                    c2.set(Calendar.MONTH, 0);
                    c2.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                    if (c2.before(c)) {
                        SimpleDateFormat sdf4 = new SimpleDateFormat("M/d ", Locale.CHINA);
                        SimpleDateFormat sdf5 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                        return sdf4.format(time)
                                + sdf5.format(time);
                    } else {
                        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy/M/d ", Locale.CHINA);
                        SimpleDateFormat sdf5 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                        return sdf4.format(time)
                                + sdf5.format(time);
                    }
                }
            }
        }
    }

    /**
     * Formats a millisecond instant as 24-hour "HH:mm" in the device's default time zone.
     */
    public static String format24(long t) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return sdf.format(new Date(t));
    }

    /**
     * Renders a duration in milliseconds as hours, minutes and seconds, leaving out leading zero
     * units. For example, 3,725,000 ms gives second 3725, hour 1, minute (3725-3600)/60 = 2 and
     * secondOver 5, which yields "1小时2分5秒"; 125,000 ms yields "2分5秒".
     */
    public static String formatDate(long millisecond) {
        String timeStr = "";
        long second = millisecond / 1000;
        long hour = second / 60 / 60;
        long minute = (second - hour * 3600) / 60;
        // second % 3600 % 60 reduces to second % 60.
        long secondOver = second % 3600 % 60;

        if (hour <= 0 && minute <= 0) {
            timeStr = secondOver + "秒";
        } else if (hour <= 0) {
            timeStr = minute + "分" + secondOver + "秒";
        } else {
            timeStr = hour + "小时" + minute + "分" + secondOver + "秒";
        }

        return timeStr;
    }

    /**
     * 返回日期格式的时间
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss 的形式
     * @return 刚刚、X分钟前、X小时前、昨天 HH:mm 或更早的日期
     */
    public static String formatDisplayTime(String dateStr, String pattern) {
        // A null dateStr, or any exception while parsing, leaves the result as "".
        String display = "";
        if (dateStr != null) {
            try {
                String sFormat = "yyyy-MM-dd HH:mm:ss";
                if (pattern != null) {
                    sFormat = pattern;
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat(sFormat, Locale.CHINA);

                Date date = dateFormat.parse(dateStr);
                Date nowDate = new Date();

                //获取当前年对应的标准时间
                SimpleDateFormat yearformat  = new SimpleDateFormat("yyyy", Locale.CHINA);
                //标准的时间显示格式
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // Despite its name, todayStartDate is the start of the current year, because
                // formatting to "yyyy" and parsing that back yields January 1st at 00:00.
                Date todayStartDate = new Date(yearformat.parse(yearformat.format(nowDate)).getTime());
                // todayDate is today's local midnight, found by the same format-then-parse round
                // trip through "yyyy-MM-dd".
                Date todayDate = new Date(sdf1.parse(sdf1.format(nowDate)).getTime());
                // yestodayDate is a fixed 24 hours before today's midnight.
                Date yestodayDate = new Date(todayDate.getTime() - (long)60*60*24*1000);
                if (date != null) {
                    SimpleDateFormat lastyearSdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
                    long intervalMilli = nowDate.getTime() - date.getTime();
                    // The checks run in order, so any date before this year gets the full
                    // "yyyy年MM月dd日" form, however recent it is.
                    if (date.before(todayStartDate)){
                        //今年以前
                        display = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
                    } else if (intervalMilli < 60 * 1000) {  //一分钟内
                        display = "刚刚";
                    } else if (intervalMilli < 60 * 60 * 1000) { // 一小时内
                        // intervalMilli / (60 * 1000) is integer division done before Math.ceil,
                        // so 150,000 ms gives "2分钟前".
                        display = (int) Math.ceil(intervalMilli / (60 * 1000)) + "分钟前";
                    } else if (intervalMilli < 60 * 60 * 24 * 1000 && date.after(todayDate)) {    //一小时-一天内
                        display = (int) Math.ceil(intervalMilli / (60 * 60 * 1000)) + "小时前";
                    } else if (date.after(yestodayDate) && date.before(todayDate)){
                        display = "昨天  " + new SimpleDateFormat("HH:mm",Locale.CHINA).format(date);
                    } else { // 一天前
                        // The value is passed in seconds; its 10 digits make multiSendTimeToStr
                        // convert it back to milliseconds.
                        display = multiSendTimeToStr(date.getTime() / 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return display;
    }

    /**
     * Zero-pads one-digit hours, so 7 gives "07:00" and 13 gives "13:00".
     */
    public static String formatHour24(int hour) {
        if (hour < 10) {
            return "0" + hour + ":00";
        }
        return hour + ":00";
    }

    /**
     * 返回距今的时间
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss 的形式
     * @return long 时间 秒
     */
    public static long formatLongTime(String dateStr, String pattern) {
        // The result is positive for past dates and negative for future ones. The 0 returned for
        // null or unparseable input is the same value a date equal to now would give.
        long time = 0;
        if (dateStr != null) {
            try {
                String sFormat = "yyyy-MM-dd HH:mm:ss";
                if (pattern != null) {
                    sFormat = pattern;
                }
                SimpleDateFormat sdf = new SimpleDateFormat(sFormat, Locale.CHINA);
                Date date = sdf.parse(dateStr);
                Date nowDate = new Date();

                if (date != null) {
                    time = (nowDate.getTime() - date.getTime()) / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return time;
    }

    /**
     * 返回long的时间
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss 的形式
     * @return long 时间 毫秒
     */
    public static long formatLongTime2(String dateStr, String pattern) {
        // Returns epoch milliseconds for the parsed string, or 0 when dateStr is null or cannot be
        // parsed.
        long time = 0;
        if (dateStr != null) {
            try {
                String sFormat = "yyyy-MM-dd HH:mm:ss";
                if (pattern != null) {
                    sFormat = pattern;
                }
                SimpleDateFormat sdf = new SimpleDateFormat(sFormat, Locale.CHINA);
                Date date = sdf.parse(dateStr);

                time = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return time;
    }

    /**
     * Works like chatTimeToStr but writes 12-hour "h:mm" text prefixed with 上午 or 下午 by
     * timeFormatStr, and has no weekday bucket: anything before yesterday but in the current year
     * shows "M月d日" plus the time.
     */
    public static String getChatTimeStr(long t) {
        if (t == 0) {
            return "";
        }
        //秒转毫秒
        if (("" + t).length() == 10){
            t = t * 1000;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        Date time = c.getTime();
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        if (c2.before(c)) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm", Locale.CHINA);
            // The prefix comes from c's 24-hour field, not from the formatted text; for example,
            // 14:05 becomes "下午 2:05".
            return timeFormatStr(c, sdf1.format(time));
        } else {
            c2.add(Calendar.DATE, -1);// 昨天
            if (c2.before(c)) {
                SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm", Locale.CHINA);
                return "昨天 " + timeFormatStr(c, sdf2.format(time));
            } else {
                // At this point c2 is yesterday's midnight; the year boundary is January 1st of
                // the current year.
                c2.set(Calendar.DATE, 1);//今年
                c2.set(Calendar.MONTH, 0);
                c2.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                if (c2.before(c)) {
                    SimpleDateFormat sdf4 = new SimpleDateFormat("M月d日", Locale.CHINA);
                    SimpleDateFormat sdf5 = new SimpleDateFormat("h:mm", Locale.CHINA);
                    return sdf4.format(time)
                            + timeFormatStr(c, sdf5.format(time));
                } else {
                    SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy/M/d ", Locale.CHINA);
                    SimpleDateFormat sdf5 = new SimpleDateFormat("h:mm", Locale.CHINA);
                    return sdf4.format(time)
                            + timeFormatStr(c, sdf5.format(time));
                }
            }
        }
    }

    public static SimpleDateFormat getDateFormat() {

        // On the first call from a thread this creates that thread's formatter, and later calls on
        // the same thread reuse it.
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();

    }

    public static long getDateLong() {
        return System.currentTimeMillis();
    }

    public static String getDateStr(String pattern) {
        // Formats the current time with the caller's pattern; an invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    /**
     * Always treats t as seconds and multiplies it by 1000. It gives "HH:mm" for today, "昨天" for
     * yesterday, a weekday for two to six days back, and "yyyy/M/d" built from Calendar fields for
     * anything older.
     */
    public static String getTimeStr(long t) {
        if (t == 0) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t * 1000);
        Date time = c.getTime();
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, 23);
        c2.set(Calendar.MINUTE, 59);
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        if (c2.before(c)) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            return sdf1.format(time);
        } else {
            c2.add(Calendar.DATE, -1);// 昨天
            if (c2.before(c)) {
                return "昨天";
            } else {
                c2.add(Calendar.DATE, -5);
                if (c2.before(c)) {
                    return getWeekDayStr(c.get(Calendar.DAY_OF_WEEK));
                } else {
                    c2.set(Calendar.DATE, 1);//今年
                    c2.set(Calendar.MONTH, 0);
                    // Calendar.MONTH 从 0 开始
                    return c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
                }
            }
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values (1 = Sunday through 7 = Saturday) to Chinese weekday names;
     * any other value gives "".
     */
    public static String getWeekDayStr(int week) {
        String weekDayStr = "";
        switch (week) {
            case 1:
                weekDayStr = "星期日";
                break;
            case 2:
                weekDayStr = "星期一";
                break;
            case 3:
                weekDayStr = "星期二";
                break;
            case 4:
                weekDayStr = "星期三";
                break;
            case 5:
                weekDayStr = "星期四";
                break;
            case 6:
                weekDayStr = "星期五";
                break;
            case 7:
                weekDayStr = "星期六";
                break;
        }
        return weekDayStr;
    }

    /**
     * Uses the same buckets as chatTimeToStr, but yesterday and the weekday bucket return the
     * label alone with no time. Today gives "HH:mm", and older instants give the date plus
     * "HH:mm".
     */
    public static String multiSendTimeToStr(long t) {
        if (t == 0) {
            return "";
        }
        //秒转毫秒
        if (("" + t).length() == 10){
            t = t * 1000;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        Date time = c.getTime();
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        if (c2.before(c)) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            return sdf1.format(time);
        } else {
            c2.add(Calendar.DATE, -1);// 昨天
            if (c2.before(c)) {
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                return "昨天";
            } else {
                c2.add(Calendar.DATE, -5);
                if (c2.before(c)) {
                    return getWeekDayStr(c.get(Calendar.DAY_OF_WEEK));
                } else {
                    c2.set(Calendar.DATE, 1);//今年
                    c2.set(Calendar.MONTH, 0);
                    c2.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                    if (c2.before(c)) {
                        SimpleDateFormat sdf4 = new SimpleDateFormat("M/d ", Locale.CHINA);
                        SimpleDateFormat sdf5 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                        return sdf4.format(time)
                                + sdf5.format(time);
                    } else {
                        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy/M/d ", Locale.CHINA);
                        SimpleDateFormat sdf5 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                        return sdf4.format(time)
                                + sdf5.format(time);
                    }
                }
            }
        }
    }

    /**
     * Parses with the default locale rather than Locale.CHINA, and lets ParseException propagate
     * to the caller.
     */
    public static Date stringToDate(String dateStr, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.parse(dateStr);
    }

    public static String timeFormatStr(Calendar c, String timestr) {
        // HOUR_OF_DAY values 12 to 23 give the 下午 prefix, and 0 to 11 give 上午.
        return c.get(Calendar.HOUR_OF_DAY) > 11 ? "下午 " + timestr : "上午 " + timestr;
    }

    public static long timeStamp(String dateStr, String pattern) {
        // Returns epoch seconds for the parsed string, or 0 when dateStr is null or cannot be
        // parsed.
        long timestamp = 0;
        if (dateStr != null) {
            try {
                String sFormat = "yyyy-MM-dd HH:mm:ss";
                if (pattern != null) {
                    sFormat = pattern;
                }
                SimpleDateFormat sdf = new SimpleDateFormat(sFormat, Locale.CHINA);
                Date date = sdf.parse(dateStr);

                if (date != null) {
                    timestamp = date.getTime() / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return timestamp;
    }

    /**
     * @param timestamp 时间戳
     */
    public static String timestamp2YMDH(long timestamp) {     //单位 毫秒
        // Rounds a millisecond timestamp up to the next whole hour in GMT+8: 10:37 becomes 11:00,
        // and 10:00 exactly also becomes 11:00. The result is then formatted in the device's
        // default time zone.
        SimpleDateFormat simpleDate =new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(new Date(timestamp));

        calendar.set(Calendar.MINUTE, 0);    //当前分钟时间 给为 0
        calendar.set(Calendar.SECOND, 0);    //当前秒时间   给为 0
        calendar.set(Calendar.MILLISECOND, 0); //当前毫秒时间  给为 0

        // Calendar is lenient by default, so setting hour 24 after 23:xx rolls over to 00:00 on
        // the next day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1); //这里主动给当前时间 的小时数 +1

        String YMDH = simpleDate.format(new Date(calendar.getTimeInMillis())); //yyyy-MM-dd HH:00
        return YMDH;

    }

    /** @param timestamp 时间戳
     *  @return   返回秒数
     * */
    public static   long   timestampFormate(long timestamp){
        // A 13-digit value is taken as milliseconds and divided down to seconds; every other value
        // is returned unchanged.
        if (("" + timestamp).length() == 13) {
            return timestamp / 1000;
        }else{
            return timestamp;
        }
    }
}
