/*
 * Runs the saved-search sync. It fetches the account's saved searches from the server, re-runs
 * each locally stored search that is checking for updates and still exists on the server, and
 * tells the user about properties not seen before. onPerformSync drives the work. getNewProperties
 * filters each result against the NEW_PROPERTY_REGISTRY table in the "DOMAIN" datastore, and
 * saveFoundProperties records the results so later syncs treat them as seen. handleNotifications
 * then posts one notification per search on Android N and later, or a single or combined
 * notification on older versions. The shouldRun flag must be set from outside before a sync, and
 * while it is false a sync does nothing.
 */
package com.valdavio.domain.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import au.com.solsalio.common.database.Datastore;
import au.com.solsalio.common.database.RSData;
import au.com.solsalio.common.database.exceptions.DatabaseException;
import au.com.solsalio.common.database.interaction.Insert;
import au.com.solsalio.common.database.interaction.Query;
import au.com.solsalio.common.database.interfaces.OnNonQueryComplete;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.DomainAPIMgr;
import com.valdavio.domain.managers.DomainDBMgr;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.pojo.SavedSearch;
import com.valdavio.domain.pojo.SavedSearchCriteria;
import com.valdavio.domain.pojo.SavedSearchList;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.PropertySearch;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.syncadapter.provider.NotificationContract;
import com.valdavio.domain.tracking.NotificationActions;
import com.valdavio.domain.ui.listings.SearchDisplayerActivity;
import com.valdavio.domain.ui.notifications.MultipleSavedSearchNotification;
import com.valdavio.domain.ui.notifications.SingularSavedSearchNotification;
import com.valdavio.domain.ui.notifications.WearableHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

import timber.log.Timber;

public class SaveSearchSyncAdapter extends AbstractThreadedSyncAdapter {
    /**
     * Intent extra key that marks SearchDisplayerActivity as opened from a saved-search
     * notification; it is public so other classes can use the same key.
     */
    public static final String SAVED_SEARCH_NOTIFICATION = "SAVED_SEARCH_NOTIFICATION";

    private final DomainTrackingManager mTrackingManager;
    private final AdapterApiService mAdapterApiService;
    private final DiscoveryManager mDiscoveryManager;

    /**
     * Checked at the start of every onPerformSync and starts false, so no sync work happens until
     * setShouldRun(true) has been called.
     */
    boolean shouldRun = false;

    public SaveSearchSyncAdapter(Context context, DomainTrackingManager trackingManager,
            AdapterApiService adapterApiService, DiscoveryManager discoveryManager,
            boolean autoInitialize) {
        // autoInitialize goes straight to AbstractThreadedSyncAdapter, where true lets the
        // framework mark the account syncable without an explicit setIsSyncable call.
        super(context, autoInitialize);
        this.mTrackingManager = trackingManager;
        this.mAdapterApiService = adapterApiService;
        this.mDiscoveryManager = discoveryManager;
    }

