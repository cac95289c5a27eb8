/*
 * Keeps one in-memory registry of properties shared across named searches. Each listing id maps to
 * a single PropertyCache, and each search name maps to a SearchContainer holding the properties
 * added under it. addProperty links a cache and a search in both directions. Removing a search, or
 * a property from a search, unlinks the matching cache, and onRedundantProperty drops a property
 * from every search and from the id map. A shortlist load empties the shortlist search, fetches
 * entries from the API, adds them newest first, clears the updating flag and notifies listeners.
 */
package com.valdavio.domain.managers;

import android.util.Log;
import android.util.SparseArray;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;

import com.valdavio.domain.DomainAPIParser;
import com.valdavio.domain.lite.pojo.adapter.TopSpot;
import com.valdavio.domain.pojo.adapter.ShortlistEntry;
import com.valdavio.domain.pojo.adapter.ShortlistEntryResponse;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.PropertyCache;
import com.valdavio.domain.properties.SearchContainer;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.MapFragment;
import com.valdavio.domain.util.CollectionUtils;
import com.valdavio.domain.util.Objects;
import com.squareup.otto.Bus;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class PropertyMgr implements PropertyCache.RedundantPropertyListener, OnProcessComplete {
    private static final String TAG = "PropertyMgr";
    /**
     * Taken from the app-wide DI component rather than injected; its login state picks which
     * shortlist endpoint loadShortlistedProperties calls.
     */
    private DomainAccountModel domainAccountModel;
    /**
     * Holds the disposables of in-flight shortlist requests; clear() disposes them all at the
     * start of each load.
     */
    private CompositeDisposable subscriptions;
    /**
     * Notified in registration order, on the main thread after a network response, or on the
     * caller's thread when a logged-out load has no ids.
     */
    private List<OnShortlistSyncComplete> myOnShortlistSyncCompleteListeners;
    /**
     * The map of unique properties across the multiple searches. Key is #listingId
     */
    private volatile SparseArray<PropertyCache> myProperties;
    /**
     * Map of all searches in this application, the key is #mName
     */
    private volatile Map<String, SearchContainer> mySearches;
    /**
     * Keyed by search name; only read here, and removed together with its search in removeSearch.
     */
    private volatile Map<String, MapFragment.MapLocation> mySearchLocation;
    /**
     * Set once in the constructor and returned unchanged by getSearchDownloadProgress.
     */
    private int mySearchDownloadProgress;
    /**
     * True between shortlistUpdateStarted and shortlistUpdateFinished.
     */
    private AtomicBoolean myIsShortlistUpdating;
    private final Bus mBus;
    private final DomainAPIParser mDomainAPIParser;
    private AdapterApiService mAdapterApiService;

    /**
     * SEARCH_TYPE_SHORTLIST is the search name under which shortlist entries are stored and which
     * each load wipes first.
     */
    public final static String PROPERTY_SEARCH = "SEARCH";
    public final static String SEARCH_TYPE_MAIN = "MAIN";
    public final static String SEARCH_TYPE_SHORTLIST = "SHORTLIST";

    /**
     * Process ids matched in onProcessComplete; only TOKEN_GET_SHORTLISTED_PROPERTIES triggers any
     * work.
     */
    public static final int TOKEN_PROPERTY_DETAIL = 2;
    public static final int TOKEN_GET_SHORTLISTED_PROPERTIES = 3;

    /**
     * Holds the most recently constructed manager; each construction overwrites it, and it is null
     * before the first one.
     */
    private static PropertyMgr theInstance;

    @Inject
    public PropertyMgr(Bus bus, DomainAPIParser domainAPIParser, AdapterApiService adapterApiService) {
        domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
        subscriptions = new CompositeDisposable();
        mBus = bus;
        mDomainAPIParser = domainAPIParser;
        mAdapterApiService = adapterApiService;
        mBus.register(this);
        mySearches = new HashMap<>();
        mySearchLocation = new HashMap<>();
        myProperties = new SparseArray<>();
        myOnShortlistSyncCompleteListeners = new ArrayList<>();
        myIsShortlistUpdating = new AtomicBoolean(false);
        mySearchDownloadProgress = 10000;

        theInstance = this;
    }

    public static PropertyMgr getInstance() {
        return theInstance;
    }

    public int getSearchDownloadProgress() {
        return mySearchDownloadProgress;
    }

    /**
     * Null when no location is stored under that name.
     */
    public MapFragment.MapLocation getSearchLocation(String searchName) {
        return mySearchLocation.get(searchName);
    }

    /**
     * Unlike getSearch, an unknown name yields null instead of an empty container.
     */
    public TopSpot getSearchTopSpotDetails(String searchName) {
        SearchContainer search = mySearches.get(searchName);
        if (search != null) {
            return search.getTopSpot();
        } else {
            return null;
        }
    }

    /**
     * Example: listing 42 is already cached from MAIN and is now added to SHORTLIST.
     * updateProperty merges the new data into the existing cache, a SHORTLIST container is created
     * if missing, and the cache records SHORTLIST. Adding listing 42 to SHORTLIST a second time
     * does nothing.
     */
    public synchronized void addProperty(String searchName, Property aProperty) {
        // A known listing is merged first, so the search stores the Property the cache returns
        // rather than the argument.
        if (myProperties.get(aProperty.getId()) != null) {
            aProperty = updateProperty(aProperty);
        }

        SearchContainer search = mySearches.get(searchName);
        if (search == null) {
            search = new SearchContainer(searchName);
            mySearches.put(search.getName(), search);
        }

        // Duplicate adds to the same search are ignored, so a cache never gets the same search
        // linked twice through this path.
        if (!search.hasPropertyBeenAdded(aProperty)) {
            PropertyCache propertyCache = myProperties.get(aProperty.getId());
            if (propertyCache == null) {
                propertyCache = new PropertyCache(aProperty, this);
                myProperties.put(aProperty.getId(), propertyCache);
            }
            propertyCache.addSearch(search);
            search.addProperty(aProperty);
        }
    }

    /**
     * Callers always get a clone; an unknown name yields a clone of a new empty container, which
     * is not registered.
     */
    public SearchContainer getSearch(String searchName) {
        SearchContainer search = mySearches.get(searchName);
        if (search == null) {
            search = new SearchContainer(searchName);
        }
        return search.clone();
    }

    public Property getProperty(int listingId) {
        final PropertyCache propertyCache = myProperties.get(listingId);
        if (propertyCache != null) {
            return propertyCache.getProperty();
        }
        return null;
    }

    /**
     * Reports the container's own total, which can differ from getCachedPropertyCount; an unknown
     * search gives 0.
     */
    public int getTotalPropertyCount(String searchName) {
        SearchContainer search = mySearches.get(searchName);

        if (search == null) {
            return 0;
        } else {
            return search.getTotalPropertyCount();
        }
    }

    /**
     * Counts the properties actually held in the container; an unknown search gives 0.
     */
    public int getCachedPropertyCount(String searchName) {
        int result = 0;

        if (mySearches.containsKey(searchName)) {
            SearchContainer search = mySearches.get(searchName);

            result = search.getProperties()
                    .size();
        }

        return result;
    }

    /**
     * Precondition: a cache must already exist for the id. addProperty only calls this after
     * checking for one.
     */
    public Property updateProperty(Property aProperty) {
        PropertyCache cache = myProperties.get(aProperty.getId());
        cache.updateProperty(aProperty);
        return cache.getProperty();
    }

    @Override
    public void onRedundantProperty(PropertyCache propertyCache) {
        removeProperty(propertyCache);
    }

    /**
     * Drops the container, detaches the search from the cache of each property it held, then drops
     * its map location. An unknown name changes nothing, not even the location.
     */
    public synchronized void removeSearch(String mySearchType) {
        SearchContainer searchContainer = mySearches.remove(mySearchType);
        if (searchContainer != null) {
            for (Property property : searchContainer.getProperties()) {
                PropertyCache propertyCache = myProperties.get(property.getId());
                if (propertyCache != null) {
                    propertyCache.removeSearch(mySearchType);
                }
            }
            mySearchLocation.remove(mySearchType);
        }
    }
    /**
     * Removes the property from one search and unlinks that search from its cache; if the search
     * is unknown, the cache is left untouched.
     */
    public synchronized void removePropertyFromSearch(String searchName, Property property) {
        SearchContainer searchContainer = mySearches.get(searchName);
        if (searchContainer != null) {
            searchContainer.removeProperty(property);
            PropertyCache propertyCache = myProperties.get(property.getId());
            if (propertyCache != null) {
                propertyCache.removeSearch(searchName);
            }
        }
    }

    public interface OnShortlistSyncComplete {
        void onShortlistSyncComplete();
    }

    public void addOnShortlistSyncCompleteListener(OnShortlistSyncComplete listener) {
        myOnShortlistSyncCompleteListeners.add(listener);
    }

    public void removeOnShortlistSyncCompleteListener(OnShortlistSyncComplete listener) {
        myOnShortlistSyncCompleteListeners.remove(listener);
    }
    /**
     * Pending requests are disposed before the shortlist search is removed, so a late response
     * from an earlier load cannot add entries into the new one. Logged-out ids are widened to
     * Long, e.g. [5, 9] becomes [5L, 9L]. With no ids, the load finishes at once and listeners see
     * an empty shortlist.
     */
    public void loadShortlistedProperties(List<Integer> ids) {
        subscriptions.clear();
        removeSearch(SEARCH_TYPE_SHORTLIST);
        if (domainAccountModel.isLoggedIn()) {
            mAdapterApiService.getUserShortlist()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mShortlistSyncCallback);

        } else if (CollectionUtils.isNotEmpty(ids)) {
            List<Long> shortlistIds = new ArrayList<>();
            for (Integer id : ids) {
                shortlistIds.add(((long) id));
            }
            mAdapterApiService.getUserShortlistById(shortlistIds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mShortlistSyncCallback);
        } else {
            shortlistUpdateFinished();
        }
    }

    /**
     * Once the shortlist's response is in (or none was asked for), the flag is cleared and the
     * listeners are notified.
     */
    private void shortlistUpdateFinished() {
        // The flag is set while holding its own monitor, the same lock used in
        // shortlistUpdateStarted.
        synchronized (myIsShortlistUpdating) {
            myIsShortlistUpdating.set(false);
        }

        notifyShortlistSyncCompleteListeners();
    }
    public boolean isShortlistUpdating() {
        return myIsShortlistUpdating.get();
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgressUpdate(int optionalID, int aValue) {
    }

    /**
     * For TOKEN_GET_SHORTLISTED_PROPERTIES the payload is cast unchecked to List<Integer> and used
     * as the logged-out id list.
     */
    @Override
    public void onProcessComplete(int processID, Object anArisingObject) {
        switch (processID) {
            case TOKEN_GET_SHORTLISTED_PROPERTIES: {

                loadShortlistedProperties((List<Integer>) anArisingObject);
                break;
            }
            default:
                // NOT USED
                break;
        }
    }

    @Override
    public void onProcessFailed(int anID, CannotCompleteException anError,
                                ProcessFailed... aFailure) {
        // Failures are only logged; no state changes.
        Log.e(TAG, "Process failed in PropertyMgr [" + anError + "]");
    }



    void shortlistUpdateStarted() {
        synchronized (myIsShortlistUpdating) {
            myIsShortlistUpdating.set(true);
        }
    }

    /**
     * Locks mySearches, then myProperties. It removes the cached property from every search, then
     * deletes its id entry.
     */
    private void removeProperty(final PropertyCache propertyCache) {
        synchronized (mySearches) {
            synchronized (myProperties) {
                for (Map.Entry<String, SearchContainer> search : mySearches.entrySet()) {
                    SearchContainer searchContainer = mySearches.get(search.getKey());
                    searchContainer.removeProperty(propertyCache.getProperty());
                }

                myProperties.remove(propertyCache.getProperty().getId());
            }
        }
    }
    /**
     * Iterates the live listener list directly.
     */
    private void notifyShortlistSyncCompleteListeners() {
        for (OnShortlistSyncComplete aListener : myOnShortlistSyncCompleteListeners) {
            aListener.onShortlistSyncComplete();
        }
    }

    /**
     * One observer serves both endpoints; every terminal path ends in shortlistUpdateFinished.
     */
    private MaybeObserver<ShortlistEntryResponse> mShortlistSyncCallback =
            new MaybeObserver<ShortlistEntryResponse>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Kept so the next load can dispose this request.
                    subscriptions.add(disposable);
                }

                @Override
                public void onSuccess(ShortlistEntryResponse response) {
                    List<ShortlistEntry> shortlistEntries = response.getShortlistEntries();

                    // An empty response adds nothing, but the sync still finishes below.
                    if (CollectionUtils.isNotEmpty(shortlistEntries)) {
                        // NOTE: Sort shortlist entries descending by date added.
                        Collections.sort(shortlistEntries, new Comparator<ShortlistEntry>() {
                            @Override
                            public int compare(final ShortlistEntry lhs, final ShortlistEntry rhs) {
                                // Negating the comparison reverses ascending order, so the entry
                                // added most recently comes first.
                                return -Objects.compare(lhs.getAddedDate(), rhs.getAddedDate());
                            }
                        });

                        for (ShortlistEntry entry : shortlistEntries) {
                            Property property = entry.asProperty();
                            // The favourite flag is set before addProperty, which may merge this
                            // object into an existing cache.
                            property.setIsFavourite(true);
                            addProperty(SEARCH_TYPE_SHORTLIST, property);
                        }
                    }
                    shortlistUpdateFinished();
                }

                @Override
                public void onError(Throwable e) {
                    // Logged, and the sync ends as a successful one does. The shortlist stays empty
                    // after a failed sync.
                    Timber.d(e, "Failed to sync user shortlist.");
                    shortlistUpdateFinished();
                }

                @Override
                public void onComplete() {
                    // A Maybe that completes without a value still ends the sync, leaving the
                    // shortlist empty.
                    shortlistUpdateFinished();
                }
            };
}
