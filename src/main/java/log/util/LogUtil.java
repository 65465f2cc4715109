/*
 * Static wrappers over Timber: log and debug both write at debug level, and logFormatted writes at
 * info level.
 */
package log.util;

import timber.log.Timber;

/**
 * 日志
 */
public class LogUtil {

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void logFormatted(String format, Object... args) {
        Timber.i(format, args);
    }
}
