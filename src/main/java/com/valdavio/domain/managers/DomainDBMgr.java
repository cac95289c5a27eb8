/*
 * Static data-access helpers for the DOMAIN datastore and the ORMLite suburb tables, covering
 * suburb and region lookup, recent suburbs and keywords, saved and recent searches with their
 * advanced options, notifications with their icon files, and inspection planner rows. The suburb
 * methods take ORMLite Dao objects from the caller, while the rest build Query, Insert, Update and
 * Delete objects with hand-built WHERE strings and run them on Datastore.getDataStore("DOMAIN").
 * Saved searches are read through a join with SAVED_ADVANCED_SEARCH_OPTIONS that yields one row
 * per option, and getSearchCriteria folds consecutive rows that share a PK_ID back into one
 * SearchCriteria. Deletes first remove what is reached through SAVED_SEARCH_NOTIFICATION (icon
 * files, registry rows, notifications) and clear that link table last. Some work runs on new
 * threads or in OnQueryComplete callbacks, and some non-queries report to a fresh DomainDBMgr
 * whose onNonQueryComplete only logs failures.
 */
package com.valdavio.domain.managers;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import au.com.solsalio.common.database.DatabaseUtils;
import au.com.solsalio.common.database.Datastore;
import au.com.solsalio.common.database.RSData;
import au.com.solsalio.common.database.exceptions.DatabaseException;
import au.com.solsalio.common.database.interaction.Delete;
import au.com.solsalio.common.database.interaction.Insert;
import au.com.solsalio.common.database.interaction.Join;
import au.com.solsalio.common.database.interaction.Query;
import au.com.solsalio.common.database.interaction.Update;
import au.com.solsalio.common.database.interfaces.OnNonQueryComplete;
import au.com.solsalio.common.database.interfaces.OnQueryComplete;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.PropertyTypesOrganiser;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.orm.OrmDbHelper;
import com.valdavio.domain.pojo.QslLocationType;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.RecentSuburb;
import com.valdavio.domain.pojo.SavedSearchCriteria;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.ShortListAppointment;
import com.valdavio.domain.pojo.Suburb;
import com.valdavio.domain.syncadapter.provider.NotificationContract;
import com.valdavio.domain.ui.notifications.NotificationDataModel;
import com.valdavio.domain.ui.notifications.NotificationTypeEnum;
import com.valdavio.domain.util.CollectionUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Domain data base manager
 */
public class DomainDBMgr implements OnNonQueryComplete {

    // TOKENS
    private static final int TOKEN_SAVE_SEARCH_CRITERIA = 0;
    /**
     * Tokens passed with asynchronous non-queries so onNonQueryComplete can tell which operation
     * failed; only TOKEN_SAVE_SEARCH_CRITERIA gets its own log message there.
     */
    private static final int TOKEN_INSPECTION_PLANNER = 1;

    private static final String TAG = DomainDBMgr.class.getSimpleName();
    /**
     * NO_ID (-1) is both the "not found" result of the notification save methods and the token
     * passed to non-queries that take no listener.
     */
    private static final int NO_LIMIT = -1;
    private static final int NO_ID = -1;

    // Synced status
    private static final int SYNC_STATUS_ALL = 0;
    /**
     * Sync filters used by the private getSaveSearchList: SYNCED adds SEARCH_ID > 0, NON_SYNCED
     * adds SEARCH_ID <= 0, and ALL adds no filter. ALL's value 0 is also written as SYNC_ID in
     * inspection rows.
     */
    private static final int SYNC_STATUS_SYNCED = 1;
    private static final int SYNC_STATUS_NON_SYNCED = 2;

    /**
     * Private so callers use the static methods; instances are created only inside this class, as
     * the OnNonQueryComplete callback for asynchronous add-or-update and delete calls.
     */
    private DomainDBMgr() {

    }

