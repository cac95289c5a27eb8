/*
 * Forwards row movement and reads to the cursor it was given, turning each column name into an
 * index through index() before the typed read. Callers move the cursor onto a row first, for
 * example moveToFirst and then next until isAfterLast, and call close when finished. The cursor is
 * held as given, not copied, so closing it here closes it for any other holder too.
 */
package au.com.solsalio.common.database;

import android.database.Cursor;

import au.com.solsalio.common.database.exceptions.DatabaseException;

import java.util.Calendar;

/**
 * The rows a query read, walked with a cursor position. Values are read by column name; a name
 * the result does not hold throws a DatabaseException.
 */
public class RSData {

    private final Cursor myCursor;

    public RSData(Cursor cursor) {
        myCursor = cursor;
    }

    public int getCount() {
        return myCursor.getCount();
    }

    public boolean moveToFirst() {
        return myCursor.moveToFirst();
    }

    public boolean moveToPosition(int position) {
        return myCursor.moveToPosition(position);
    }

    public boolean next() {
        return myCursor.moveToNext();
    }

    public boolean isAfterLast() {
        return myCursor.isAfterLast();
    }

    public boolean containsNull(String column) throws DatabaseException {
        return myCursor.isNull(index(column));
    }

    public int getIntValue(String column) throws DatabaseException {
        return myCursor.getInt(index(column));
    }

    public long getLongValue(String column) throws DatabaseException {
        return myCursor.getLong(index(column));
    }

    public String getStringValue(String column) throws DatabaseException {
        return myCursor.getString(index(column));
    }

    /**
     * Any non-zero stored integer reads as true, so 1, -1 and 2 all give true.
     */
    public boolean getBooleanValue(String column) throws DatabaseException {
        return myCursor.getInt(index(column)) != 0;
    }

    /** A date stored as epoch milliseconds; null when the column is null. */
    public Calendar getCalendarValue(String column) throws DatabaseException {
        final int index = index(column);
        // Checked before reading because getLong on a null column would come back as 0 and give a
        // calendar at the epoch instead of null.
        if (myCursor.isNull(index)) {
            return null;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(myCursor.getLong(index));
        return calendar;
    }

    public void close() {
        myCursor.close();
    }

    private int index(String column) throws DatabaseException {
        // getColumnIndex returns -1 for a name missing from the result, and that becomes a
        // DatabaseException here rather than a cursor error on the later read.
        final int index = myCursor.getColumnIndex(column);
        if (index < 0) {
            throw new DatabaseException("No column " + column + " in the result");
        }
        return index;
    }
}
