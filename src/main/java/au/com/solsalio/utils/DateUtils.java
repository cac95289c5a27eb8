package au.com.solsalio.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting in the device's language and time zone.
 */
public final class DateUtils {

    /** The pattern of {@link #getDateString(Date)}: 5 Mar 2015. */
    public static final String DEFAULT_DATE_FORMAT = "d MMM yyyy";

    private DateUtils() {
    }

    /** {@code date} in {@code pattern} (a SimpleDateFormat pattern); null for a null date. */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The time of {@code calendar} in {@code pattern}; null for a null calendar. */
    public static String formatDate(Calendar calendar, String pattern) {
        return calendar == null ? null : formatDate(calendar.getTime(), pattern);
    }

    /** {@code date} in {@code pattern}; null for a null date. */
    public static String getDateString(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /** {@code date} as day, short month and year; null for a null date. */
    public static String getDateString(Date date) {
        return formatDate(date, DEFAULT_DATE_FORMAT);
    }
}
