/*
 * Converts the screen's yyyy-MM-dd dates into the 14-digit timestamps that requests take, and
 * builds the default start date through the shared formatDate helper.
 */
package app.agent.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 账单筛选用的日期工具：界面日期为 yyyy-MM-dd，请求参数为 yyyyMMddHHmmss
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * 界面日期转请求参数：开始日期补 000000，结束日期补 235959，
     * 例："2024-01-05" -> "20240105000000" / "20240105235959"；空值返回 ""
     */
    public static String toRequestDate(String date, boolean isStart) {
        if (date == null || date.trim().length() == 0) {
            return "";
        }
        // Only '-' and '/' are removed, so the input must already be a zero-padded year, month and
        // day for the result to have 14 digits.
        String day = date.trim().replace("-", "").replace("/", "");
        return day + (isStart ? "000000" : "235959");
    }

    /**
     * 默认开始日期：当月 1 号，格式 yyyy-MM-dd
     */
    public static String getDefaultStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * Date 按 pattern 格式化；date 为空返回 ""
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        // Each call creates a new formatter because SimpleDateFormat holds mutable state and is
        // not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
