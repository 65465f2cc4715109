package com.yf.module_basetool.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具：Date / 字符串 / 毫秒 互转。
 * <p>
 * timeSpan 与 unit 搭配使用：unit 为一个单位的毫秒数（1 毫秒、1000 秒、60000 分 ...），
 * 结果时间 = 原时间 + timeSpan * unit。
 * 空值或无法解析时：返回 Date 的方法返回 null，返回字符串的方法返回 ""，返回毫秒的方法返回 -1。
 */
public class TimeUtil {

    /** 毫秒 */
    public static final int MSEC = 1;
    /** 秒 */
    public static final int SEC = 1000;
    /** 分 */
    public static final int MIN = 60000;
    /** 时 */
    public static final int HOUR = 3600000;
    /** 天 */
    public static final int DAY = 86400000;

    private TimeUtil() {
    }

    /**
     * Date 按 pattern 转字符串
     */
    public static String date2String(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        // A new SimpleDateFormat is made per call because instances are not thread-safe. The
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 字符串按 pattern 转 Date，解析失败返回 null
     */
    public static Date string2Date(String time, String pattern) {
        if (time == null || pattern == null) {
            return null;
        }
        return getDate(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * 字符串按 pattern 转毫秒值，解析失败返回 -1
     */
    public static long string2Millis(String time, String pattern) {
        Date date = string2Date(time, pattern);
        return date == null ? -1 : date.getTime();
    }

    /**
     * 毫秒值按 pattern 转字符串
     */
    public static String millis2String(long millis, String pattern) {
        // The millis are formatted in the default time zone.
        return date2String(new Date(millis), pattern);
    }

    /**
     * 字符串按 format 转 Date，解析失败返回 null
     */
    public static Date getDate(String time, DateFormat format) {
        if (time == null || format == null) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed. DateFormat.parse(String) stops after a match, so
            // trailing text after a valid date is ignored.
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 字符串按 format 解析后加上 timeSpan * unit 毫秒，解析失败返回 null
     */
    public static Date getDate(String time, DateFormat format, long timeSpan, int unit) {
        Date date = getDate(time, format);
        // An unparsable or null input returns null before any offset is added.
        if (date == null) {
            return null;
        }
        // timeSpan is a long, so the product is computed in long. For example, 2 * DAY adds
        // 172800000 ms, and a negative span moves back.
        return new Date(date.getTime() + timeSpan * unit);
    }

    /**
     * Date 按 format 转字符串
     */
    public static String getString(Date date, DateFormat format) {
        if (date == null || format == null) {
            return "";
        }
        return format.format(date);
    }

    /**
     * Date 加上 timeSpan * unit 毫秒后按 format 转字符串
     */
    public static String getString(Date date, DateFormat format, long timeSpan, int unit) {
        if (date == null) {
            return "";
        }
        // A null format still yields "" through getString.
        return getString(new Date(date.getTime() + timeSpan * unit), format);
    }
}