    public void setShouldRun(boolean notificationEnabled) {
        shouldRun = notificationEnabled;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {

        if (shouldRun) {
            // Locally stored saved searches; each one is matched against the server's list below
            // by its server id.
            List<SavedSearchCriteria> criterias = DomainDBMgr.getSaveSearchList(true);
            List<SearchCriteria> syncedCriterias = new ArrayList<>();
            Map<SearchCriteria, File> notificationListingImages = new HashMap<>();
            List<Property> wearNotificationProperties = new ArrayList<>();


            // Map<SaveSearchCriteria,Amount of Properties> for the map data sets
            Map<SearchCriteria, Integer> newPropertiesMap = new HashMap<>();
            // Ids of the saved searches where we have just seen new properties, whose previous
            // notifications get cleared
            List<Integer> savedSearchIdsForOverviewDeletion = new ArrayList<>();

            // Server ids are collected into a set so that each local search's membership check
            // below is a hash lookup rather than a scan of the remote list.
            HashSet<Integer> serversIds = new HashSet<>();
            try {
                SavedSearchList savedSearchList = mAdapterApiService.getSavedSearches();

                // A null response or a null list skips everything, including notification handling
                // and the reminder cancel.
                if (savedSearchList != null && savedSearchList.getSavedSearchList() != null) {
                    // server saved search ids
                    List<SavedSearch> remoteSavedSearches = savedSearchList.getSavedSearchList();

                    for (SavedSearch remoteSavedSearch : remoteSavedSearches) {
                        serversIds.add(remoteSavedSearch.getId());
                    }

                    for (SavedSearchCriteria savedSearchCriteria : criterias) {
                        // A local search is re-run only if it is flagged for updates and its
                        // server id appears in the server's list; for example, a local search with
                        // server id 42 is skipped when the server returned only ids 7 and 9.
                        if (savedSearchCriteria.isCheckingForUpdates() && serversIds.contains(
                                savedSearchCriteria.getCriteria().getServerId())) {

                            // Lets compare the user account Saved Searches with the server account
                            // Saved searches
                            SearchCriteria searchCriteria = savedSearchCriteria.getCriteria();
                            // Region searches are skipped entirely: they are not added to
                            // syncedCriterias and they are not re-run.
                            if (!searchCriteria.hasRegionSearch()) {
                                // it is not a region we keep the save search criteria
                                syncedCriterias.add(searchCriteria);

                                PropertySearch search =
                                        DomainAPIMgr.getInstance().savedSearchSync(searchCriteria);

                                // A null search result just skips this saved search; the rest of
                                // the list is still processed.
                                if (search != null) {
                                    // Identify the new properties.
                                    List<Property> newPropertiesList =
                                            getNewProperties(savedSearchCriteria, search);

                                    // A notification needs both a positive server total and at
                                    // least one unseen property. The value stored below is the
                                    // server total, not the unseen count, so a total of 25 with 3
                                    // unseen properties stores 25.
                                    if (search.getTotalPropertiesFound() > 0 && !newPropertiesList
                                            .isEmpty()) {
                                        // The wearable list gathers only the unseen properties,
                                        // across all searches in this run.
                                        wearNotificationProperties.addAll(newPropertiesList);

                                        // Register the found properties in order to mark them as seen
                                        saveFoundProperties(savedSearchCriteria, search);

                                        // To compose the notification we need to save the last
                                        // amount of properties, the criteria id and the name of the search.
                                        newPropertiesMap.put(savedSearchCriteria.getCriteria(),
                                                search.getTotalPropertiesFound());
                                        // These ids are collected so that the stored notifications
                                        // for these searches are deleted before
                                        // handleNotifications saves new ones.
                                        savedSearchIdsForOverviewDeletion
                                                .add(savedSearchCriteria.getCriteria().getId());

                                        // The image comes from this page of results. A search
                                        // without an image gets no map entry, so later lookups for
                                        // it return null.
                                        File notificationImage = DomainUtils
                                                .getNotificationIcon(getContext(),
                                                        search.getSearch().getProperties());

                                        if (notificationImage != null) {
                                            notificationListingImages
                                                    .put(savedSearchCriteria.getCriteria(),
                                                            notificationImage);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Deletion runs only when at least one search had new properties.
                    if (!savedSearchIdsForOverviewDeletion.isEmpty()) {
                        DomainDBMgr.deleteSavedSearchNotifications(savedSearchIdsForOverviewDeletion);
                    }

                    // Runs even when nothing new was found. With an empty map it posts no
                    // notification, but it still cancels the reminder and notifies observers of
                    // the notification content URI.
                    handleNotifications(syncedCriterias, newPropertiesMap,
                            notificationListingImages);

                    if (wearNotificationProperties.size() > 0) {
                        WearableHelper
                                .sendPropertiesToWearable(getContext(), wearNotificationProperties);
                    }
                }
            } catch (RetrofitError error) {
                // Network-kind failures are dropped without logging, and every other kind is
                // logged with its cause; syncResult is not touched in either case.
                if (error.getKind() != RetrofitError.Kind.NETWORK) {
                    Timber.e(error.getCause(), "Error getting saved searches");
                }
            }
        }
    }

    /**
     * Sums the server totals over all searches that have news, then chooses the notification style
     * by API level. For example, totals of 25 and 4 give numberOfProperties 29, which only the
     * legacy path uses.
     */
    private void handleNotifications(List<SearchCriteria> syncedCriterias,
            Map<SearchCriteria, Integer> newPropertiesMap,
            Map<SearchCriteria, File> notificationListingImages) {
        // Starts null; each notification path picks its own image from notificationListingImages.
        File notificationListingImage = null;

        // Count # of new properties found
        int numberOfProperties = 0;
        for (SearchCriteria criteria : newPropertiesMap.keySet()) {
            numberOfProperties += newPropertiesMap.get(criteria);
        }

        // Android N (API 24) and later get one notification per saved search; earlier versions get
        // either a single notification or one combined notification.
        if (DomainUtils.isAtLeastMinSdk(Build.VERSION_CODES.N)) {
            doBundledNotifications(newPropertiesMap, notificationListingImages,
                    notificationListingImage);
        } else {
            doLegacyNotifications(numberOfProperties, newPropertiesMap, notificationListingImages,
                    notificationListingImage);
            Timber.d("NOTIFICATION: Old notification");
        }

        // ensure any lingering reminder notification is gone when results of a regular sync are posted
        mDiscoveryManager.cancelNotification(SimpleDiscoveryFeature.REMINDER);

        // we need to notify there was a push data change.
        getContext().getContentResolver()
                .notifyChange(NotificationContract.BASE_CONTENT_URI, null, false);
    }

    /**
     * For each search it first stores a notification record, then puts the returned id into the
     * launch intent and posts the notification. Because the record is saved first, the unread
     * count passed along is queried after that record exists.
     */
    private void doBundledNotifications(Map<SearchCriteria, Integer> newPropertiesMap,
            Map<SearchCriteria, File> notificationListingImages, File notificationListingImage) {
        int notificationId;
        // create a notification for each saved search
        int i = 0;
        // HashMap iteration order is unspecified, so the index i that each search receives can
        // differ from one sync to the next.
        for (SearchCriteria searchCriteria : newPropertiesMap.keySet()) {
            notificationListingImage = notificationListingImages.get(searchCriteria);

            int numberOfFoundProperties = newPropertiesMap.get(searchCriteria);
            // The title carries HTML bold tags; a count of 25 gives "<b>25</b> properties found".
            String tickerTitle = "<b>" + numberOfFoundProperties + "</b> properties found";
            String searchName = searchCriteria.getSearchName();

            notificationId =
                    DomainDBMgr.saveSearchNotification(tickerTitle, searchName, notificationListingImage,
                            searchCriteria.getId());

            Intent intent = new Intent(getContext(), SearchDisplayerActivity.class);

            intent.putExtra(SAVED_SEARCH_NOTIFICATION, true);
            intent.putExtra("NOTIFICATION_ID", notificationId);
            intent.putExtra("NOTIFICATION_OS", true);

            SingularSavedSearchNotification
                    .notifyBundle(i, getContext(), tickerTitle, searchName, intent,
                            notificationListingImage,
                            DomainDBMgr.getUnreadNotificationDataModels().size());
            i++;
        }
        Timber.d("NOTIFICATIONS: Sending " + i + " notifications.");
    }

    /**
     * Exactly one search with news produces a single notification, and more than one produces one
     * combined inbox-style notification backed by one stored record per search. An empty map posts
     * nothing. Both posting branches record a tracking event.
     */
    private void doLegacyNotifications(int numberOfProperties,
            Map<SearchCriteria, Integer> newPropertiesMap,
            Map<SearchCriteria, File> notificationListingImages, File notificationListingImage) {
        // onPerformSync only stores positive totals, so when the map has one entry
        // numberOfProperties is above zero.
        if (newPropertiesMap.size() == 1 && numberOfProperties > 0) {
            SearchCriteria searchCriteria = newPropertiesMap.keySet().iterator().next();
            if (notificationListingImages.containsKey(searchCriteria)) {
                notificationListingImage =
                        notificationListingImages.get(searchCriteria);
            }

            int numberOfFoundProperties = newPropertiesMap.get(searchCriteria);
            String tickerTitle = "<b>" + numberOfFoundProperties + "</b> properties found";
            String searchName = searchCriteria.getSearchName();

            mTrackingManager.event(NotificationActions.SENT, "Single Search", numberOfFoundProperties);

            int notificationId =
                    DomainDBMgr.saveSearchNotification(tickerTitle, searchName, notificationListingImage,
                            searchCriteria.getId());

            Intent i = new Intent(getContext(), SearchDisplayerActivity.class);

            i.putExtra(SAVED_SEARCH_NOTIFICATION, true);
            i.putExtra("NOTIFICATION_ID", notificationId);
            i.putExtra("NOTIFICATION_OS", true);

            SingularSavedSearchNotification
                    .notify(getContext(), tickerTitle, searchName, i, notificationListingImage,
                            DomainDBMgr.getUnreadNotificationDataModels().size());
        } else if (newPropertiesMap.keySet().size() > 1) {
            mTrackingManager.event(NotificationActions.SENT, "Multiple Searches", numberOfProperties);
            String tickerTitle = "<b>" + numberOfProperties + "</b> properties found";

            StringBuilder contentBuilder = new StringBuilder();
            String contentText;
            String contentTitle;

            //Inbox Style
            List<String> linesToShow = new ArrayList<>();

            // build the content text, the image and the inbox lines
            for (SearchCriteria searchCriterias : newPropertiesMap.keySet()) {
                contentBuilder.append(searchCriterias.getSearchName()).append(", ");
                // The first search in iteration order that has an image supplies the combined
                // notification's image, and later images are not used for it.
                if (notificationListingImages.containsKey(searchCriterias)
                        && notificationListingImage == null) {
                    notificationListingImage = notificationListingImages.get(searchCriterias);
                }

                linesToShow.add(String.valueOf(newPropertiesMap.get(searchCriterias))
                        + " properties in "
                        + searchCriterias.getSearchName());
            }

            // Removes the trailing separator; searches "Bondi" and "Manly" give "Bondi, Manly".
            // The map has more than one entry here, so the builder is never empty.
            contentText = contentBuilder.substring(0, contentBuilder.length() - ", ".length());
            contentTitle = contentText;

            // The map is not modified between the two loops, so iterating it again gives the same
            // order and each ids slot lines up with the key at that position.
            int[] ids = new int[newPropertiesMap.keySet().size()];
            int i = 0;
            String singleContentTitle, singleContentText;
            for (SearchCriteria criteria : newPropertiesMap.keySet()) {
                singleContentTitle =
                        "<b>" + String.valueOf(newPropertiesMap.get(criteria)) + "</b> properties found";
                singleContentText = criteria.getSearchName();
                File criteriaImage = notificationListingImages.get(criteria);

                int notificationId =
                        DomainDBMgr.saveSearchNotification(singleContentTitle, singleContentText,
                                criteriaImage, criteria.getId());

                ids[i] = notificationId;
                i++;
            }

            MultipleSavedSearchNotification
                    .notify(getContext(), newPropertiesMap, ids, notificationListingImages, tickerTitle,
                            contentTitle, notificationListingImage, linesToShow,
                            DomainDBMgr.getUnreadNotificationDataModels().size());
        }
    }

    /**
     * Builds a map from property id to property out of the search results, then removes every id
     * already registered for this saved search; whatever remains is unseen. For example, results
     * 1, 2 and 3 with registry rows 2, 3 and 5 leave [1]. Duplicate ids in the results collapse
     * into one entry. On a DatabaseException the map keeps whatever was not yet removed.
     */
    private List<Property> getNewProperties(SavedSearchCriteria savedSearchCriteria,
            PropertySearch search) {
        Map<Integer, Property> newPropertyIdPropertyMap = new HashMap<>();

        for (Property foundProperty : search.getSearch().getProperties()) {
            newPropertyIdPropertyMap.put(foundProperty.getId(), foundProperty);
        }

        try {
            int currentSavedSearchId = savedSearchCriteria.getCriteria().getId();
            String selection =
                    "SAVED_SEARCH_ID = " + currentSavedSearchId;

            Datastore datastore = Datastore.getDataStore("DOMAIN");

            RSData data = datastore
                    .executeQuery(new Query("NEW_PROPERTY_REGISTRY",
                            selection));

            data.moveToFirst();

            while (!data.isAfterLast()) {
                int propertyId =
                        data.getIntValue("PROPERTY_ID");
                newPropertyIdPropertyMap.remove(propertyId);
                // Stops reading registry rows as soon as every result has been matched, since
                // further rows cannot change the outcome.
                if (newPropertyIdPropertyMap.isEmpty()) {
                    break;
                } else {
                    data.next();
                }
            }

            data.close();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }

        List<Property> newPropertyList = new ArrayList<>(newPropertyIdPropertyMap.values());
        Timber.d("New properties " + newPropertyList.size());

        return newPropertyList;
    }

    /**
     * Registers every property in this page of results, not only the new ones, under the pair of
     * property id and saved search id. The where condition matches that pair so that
     * executeAddOrUpdate can target an existing row for it. A failure is only logged through the
     * callback and does not stop the sync.
     */
    private void saveFoundProperties(SavedSearchCriteria savedSearchCriteria, PropertySearch search) {
        int currentSavedSearchId = savedSearchCriteria.getCriteria().getId();

        Datastore ds = Datastore.getDataStore("DOMAIN");

        for (Property foundProperty : search.getSearch().getProperties()) {
            String whereCondition =
                    "PROPERTY_ID = " + foundProperty.getId()
                            + " AND "
                            +
                            "SAVED_SEARCH_ID = " +
                            currentSavedSearchId;
            Map<String, Object> propertyData = new HashMap<>();
            propertyData.put("PROPERTY_ID", foundProperty.getId());
            propertyData.put("SAVED_SEARCH_ID", currentSavedSearchId);
            ds.executeAddOrUpdate(0, whereCondition, new Insert(
                            "NEW_PROPERTY_REGISTRY", propertyData),
                    new OnNonQueryComplete() {
                        @Override
                        public void onNonQueryComplete(int i, int i1, DatabaseException e) {
                            if (e != null) {
                                Log.e("TEST",
                                        "Failed to add property to property registry during sync" +
                                                " ["
                                                + e + "]");
                            }
                        }
                    });
        }
    }
}
