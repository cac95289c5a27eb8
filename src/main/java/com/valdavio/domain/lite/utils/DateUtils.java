package com.valdavio.domain.lite.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text for the APIs.
 */
public final class DateUtils {

    private static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private DateUtils() {
    }

    /**
     * The instant given in milliseconds since the epoch, as ISO 8601 text in UTC.
     */
    public static String toIsoDateString(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
