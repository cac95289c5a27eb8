/*
 * Ids are stored in a private SharedPreferences file under keys of the form
 * "listingId:startMillis". insertEvent writes a key after a successful insert. getEventIds reads
 * the keys and drops any whose event the calendar no longer has. deleteEvent removes the event and
 * every key that points to it. Each public calendar call queues its work on the default executor
 * and, when there is a callback, posts the result through a main-looper Handler.
 */
package com.valdavio.domain.managers;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.permissions.PermissionsManager;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Puts inspections and auctions in the device calendar. The id of each event it adds is kept by
 * listing and start time, so a listing's rows can tell whether their event is still there. The
 * calendar work runs on the background executor; callbacks come back on the main thread.
 */
public class CalendarManager {

    /**
     * Receives the result of getEventIds, posted to the main thread.
     */
    public interface OnEventIdsCallback {
        /** One id per asked date, in order; 0 where no event of this app is there. */
        void onEventIds(long[] eventIds);
    }

    public interface OnEventAddedCallback {
        /** The new event's id, or 0 or less when it could not be added. */
        void onEventAdded(long eventId);
    }

    /**
     * Name of the SharedPreferences file that holds the event ids. It is package-visible so other
     * code in this package can open the same file.
     */
    static final String PREFERENCES_CALENDAR_EVENTS = "calendarEvents";

    private final Context mContext;
    private final BooleanPreference mAutoCalendarPreference;
    private final PermissionsManager mPermissionsManager;
    private final BackgroundWorkExecutorManager mExecutorManager;
    private final SharedPreferences mEventIds;
    /**
     * Carries the callbacks back to the main thread from the executor thread where the work runs.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public CalendarManager(Context context, BooleanPreference autoCalendarPreference,
                           PermissionsManager permissionsManager, BackgroundWorkExecutorManager executorManager) {
        // Keeps the application context so a long-lived manager holds no activity, falling back to
        // the given context when that is null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mAutoCalendarPreference = autoCalendarPreference;
        mPermissionsManager = permissionsManager;
        mExecutorManager = executorManager;
        mEventIds = mContext.getSharedPreferences(PREFERENCES_CALENDAR_EVENTS, Context.MODE_PRIVATE);
    }

    /** Whether events are added straight to the calendar rather than through the calendar app. */
    public boolean isAutoCalendarEnabled() {
        return mAutoCalendarPreference.get();
    }

    public void getEventIds(final long listingId, final List<Date> dates, final OnEventIdsCallback callback) {
        mExecutorManager.getDefaultExecutor().execute(() -> {
            // Slots for null dates stay 0, so the result has exactly one entry per asked date.
            final long[] ids = new long[dates.size()];
            // Checked once for the whole batch rather than once per date.
            final boolean granted = mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.CALENDAR);
            for (int i = 0; i < ids.length; i++) {
                Date date = dates.get(i);
                if (date == null) {
                    continue;
                }
                String key = key(listingId, date.getTime());
                long id = mEventIds.getLong(key, 0L);
                // The calendar is only checked when permission is granted; without it, a stored id
                // is reported as it is. For example, a stored id 42 whose event is gone or marked
                // deleted has its key removed and is reported as 0.
                if (id > 0 && granted && !eventExists(id)) {
                    mEventIds.edit().remove(key).apply();
                    id = 0L;
                }
                ids[i] = id;
            }
            // The array is complete before the post, and after that it is only read on the main
            // thread.
            mMainHandler.post(() -> callback.onEventIds(ids));
        });
    }

    public void insertEvent(final long startMillis, final long endMillis, final long listingId, final String title,
                            final String description, final String location, final OnEventAddedCallback callback) {
        mExecutorManager.getDefaultExecutor().execute(() -> {
            long eventId = 0L;
            try {
                // With no writable calendar the result stays 0 and nothing is stored.
                long calendarId = findCalendarId();
                if (calendarId > 0) {
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                    values.put(CalendarContract.Events.DTSTART, startMillis);
                    values.put(CalendarContract.Events.DTEND, endMillis);
                    values.put(CalendarContract.Events.TITLE, title);
                    values.put(CalendarContract.Events.DESCRIPTION, description);
                    values.put(CalendarContract.Events.EVENT_LOCATION, location);
                    // Uses the device's current zone; the start and end are absolute milliseconds.
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    Uri uri = mContext.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
                    if (uri != null) {
                        eventId = ContentUris.parseId(uri);
                        // The key uses startMillis, so getEventIds finds the event only when a
                        // date's getTime equals that start. For example, listing 7 starting at
                        // 1000 ms gives the key "7:1000".
                        mEventIds.edit().putLong(key(listingId, startMillis), eventId).apply();
                    }
                }
            } catch (SecurityException | IllegalArgumentException e) {
                Timber.w(e, "Could not add the calendar event");
            }
            final long result = eventId;
            mMainHandler.post(() -> callback.onEventAdded(result));
        });
    }

    public void deleteEvent(final long eventId) {
        // An id of 0 or less means there is no event, so there is nothing to delete.
        if (eventId <= 0) {
            return;
        }
        mExecutorManager.getDefaultExecutor().execute(() -> {
            try {
                mContext.getContentResolver().delete(
                        ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
            } catch (SecurityException | IllegalArgumentException e) {
                Timber.w(e, "Could not delete the calendar event");
            }
            // Keys are cleared even when the delete failed. Every stored key is scanned for this
            // id, because the id alone does not give its listing and start time.
            SharedPreferences.Editor editor = mEventIds.edit();
            for (String key : mEventIds.getAll().keySet()) {
                if (mEventIds.getLong(key, 0L) == eventId) {
                    editor.remove(key);
                }
            }
            editor.apply();
        });
    }

    private boolean eventExists(long eventId) {
        ContentResolver resolver = mContext.getContentResolver();
        try (Cursor cursor = resolver.query(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                new String[]{CalendarContract.Events._ID, CalendarContract.Events.DELETED}, null, null, null)) {
            // The event counts as present only when its row is found and the DELETED column is 0;
            // a row marked deleted counts as gone.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(1) == 0;
        } catch (SecurityException | IllegalArgumentException e) {
            // Unknown: keep the id rather than forget an event that may still be there.
            return true;
        }
    }

    /** The primary calendar the user can write to, else the first such calendar; 0 when none. */
    private long findCalendarId() {
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY};
        String selection = CalendarContract.Calendars.VISIBLE + " = ? AND "
                + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        // Only visible calendars where this app has at least contributor access, the level at
        // which events can be added.
        String[] args = {"1", String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        // Remembers the first matching calendar as the fallback when none is primary.
        long first = 0L;
        try (Cursor cursor = mContext.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                projection, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (first == 0L) {
                    first = cursor.getLong(0);
                }
                // Returns as soon as a primary calendar appears, so later rows are not read.
                if (cursor.getInt(1) == 1) {
                    return cursor.getLong(0);
                }
            }
        }
        return first;
    }

    private static String key(long listingId, long startMillis) {
        // For example, listing 12 at start 5000 gives the key "12:5000".
        return listingId + ":" + startMillis;
    }
}