    // Doubles single quotes so a value can be placed inside an SQL string literal.
    private static String escapeSqlString(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads every recent suburb, newest LastModifiedDate first, and turns each into a
     * QuickSearchLocation through its linked Suburb. On SQLException it logs and returns null
     * rather than an empty list, so callers must check for null.
     */
    public static List<QuickSearchLocation> getRecentSuburbs(Dao<RecentSuburb, Integer> recentSuburbDao)
    {
        try {
            QueryBuilder<RecentSuburb, Integer> recentSuburbQb = recentSuburbDao.queryBuilder();
            recentSuburbQb.orderBy("LastModifiedDate", false);
            List<RecentSuburb> recentSuburbs = recentSuburbDao.query(recentSuburbQb.prepare());
            List<QuickSearchLocation> list = new ArrayList<>();
            for (RecentSuburb recentSuburb : recentSuburbs) {
                list.add(recentSuburb.getSuburb().toQuickSearchLocation());
            }
            return list;
        } catch (SQLException e) {
            Timber.e(new SQLException("Exception getting recent suburbs [" + e + "]"), null);
            return null;
        }
    }

    /**
     * Upserts each eligible location into the recent-suburb table and then trims the table. Both
     * prepared queries are built once with SelectArg placeholders whose values are reset for every
     * location, so the loop does not rebuild SQL.
     */
    public static void saveAndCleanRecentSuburbs(List<QuickSearchLocation> recentSuburbs,
                                                 Dao<Suburb, Integer> suburbDao,
                                                 Dao<RecentSuburb, Integer> recentSuburbDao) {
        try {
            QueryBuilder<RecentSuburb, Integer> recentSuburbQb = recentSuburbDao.queryBuilder();
            SelectArg suburbIdSelectArg = new SelectArg();
            Where<RecentSuburb, Integer> where = recentSuburbQb.where();
            where.eq("SuburbId", suburbIdSelectArg);
            recentSuburbQb.setWhere(where);
            PreparedQuery<RecentSuburb> recentSuburbsPq = recentSuburbQb.prepare();

            QueryBuilder<Suburb, Integer> suburbQb = suburbDao.queryBuilder();
            SelectArg suburbPostcodeSelectArg = new SelectArg();
            SelectArg suburbNameSelectArg = new SelectArg();
            Where<Suburb, Integer> suburbWhere = suburbQb.where();
            // The postcode must be equal and the name is compared with LIKE; without wildcards
            // this matches the whole name, and SQLite's LIKE ignores ASCII case, so "BONDI" and
            // "Bondi" find the same row.
            suburbWhere.eq("Postcode", suburbPostcodeSelectArg);
            suburbWhere.and();
            suburbWhere.like("SuburbName", suburbNameSelectArg);
            suburbQb.setWhere(suburbWhere);
            PreparedQuery<Suburb> suburbPreparedQuery = suburbQb.prepare();

            for (QuickSearchLocation qsl : recentSuburbs) {
                // Locations with no type, or whose type says it cannot be saved to recents, are
                // skipped.
                if (qsl.getLocationType() != null && qsl.getLocationType().canSaveToRecents()) {

                    suburbPostcodeSelectArg.setValue(qsl.getPostcode());
                    suburbNameSelectArg.setValue(qsl.getSuburb());
                    List<Suburb> suburbMatches = suburbDao.query(suburbPreparedQuery);
                    // A location with no matching Suburb row is skipped; when several match, the
                    // first one returned is used.
                    if (!suburbMatches.isEmpty()) {
                        // This inner try lets one failed save be logged while the loop goes on
                        // with the rest of the list.
                        try {
                            RecentSuburb recentSuburb = new RecentSuburb();
                            recentSuburb.setSuburb(suburbMatches.get(0));
                            recentSuburb.setLastModifiedDate(Calendar.getInstance().getTime());
                            suburbIdSelectArg.setValue(suburbMatches.get(0).getId());
                            List<RecentSuburb> recentSuburbMatches = recentSuburbDao.query(recentSuburbsPq);
                            // No recent row for this suburb yet means a new row; otherwise the
                            // existing Id is copied onto the new object so update rewrites that
                            // row with the fresh date instead of adding a duplicate.
                            if (recentSuburbMatches.isEmpty()) {
                                recentSuburbDao.create(recentSuburb);
                            } else {
                                recentSuburb.setId(recentSuburbMatches.get(0).getId());
                                recentSuburbDao.update(recentSuburb);
                            }
                        } catch (SQLException e) {
                            Timber.e(new SQLException("Exception saving a recent suburb [" + e + "]"), null);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            Timber.e(new SQLException("Exception saving recent suburbs [" + e + "]"), null);
        }
        // Runs after the try, so trimming happens even when building the queries or a save failed.
        cleanRecentSuburbs(recentSuburbDao);
    }

    /**
     * Keeps only the five most recently modified rows: the inner query selects the Ids of the
     * newest 5 and the delete removes every row whose Id is not among them. With 7 rows, the 2
     * oldest are deleted; with 5 or fewer nothing is.
     */
    private static void cleanRecentSuburbs(Dao<RecentSuburb, Integer> recentSuburbDao) {
        try {
            QueryBuilder<RecentSuburb, Integer> recentSuburbQb = recentSuburbDao.queryBuilder();
            recentSuburbQb.selectColumns("Id");
            recentSuburbQb.orderBy("LastModifiedDate", false);
            recentSuburbQb.limit((long) 5);
            DeleteBuilder<RecentSuburb, Integer> recentSuburbDeleteBuilder = recentSuburbDao.deleteBuilder();
            recentSuburbDeleteBuilder.where().notIn("Id", recentSuburbQb);
            recentSuburbDao.delete(recentSuburbDeleteBuilder.prepare());
        } catch (SQLException e) {
            Timber.e(new SQLException("Exception cleaning up recent suburbs [" + e + "]"), null);
        }
    }

    /**
     * Finds suburbs whose SearchString starts with the filter, has a word starting with it, or has
     * it right after an opening parenthesis, sorted by SearchString ascending. SQLException goes
     * to the caller.
     */
    public static List<QuickSearchLocation> getMatchingSuburbs(String filter, Dao<Suburb, Integer> dao) throws SQLException {

        QueryBuilder<Suburb, Integer> suburbQb = dao.queryBuilder();

        // For a filter "sea" the three patterns are "sea%", "% sea%" and "%(sea%", so "Seaforth",
        // "North Sea Point" and "Port (Sea)" would all match.
        String start = filter + "%";
        String startWord = "% " + filter + "%";
        String withParenths = "%(" + filter + "%";

        SelectArg selectArgStart = new SelectArg(start);
        SelectArg selectArgStartWord = new SelectArg(startWord);
        SelectArg selectArgWithParens = new SelectArg(withParenths);

        Where<Suburb, Integer> where = suburbQb.where();
        where.like("SearchString", selectArgStart);
        where.or();
        where.like("SearchString", selectArgStartWord);
        where.or();
        where.like("SearchString", selectArgWithParens);
        suburbQb.setWhere(where);
        suburbQb.orderBy("SearchString", true);

        PreparedQuery<Suburb> pq = suburbQb.prepare();
        List<Suburb> suburbs = dao.query(pq);

        List<QuickSearchLocation> qslFromSuburbs = new ArrayList<>();
        for (Suburb suburb : suburbs) {
            qslFromSuburbs.add(suburb.toQuickSearchLocation());
        }
        return qslFromSuburbs;
    }


    /**
     * Builds two lists in one result: distinct area rows whose AreaName starts with the filter or
     * has a word starting with it, marked AREA, followed by distinct region rows matched the same
     * way on RegionName, marked REGION. Areas always come before regions.
     */
    public static List<QuickSearchLocation> getMatchingRegions(String filter, Dao<Suburb, Integer> suburbDao) throws SQLException {

        List<QuickSearchLocation> regions = new ArrayList<>();

        String start = filter + "%";
        String startWord = "% " + filter + "%";
        SelectArg selectArgAreaStart = new SelectArg(start);
        SelectArg selectArgAreaStartWord = new SelectArg(startWord);

        QueryBuilder<Suburb, Integer> suburbAreaQb = suburbDao.queryBuilder();
        // distinct over the selected columns collapses the many suburbs of one area to a single
        // row per area, region and state; the other Suburb fields are not loaded.
        suburbAreaQb.distinct();
        suburbAreaQb.selectColumns("AreaName", "RegionName", "StateName");

        // Calling where() on the builder attaches these clauses to it, so the query is filtered
        // without a setWhere call.
        Where<Suburb, Integer> where = suburbAreaQb.where();
        where.like("AreaName", selectArgAreaStart);
        where.or();
        where.like("AreaName", selectArgAreaStartWord);

        PreparedQuery<Suburb> pq = suburbAreaQb.prepare();
        List<Suburb> suburbs = suburbDao.query(pq);

        for (Suburb suburb : suburbs) {
            QuickSearchLocation quickSearchLocation = suburb.toQuickSearchLocation();
            quickSearchLocation.setLocationType(QslLocationType.AREA);
            regions.add(quickSearchLocation);
        }

        QueryBuilder<Suburb, Integer> suburbRegionQb = suburbDao.queryBuilder();
        suburbRegionQb.distinct();
        // Region rows carry only RegionName and StateName, so their locations have no area set.
        suburbRegionQb.selectColumns("RegionName", "StateName");

        Where<Suburb, Integer> whereRegion = suburbRegionQb.where();
        whereRegion.like("RegionName", new SelectArg(start));
        whereRegion.or();
        whereRegion.like("RegionName", new SelectArg(startWord));

        PreparedQuery<Suburb> regionSearchPreparedQuery = suburbRegionQb.prepare();
        List<Suburb> regionsSearch = suburbDao.query(regionSearchPreparedQuery);

        for (Suburb suburb : regionsSearch) {
            QuickSearchLocation quickSearchLocation = suburb.toQuickSearchLocation();
            quickSearchLocation.setLocationType(QslLocationType.REGION);
            regions.add(quickSearchLocation);
        }

        return regions;
    }

    /**
     * Finds suburbs whose fields equal every non-empty part of the given location. Each present
     * field adds one eq clause and clauseCount tracks how many were added.
     */
    public static List<QuickSearchLocation> getMatchingQuickSearchLocations(QuickSearchLocation qsl,
                                                                            Dao<Suburb, Integer> dao) throws SQLException {

        QueryBuilder<Suburb, Integer> suburbQb = dao.queryBuilder();

        Where<Suburb, Integer> where = suburbQb.where();
        int clauseCount = 0;

        if (!StringUtils.isEmpty(qsl.getSuburb())) {
            clauseCount++;
            where.eq("SuburbName", new SelectArg(qsl.getSuburb()));
        }
        if (!StringUtils.isEmpty(qsl.getPostcode())) {
            clauseCount++;
            where.eq("Postcode", new SelectArg(qsl.getPostcode()));
        }
        if (!StringUtils.isEmpty(qsl.getArea())) {
            clauseCount++;
            where.eq("AreaName", new SelectArg(qsl.getArea()));
        }
        if (!StringUtils.isEmpty(qsl.getRegion())) {
            clauseCount++;
            where.eq("RegionName", new SelectArg(qsl.getRegion()));
        }
        if (!StringUtils.isEmpty(qsl.getState())) {
            clauseCount++;
            where.eq("StateName", new SelectArg(qsl.getState()));
        }

        // and(n) joins the last n clauses with AND. With suburb and postcode set, clauseCount is 2
        // and the filter is SuburbName = ? AND Postcode = ?. With no fields set, no WHERE is
        // applied and every suburb is returned.
        if (clauseCount > 0) {
            where.and(clauseCount);
            suburbQb.setWhere(where);
        }

        PreparedQuery<Suburb> pq = suburbQb.prepare();
        List<Suburb> suburbs = dao.query(pq);

        List<QuickSearchLocation> qslFromSuburbs = new ArrayList<>();
        for (Suburb suburb : suburbs) {
            qslFromSuburbs.add(suburb.toQuickSearchLocation());
        }
        return qslFromSuburbs;
    }

    /**
     * Logs a failed asynchronous non-query. TOKEN_SAVE_SEARCH_CRITERIA gets a prefix message;
     * TOKEN_INSPECTION_PLANNER and any other token log only the bracketed exception text. A
     * successful result is ignored.
     */
    @Override
    public void onNonQueryComplete(int token, int result, DatabaseException cte) {
        if (cte != null) {
            String log = "";
            switch (token) {
                case TOKEN_SAVE_SEARCH_CRITERIA:
                    log = "Save search criteria failed";
                    break;

            }
            if (cte != null) {
                log += " [" + cte + "]";
                Log.e(TAG, log);
            }
        }
    }

    /**
     * Returns every stored keyword, most recently updated first. A DatabaseException yields null
     * instead of a list.
     */
    public static List<String> getRecentKeywords() {
        final String orderBy = "LAST_UPDATED DESC";
        Query query = new Query("RECENT_KEYWORDS", null, null, null, null, null, orderBy);
        List<String> keywords;
        try {
            RSData resultSet = Datastore.getDataStore("DOMAIN").executeQuery(query);
            keywords = new ArrayList<>();
            resultSet.moveToFirst();
            while (!resultSet.isAfterLast()) {
                keywords.add(resultSet.getStringValue("KEYWORD"));
                resultSet.next();
            }
            resultSet.close();
        } catch (DatabaseException e) {
            keywords = null;
        }
        return keywords;
    }

    /**
     * Hands the new row and a clause matching the same KEYWORD to the datastore's add-or-update,
     * so an existing keyword can have its LAST_UPDATED refreshed instead of being stored twice.
     * The keyword is quote-escaped because it sits inside a string literal.
     */
    public static void saveRecentKeyword(String newRecentKeyword) {
        Map<String, Object> row = new HashMap<>();
        row.put("KEYWORD", newRecentKeyword);
        row.put("LAST_UPDATED", Calendar.getInstance());
        Insert insert = new Insert("RECENT_KEYWORDS", row);
        String whereClause = "KEYWORD = '" + escapeSqlString(newRecentKeyword) + "'";
        Datastore.getDataStore("DOMAIN").executeAddOrUpdate(NO_ID, whereClause, insert, null);

    }

    /**
     * Removes one notification and what hangs off it, then notifies observers of the notification
     * content URI. The notification is always reported as changed, even when a delete failed.
     */
    public static void deleteNotificationDataModel(int notificationID) {
        try {
            // The icon path is read from the NOTIFICATIONS row, so this must run before that row
            // is deleted.
            deleteNotificationIconIfExists(notificationID);
            Delete deleteNotification = new Delete("NOTIFICATIONS", "PK_ID=" + notificationID, null);
            Datastore.getDataStore("DOMAIN").executeNonQuery(deleteNotification);

            // Registry rows are found through SAVED_SEARCH_NOTIFICATION, so they must be removed
            // before the link rows are deleted below.
            String whereClause = "SAVED_SEARCH_ID IN (SELECT SAVED_SEARCH_ID FROM SAVED_SEARCH_NOTIFICATION WHERE NOTIFICATION_ID = " + notificationID + ")";
            Delete deleteRegistry = new Delete("NEW_PROPERTY_REGISTRY", whereClause, null);
            Datastore.getDataStore("DOMAIN").executeNonQuery(deleteRegistry);

            Delete deleteSearchNotification = new Delete("SAVED_SEARCH_NOTIFICATION", "NOTIFICATION_ID = " + notificationID, null);
            Datastore.getDataStore("DOMAIN").executeNonQuery(deleteSearchNotification);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to delete records for a notification [" + e + "]");
        }
        DomainApplication.getContext().getContentResolver().notifyChange(NotificationContract.BASE_CONTENT_URI, null, false);
    }

    /**
     * Queues an update of IS_CHECKING_FOR_UPDATES for one SAVED_SEARCHES row, with no listener, so
     * failures are not reported to the caller.
     */
    public static void updateEnableSavedSearchNotification(int saveSearchId, boolean isChecked) {
        Datastore ds = Datastore.getDataStore("DOMAIN");
        String whereClause = "PK_ID = " + saveSearchId;
        Map<String, Object> updateMap = new HashMap<>();
        updateMap.put("IS_CHECKING_FOR_UPDATES", isChecked);
        Update update = new Update("SAVED_SEARCHES", updateMap, whereClause, null);

        ds.executeNonQuery(NO_ID, update, null);
    }

    /**
     * Removes the notifications of the given searches but keeps their NEW_PROPERTY_REGISTRY rows.
     */
    public static void deleteSavedSearchNotifications(List<Integer> saveSearchIds) {
        deleteSavedSearchNotifications(saveSearchIds, false);
    }

    /**
     * Removes the notifications and the NEW_PROPERTY_REGISTRY rows of the given searches.
     */
    public static void deleteSavedSearchNotificationsAndRegistry(List<Integer> saveSearchIds) {
        deleteSavedSearchNotifications(saveSearchIds, true);
    }

    /**
     * Delete saved search notifications
     *
     * @param saveSearchIds   IDs of the saved searches
     * @param includeRegistry Flag indicating whether the registries should be deleted.
     */
    private static void deleteSavedSearchNotifications(List<Integer> saveSearchIds, boolean includeRegistry) {
        try {
            StringBuilder searchIdString = new StringBuilder();
            // Builds a comma-separated id list for the IN clauses: [4, 9, 12] becomes "4,9,12".
            for (int searchId : saveSearchIds) {
                if (searchIdString.length() > 0) {
                    searchIdString.append(",");
                }
                searchIdString.append(searchId);
            }

            // Icon files are found through the link table and the NOTIFICATIONS rows, so they are
            // deleted first, while both still exist.
            Datastore ds = Datastore.getDataStore("DOMAIN");
            // Call the delete icon method
            String whereClause = "SAVED_SEARCH_ID in (" + searchIdString.toString() + ")";
            Query query = new Query("SAVED_SEARCH_NOTIFICATION", whereClause);
            RSData data = ds.executeQuery(query);
            data.moveToFirst();
            while (!data.isAfterLast()) {
                int notificationId = data.getIntValue("NOTIFICATION_ID");
                deleteNotificationIconIfExists(notificationId);
                data.next();
            }
            data.close();

            // Delete new property registry entries
            whereClause = "SAVED_SEARCH_ID IN (SELECT SAVED_SEARCH_ID FROM SAVED_SEARCH_NOTIFICATION WHERE SAVED_SEARCH_ID in (" + searchIdString.toString() + "))";
            // The registry delete is built in every case but only run when includeRegistry is set.
            // Its subquery reads the link table, so it has to run before that table is cleared.
            Delete deleteRegistry = new Delete("NEW_PROPERTY_REGISTRY", whereClause, null);
            if (includeRegistry) {
                ds.executeNonQuery(NO_ID, deleteRegistry, null);
            }

            // Delete notifications
            whereClause = "PK_ID IN (SELECT NOTIFICATION_ID FROM SAVED_SEARCH_NOTIFICATION WHERE SAVED_SEARCH_ID in (" + searchIdString.toString() + "))";
            // Notifications are matched through the link table, so this delete must come before
            // the link rows are removed at the end.
            Delete deleteNotifications = new Delete("NOTIFICATIONS", whereClause, null);
            ds.executeNonQuery(deleteNotifications);

            // Delete search to notification table records
            whereClause = "SAVED_SEARCH_ID in (" + searchIdString.toString() + ")";
            Delete deleteSearchNotifications = new Delete("SAVED_SEARCH_NOTIFICATION", whereClause, null);
            ds.executeNonQuery(deleteSearchNotifications);

        } catch (DatabaseException e) {
            Log.e(DomainDBMgr.class.getSimpleName(), "Failed to delete saved search notifications [" + e + "]");
        }
    }


    /**
     * Returns unread notifications newest first. On failure it logs and returns an empty list,
     * never null.
     */
    public static List<NotificationDataModel> getUnreadNotificationDataModels() {
        Query query = new Query("NOTIFICATIONS", null,
                "STATUS = " + NotificationDataModel.READ_STATE.UNREAD.getValue(), null, null, null,
                "STATUS ASC, TIMESTAMP DESC");
        List<NotificationDataModel> dataModels = new ArrayList<>();
        try {
            dataModels = Datastore.getDataStore("DOMAIN").injectData(query, NotificationDataModel.class);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to get full list of notifications [" + e + "]");
        }
        return dataModels;
    }

    /**
     * Returns all notifications, ordered by STATUS ascending and then newest first. An empty list
     * is returned on failure.
     */
    public static List<NotificationDataModel> getNotificationDataModels() {
        Query query = new Query("NOTIFICATIONS", null,
                null,
                null, null, null,
                "STATUS ASC, TIMESTAMP DESC");
        List<NotificationDataModel> dataModels = new ArrayList<>();
        try {
            dataModels = Datastore.getDataStore("DOMAIN").injectData(query, NotificationDataModel.class);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to get full list of notifications [" + e + "]");
        }
        return dataModels;
    }

    /**
     * Sets the STATUS of one notification to the state's stored value; failures are only logged.
     */
    public static void updateNotificationReadState(int id, NotificationDataModel.READ_STATE state) {
        Map<String, Object> row = new HashMap<>();
        row.put("STATUS", state.getValue());
        String whereClause = "PK_ID = " + id;
        Update update = new Update("NOTIFICATIONS", row, whereClause, null);
        try {
            Datastore.getDataStore("DOMAIN").executeNonQuery(update);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to update notifications read state [" + e + "]");
        }
    }


    /**
     * Deletes every NEW_PROPERTY_REGISTRY row of one saved search; failures are only logged.
     */
    public static void deleteSavedSearchPropertyRegistry(int saveSearchId) {
        try {
            String whereClause = "SAVED_SEARCH_ID = " + saveSearchId;
            Datastore.getDataStore("DOMAIN")
                    .executeNonQuery(new Delete("NEW_PROPERTY_REGISTRY", whereClause, null));
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to delete the property registry for a saved search [" + e + "]");
        }
    }

    /**
     * Loads only the ICON column of the given notification and deletes the file at that path if it
     * exists. A missing row simply deletes nothing.
     */
    public static void deleteNotificationIconIfExists(int notificationID) {
        String[] columns = {"ICON"};
        Query query = new Query("NOTIFICATIONS", columns, "PK_ID = " + notificationID, null, null, null, null);
        try {
            List<NotificationDataModel> notificationDataModels = new ArrayList<>();
            notificationDataModels = Datastore.getDataStore("DOMAIN").injectData(query, NotificationDataModel.class);
            deleteNotificationIconIfExists(notificationDataModels);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to get full list of notifications [" + e + "]");
        }
    }

    /**
     * Deletes notifications whose TIMESTAMP is earlier than now minus the given number of days,
     * along with their icons and linked rows.
     */
    public static void deleteOldNotifications(int days) {
        // Create calender instance and decrement days
        Calendar cal = Calendar.getInstance();
        // With days = 7 the cut-off is this moment a week ago, in epoch milliseconds, the same
        // unit the TIMESTAMP column is compared in.
        cal.add(Calendar.DAY_OF_YEAR, -days);

        String whereClause = "TIMESTAMP < " + cal.getTimeInMillis();
        Query query = new Query("NOTIFICATIONS", whereClause);
        try {
            List<NotificationDataModel> notificationDataModels = new ArrayList<>();
            notificationDataModels = Datastore.getDataStore("DOMAIN").injectData(query, NotificationDataModel.class);

            // Icons are removed for the whole batch first; deleteNotificationDataModel then looks
            // up each icon again, finds no file, and removes the rows.
            deleteNotificationIconIfExists(notificationDataModels);
            for (NotificationDataModel notificationDataModel : notificationDataModels) {
                deleteNotificationDataModel(notificationDataModel.getId());
            }
        } catch (DatabaseException | SQLiteCantOpenDatabaseException e) {
            Log.e(TAG, "Failed to delete old notificaion items [" + e + "]");
        }
    }

    /**
     * Deletes the icon file of each model that has an icon path; paths that point to no file are
     * skipped.
     */
    private static void deleteNotificationIconIfExists(List<NotificationDataModel> notificationDataModels) {
        // Delete any supporting icons
        for (NotificationDataModel model : notificationDataModels) {
            if (model.getIcon() != null) {
                File icon = new File(model.getIcon());
                if (icon.exists()) {
                    icon.delete();
                }
            }
        }
    }

    /**
     * Remove recent searches beyond the newest ones to keep, or, when there are no more than that,
     * those older than the given number of days.
     *
     * @param days             cut-off age in days used when no more than operationsToKeep searches exist
     * @param operationsToKeep the number of most recent searches to keep
     */
    static void removeOldRecentSearches(int days, int operationsToKeep) {
        // Two passes: the first finds the cut-off date, the second collects the ids of recent
        // searches at or before it, and those ids go to executeDeleteSearchList.
        try {

            Datastore ds = Datastore.getDataStore("DOMAIN");
            // These flags are set on the shared DOMAIN datastore object and stay set for later
            // callers.
            ds.setBlockingCall(true).setTasksQueued(true);
            String whereString = "IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(false);
            Query query = new Query("SAVED_SEARCHES", null, whereString, null, null, null, "LAST_RUN desc");
            RSData data = ds.executeQuery(query);
            Calendar calendar = Calendar.getInstance();
            int count = data.getCount();
            // With operationsToKeep = 10 and 15 recent searches, position 10 is the 11th newest;
            // its LAST_RUN becomes the cut-off, so it and everything older (or tied) are deleted.
            // With 8 searches the cut-off is now minus days instead.
            if (count > operationsToKeep) {
                data.moveToPosition(operationsToKeep);
                calendar.setTimeInMillis(data.getLongValue("LAST_RUN"));
            } else {
                calendar.add(Calendar.DATE, -days);
            }
            data.close();
            String savedSearchWhereString = "IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(false) + " AND LAST_RUN <= " + calendar.getTimeInMillis();
            Query queryWithJoin = new Query("SAVED_SEARCHES", null, savedSearchWhereString, null, null, null, "LAST_RUN desc");
            Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
            join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
            queryWithJoin.addJoins(join);
            // The join yields one row per advanced option, so a PK_ID can appear several times in
            // criteriaIds; the IN clauses it feeds treat duplicates as one.
            RSData resultSet = ds.executeQuery(queryWithJoin);
            resultSet.moveToFirst();
            List<Integer> criteriaIds = new ArrayList<>();
            while (!resultSet.isAfterLast()) {
                criteriaIds.add(resultSet.getIntValue("PK_ID"));
                resultSet.next();
            }
            resultSet.close();

            executeDeleteSearchList(criteriaIds);

        } catch (Exception e) {
            // Any exception, not only database ones, is logged and swallowed, so callers never see
            // a failure.
            Timber.e(e, "Failed to clean up old searches.");
        }
    }

    /**
     * Deletes every saved search (true) or every recent search (false), with their advanced
     * options, and then notifies observers of the notification URI.
     */
    static void deleteSearches(boolean isSavedSearch) {
        try {
            Datastore ds = Datastore.getDataStore("DOMAIN");

            // Only saved searches have notifications, so their ids are gathered first and their
            // notifications and registries removed while the SAVED_SEARCHES rows still exist.
            if (isSavedSearch) {
                String whereClause = "IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(isSavedSearch);
                Query query = new Query("SAVED_SEARCHES", whereClause);
                RSData data = ds.executeQuery(query);
                data.moveToFirst();
                List<Integer> searchIds = new ArrayList<>();
                while (!data.isAfterLast()) {
                    searchIds.add(data.getIntValue("PK_ID"));
                    data.next();
                }
                data.close();
                deleteSavedSearchNotificationsAndRegistry(searchIds);
            }

            // Options are deleted before the searches because this subquery finds them through
            // SAVED_SEARCHES.
            String whereClause = "SEARCH_PK_ID IN (SELECT PK_ID FROM SAVED_SEARCHES  WHERE IS_SAVED_SEARCH = "
                    + DatabaseUtils.convertToSqliteBoolean(isSavedSearch) + ")";
            Delete deleteOptions = new Delete("SAVED_ADVANCED_SEARCH_OPTIONS", whereClause, null);
            ds.executeNonQuery(deleteOptions);

            whereClause = "IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(isSavedSearch);
            Delete deleteSavedSearches = new Delete("SAVED_SEARCHES", whereClause, null);
            ds.executeNonQuery(deleteSavedSearches);

            DomainApplication.getContext().getContentResolver().notifyChange(NotificationContract.BASE_CONTENT_URI, null, false);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to delete all saved searches [" + e + "]");
        }
    }

    /**
     * Deletes the given searches on a new thread and reports to the listener from that thread,
     * with true on success or a CannotCompleteException wrapping the DatabaseException.
     */
    static void deleteSearches(final int token, final List<SearchCriteria> criteriaList, final OnProcessComplete listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Integer> criteriaIds = new ArrayList<>();
                    for (SearchCriteria searchCriteria : criteriaList) {
                        criteriaIds.add(searchCriteria.getId());
                    }
                    executeDeleteSearchList(criteriaIds);
                    listener.onProcessComplete(token, true);
                } catch (DatabaseException e) {
                    listener.onProcessFailed(token, new CannotCompleteException("Failed to delete criteria", e), (ProcessFailed) null);
                }
            }
        }).start();
    }

    /**
     * Saves on a new thread; the caller gets no result, and failures are only logged inside
     * executeSaveSearchCriteria.
     */
    static void saveSearchCriteria(final SavedSearchCriteria criteria, final boolean isSavedSearch) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                executeSaveSearchCriteria(criteria, isSavedSearch);
            }
        }).start();
    }

    /**
     * This method returns a list of all saved searches from the database.
     *
     * @param token    Unique request ID.
     * @param listener Once operation is completed, the result and a matching token will be sent
     *                 to this listener.
     */
    static void getSaveSearchList(final int token, final OnProcessComplete listener, boolean isSavedSearch) {
        // Passes SYNC_STATUS_ALL, so no SEARCH_ID filter is added.
        getSaveSearchList(token, listener, isSavedSearch, SYNC_STATUS_ALL);
    }

    /**
     * This method returns a list of all saved searches from the database based on a given WHERE clause.
     *
     * @param whereClause SQL WHERE clause without the WHERE keyword
     */
    static List<SavedSearchCriteria> getSaveSearchList(String whereClause) throws DatabaseException {

        // Runs synchronously and adds no ORDER BY, so the grouping in getSearchCriteria depends on
        // the rows of one search arriving next to each other.
        Query query = new Query("SAVED_SEARCHES", whereClause);

        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);

        RSData data = Datastore.getDataStore("DOMAIN").executeQuery(query);
        List<SavedSearchCriteria> criteriaList = getSearchCriteria(data);
        data.close();
        return criteriaList;
    }

    /**
     * This method returns true if the save search name exists in the database, otherwise false.
     *
     * @param saveSearchName  Name of the search to look for.
     * @param isSavedSearches Unused; only saved searches are checked.
     */
    public static boolean doesSaveSearchNameExist(String saveSearchName, boolean isSavedSearches) throws CannotCompleteException {

        // The name is quote-escaped because it is placed inside a string literal; any row found
        // means the name exists.
        String whereClause = "SEARCH_NAME = '" + escapeSqlString(saveSearchName) + "' AND IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(true);
        Query query = new Query("SAVED_SEARCHES", whereClause);
        try {
            RSData resultSet = Datastore.getDataStore("DOMAIN").executeQuery(query);
            resultSet.moveToFirst();
            boolean exists = !resultSet.isAfterLast();
            resultSet.close();
            return exists;
        } catch (DatabaseException e) {
            throw new CannotCompleteException("Failed to check if search name exists [" + e + "]");
        }
    }

    /**
     * Looks up saved searches whose name starts with the given text and delivers the list to the
     * listener from the query callback. isSavedSearches is not read; only saved searches are
     * matched.
     */
    public static void getSaveSearchByPrefixName(final String saveSearchName, final OnProcessComplete listener, boolean isSavedSearches) {
        String whereClause = "SEARCH_NAME LIKE ('" + escapeSqlString(saveSearchName) + "%') AND IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(true);
        Query query = new Query("SAVED_SEARCHES", whereClause);

        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);

        // Token -1 is used; the listener receives whatever token the callback is given.
        Datastore.getDataStore("DOMAIN").executeQuery(-1, query, new OnQueryComplete() {
            @Override
            public void onQueryComplete(int token, RSData resultSet, DatabaseException cte) {
                try {
                    if (cte != null) {
                        throw cte;
                    } else {
                        List<SavedSearchCriteria> criteriaList = getSearchCriteria(resultSet);
                        listener.onProcessComplete(token, criteriaList);
                    }
                } catch (DatabaseException e) {
                    listener.onProcessFailed(token, new CannotCompleteException("Failed to get criteria by prefix " + saveSearchName, e), (ProcessFailed) null);
                }
            }
        });
    }

    /**
     * Follows the link table from the notification to its SAVED_SEARCH_ID and loads that search.
     * Returns null when no link row exists or a query fails.
     */
    public static SearchCriteria getSaveSearchByNotificationId(int notificationId) {
        try {
            String whereClause = "NOTIFICATION_ID = " + notificationId;
            Query query = new Query("SAVED_SEARCH_NOTIFICATION", whereClause);
            RSData data = Datastore.getDataStore("DOMAIN").executeQuery(query);
            data.moveToFirst();
            if (!data.isAfterLast()) {
                int saveSearchId = data.getIntValue("SAVED_SEARCH_ID");
                data.close();
                return getSaveSearchById(saveSearchId);
            }
            data.close();
        } catch (DatabaseException e) {
            Log.e(DomainDBMgr.class.getSimpleName(), "Failed to get save search by notification id [" + e + "]");
        }
        return null;
    }

    /**
     * Returns the SAVED_SEARCH_ID column of the notification's link row, or -1 when there is none.
     * The shortlist notification save writes its propertyId into that column, so for those
     * notifications the value is a property id.
     */
    public static int getPropertyIdByNotificaitonId(int notificationId) {
        try {
            String whereClause = "NOTIFICATION_ID = " + notificationId;
            Query query = new Query("SAVED_SEARCH_NOTIFICATION", whereClause);
            RSData data = Datastore.getDataStore("DOMAIN").executeQuery(query);
            data.moveToFirst();
            if (!data.isAfterLast()) {
                int saveSearchId = data.getIntValue("SAVED_SEARCH_ID");
                data.close();
                return saveSearchId;
            }
            data.close();
        } catch (DatabaseException e) {
            Timber.e(e,"Failed to get property ID by notification id");
        }
        return -1;
    }

    /**
     * This method retrieves a {@link SearchCriteria} based on its database primary key.
     *
     * @param pkId this must be the db PK id
     */
    public static SearchCriteria getSaveSearchById(int pkId) {
        // The join returns one row per advanced option; getSearchCriteria folds them into one
        // criteria, and only the first criteria is returned.
        String whereClause = "PK_ID = " + pkId;
        Query query = new Query("SAVED_SEARCHES", whereClause);

        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);
        try {
            RSData data = Datastore.getDataStore("DOMAIN").executeQuery(query);
            List<SavedSearchCriteria> criteriaList = getSearchCriteria(data);
            if (!criteriaList.isEmpty()) {
                return criteriaList.get(0).getCriteria();
            }
        } catch (DatabaseException e) {
            Log.e(DomainDBMgr.class.getSimpleName(), "Failed to get save search by id [" + e + "]");
        }
        return null;
    }

    /**
     * This method returns a list of all saved searches from the database.
     *
     * @param isSavedSearch True for saved searches, False for recent searches
     */
    public static List<SavedSearchCriteria> getSaveSearchList(boolean isSavedSearch) {
        // Rows are ordered by LAST_RUN DESC and then PK_ID. All rows of one search share LAST_RUN,
        // so they stay adjacent, as getSearchCriteria needs. On failure an empty list is returned.
        StringBuilder whereClause = new StringBuilder("IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(isSavedSearch));
        String orderBy = "LAST_RUN DESC, PK_ID";
        Query query = new Query("SAVED_SEARCHES", null, whereClause.toString(), null, null, null, orderBy);
        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);

        RSData data = null;
        List<SavedSearchCriteria> criteriaList = new ArrayList<>();
        try {
            data = Datastore.getDataStore("DOMAIN").executeQuery(query);
            criteriaList = getSearchCriteria(data);
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to get saved searches from Database [" + e + "]");
        } finally {
            if (data != null) {
                data.close();
            }
        }
        return criteriaList;
    }

    /**
     * Save the new notification for the saved search
     *
     * @param description the description of the notification
     */
    public static int saveSearchNotification(String title, String description, File icon, int propertyId) {
        // Inserts the notification, finds its PK_ID, and links it to propertyId. Returns NO_ID if
        // the insert or lookup fails before the id is read.
        int notificationId = NO_ID;
        try {
            Datastore ds = Datastore.getDataStore("DOMAIN");
            Calendar now = Calendar.getInstance();
            Map<String, Object> row = new HashMap<>();
            row.put("TYPE", NotificationTypeEnum.SAVED_SEARCH_NOTIFICATION.persistedValue());
            row.put("TITLE", title);
            row.put("DESCRIPTION", description);
            row.put("TIMESTAMP", now);
            row.put("STATUS", NotificationDataModel.READ_STATE.UNREAD.getValue());
            row.put("ICON", icon == null ? null : icon.getAbsolutePath());
            Insert insertNotification = new Insert("NOTIFICATIONS", row);
            ds.executeNonQuery(insertNotification);

            // The new row is found again by matching TIMESTAMP to the same millisecond value just
            // written, and the first match's PK_ID is taken.
            String whereClause = "TIMESTAMP = " + now.getTimeInMillis();
            Query query = new Query("NOTIFICATIONS", whereClause);
            RSData data = ds.executeQuery(query);
            data.moveToFirst();
            notificationId = data.getIntValue("PK_ID");
            data.close();

            // Save to the link table
            Map<String, Object> searchNotificationRow = new HashMap<>();
            // Both saved-search and shortlist notifications write their propertyId argument into
            // SAVED_SEARCH_ID, the column the lookups and deletes above join through.
            searchNotificationRow.put("NOTIFICATION_ID", notificationId);
            searchNotificationRow.put("SAVED_SEARCH_ID", propertyId);
            Insert insertSearchNotification = new Insert("SAVED_SEARCH_NOTIFICATION", searchNotificationRow);
            ds.executeNonQuery(insertSearchNotification);

        } catch (DatabaseException e) {
            Timber.e(new DatabaseException("Failed to save notification", e), null);
        }

        return notificationId;
    }

    /**
     * Inserts a notification with the given type and time, storing the resource id as text in
     * ICON, and does not link it to any search.
     */
    public static int saveMockNotification(int notificationType, String title, String description,
                                           int resourceId, Calendar time) {
        int notificationId = NO_ID;
        try {
            Datastore ds = Datastore.getDataStore("DOMAIN");
            Map<String, Object> row = new HashMap<>();
            row.put("TYPE", notificationType);
            row.put("TITLE", title);
            row.put("DESCRIPTION", description);
            row.put("TIMESTAMP", time);
            row.put("STATUS", NotificationDataModel.READ_STATE.UNREAD.getValue());
            row.put("ICON", resourceId + "");

            Insert insert = new Insert("NOTIFICATIONS", row);
            ds.executeNonQuery(insert);
        } catch (DatabaseException e) {
            Timber.e(new DatabaseException("Failed to save notification", e), null);
        }
        return notificationId;
    }

    /**
     * Same steps as saveSearchNotification, but with the shortlist type and an icon URL stored as
     * given instead of a file path.
     */
    public static int saveShortlistNotification(String title, String description, String iconUrl, int propertyId) {
        int notificationId = NO_ID;
        Calendar now = Calendar.getInstance();
        try {
            Datastore ds = Datastore.getDataStore("DOMAIN");
            Map<String, Object> row = new HashMap<>();
            row.put("TYPE", NotificationTypeEnum.SHORTLIST_NOTIFICATION.persistedValue());
            row.put("TITLE", title);
            row.put("DESCRIPTION", description);
            row.put("TIMESTAMP", now);
            row.put("STATUS", NotificationDataModel.READ_STATE.UNREAD.getValue());
            row.put("ICON", iconUrl);
            Insert insertNotification = new Insert("NOTIFICATIONS", row);
            ds.executeNonQuery(insertNotification);

            String whereClause = "TIMESTAMP = " + now.getTimeInMillis();
            Query query = new Query("NOTIFICATIONS", whereClause);
            RSData data = ds.executeQuery(query);
            data.moveToFirst();
            notificationId = data.getIntValue("PK_ID");
            data.close();

            // Save to the link table
            Map<String, Object> searchNotificationRow = new HashMap<>();
            searchNotificationRow.put("NOTIFICATION_ID", notificationId);
            searchNotificationRow.put("SAVED_SEARCH_ID", propertyId);
            Insert insertSearchNotification = new Insert("SAVED_SEARCH_NOTIFICATION", searchNotificationRow);
            ds.executeNonQuery(insertSearchNotification);

        } catch (DatabaseException e) {
            Timber.e(new DatabaseException("Failed to save notification", e), null);
        }

        return notificationId;
    }

    /**
     * This method returns the most recent search criteria from the database
     *
     * @param listener   Once operation is completed, the result and a matching token will be sent
     *                   to this listener.
     * @param searchMode you have to pass the search mode, Sell/Rent/Sold/...
     */
    static void getSearchBySearchType(final OnProcessComplete listener, int searchMode) {

        // Reads every search of the given mode, newest LAST_RUN first, and delivers one criteria
        // to the listener.
        String orderBy = "LAST_RUN DESC, PK_ID";
        String whereClause = "SEARCH_MODE = " + searchMode;
        Query query = new Query("SAVED_SEARCHES", null, whereClause, null, null, null, orderBy);

        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);

        Datastore.getDataStore("DOMAIN").executeQuery(-1, query, new OnQueryComplete() {
            @Override
            public void onQueryComplete(int token, RSData resultSet, DatabaseException cte) {
                try {
                    if (cte != null) {
                        throw cte;
                    } else {
                        List<SavedSearchCriteria> criteriaList = getSearchCriteria(resultSet);
                        resultSet.close();
                        // Picks the newest criteria without a region search. If every one has a
                        // region search, the loop ends on the last, oldest one, which is delivered
                        // instead; for [region, region] the second is returned. No rows gives
                        // null.
                        if (criteriaList.size() > 0) {
                            SearchCriteria criteria = null;
                            for (SavedSearchCriteria savedSearchCriteria : criteriaList) {
                                criteria = savedSearchCriteria.getCriteria();
                                if (!criteria.hasRegionSearch()) {
                                    break;
                                }
                            }
                            listener.onProcessComplete(token, criteria);
                        } else {
                            listener.onProcessComplete(token, null);
                        }
                    }
                } catch (DatabaseException e) {
                    listener.onProcessFailed(token, new CannotCompleteException("Failed to get the most recent search criteria", e), (ProcessFailed) null);
                }
            }
        });
    }

    /**
     * Returns saved searches whose SEARCH_ID is negative, i.e. not yet given a server id.
     * SEARCH_ID 0 is excluded here, unlike the NON_SYNCED filter, which uses <= 0. The token
     * argument is not used, and failures give an empty list.
     */
    static List<SavedSearchCriteria> getNonSyncedSearches(final int token) {
        StringBuilder whereClause = new StringBuilder("IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(true));
        whereClause.append(" AND SEARCH_ID < 0");
        Query query = new Query("SAVED_SEARCHES", whereClause.toString());
        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);
        List<SavedSearchCriteria> criteriaList = new ArrayList<>();
        try {
            RSData resultSet = Datastore.getDataStore("DOMAIN").executeQuery(query);
            criteriaList = getSearchCriteria(resultSet);
            resultSet.close();
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to retrieve non synced Saved searches from the DB [" + e + "]");
        }
        return criteriaList;
    }

    /**
     * This method will delete the list of search criteria from the database.
     *
     * @param criteriaIds list of search criteria IDs to be deleted.
     */
    private static void executeDeleteSearchList(final List<Integer> criteriaIds) throws DatabaseException {
        // An empty list does nothing, not even the change notification. Notifications and
        // registries go first because they are found through the link table, then the searches and
        // their options.
        if (!criteriaIds.isEmpty()) {
            Datastore ds = Datastore.getDataStore("DOMAIN");
            deleteSavedSearchNotificationsAndRegistry(criteriaIds);
            String whereClause = "PK_ID IN (" + StringUtils.convertListToDelimitedString(criteriaIds, ",") + ")";
            Delete deleteSearches = new Delete("SAVED_SEARCHES", whereClause, null);
            ds.executeNonQuery(deleteSearches);

            whereClause = "SEARCH_PK_ID IN (" + StringUtils.convertListToDelimitedString(criteriaIds, ",") + ")";
            Delete deleteOptions = new Delete("SAVED_ADVANCED_SEARCH_OPTIONS", whereClause, null);
            ds.executeNonQuery(deleteOptions);

            DomainApplication.getContext().getContentResolver().notifyChange(NotificationContract.BASE_CONTENT_URI, null, false);
        }
    }

    /**
     * This method returns a list on all saved searches from the database.
     *
     * @param token      Unique request ID.
     * @param listener   Once operation is completed, the result and a matching token will be sent
     *                   to this listener.
     * @param syncStatus Flag that specifies which synchronized object should be returned.
     */
    private static void getSaveSearchList(final int token,
                                          final OnProcessComplete listener,
                                          boolean isSavedSearches,
                                          final int syncStatus) {

        // Builds the WHERE from the search kind and sync filter, runs the query asynchronously
        // with the caller's token, and reports either the list or a wrapped failure to the
        // listener.
        StringBuilder whereClause = new StringBuilder("IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(isSavedSearches));
        if (syncStatus == SYNC_STATUS_SYNCED) {
            whereClause.append(" AND SEARCH_ID > 0");
        } else if (syncStatus == SYNC_STATUS_NON_SYNCED) {
            whereClause.append(" AND SEARCH_ID <= 0");
        }

        String orderBy = "LAST_RUN DESC, PK_ID";
        Query query = new Query("SAVED_SEARCHES", null, whereClause.toString(), null, null, null, orderBy);
        Join join = new Join("SAVED_ADVANCED_SEARCH_OPTIONS", 2);
        join.addJoinExpression(new Pair("SAVED_SEARCHES", "PK_ID"), new Pair("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID"));
        query.addJoins(join);

        Datastore.getDataStore("DOMAIN").executeQuery(token, query, new OnQueryComplete() {
            @Override
            public void onQueryComplete(int token, RSData resultSet, DatabaseException cte) {
                List<SavedSearchCriteria> criteriaList = new ArrayList<>();
                CannotCompleteException exception = null;
                try {
                    if (cte != null) {
                        throw cte;
                    } else {
                        criteriaList = getSearchCriteria(resultSet);
                        resultSet.close();
                    }
                } catch (DatabaseException e) {
                    exception = new CannotCompleteException("Failed to create Search Criteria list", e);
                }
                // Exactly one listener call is made per query: the list on success, or the failure
                // with a CannotCompleteException.
                if (exception == null) {
                    listener.onProcessComplete(token, criteriaList);
                } else {
                    listener.onProcessFailed(token, exception, (ProcessFailed) null);
                }
            }
        });
    }

    /**
     * Returns the planner rows dated within the day of cal, or all rows when cal is null. Returns
     * null on a database error.
     */
    static SparseArray<ShortListAppointment> getAllInspections(Calendar cal) {
        SparseArray<ShortListAppointment> inspectionPlannerList = new SparseArray();

        String whereClause = null;

        if(cal != null) {
            Calendar startDate = Calendar.getInstance();
            // Only the date fields of cal are used. The window runs from midnight to 23:59:59 of
            // that day, and both bounds are exclusive.
            startDate.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

            Calendar endDate = Calendar.getInstance();
            endDate.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

            whereClause = "DATE > " + startDate.getTimeInMillis() + " AND DATE < " + endDate.getTimeInMillis();
        }

        Query query = new Query("PROPERTY_INSPECTION_PLANNER", whereClause);
        try {
            RSData data = Datastore.getDataStore("DOMAIN").executeQuery(query);
            // The result is keyed by PROPERTY_ID, so when a property has several rows only the
            // last one read is kept.
            inspectionPlannerList = getAllInspections(data);
            data.close();
        } catch (DatabaseException e) {
            Log.e(TAG, "Failed to get all hidden shortlist appointments [" + e + "]");
            inspectionPlannerList = null;
        }
        return inspectionPlannerList;
    }

    /**
     * Each appointment is added or updated by matching PROPERTY_ID and DATE, so the same
     * appointment saved twice is matched rather than duplicated. Failures are logged by a fresh
     * DomainDBMgr.
     */
    static void executeAddInspection(List<ShortListAppointment> appointments) {
        List<Map<String, Object>> inspectionMaps = getInspectionMap(appointments);
        Datastore ds = Datastore.getDataStore("DOMAIN");
        for (Map<String, Object> row : inspectionMaps) {
            String whereClause = "PROPERTY_ID = " + row.get("PROPERTY_ID") + " AND DATE = " + ((Calendar) row.get("DATE")).getTimeInMillis();
            Insert insert = new Insert("PROPERTY_INSPECTION_PLANNER", row);
            ds.executeAddOrUpdate(TOKEN_INSPECTION_PLANNER, whereClause, insert, new DomainDBMgr());
        }
    }

    /**
     * Builds one OR-joined condition: for appointments (7, t1) and (9, t2) the clause is
     * (PROPERTY_ID = 7 AND DATE = t1) OR (PROPERTY_ID = 9 AND DATE = t2). An empty list sends no
     * delete.
     */
    static void executeRemoveInspection(List<ShortListAppointment> appointments) {
        StringBuilder whereClause = new StringBuilder();
        for (ShortListAppointment appointment : appointments) {
            if (whereClause.length() > 0) {
                whereClause.append(" OR ");
            }
            whereClause.append("(PROPERTY_ID = " + appointment.getAdId() + " AND ");
            whereClause.append("DATE = " + appointment.getStartTime().getTimeInMillis() + ")");
        }

        if (whereClause.length() > 0) {
            Delete delete = new Delete("PROPERTY_INSPECTION_PLANNER", whereClause.toString(), null);
            Datastore.getDataStore("DOMAIN").executeNonQuery(TOKEN_INSPECTION_PLANNER, delete, new DomainDBMgr());
        }
    }

    /**
     * True when a row with this property id and exact start time in millis exists. A database
     * error is printed and gives false.
     */
    static boolean executeDoesInspectionExist(int adID, long time) {
        boolean inspectionExist = false;
        String whereString = "PROPERTY_ID = " + adID + " AND DATE = " + time;
        Query query = new Query("PROPERTY_INSPECTION_PLANNER", whereString);
        try {
            RSData data = Datastore.getDataStore("DOMAIN").executeQuery(query);
            data.moveToFirst();
            inspectionExist = !data.isAfterLast();
            data.close();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }
        return inspectionExist;
    }

    /**
     * Rows come from SAVED_SEARCHES joined with SAVED_ADVANCED_SEARCH_OPTIONS, one per option, and
     * a search's rows must be adjacent. The first row of a PK_ID builds a new criteria; each
     * following row with the same PK_ID only adds its option to the last criteria.
     */
    private static List<SavedSearchCriteria> getSearchCriteria(RSData resultSet) throws DatabaseException {
        OrmDbHelper ormDbHelper = ((DomainApplication) DomainApplication.getContext().getApplicationContext()).getObjectFromGraph(OrmDbHelper.class);
        List<SavedSearchCriteria> criteriaList = new ArrayList<>();
        resultSet.moveToFirst();
        int previousPkId = -1;
        while (!resultSet.isAfterLast()) {
            int pkId = resultSet.getIntValue("PK_ID");
            // For rows with PK_IDs 5, 5, 8: the first 5 builds criteria A, the second 5 adds its
            // option to A, and 8 builds criteria B.
            if (!criteriaList.isEmpty() && previousPkId == pkId) {
                addAdvancedSearchOption(resultSet, criteriaList.get(criteriaList.size() - 1).getCriteria());
            } else {
                SearchCriteria criteria = new SearchCriteria();
                criteria.setId(resultSet.getIntValue("PK_ID"));
                criteria.setServerId(resultSet.getIntValue("SEARCH_ID"));
                criteria.setSearchName(resultSet.getStringValue("SEARCH_NAME"));
                criteria.setSearchMode(SearchMode.fromPersistedValue(resultSet.getIntValue("SEARCH_MODE")));
                String suburbs = resultSet.getStringValue("SUBURB");
                String postcodes = resultSet.getStringValue("POSTCODE");

                // The comma-separated SUBURB and POSTCODE columns are parallel: index i of each
                // describes the same location.
                List<String> suburbList = StringUtils.convertDelimitedStringToList(suburbs, ',', '/');
                int suburbNum = CollectionUtils.sizeOf(suburbList);

                List<String> postcodeList = StringUtils.convertDelimitedStringToList(postcodes, ',', '/');
                int postcodeNum = CollectionUtils.sizeOf(postcodeList);

                for (int i = 0; i < suburbList.size(); i++) {

                    QuickSearchLocation qsl = new QuickSearchLocation();
                    // The literal text "null" marks a missing part, as produced when a null suburb
                    // or postcode is joined on save. With suburbs "Manly,null" and postcodes
                    // "2095,2000", the second location gets only postcode 2000.
                    if ((postcodeNum > i) && !postcodeList.get(i).equalsIgnoreCase("null")) {
                        qsl.setPostcode(postcodeList.get(i));
                    }
                    if ((suburbNum > i) && !suburbList.get(i).equalsIgnoreCase("null")) {
                        qsl.setSuburb(suburbList.get(i));
                    }

                    try {
                        int result = 0;
                        // Locations with neither suburb nor postcode are typed as area or region
                        // and added without validation; others are typed SUBURB and added only
                        // when validate returns 0.
                        if ((qsl.getSuburb() == null) && (qsl.getPostcode() == null)) {
                            if (qsl.getArea() == null) {
                                qsl.setLocationType(QslLocationType.REGION);
                            } else {
                                qsl.setLocationType(QslLocationType.AREA);
                            }
                        } else {
                            qsl.setLocationType(QslLocationType.SUBURB);
                            result = qsl.validate(false, ormDbHelper);
                        }
                        if (result == 0) {
                            criteria.addQuickSearchLocation(qsl);

                        }
                    } catch (CannotCompleteException e) {
                        Log.e(TAG, "Failed to get quick search location for QSL details " + qsl);
                    }
                }
                criteria.setIncludeSurroundingSuburbs(DatabaseUtils.convertFromSqliteBoolean(resultSet.getIntValue("INCLUDE_SURROUNDING_SUBURBS")));
                criteria.setMinimumPrice(resultSet.getIntValue("MINIMUM_PRICE"));
                criteria.setMaximumPrice(resultSet.getIntValue("MAXIMUM_PRICE"));
                criteria.setMinimumBeds(resultSet.getIntValue("MINIMUM_BEDS"));
                criteria.setMaximumBeds(resultSet.getIntValue("MAXIMUM_BEDS"));
                // A stored 0 for bath limits is read back as -1.
                criteria.setMinimumBaths(resultSet.getIntValue("MINIMUM_BATHS") == 0 ? -1 : resultSet.getIntValue("MINIMUM_BATHS"));
                criteria.setMaximumBaths(resultSet.getIntValue("MAXIMUM_BATHS") == 0 ? -1 : resultSet.getIntValue("MAXIMUM_BATHS"));
                criteria.setParkingCount(resultSet.getIntValue("PARKING_COUNT"));
                criteria.setPropertytypes(PropertyTypesOrganiser.getTypes(criteria.getSearchModeEnum(), resultSet.getStringValue("PROPERTY_TYPE")));
                criteria.setSortOrder(DomainUtils.getSortOrderNVP(resultSet.getStringValue("SORT_ORDER")));
                criteria.setSaveSearch(resultSet.getBooleanValue("IS_SAVED_SEARCH"));
                criteria.setLastRunDate(resultSet.getCalendarValue("LAST_RUN"));
                criteria.setKeyword(StringUtils.convertDelimitedStringToList(resultSet.getStringValue("KEYWORDS"), ',', '\\'));
                criteria.setFeatures(StringUtils.convertDelimitedStringToList(resultSet.getStringValue("FEATURES"), ',', '\\'));
                criteria.setIsNotificationEnabled(resultSet.getBooleanValue("IS_CHECKING_FOR_UPDATES"));
                boolean isEmailAlertRequired = resultSet.getBooleanValue("IS_EMAIL_ALERT_REQUIRED");
                SavedSearchCriteria savedSearch = new SavedSearchCriteria(criteria, isEmailAlertRequired);
                // A NULL IS_CHECKING_FOR_UPDATES counts as checking, so older rows without the
                // column value still get updates.
                savedSearch.setCheckingForUpdates(resultSet.containsNull("IS_CHECKING_FOR_UPDATES") ? true : resultSet.getBooleanValue("IS_CHECKING_FOR_UPDATES"));
                criteriaList.add(savedSearch);
                addAdvancedSearchOption(resultSet, criteria);
            }
            previousPkId = pkId;
            resultSet.next();
        }
        // The result set is closed here, so callers must not read from it afterwards.
        resultSet.close();
        return criteriaList;
    }

    /**
     * Join rows of a search with no options have an empty ADVANCED_KEY and add nothing.
     */
    private static void addAdvancedSearchOption(RSData resultSet, SearchCriteria criteria) throws DatabaseException {
        String advancedKey = resultSet.getStringValue("ADVANCED_KEY");
        if (!StringUtils.isEmpty(advancedKey)) {
            criteria.putAdvancedOptions(
                    advancedKey,
                    resultSet.getStringValue("ADVANCED_VALUE"));
        }
    }

    /**
     * Each PROPERTY_ID gets one entry; a later row for the same id replaces the earlier one.
     */
    private static SparseArray<ShortListAppointment> getAllInspections(RSData data) throws DatabaseException {
        SparseArray<ShortListAppointment> inspectionPlannerList = new SparseArray<>();
        data.moveToFirst();
        while (!data.isAfterLast()) {
            int adId = data.getIntValue("PROPERTY_ID");
            inspectionPlannerList.put(adId, new ShortListAppointment(adId, data.getCalendarValue("DATE"), null));
            data.next();
        }

        return inspectionPlannerList;
    }

    /**
     * One row per appointment, holding the property id, the start time and the SYNC_ID value 0.
     */
    private static List<Map<String, Object>> getInspectionMap(List<ShortListAppointment> appointments) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShortListAppointment appointment : appointments) {
            Map<String, Object> row = new HashMap<>();
            row.put("PROPERTY_ID", appointment.getAdId());
            row.put("DATE", appointment.getStartTime());
            row.put("SYNC_ID", SYNC_STATUS_ALL);
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> getSaveSearchMap(SavedSearchCriteria savedSearch, boolean isSavedSearch) {
        ArrayList<String> suburbsArray = new ArrayList<>();
        ArrayList<String> postcodesArray = new ArrayList<>();

        SearchCriteria criteria = savedSearch.getCriteria();

        // PUT IN QSLS
        final List<QuickSearchLocation> sortedQuickSearchLocations = criteria.getSortedQuickSearchLocations();
        // Suburb and postcode are added together for each non-null location so the two joined
        // strings keep the same index order; TextUtils.join writes a null part as the text "null",
        // which getSearchCriteria treats as missing.
        for (QuickSearchLocation qsl : sortedQuickSearchLocations) {
            if (qsl != null) {
                suburbsArray.add(qsl.getSuburb());
                postcodesArray.add(qsl.getPostcode());
            }
        }

        String suburbs = TextUtils.join(",", suburbsArray);
        String postcodes = TextUtils.join(",", postcodesArray);

        Map<String, Object> row = new HashMap<>();
        row.put("SEARCH_ID", criteria.getServerId());
        row.put("SEARCH_NAME", criteria.getSearchName());
        row.put("SEARCH_MODE", criteria.getSearchModeEnum().persistedValue());
        row.put("SUBURB", suburbs);
        row.put("POSTCODE", postcodes);
        row.put("INCLUDE_SURROUNDING_SUBURBS", DatabaseUtils.convertToSqliteBoolean(criteria.isIncludeSurroundingSuburbs()));
        row.put("MINIMUM_PRICE", criteria.getMinimumPrice());
        row.put("MAXIMUM_PRICE", criteria.getMaximumPrice());
        row.put("MINIMUM_BEDS", criteria.getMinimumBeds());
        row.put("MAXIMUM_BEDS", criteria.getMaximumBeds());
        row.put("MINIMUM_BATHS", criteria.getMinimumBaths());
        row.put("MAXIMUM_BATHS", criteria.getMaximumBaths());
        row.put("PARKING_COUNT", criteria.getParkingCount());
        row.put("PROPERTY_TYPE", PropertyTypesOrganiser.getTypesAsString(criteria.getPropertytypes()));
        row.put("SORT_ORDER", criteria.getSortOrder().getName());
        row.put("IS_SAVED_SEARCH", DatabaseUtils.convertToSqliteBoolean(isSavedSearch));
        row.put("IS_EMAIL_ALERT_REQUIRED", DatabaseUtils.convertToSqliteBoolean(savedSearch.isEmailAlertRequired()));
        // Each save stores IS_CHECKING_FOR_UPDATES as true, whatever the criteria held before.
        row.put("IS_CHECKING_FOR_UPDATES", true);
        row.put("LAST_RUN", criteria.getLastRunDate());
        row.put("KEYWORDS", StringUtils.convertListToDelimitedString(criteria.getKeywords(), ","));
        row.put("FEATURES", StringUtils.convertListToDelimitedString(criteria.getFeatures(), ","));
        return row;
    }

    /**
     * This method returns the rows to be inserted as Advanced SearchOptions
     *
     * @param searchCriteriaId The id that has been added to the db if we know it, otherwise -1
     * @param criteria         The current criteria
     */
    private static List<Map<String, Object>> getAdvancedSaveSearchMap(int searchCriteriaId, SavedSearchCriteria criteria) {
        // One row per advanced option entry, each pointing at searchCriteriaId; no options gives
        // an empty list.
        List<Map<String, Object>> rows = new ArrayList<>();
        SearchCriteria searchCriteria = criteria.getCriteria();
        for (Map.Entry<String, String> option : searchCriteria.getAdvancedOptions().entrySet()) {
            Map<String, Object> row = new HashMap<>();
            row.put("SEARCH_PK_ID", searchCriteriaId);
            row.put("ADVANCED_KEY", option.getKey());
            row.put("ADVANCED_VALUE", option.getValue());
            rows.add(row);
        }
        return rows;
    }

    private static void executeSaveSearchCriteria(SavedSearchCriteria criteria, boolean isSavedSearches) {
        // The store is set to blocking before the add-or-update, whose row is then read back by
        // the same name clause to get its PK_ID.
        Datastore ds = Datastore.getDataStore("DOMAIN").setBlockingCall(true);
        try {

            Map<String, Object> row = getSaveSearchMap(criteria, isSavedSearches);
            // A search is matched by its name and whether it is saved or recent, so saving again
            // under the same name changes that row rather than adding one.
            String whereClause = "SEARCH_NAME = '" + escapeSqlString(criteria.getCriteria().getSearchName()) + "' AND IS_SAVED_SEARCH = " + DatabaseUtils.convertToSqliteBoolean(isSavedSearches);
            Insert insert = new Insert("SAVED_SEARCHES", row);
            ds.executeAddOrUpdate(TOKEN_SAVE_SEARCH_CRITERIA, whereClause, insert, new DomainDBMgr());
            int searchCriteriaId = NO_ID;
            Query query = new Query("SAVED_SEARCHES", whereClause);
            RSData data = ds.executeQuery(query);
            data.moveToFirst();
            searchCriteriaId = data.getIntValue("PK_ID");

            data.close();

            // Clean out any existing options
            whereClause = "SEARCH_PK_ID = " + searchCriteriaId;
            // Existing options are removed and then reinserted from the current criteria, so
            // options dropped from the criteria do not remain in the table.
            Delete deleteOptions = new Delete("SAVED_ADVANCED_SEARCH_OPTIONS", whereClause, null);
            ds.executeNonQuery(deleteOptions);

            // Re-add the options
            List<Map<String, Object>> rows = getAdvancedSaveSearchMap(searchCriteriaId, criteria);
            Insert insertOptions = new Insert("SAVED_ADVANCED_SEARCH_OPTIONS", rows);
            ds.executeNonQuery(insertOptions);
        } catch (Exception e) {
            Timber.e(e, "Failed to save advanced search options.");
        }
        // Runs after the try, so old searches are cleaned up even when this save failed.
        SaveSearchMgr.removeOldSearches();
    }

    /**
     * Queues an update setting LAST_RUN to now for one search, with no listener; this date orders
     * the search lists and drives the recent-search clean-up.
     */
    public static void updateLastRun(int searchId) {
        Datastore ds = Datastore.getDataStore("DOMAIN");
        String whereClause = "PK_ID = " + searchId;
        Map<String, Object> updateMap = new HashMap<>();
        updateMap.put("LAST_RUN", Calendar.getInstance());
        Update update = new Update("SAVED_SEARCHES", updateMap, whereClause, null);

        ds.executeNonQuery(NO_ID, update, null);
    }
}
