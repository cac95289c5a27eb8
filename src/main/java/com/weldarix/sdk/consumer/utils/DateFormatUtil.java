/*
 * Converts between Date and whole epoch seconds, and formats dates as UTC ISO-8601 strings with
 * milliseconds. It also checks whether a moment falls inside a check-in window. That check reads a
 * leeway from the Weldarix configuration singleton, so it depends on that singleton being
 * available.
 */
package com.weldarix.sdk.consumer.utils;

import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatUtil {

    public static long getSecondsPastEpoch(Date dateTime) {
        // Integer division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
        long secondsPast = ((dateTime.getTime()) / 1000);
        return secondsPast;
    }

    public static String formatDateUTC(Date dateTime) {
        // The 'Z' is a literal and is correct only because the zone is forced to UTC; for example,
        // Date(0) gives "1970-01-01T00:00:00.000Z".
        return formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC"), dateTime);
    }

    private static String formatDate(String format, TimeZone timeZone, Date date) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe. A
        // null zone leaves the device default in place.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (null != timeZone) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(date);
    }

    public static Date getDate(long secondsPast) {
        // Milliseconds dropped by getSecondsPastEpoch are not restored, so a round trip of 1999 ms
        // comes back as 1000 ms.
        long milliSecondsPast = secondsPast * 1000;
        return new Date(milliSecondsPast);
    }

    /**
     * Returns false, not an exception, when the configuration lookup throws WeldarixException.
     */
    public static boolean isCheckInDateRange(Date checkInDateTime, Date checkOutDateTime, Date nowDateTime) {
        boolean result = false;
        try {
            long now = DateFormatUtil.getSecondsPastEpoch(nowDateTime);
            // The leeway moves the start earlier. With check-in at 1000 s and a leeway of 300,
            // start is 700, so any now from 700 up to checkout passes.
            long start = DateFormatUtil.getSecondsPastEpoch(checkInDateTime) - Weldarix
                    .getInstance()
                    .getConfigurations()
                    .getCheckInLeewayInSeconds();
            long end = DateFormatUtil.getSecondsPastEpoch(checkOutDateTime);
            // Both bounds are inclusive and compared in whole seconds.
            result = now >= start && now <= end;

            Logger.d("DateFormatUtil", String.format(
                    "isCheckInDateRange(%s) = (now(%s) >= start(%s) && now(%s) <= end(%s))",
                    result, now, start, now, end));
        } catch (WeldarixException e) {
            Logger.e("DateFormatUtil", e.getMessage());
        }
        return result;
    }
}
