/*
 * Entries live in a LinkedHashMap keyed by listing id and are loaded lazily from the file under
 * the manager's lock. put and clearHistory change the map under that lock. save then copies the
 * map and hands the copy to a low-priority background task, which rewrites the whole file.
 * Subclasses supply the array class Gson loads into and react to clearing through
 * onHistoryCleared.
 */
package com.valdavio.domain.managers;

import android.content.Context;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A history of listings kept in a JSON file in the app's files, newest last, one entry per
 * listing. It is read on first use and written on the background executor after each change. As
 * a tracking manager it sees every screen and event; a subclass records the ones it keeps.
 */
public abstract class BaseHistoryManager<E extends BaseHistoryEntry> implements DomainTrackingManager {

    protected final Gson mGson;
    private final File mFile;
    private final BackgroundWorkExecutorManager mExecutorManager;
    /**
     * Gson needs a concrete array class because the generic E is erased at runtime.
     */
    private final Class<E[]> mArrayType;
    /**
     * Null until the first call to entries(). Its insertion order is the history's order, oldest
     * first.
     */
    private LinkedHashMap<Long, E> mEntries;

    protected BaseHistoryManager(Gson gson, Context context, BackgroundWorkExecutorManager executorManager,
                                 String fileName, Class<E[]> arrayType) {
        mGson = gson;
        mFile = new File(context.getFilesDir(), fileName);
        mExecutorManager = executorManager;
        mArrayType = arrayType;
    }

    /** Every entry, oldest first. */
    public synchronized Collection<E> getEntries() {
        // Returned as a copy so callers can iterate over it while other threads change the
        // history.
        return Collections.unmodifiableCollection(new ArrayList<>(entries().values()));
    }

    /** The entry of the listing {@code id}, or null. */
    public synchronized E getEntry(long id) {
        return entries().get(id);
    }

    /** Forgets every entry and tells the listeners the history was cleared. */
    public void clearHistory() {
        synchronized (this) {
            entries().clear();
        }
        // save takes the lock itself for its snapshot, and onHistoryCleared then runs outside the
        // lock.
        save();
        onHistoryCleared();
    }

    protected abstract void onHistoryCleared();

    /** Adds or replaces the entry of its listing, moving it to the newest place. */
    protected void put(E entry) {
        synchronized (this) {
            LinkedHashMap<Long, E> entries = entries();
            // The entry must be removed first because putting an existing key into a LinkedHashMap
            // keeps its old position. For example, with entries 1, 2 and 3, putting 1 again gives
            // 2, 3, 1.
            entries.remove(entry.getId());
            entries.put(entry.getId(), entry);
        }
        save();
    }

    /**
     * Callers must hold the lock, and every caller here runs inside a synchronized method or
     * block.
     */
    private LinkedHashMap<Long, E> entries() {
        if (mEntries == null) {
            mEntries = new LinkedHashMap<>();
            if (mFile.exists()) {
                try (Reader reader = new FileReader(mFile)) {
                    // A file that parses to null yields an empty history, and null elements are
                    // skipped. A repeated id replaces the earlier entry but keeps the earlier
                    // position.
                    E[] saved = mGson.fromJson(reader, mArrayType);
                    if (saved != null) {
                        for (E entry : saved) {
                            if (entry != null) {
                                mEntries.put(entry.getId(), entry);
                            }
                        }
                    }
                } catch (IOException | JsonParseException e) {
                    // On a read or parse failure the history starts empty, and the next save
                    // overwrites the file with whatever is then held.
                    Timber.w(e, "Could not read the history in %s", mFile.getName());
                }
            }
        }
        return mEntries;
    }

    private void save() {
        final List<E> snapshot;
        synchronized (this) {
            // The copy is taken under the lock so the background write sees a consistent list
            // while entries keep changing.
            snapshot = new ArrayList<>(entries().values());
        }
        mExecutorManager.getLowPriorityExecutor().execute(() -> {
            // Locking on the file keeps two writes from running into it at the same time.
            synchronized (mFile) {
                try (Writer writer = new FileWriter(mFile)) {
                    mGson.toJson(snapshot, writer);
                } catch (IOException e) {
                    Timber.w(e, "Could not write the history in %s", mFile.getName());
                }
            }
        });
    }

    /**
     * Every tracking call does nothing by default, so a subclass overrides only the screens or
     * events it turns into entries.
     */
    @Override
    public void screen(String screenName) {
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
    }

    @Override
    public void event(Action action) {
    }

    @Override
    public void event(Action action, String label) {
    }

    @Override
    public void event(Action action, String label, long value) {
    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> eventContext) {
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value) {
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value,
                      Map<String, String> eventContext) {
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {
    }
}
