/*
 * Converts timestamps to date strings and back. Most methods take Unix seconds as text and append
 * "000" to get milliseconds, so "1600000000" becomes 1600000000000; bad input such as null
 * ("null000") returns "" instead of throwing. Each call formats with a new SimpleDateFormat in the
 * device's default time zone. TSStr2YMDHM instead takes milliseconds and passes through
 * Date2YMDHM.
 */
package com.alvirio.winegps.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * 时间戳转换成字符窜
     */
    public static String Timestamp2Date(String second) {
        String sd = "";
        try {
            Timestamp ts = new Timestamp(Long.valueOf(second+"000"));
            // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f…", and a whole-second value ends in
            // ".0". Dropping the last two characters leaves "yyyy-mm-dd hh:mm:ss".
            sd = ts.toString().substring(0, ts.toString().length() - 2);
            return sd;
        } catch (Exception e) {
            return sd;
        }
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String TSStr2YMDHM(String tsStr) {
        if (CommonUtils.paramValid(tsStr)) {
            // No "000" is appended here, so tsStr must already be in milliseconds. parseLong
            // throws on non-numeric text, and nothing catches it here.
            return Date2YMDHM(new Date(Long.parseLong(tsStr)));
        } else {
            return "";
        }
    }

    public static String Timestamp2DateWithoutYear(String second) {
        String sd = "";
        try {
            Timestamp ts = new Timestamp(Long.valueOf(second+"000"));
            // Produces output such as "03-07 14:05".
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
            sd = formatter.format(ts);
            return sd;
        } catch (Exception e) {
            return sd;
        }
    }


    public static String Ts2DateYYYYMMDD(String second) {
        String sd = "";
        try {
            Timestamp ts = new Timestamp(Long.valueOf(second+"000"));
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
            sd = formatter.format(ts);
            return sd;
        } catch (Exception e) {
            return sd;
        }
    }

    public static String Timestamp2DateWithoutYearNew(String second) {
        String sd = "";
        try {
            Timestamp ts = new Timestamp(Long.valueOf(second+"000"));
            SimpleDateFormat formatter = new SimpleDateFormat("MM.dd HH:mm");
            sd = formatter.format(ts);
            return sd;
        } catch (Exception e) {
            return sd;
        }
    }

    /**
     * 根据时间戳获取日字段
     *
     * @param second 时间戳（秒）
     * @return 日
     */
    public static String getDayFromTimestamp(String second) {
        String day = "";
        try {
            Date d = new Date(Long.valueOf(second+"000"));
            SimpleDateFormat formatter = new SimpleDateFormat("dd");
            // Gives a two-digit day, "01" to "31".
            day = formatter.format(d);
            return day;
        } catch (Exception e) {
            return day;
        }
    }

    /**
     * 根据时间戳获取月字段
     *
     * @param second 时间戳（秒）
     * @return 月
     */
    public static String getMouthFromTimestamp(String second) {
        String mouth = "";
        try {
            Date d = new Date(Long.valueOf(second+"000"));
            SimpleDateFormat formatter = new SimpleDateFormat("MM");
            // Gives a two-digit month, "01" to "12".
            mouth = formatter.format(d);
            return mouth;
        } catch (Exception e) {
            return mouth;
        }
    }

    /**
     * 字符串时间转换
     **/
    public static String Date2YMDHM(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String DateString = format.format(date);
        return DateString;
    }


    /**
     * 字符串时间转换
     **/
    public static Date YMDHM2DateTime(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(System.currentTimeMillis());
        try {
            // On a parse failure, the current time, taken before parsing, is returned.
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over instead of failing.
            date = format.parse(dateString);
        } catch (ParseException e) {
            return date;
        }
        return date;
    }

    public static Long Date2TimestampLong(Date date) {
        // Returns milliseconds since the epoch, boxed; date must not be null.
        return date.getTime();
    }



}
