/*
 * Saves, lists, deletes and syncs search criteria. It keeps a local database through DomainDBMgr
 * and, when the account is logged in, the server through DomainAPIMgr. A save clones the criteria
 * and names recent searches from their locations or from recent suburbs. It then either stores the
 * search locally at once, or sends it to the server first and stores it with the server id found
 * in the reply. Deletion runs locally first and then remotely for logged-in users. A background
 * sync pushes non-synced local searches, pulls every remote one, inserts any that are missing
 * locally and deletes local saved searches the server no longer lists.
 */
package com.valdavio.domain.managers;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import au.com.solsalio.common.database.DatabaseUtils;
import au.com.solsalio.common.database.Datastore;
import au.com.solsalio.common.database.RSData;
import au.com.solsalio.common.database.exceptions.DatabaseException;
import au.com.solsalio.common.database.interaction.Query;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.utils.StringUtils;
import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.orm.OrmDbHelper;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SavedSearchCriteria;
import com.valdavio.domain.pojo.SearchCriteria;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SaveSearchMgr {

    /**
     * Used by removeOldSearches as the maximum number of recent searches to keep, not as a number
     * of days.
     */
    private static final int RECENT_SEARCH_LIFE_EXPECTANCY = 5;
    /**
     * Token that local-only saves report to their listener; the sync engine also passes it when
     * asking for searches not yet synced.
     */
    private static final int TOKEN_NON_SYNCED_SEARCHES = 0;

    private static final String TAG = SaveSearchMgr.class.getSimpleName();

    /**
     * Only used to get the recent suburb DAO when a recent search needs a fallback name.
     */
    private final OrmDbHelper mOrmDbHelper;

    @Inject
    public SaveSearchMgr(final OrmDbHelper ormDbHelper) {
        mOrmDbHelper = ormDbHelper;
    }

    /**
     * Wraps the caller's listener so that it receives a List<SearchCriteria> unwrapped from the
     * SavedSearchCriteria list the database returns, keeping the order. Failures pass straight
     * through, so listener must be non-null.
     */
    public static void getSaveSearchList(int token, final OnProcessComplete listener, boolean isSavedSearch) {
        DomainDBMgr.getSaveSearchList(token, new OnProcessComplete() {
            @Override
            public void onProgressUpdate(int token, int progress) {
                // not applicable
            }

            @Override
            public void onProcessFailed(int token, CannotCompleteException e, ProcessFailed... pf) {
                listener.onProcessFailed(token, e, pf);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onProcessComplete(int token, Object completedObject) {
                // convert the list to simple search criteria
                List<SearchCriteria> criteriaList = new ArrayList<>();
                for(SavedSearchCriteria ssc : (List<SavedSearchCriteria>) completedObject){
                    criteriaList.add(ssc.getCriteria());
                }
                listener.onProcessComplete(token, criteriaList);
            }
        }, isSavedSearch);
    }

    /**
     * An empty list completes at once with true and touches no storage. Otherwise the searches are
     * deleted locally first, and the remote delete only starts after the local one succeeds.
     */
    public static void deleteSearches(final int token, final List<SearchCriteria> criteriaList, final OnProcessComplete listener) {
        if (!criteriaList.isEmpty()) {
            DomainDBMgr.deleteSearches(token, criteriaList, new OnProcessComplete() {
                @Override
                public void onProgressUpdate(int token, int progress) {
                    // not applicable
                }

                @Override
                public void onProcessFailed(int token, CannotCompleteException e, ProcessFailed... pf) {
                    // A null listener is allowed here: the sync engine calls this method with
                    // none.
                    if (listener != null) {
                        // The original exception is wrapped as the cause, and the ProcessFailed
                        // details are replaced by a single null entry.
                        listener.onProcessFailed(token,
                            new CannotCompleteException("Failed to execute the deletion of a search list", e),
                            (ProcessFailed) null);
                    }
                }

                @Override
                public void onProcessComplete(int token, Object completedObject) {
                    if (DIComponents.INSTANCE.getModelsComponent().accountModel().isLoggedIn()) {
                        // The caller's listener is handed to the API call, so a logged-in caller
                        // gets the server's result rather than true.
                        DomainAPIMgr.getInstance().deleteSavedSearch(token, criteriaList, listener);
                    } else if (listener != null) {
                        listener.onProcessComplete(token, true);
                    }
                }
            });
        } else if (listener != null) {
            listener.onProcessComplete(token, true);
        }
    }

    /**
     * Asks DomainDBMgr to prune recent searches with a 7-day window and a cap of
     * RECENT_SEARCH_LIFE_EXPECTANCY (5) records; that method decides how the two limits combine.
     */
    public static void removeOldSearches() {
        int days = 7;
        int maxRecordsToKeep = RECENT_SEARCH_LIFE_EXPECTANCY;
        DomainDBMgr.removeOldRecentSearches(days, maxRecordsToKeep);
    }

    /**
     * Does nothing when logged out; each call while logged in starts a new thread that runs a full
     * sync.
     */
    public static void updateSaveSearches() {
        if (DIComponents.INSTANCE.getModelsComponent().accountModel().isLoggedIn()) {
            new Thread(new SaveSearchSyncEngine()).start();
        }
    }

    /**
     * The clone gets the current time as its last run date and is wrapped with the email alert
     * flag. Only the clone is changed or stored, so the caller's criteria keeps its own values.
     */
    public void saveSearchCriteria(SearchCriteria criteria, boolean isEmailAlertRequired, boolean isSavedSearch, OnProcessComplete listener) {

        // Create a new copy of the criteria so it can be stored in the database without any changes to the original
        SearchCriteria duplicateCriteria = criteria.clone();
        duplicateCriteria.setLastRunDate(Calendar.getInstance());

        SavedSearchCriteria savedCriteria = new SavedSearchCriteria(duplicateCriteria, isEmailAlertRequired);

        // if is it a recent search then get its name from the locations
        if (!isSavedSearch) {
            // if search has no search name (was a map search) update the search name with the best guess
            boolean hadSearchName = true;
            // For a recent search any existing name is replaced. With no locations this gives "Map
            // search", so the name can only be empty when the first location's suburb is empty.
            duplicateCriteria.setSearchName(getSearchNameFromLocation(duplicateCriteria.getQuickSearchLocationList()));
            if (StringUtils.isEmpty(duplicateCriteria.getSearchName())) {
                hadSearchName = false;
                List<QuickSearchLocation> qsls;
                // Fallback when no name came from the locations: the most recent suburb list is
                // used if it has entries, otherwise the search mode's display string.
                try {
                    // A SQLException ends the call with nothing saved and no listener callback.
                    qsls = DomainDBMgr.getRecentSuburbs(mOrmDbHelper.getRecentSuburbDao());
                    // Use the name of the most recent suburb
                    if (!qsls.isEmpty()) {
                        duplicateCriteria.setSearchName(getSearchNameFromLocation(qsls));
                        saveSearchCriteria(savedCriteria, isSavedSearch, listener);
                    } else {
                        duplicateCriteria.setSearchName(duplicateCriteria.getSearchModeEnum().uiDisplayString());
                        saveSearchCriteria(savedCriteria, isSavedSearch, listener);
                    }
                } catch (SQLException e) {
                    Timber.e(e, "Exception getting recent suburbs");
                    return;
                }
            }
            // hadSearchName stays false once the fallback branch has run, so each path saves
            // exactly once.
            if (hadSearchName) {
               saveSearchCriteria(savedCriteria, isSavedSearch, listener);
            }
        } else {
            saveSearchCriteria(savedCriteria, isSavedSearch, listener);
        }
    }

    public static void getSearchBySearchType(final OnProcessComplete listener, int searchType) {
        DomainDBMgr.getSearchBySearchType(listener, searchType);
    }

    /**
     * Recent searches, and any search while logged out, are stored locally only. Logged-in saved
     * searches go to the server first, and the local copy is written only after the server
     * replies. On the server path both callbacks call listener directly, so it must be non-null
     * there.
     */
    private static void saveSearchCriteria(final SavedSearchCriteria savedCriteria,
                                           final boolean isSavedSearch,
                                           final OnProcessComplete listener) {
        // recent search or not logged in: store locally only
        if (!isSavedSearch || !DIComponents.INSTANCE.getModelsComponent().accountModel().isLoggedIn()) {
            saveCriteriaToDb(savedCriteria, isSavedSearch);

            if (listener != null)
                listener.onProcessComplete(TOKEN_NON_SYNCED_SEARCHES, savedCriteria);

        // authenticated search (saved to server)
        } else {
            final OnProcessComplete newListener = new OnProcessComplete() {

                @Override
                public void onProgressUpdate(int token, int progress) {
                    // not applicable
                }

                @Override
                public void onProcessFailed(int token, CannotCompleteException e, ProcessFailed... pf) {
                    listener.onProcessFailed(token, e, pf);
                }

                @Override
                @SuppressWarnings("unchecked")
                public void onProcessComplete(int token, Object completedObject) {
                    List<SavedSearchCriteria> remoteCriteriaList = (List<SavedSearchCriteria>) completedObject;
                    // The server reply is matched to this search by name. When several remote
                    // entries share the name, the last one's server id is the one kept.
                    for (SavedSearchCriteria remoteSavedSearchCriteria : remoteCriteriaList) {
                        if (remoteSavedSearchCriteria != null
                            && remoteSavedSearchCriteria.getCriteria() != null
                            && savedCriteria.getCriteria().getSearchName().equals(remoteSavedSearchCriteria.getCriteria().getSearchName())) {
                            savedCriteria.getCriteria().setServerId(remoteSavedSearchCriteria.getCriteria().getServerId());
                        }
                    }
                    saveCriteriaToDb(savedCriteria, isSavedSearch);
                    listener.onProcessComplete(token, completedObject);
                }
            };

            // send save search request
            DomainAPIMgr.getInstance().saveSearch(savedCriteria, newListener, false);
        }
    }

    /**
     * Criteria with a region search are never written locally. Callers still get their completion
     * callback as if they had been.
     */
    private static void saveCriteriaToDb(SavedSearchCriteria savedCriteria, boolean isSavedSearch) {
        if (!savedCriteria.getCriteria().hasRegionSearch()) {
            DomainDBMgr.saveSearchCriteria(savedCriteria, isSavedSearch);
        }
    }

    /**
     * Runs on the thread started by updateSaveSearches. It first pushes local non-synced searches,
     * then registers itself as the listener for the full remote list.
     */
    private static class SaveSearchSyncEngine implements OnProcessComplete, Runnable {

        @Override
        public void run() {
            // push locally stored, non-synced saved searches to the server
            List<SavedSearchCriteria> criteriaList = DomainDBMgr.getNonSyncedSearches(TOKEN_NON_SYNCED_SEARCHES);
            for (SavedSearchCriteria criteria : criteriaList) {
                // we need to add the search without notification
                DomainAPIMgr.getInstance().saveSearch(criteria, null, true);
            }

            // get all the remote saved searches and store them locally
            DomainAPIMgr.getInstance().getSavedSearches(this);
        }

        @Override
        public void onProgressUpdate(int token, int progress) {
            // not applicable
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onProcessComplete(int token, Object completedObject) {
            // Each remote id is both collected for the later delete step and checked against
            // SAVED_SEARCHES. After moveToFirst, an empty result is already after the last row,
            // and that case triggers an insert.
            List<SavedSearchCriteria> savedSearchCriteriaList = (List<SavedSearchCriteria>) completedObject;
            try {
                Datastore ds = Datastore.getDataStore("DOMAIN");

                // get all the saved search ids
                List<String> serverIds = new ArrayList<String>();

                for (SavedSearchCriteria savedSearchCriteria : savedSearchCriteriaList) {
                    SearchCriteria criteria = savedSearchCriteria.getCriteria();
                    serverIds.add(String.valueOf(criteria.getServerId()));
                    String whereClause = "SEARCH_ID = " + criteria.getServerId();
                    Query query = new Query("SAVED_SEARCHES", whereClause);
                    RSData data = ds.executeQuery(query);
                    data.moveToFirst();

                    // if the data is not in our cache then we should add it
                    if (data.isAfterLast()) {
                        DomainDBMgr.saveSearchCriteria(savedSearchCriteria, true);
                    }
                    data.close();
                }

                // remove saved searches not on the server
                String whereClause = "SEARCH_ID NOT IN (" + StringUtils.convertListToDelimitedString(serverIds, ",")
                    + ") AND IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(true);
                List<SavedSearchCriteria> saveCriteriaList = DomainDBMgr.getSaveSearchList(whereClause);
                List<SearchCriteria> criteriaList = new ArrayList<SearchCriteria>();
                for (SavedSearchCriteria savedSearchCriteria : saveCriteriaList) {
                    criteriaList.add(savedSearchCriteria.getCriteria());
                }

                // delete local saved searches that are no longer on the server
                deleteSearches(-1, criteriaList, null);

            } catch (DatabaseException e) {
                // A DatabaseException stops the rest of the sync, but the completion message below
                // is still logged.
                Log.e(TAG, "Failed to sync saved searches with server [" + e + "]");
            }

            // the sync is complete; the account model's login state does not wait for it
            Timber.d("Saved searches synced with the server");
        }

        @Override
        public void onProcessFailed(int token, CannotCompleteException e, ProcessFailed... pf) {
            if (e != null) {
                Log.e(TAG, "Failed to sync all saved searches [" + e + "]");
            }

            if (pf != null) {
                // pf is a varargs array, so it is null only when a caller passes null explicitly.
                processSyncFailure(pf);
            }
        }
    }

    /**
     * Logs each sync failure; an "access_denied" one is also broadcast in the app as
     * "sync_fail_event", as the shortlist sync does.
     */
    private static void processSyncFailure(ProcessFailed... pf) {
        for (ProcessFailed f : pf) {
            if (f != null) {
                Log.e(TAG, "Process failure [" + f.getMsg() + "]");
                // The constant-first equals lets entries with a null message pass without an
                // exception.
                if ("access_denied".equals(f.getMsg())) {
                    Intent intent = new Intent("sync_fail_event");
                    intent.putExtra("sync_fail_event_message", f.getMsg());
                    LocalBroadcastManager.getInstance(DomainApplication.getContext()).sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Builds a name from the first location's suburb and adds " and others" when there is more
     * than one location. For example, [Richmond, Carlton] gives "Richmond and others", and a null
     * or empty list gives "Map search".
     */
    private static String getSearchNameFromLocation(List<QuickSearchLocation> qsls) {
        String searchName = "Map search";
        if(qsls != null && !qsls.isEmpty()) {
            searchName = qsls.get(0).getSuburb();
            if (qsls.size() > 1) {
                searchName += " and others";
            }
        }
        return searchName;
    }
}
