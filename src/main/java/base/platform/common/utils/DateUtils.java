/*
 * Counts calendar days between two dates by moving both to local midnight before subtracting their
 * millisecond times.
 */
package base.platform.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期计算
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 两个日期相差的自然天数（只看年月日，忽略时分秒）：end 晚于 start 为正数，同一天为 0
     */
    public static int daysBetween(Date start, Date end) {
        long startDay = startOfDay(start).getTimeInMillis();
        long endDay = startOfDay(end).getTimeInMillis();
        // 四舍五入消除夏令时造成的一小时误差
        return (int) Math.round((endDay - startDay) / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
