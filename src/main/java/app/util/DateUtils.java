/*
 * Formats and parses dates with java.text.SimpleDateFormat in the default time zone. A new
 * formatter is created on each call, so none is shared between threads. Parsing either falls back
 * to a fixed far-future Calendar (parseCalendar), or to null or the current time (parseDate). The
 * future-date helpers move the current date forward with Calendar.add, using a fixed table of
 * choices. Every result string goes through formatDate, so it has day precision.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * These patterns are public and not final, so changing one alters the output of every method
     * that reads it.
     */
    public static String DATE_PATTERN = "yyyy-MM-dd";//时间格式

    public static String TIME_PATTERN = "HH:mm";//时间格式

    public static String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";//时间格式

    static {
        String[] weekDays = {"", "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六",};
    }

    /**
     * 获取当前的日期时间  yyyy-MM-dd HH:mm:ss
     **/
    public static String getNowDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_PATTERN);
        String nowTime = sdf.format(new Date());
        return nowTime;
    }

    public static String getNowTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_PATTERN );
        String nowTime = sdf.format(new Date());
        return nowTime;
    }

    /**
     * 获取系统当前时间戳(秒)
     **/
    public static  long getCurrentTimestamp() {
        // The current time is formatted to whole seconds and parsed back, which drops the
        // milliseconds before dividing by 1000. For example, a time 700 ms past a second yields
        // that second. The rest only logs the value turned back into a time.
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = s1.format(new Date());
        Log.v("==date==", "输出当前时间:" + currentTime);
        long ts = 0;
        try {
            SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date2 = s2.parse(currentTime);
            ts = date2.getTime()/1000;
            // 时间戳转换成时间
            long newts = ts * 1000;
            String newstring = s1.format(newts);
            Log.v("==date==", "输出时间戳:" + ts);
            Log.v("==date==", "输出当前时间["+"时间戳转换"+"]:" + newstring);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * 获取当前日期    格式 YYYY-MM-DD.
     */
    public static String getToday() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        String today = sdf.format(new Date());
        return today;
    }

    /**
     * 将时间串转换成日历类型.
     *
     *                 String格式 Calendar
     */
    public static Calendar parseCalendar(String NowDate) {
        // Calendar.set(year, month, day) leaves the hour, minute and second taken from now, so the
        // fallback date carries the current time of day.
        Calendar c = Calendar.getInstance();
        // 为空时返回固定日期 2069-03-28（月份从0开始计）
        if (TextUtils.isEmpty(NowDate)) {
            c.set(2069, 2, 28);
            return c;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(NowDate);
        } catch (ParseException e) {
            // A text that is not a date counts as no date.
            e.printStackTrace();
            c.set(2069, 2, 28);
            return c;
        }
        // A parsed date starts at midnight in the default time zone. Because parse reads only from
        // the start of the text, trailing text such as a time is ignored.
        c.setTime(d);
        return c;
    }

    /**
     * 将时间串转换成时间类型.
     *
     * @param NowDate String格式 Date
     */
    public static Date parseDate(String NowDate) {
        // Null or empty input gives null. Otherwise yyyy-MM-dd is tried first, then the compact
        // yyyyMMdd form.
        if (NowDate == null || NowDate.equals("")) {
            return null;
        }
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        try {
            d = sdf.parse(NowDate);
        } catch (ParseException e) {
            // If the compact form also fails, parseDateWithPattern returns the current moment
            // rather than null.
            d = parseDateWithPattern(NowDate, "yyyyMMdd");
        }
        return d;
    }

    /**
     * Returns "" for a null date. Calendar.add clamps to the end of the month, so the 29th of
     * February plus one year becomes the 28th.
     */
    public static String addYearsToDate(Date date, int years) {
        if (date == null)
            return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, years);
        return formatDate(cal.getTime());
    }

    /**
     * Returns "" for a null date. If the target month is shorter, the 31st plus one month becomes
     * that month's last day.
     */
    public static String addMonthsToDate(Date date, int months) {
        if (date == null)
            return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, months);
        return formatDate(cal.getTime());
    }

    /**
     * On a parse error the stack trace is printed and the initial new Date() is returned. Callers
     * therefore get the current time, not null, for bad input.
     */
    public static Date parseDateWithPattern(String NowDate, String pat) {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pat);
        try {
            d = sdf.parse(NowDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 格式化时间,精确到分.
     */
    public static String formatDateMinute(Date NowDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(NowDate);
    }

    /**
     * The argument is in milliseconds since the epoch. A value from getCurrentTimestamp, which is
     * in seconds, must be multiplied by 1000 first.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_PATTERN);
        return sdf.format(new Date(timestamp));
    }

    /**
     * 格式化时间,精确到天.
     */
    public static String formatDate(Date NowDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(NowDate);
    }

    /**
     * 获取当前时间的n个月后时间,精确到天.
     */
    public static String getFutureMonthDate(int size) {
        Date NowDate = new Date();
        Log.v("==getCorrespondDate=", formatDateMinute(NowDate));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(NowDate);
        // size picks an option, not a month count: 0 adds 1 month, 1 adds 3, 2 adds 6, 3 adds one
        // year, 4 adds 2, 5 adds 4, and 6 to 11 add that same number. Any other value returns
        // today.
        switch (size) {
            case 0:
                // 当前日期+1M
                calendar.add(Calendar.MONTH, 1);
                break;
            case 1:
                // 当前日期+3
                calendar.add(Calendar.MONTH, 3);
                break;
            case 2:
                // 当前日期+6
                calendar.add(Calendar.MONTH, 6);
                break;
            case 3:
                // 当前日期+1年
                calendar.add(Calendar.YEAR, 1);
                break;
            case 4:
                // 当前日期+2个月
                calendar.add(Calendar.MONTH, 2);
                break;
            case 5:
                // 当前日期+4个月
                calendar.add(Calendar.MONTH, 4);
                break;
            case 6:
                // 当前日期+5
                calendar.add(Calendar.MONTH, 5);
                break;
            case 7:
                // 当前日期+7
                calendar.add(Calendar.MONTH, 7);
                break;
            case 8:
                // 当前日期+8
                calendar.add(Calendar.MONTH, 8);
                break;
            case 9:
                // 当前日期+9
                calendar.add(Calendar.MONTH, 9);
                break;
            case 10:
                // 当前日期+10
                calendar.add(Calendar.MONTH, 10);
                break;
            case 11:
                // 当前日期+11
                calendar.add(Calendar.MONTH, 11);
                break;
            default:
                break;
        }
        Date date2 = calendar.getTime();
        Log.v("==getCorrespondDate=EN=", formatDateMinute(date2));
        return formatDate(date2);
    }


    /**
     * 获取当前时间的n天后时间,精确到天.
     */
    public static String getFutureDayDate(int size) {
        Date NowDate = new Date();
        Log.v("==getCorrespondDate=", formatDate(NowDate));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(NowDate);
        // Option table: 1, 2, 3, 4 and 5 add 1, 3, 5, 10 and 15 days, and 6 adds one month. Zero
        // and any other value leave today unchanged.
        switch (size) {
            case 1:
                // 当前日期+1d
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case 2:
                // 当前日期+3
                calendar.add(Calendar.DAY_OF_YEAR, 3);
                break;
            case 3:
                // 当前日期+5d
                calendar.add(Calendar.DAY_OF_YEAR, 5);
                break;
            case 4:
                // 当前日期+10d
                calendar.add(Calendar.DAY_OF_YEAR, 10);
                break;
            case 5:
                // 当前日期+15d
                calendar.add(Calendar.DAY_OF_YEAR, 15);
                break;
            case 6:
                // 当前日期+1M
                calendar.add(Calendar.MONTH, 1);
                break;
            default:
                break;
        }
        Date date2 = calendar.getTime();
        Log.v("==getCorrespondDate=EN=", formatDate(date2));
        return formatDate(date2);
    }


    /**
     * 计算两个相差月份
     */
    public static int monthsBetween(String startDay, String endDay) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        /** 获取开始时间和结束时间的 年*12 + 月 */
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        start.setTime(sdf.parse(startDay));
        end.setTime(sdf.parse(endDay));
        // Each date becomes year*12 + month, and the day of month is ignored. Example: month index
        // 10 of year Y and month index 1 of year Y+1 give Y*12+10 and Y*12+13, a difference of 3.
        // The order of the arguments does not matter because of abs. Parse errors propagate to the
        // caller.
        int startM = start.get(Calendar.YEAR) * 12 + start.get(Calendar.MONTH);
        int endM = end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH);
        if (startM - endM != 0) {
            return Math.abs(startM - endM);
        } else {
            // Two dates in the same month count as 1, never 0.
            return 1;
        }
    }
}
