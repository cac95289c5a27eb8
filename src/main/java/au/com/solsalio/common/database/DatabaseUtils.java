package au.com.solsalio.common.database;

import java.util.Calendar;
import java.util.Date;

/**
 * How values are stored in SQLite: booleans as 1 and 0, dates as epoch milliseconds.
 */
public final class DatabaseUtils {

    private DatabaseUtils() {
    }

    public static int convertToSqliteBoolean(boolean value) {
        return value ? 1 : 0;
    }

    /** A stored SQLite boolean: any value but 0 is true. */
    public static boolean convertFromSqliteBoolean(int value) {
        return value != 0;
    }

    /**
     * The value as SQLite stores it: a Boolean as 1 or 0, a Calendar or Date as epoch
     * milliseconds, an enum by its name, anything else as it is.
     */
    public static Object toSqliteValue(Object value) {
        if (value instanceof Boolean) {
            return convertToSqliteBoolean((Boolean) value);
        }
        if (value instanceof Calendar) {
            return ((Calendar) value).getTimeInMillis();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }
}
