/*
 * Keeps messenger participants in a map keyed by user id. The map is filled from a JSON file in
 * the app cache, from server syncs and from direct updates. Login or Layer authentication triggers
 * a sync and inserts the current user. Logout clears the map and deletes the file. A lookup miss
 * starts an async sync in getParticipant, or one blocking fetch in loadParticipants. Disk reads
 * and writes run on background executors and lock the cache File object. mSyncCallback allows one
 * sync at a time, and after a successful sync the registered listeners are told.
 */
package com.valdavio.domain.messenger;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calroto.atlas.pojo.ParticipantImpl;
import com.calroto.atlas.provider.Participant;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Cache participants in memory, backed by a file cache.
 * <p/>
 * When a participant is not in memory, {@link ParticipantProvider#getParticipant(String)} requests a sync
 * from the server.
 */
public class InMemoryParticipantProvider implements DomainMessengerParticipantProvider {
    /**
     * A concurrent map because disk loading, sync callbacks and callers reach it from different
     * threads. It rejects null keys and values, so putting a participant whose id is null throws
     * NullPointerException.
     */
    private final Map<String, ParticipantImpl> mParticipantMap = new ConcurrentHashMap<>();

    /**
     * Non-null only while a sync request is pending. Its identity tells a callback whether its
     * request is still current.
     */
    private Callback<List<ParticipantImpl>> mSyncCallback;
    private final AdapterApiService mAdapterApiService;
    private final AccountMgr mAccountManager;
    private final LayerClient mLayerClient;
    private final Gson mGson;
    private final BackgroundWorkExecutorManager mBackgroundWorkExecutorManager;

    private final File mCacheFile;

    public InMemoryParticipantProvider(
            final AdapterApiService adapterApiService,
            final Bus bus,
            final AccountMgr accountManager,
            final LayerClient layerClient,
            final Gson gson,
            final Application app,
            final BackgroundWorkExecutorManager executorManager) {
        mAdapterApiService = adapterApiService;
        mAccountManager = accountManager;
        mLayerClient = layerClient;
        mGson = gson;

        mBackgroundWorkExecutorManager = executorManager;

        // This File object also serves as the lock that orders every disk read, write and delete.
        mCacheFile = new File(app.getCacheDir(), "participants-cache.json");

        // Registers the @Subscribe methods for login and logout events.
        bus.register(this);
        mLayerClient.registerAuthenticationListener(new LayerAuthenticationListener() {
            @Override
            public void onAuthenticated(LayerClient layerClient, String userId) {
                // After Layer authentication both the participant list and the user's own entry
                // are refreshed; the other Layer events are ignored here.
                sync();
                updateSelf();
            }

            @Override
            public void onDeauthenticated(LayerClient layerClient) {

            }

            @Override
            public void onAuthenticationChallenge(LayerClient layerClient, String nonce) {

            }

            @Override
            public void onAuthenticationError(LayerClient layerClient, LayerException e) {

            }
        });

        // A logged-out start removes any file left over from an earlier account instead of loading
        // it.
        if (accountManager.isLoggedin()) {
            loadFromDisk();
        } else {
            invalidateCache();
        }
    }

    @SuppressWarnings("unchecked")
    private void loadFromDisk() {
        // Runs asynchronously, so the constructor returns while the map may still be empty.
        mBackgroundWorkExecutorManager.getDefaultExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Holding the file lock keeps this read from interleaving with a delete or a
                // half-written save.
                synchronized (mCacheFile) {
                    if (mCacheFile.exists()) {
                        FileInputStream stream = null;
                        try {
                            try {
                                stream = new FileInputStream(mCacheFile);
                                String jsonText = IOUtils.toString(stream);
                                Type mapType = getMapGsonType();
                                // Merges into memory: entries already present are kept over the
                                // disk copy. An empty file makes Gson return null. The loop then
                                // throws, and the catch below logs it.
                                Map<String, ParticipantImpl> cached = mGson.<Map<String, ParticipantImpl>>fromJson(jsonText, mapType);
                                for (Map.Entry<String, ParticipantImpl> entry : cached.entrySet()) {
                                    if (!mParticipantMap.containsKey(entry.getKey())) {
                                        mParticipantMap.put(entry.getKey(), entry.getValue());
                                    }
                                }
                            } catch (Exception e) {
                                // Parse and I/O failures are logged only; the map keeps whatever
                                // it already held.
                                Timber.e(e, "Failed to parse cached participants.");
                            }
                        } finally {
                            IOUtils.closeQuietly(stream);
                        }
                    }
                }
            }
        });
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson builds ParticipantImpl
     * values rather than plain maps.
     */
    private Type getMapGsonType() {
        return new TypeToken<Map<String, ParticipantImpl>>() {
        }.getType();
    }


    @Subscribe
    public void onLogin(AccountMgr.LogInEvent event) {
        // If Layer is not authenticated yet, updateSelf does nothing; the Layer onAuthenticated
        // listener covers that later.
        updateSelf();
        sync();
    }

    @Subscribe
    public void invalidateCache(AccountMgr.LogOutEvent event) {
        invalidateCache();
    }

    private void invalidateCache() {
        // Dropping the callback makes a pending response fail its identity check and be discarded,
        // and it lets the next sync start a fresh request.
        mSyncCallback = null;
        mParticipantMap.clear();
        // Memory is cleared at once, while the file is deleted later on the low-priority executor.
        mBackgroundWorkExecutorManager.getLowPriorityExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (mCacheFile) {
                        if (mCacheFile.exists()) {
                            if (!mCacheFile.delete()) {
                                Timber.e("Failed to delete invalid participants cache file.");
                            }
                        }
                    }
                } catch (Throwable t) {
                    Timber.e(t, "Failed to invalidate participants cache.");
                }
            }
        });
    }

    private void updateSelf() {
        // Both conditions are needed: the account supplies the name and picture, and Layer
        // supplies the user id.
        if (mAccountManager.isLoggedin() && mLayerClient.isAuthenticated()) {
            final DomainAccount account = mAccountManager.getAccount();
            updateParticipant(new ParticipantImpl(mLayerClient.getAuthenticatedUserId(), account.getFullName(), account.getMyProfilePictureUrl()));
        }
    }

    private void sync() {
        // A second call while a request is pending, or any call while logged out, sends nothing.
        if (mSyncCallback == null) {
            if (mAccountManager.isLoggedin()) {
                mSyncCallback = new Callback<List<ParticipantImpl>>() {
                    @Override
                    public void success(List<ParticipantImpl> domainParticipants, Response response) {
                        // A response for a request dropped by invalidation is ignored.
                        if (mSyncCallback != this) {
                            return;
                        }
                        // Cleared before saving so that a later miss can start a new sync.
                        mSyncCallback = null;
                        saveParticipants(domainParticipants);

                        // notify the registered update listeners
                        for (ParticipantsUpdateListener entry : mListeners.keySet()) {
                            // Listeners held in the weak map (see mListeners) are called after the
                            // new participants are in memory and a disk save has been queued.
                            entry.onParticipantsUpdated();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (mSyncCallback == this) {
                            mSyncCallback = null;
                        }
                        // Network-kind failures such as being offline are not logged; other
                        // failures are. Either kind frees the slot only if this callback is still
                        // current.
                        if (error.getKind() != RetrofitError.Kind.NETWORK) {
                            Timber.e(error, "Failed to sync participants.");
                        }
                    }
                };
                // The request is asynchronous; the result arrives through success or failure
                // above.
                mAdapterApiService.getUserConversationParticipants(mSyncCallback);

            }
        }
    }

    private void saveParticipants(List<ParticipantImpl> domainParticipants) {
        // Merges rather than replaces: entries missing from the server list stay in memory. Each
        // call queues a full rewrite of the file.
        for (int i = 0; i < domainParticipants.size(); ++i) {
            ParticipantImpl participant = domainParticipants.get(i);
            mParticipantMap.put(participant.getId(), participant);
        }
        saveToDisk();
    }

    private void saveToDisk() {
        mBackgroundWorkExecutorManager.getLowPriorityExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mCacheFile) {
                    // Writes the map as it stands when the task runs, not as it stood when the
                    // save was queued.
                    dumpJson();
                }
            }

            private void dumpJson() {
                ByteArrayInputStream is = null;
                FileOutputStream os = null;
                try {
                    try {
                        // The whole file is overwritten with a JSON object keyed by user id, the
                        // same shape loadFromDisk reads back.
                        final String json = mGson.toJson(mParticipantMap);
                        is = new ByteArrayInputStream(json.getBytes());
                        os = new FileOutputStream(mCacheFile);
                        IOUtils.copy(is, os);
                    } catch (final Exception e) {
                        Timber.e(e, "Failed to save participants to disk.");
                    }
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(os);
                }
            }

        });
    }


    @Override
    public Map<String, Participant> getMatchingParticipants(String filter, Map<String, Participant> result) {
        // A map passed in by the caller is filled and filtered too, and the filter also applies to
        // entries it already held.
        if (result == null) {
            result = new HashMap<>();
        }

        result.putAll(mParticipantMap);
        if (filter != null) {
            Iterator<Map.Entry<String, Participant>> it = result.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Participant> entry = it.next();
                String participantName = entry.getValue().getName();
                // The match is a case-insensitive substring: filter "an" keeps "Anna" and "Dan"
                // and drops "Bob". Entries with a null name are always removed while filtering.
                if (participantName == null || !participantName.toLowerCase().contains(filter.toLowerCase())) {
                    it.remove();
                }
            }
        }

        return result;
    }

    @Override
    public Participant getParticipant(String userId) {
        // The null guard is needed because ConcurrentHashMap.get throws on a null key.
        Participant participant = userId == null ? null : mParticipantMap.get(userId);
        if (participant == null) {
            // request sync
            sync();

            // On a miss the method returns a placeholder holding only the id, so it never returns
            // null. The real data can arrive with the sync just started.
            participant = new ParticipantImpl(userId);
            if (mAccountManager.isLoggedin()) {
                Timber.e("Participant not found for userId:" + userId);
            }
        }
        return participant;
    }

    @Override
    public List<Participant> loadParticipants(List<String> participantIds) {
        // Allows at most one blocking server fetch per call.
        boolean synced = false;
        List<Participant> result = new ArrayList<>(participantIds.size());
        for (String id : participantIds) {

            Participant participant = mParticipantMap.get(id);
            if (participant == null) {
                // After one fetch, any further missing id fails the whole call. For example, with
                // ids [a, b, c], a is found, b misses and triggers the fetch that finds it, then c
                // misses and null is returned.
                if (synced) {
                    Timber.e("Participant not found after sync: " + id);
                    return null;
                }

                // synchronous fetch from the server, at most once per call
                try {
                    // A blocking network call on the caller's thread.
                    List<ParticipantImpl> list = mAdapterApiService.getUserConversationParticipantsSync();
                    saveParticipants(list);
                    synced = true;
                    participant = mParticipantMap.get(id);
                    if (participant == null) {
                        Timber.e("Participant not found after sync: " + id);
                        return null;
                    }
                } catch (RetrofitError e) {
                    Timber.e(e, "Failed to load participants.");
                    // Any failure returns null rather than a partial list.
                    return null;
                }
            }

            result.add(participant);
        }

        return result;
    }

    /**
     * Stores participant data in memory.
     *
     * @param participant
     *         Participant to be added in the memory map when missing.
     *
     */
    @Override
    public void storeParticipantIfMissing(final Participant participant) {
        final String key = participant.getId();
        // Entries that already exist, such as server data, are never replaced. What is stored is a
        // ParticipantImpl copy of the argument.
        if (!mParticipantMap.containsKey(key)) {
            mParticipantMap.put(participant.getId(), new ParticipantImpl(participant));
        }
    }

    /**
     * A WeakHashMap with unused null values, so a listener that is never unregistered is dropped
     * once it is garbage-collected.
     */
    private WeakHashMap<ParticipantsUpdateListener, Object> mListeners = new WeakHashMap<>();

    @Override
    public void registerParticipantUpdateListener(ParticipantsUpdateListener callback) {
        mListeners.put(callback, null);
    }

    @Override
    public void unregisterParticipantUpdateListener(ParticipantsUpdateListener callback) {
        mListeners.remove(callback);
    }


    /**
     * Adds or replaces a participant in the memory map.
     */
    @Override
    public void updateParticipant(final ParticipantImpl updatedParticipant) {
        // Memory only; the change reaches disk at the next saveParticipants.
        mParticipantMap.put(updatedParticipant.getId(), updatedParticipant);
    }


    @Override
    public Participant getAuthenticatedUser() {
        Participant participant = null;
        String userId = mLayerClient.getAuthenticatedUserId();
        if (userId != null) {
            // try to get from the mem
            participant = getParticipant(userId);
        } else {
            Timber.e("Layer not authenticated yet. authenticatedUserId is null.");
        }

        if (participant == null) {
            // try to recover by updating self
            Timber.e("Current user id is not found in memory. Attempting to recover. Updating self.");
            updateSelf();
            // Because getParticipant returns a placeholder on a miss, participant is null here
            // only when Layer has no user id. In that case this call returns a placeholder whose
            // id is null.
            participant = getParticipant(userId);

            if (participant == null) {
                Timber.e("Can't load authenticated user participant after recovery.");
            }
        }

        return participant;
    }

}
