/*
 * Converts between epoch milliseconds, Date and text in the device's default time zone, using the
 * two shared patterns. It also formats elapsed time as mm:ss and reports the default zone's
 * whole-hour UTC offset. Parse and format failures are logged and become an empty Optional, 0 or
 * an empty string instead of an exception.
 */
package unnamed;

import android.text.format.DateUtils;

import com.hihonor.remotedesktop.DesktopApp;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Optional;
import java.util.TimeZone;

/**
 * 时间操作工具类，实现常见记录时间相关操作
 */
public class TimeUtils {
    /**
     * DateTimeFormatter instances are immutable and thread-safe, so they can be shared as static
     * constants.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter
            .ofPattern("HH:mm:ss");

    /**
     * 将格式化的时间转换为时间，以yyyy-MM-dd HH:mm:ss格式获取
     *
     * @param dateTime 时间
     * @return 泛型时间
     */
    public static Optional<Date> parseDateTime(String dateTime) {
        Date date = null;
        try {
            // The whole string must match yyyy-MM-dd HH:mm:ss. A null dateTime throws
            // NullPointerException, which is not caught here.
            LocalDateTime time = LocalDateTime.parse(dateTime, dateTimeFormatter);
            // time正常情况下不可能为null
            if (time != null) {
                date = Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
            }
        } catch (DateTimeParseException e) {
            Logger2.error("DateUtil", "parse date time fail");
        }
        return Optional.ofNullable(date);
    }

    /**
     * time is epoch milliseconds interpreted in the system default zone. If the formatter asks for
     * a field LocalDateTime lacks, such as a zone, the DateTimeException is logged and "" is
     * returned.
     */
    public static String formatDateTime(long time, DateTimeFormatter formatter) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(new Date(time).toInstant(),
                ZoneId.systemDefault());
        String dateTimeStr = "";
        try {
            dateTimeStr = dateTime.format(formatter);
        } catch (DateTimeException e) {
            Logger2.error("DateUtil", "date time format error");
        }
        return dateTimeStr;
    }

    /**
     * 获取由yyyy-MM-dd HH:mm:ss格式化的时间到毫秒
     *
     * @param dateTime 时间
     * @return 毫秒
     */
    public static long parseToMillis(String dateTime) {
        // An unparsable string yields 0, which callers cannot tell apart from the epoch itself.
        return parseDateTime(dateTime).map(Date::getTime).orElse(0L);
    }

    /**
     * 获取时区
     *
     * @return 时区
     */
    public static String getUtcOffset() {
        // Uses the offset in effect now, including daylight saving. Integer division drops partial
        // hours toward zero, so +5:30 (19800000 ms) gives "UTC+5" and -3:30 gives "UTC-3".
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
        return "UTC" + (offset >= 0 ? "+" : "-") + Math.abs(offset);
    }

    /**
     * 使用日期格式化常量的工具方法
     *
     * @param time 时间
     * @param flags 格式化常量
     * @return 时间字符串
     */
    public static String formatDateTimeWithFlags(long time, int flags) {
        // Needs DesktopApp's application context to be available.
        return DateUtils.formatDateTime(DesktopApp.getContext(), time, flags);
    }

    /**
     * 格式化时长，例如：formatDuration(startTime, currentTime);格式化后输出‘07:18’
     *
     * @param startTime 开始时间
     * @param currentTime 当前时间
     * @return 格式的时间字符串
     */
    public static String formatDuration(long startTime, long currentTime) {
        // Example: a difference of 438000 ms is 438 s, which gives 7 minutes and 18 s and so
        // "07:18". Minutes are not capped at 59, so 3725 s gives "62:05".
        int second = (int) ((currentTime - startTime) / 1000);
        int minute = second / 60;
        return formatMinutesSeconds(minute, second % 60);
    }

    /**
     * Pads with a leading zero only below 10; larger values such as 100 minutes are printed in
     * full.
     */
    private static String formatMinutesSeconds(int minutes, int seconds) {
        String minutesStr;
        if (minutes < 10) {
            minutesStr = "0" + minutes;
        } else {
            minutesStr = String.valueOf(minutes);
        }
        String secondsStr;
        if (seconds < 10) {
            secondsStr = "0" + seconds;
        } else {
            secondsStr = String.valueOf(seconds);
        }
        return minutesStr + ":" + secondsStr;
    }
}
