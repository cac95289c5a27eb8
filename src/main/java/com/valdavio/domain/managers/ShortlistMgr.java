/*
 * Keeps the user's shortlist in the DOMAIN datastore using two tables: SHORT_LIST holds one row
 * per current favourite, and SHORT_LIST_SYNCING holds pending add or remove actions that have not
 * yet reached the server. setFavourite records an action, updates SHORT_LIST, posts a bus event
 * and, when a user is logged in, pushes pending actions on a new thread. syncShortlist runs
 * SyncEngine on a background thread; it pushes local actions first, then fetches the server list,
 * replaces SHORT_LIST with it and loads those properties. The static paths reach the injected
 * collaborators through the static instance, so the injected constructor must have run before any
 * server push or sync.
 */
package com.valdavio.domain.managers;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.util.SparseArray;

import au.com.solsalio.common.database.DatabaseUtils;
import au.com.solsalio.common.database.Datastore;
import au.com.solsalio.common.database.RSData;
import au.com.solsalio.common.database.exceptions.DatabaseException;
import au.com.solsalio.common.database.interaction.Delete;
import au.com.solsalio.common.database.interaction.Insert;
import au.com.solsalio.common.database.interaction.Query;
import au.com.solsalio.common.database.interfaces.OnNonQueryComplete;
import au.com.solsalio.common.database.interfaces.OnQueryComplete;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceHasNoShortlist;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.pojo.Shortlist;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.tracking.ShortlistActions;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ShortlistMgr {
    private static final String TAG = Shortlist.class.getSimpleName();

    /**
     * Holds the most recently constructed manager; updateServerShortlist and SyncEngine read its
     * collaborators, and it stays null until injection creates one.
     */
    private static ShortlistMgr instance;
    private final DomainPropertiesMgr mDomainPropertiesMgr;
    private final DomainTrackingManager mTrackingManager;
    private final Bus mBus;
    private final AccountMgr mAccountManager;
    /**
     * Flag that is true while the user has never shortlisted anything; setFavourite clears it on
     * the first add.
     */
    private BooleanPreference mHasNoShortlist;

    @Inject
    public ShortlistMgr(
            DomainPropertiesMgr domainPropertiesMgr,
            DomainTrackingManager trackingManager,
            Bus bus,
            AccountMgr accountManager,
            @PreferenceHasNoShortlist BooleanPreference hasNoShortlist) {
        mDomainPropertiesMgr = domainPropertiesMgr;
        mTrackingManager = trackingManager;
        mBus = bus;
        mAccountManager = accountManager;
        mHasNoShortlist = hasNoShortlist;

        // Publishing this to the static field is what lets the static sync methods use the
        // injected managers.
        instance = this;
    }

    /**
     * Tokens travel with each datastore call and come back to errorHandler, which uses them to
     * name the table in its log line.
     */
    private static final int TOKEN_SHORTLIST_SYNCING = 0;
    private static final int TOKEN_SHORTLIST = 1;
    private static final int TOKEN_SET_FAVOURITE = 2;

    /**
     * Retrieves a list of the users shortlisted properties
     * @param token the identifier process
     * @param listener the listener to send results back to
     */
    public static void getShortlistedProperties(int token, final OnProcessComplete listener){
        // Only favourite rows are selected; the boolean is converted to the SQLite form the column
        // stores.
        String where = "IS_FAVOURITE = " + DatabaseUtils.convertToSqliteBoolean(true);
        Query query = new Query("SHORT_LIST", where);
        Datastore ds = Datastore.getDataStore("DOMAIN");
        // Results arrive through the callback, which receives the caller's token and passes it on
        // to the listener.
        ds.executeQuery(token, query, new OnQueryComplete() {
            @Override
            public void onQueryComplete(int token, RSData resultSet, DatabaseException exception) {
                try{
                    if(exception != null){
                        // Rethrowing the reported exception lets a single catch block handle both
                        // reported and thrown database errors.
                        throw exception;
                    }
                    List<Integer> propIDs = new ArrayList<Integer>();
                    // Property ids are collected in result-set order; an empty table produces an
                    // empty list rather than a failure.
                    resultSet.moveToFirst();
                    while(!resultSet.isAfterLast()){
                        propIDs.add(resultSet.getIntValue("PROPERTY_ID"));
                        resultSet.next();
                    }
                    resultSet.close();
                    listener.onProcessComplete(token, propIDs);
                }
                catch(DatabaseException ex){
                    String msg = "Failed to retrieve the shortlist property id's from the DB";
                    CannotCompleteException cce = new CannotCompleteException(msg, ex);
                    // On failure the listener gets a CannotCompleteException that wraps the
                    // database error, plus a null ProcessFailed argument.
                    listener.onProcessFailed(token, cce, (ProcessFailed) null);
                }
            }


        });
    }

    /**
     * Query callback for isFavorite that stores its answer in the public isFavorite field, which
     * starts as false and keeps that value when no row or an error comes back.
     */
    private static class FavoriteQueryListener implements OnQueryComplete {
        private final long mId;
        public boolean isFavorite;

        public FavoriteQueryListener(long id) {
            mId = id;
        }

        @Override
        public void onQueryComplete(int token, RSData resultSet, DatabaseException exception) {
            try {
                if (exception != null) {
                    throw exception;
                }
                SparseArray<Shortlist> shortlists = new SparseArray<Shortlist>();
                resultSet.moveToFirst();
                while (!resultSet.isAfterLast()) {
                    Shortlist s = new Shortlist();
                    s.setPropertyId(resultSet.getIntValue("PROPERTY_ID"));
                    shortlists.put(s.getPropertyId(), s);
                    resultSet.next();
                }

                // The cursor is rewound after the first pass, and the flag is read from the first
                // matching row only.
                resultSet.moveToFirst();
                if (!resultSet.isAfterLast()) {
                    this.isFavorite = resultSet.getBooleanValue("IS_FAVOURITE");
                }
                resultSet.close();
            }
            catch (DatabaseException e) {
                String message = "Failed to set the favourite status on property with id " + mId + " [" + e + " ]";
                // Errors are only logged, so the caller sees false rather than an exception.
                Timber.e(message);
            }
        }
    }

    /**
     * Copies the stored favourite state onto the property object using a blocking lookup by its
     * id.
     */
    public static void setFavourite(Property item) {
        long id = item.getId();
        boolean isFavorite = isFavorite(id);
        item.setIsFavourite(isFavorite);
    }

    public static boolean isFavorite(long id) {
        String query = "PROPERTY_ID = " + id;
        Query q = new Query("SHORT_LIST", query);
        Datastore ds = Datastore.getDataStore("DOMAIN");
        // listener.isFavorite is read as soon as executeQuery returns, which relies on this
        // blocking mode having already run the callback.
        ds.setBlockingCall(true);

        FavoriteQueryListener listener = new FavoriteQueryListener(id);
        ds.executeQuery(TOKEN_SET_FAVOURITE, q, listener);
        return listener.isFavorite;
    }

    /**
     * Initiates a sync of the users shortlist with the server
     */
    public static void syncShortlist(){
        // When nobody is logged in this does nothing, and the shortlist stays local.
        if(AccountMgr.getInstance().isLoggedin()){
            // Each call starts its own thread running SyncEngine and returns without waiting for
            // it.
            Thread thread = new Thread(new SyncEngine());
            thread.start();
        }
    }

    /**
     * Clears all shortlist tables and prepares for a new set of updated shortlist properties
     * as a result of a sync process
     */
    public static void resetShortlistTables(){
        try{
            // The sync table is cleared first; if that throws, SHORT_LIST is not cleared either,
            // because the exception skips the delete below.
            ShortlistMgr.clearShortlistSyncTable();
            Delete delete = new Delete("SHORT_LIST", null, null);
            Datastore.getDataStore("DOMAIN").executeNonQuery(delete);
        }
        catch(DatabaseException ex){
            Log.e(TAG, "Failed to send an update to the server of any shortlist changes");
        }
    }

    /**
     * Favourite is an all or nothing flag on the property
     * so action is also needs to be set
     * @param propertyId the id of the property
     * @param isFavorite a boolean flag of the favourite flag
     */
    public void setFavourite(int propertyId, boolean isFavorite) {
        // Passes a null note, so no NOTE column is written.
        setFavourite(propertyId, isFavorite, null);
    }

    public void setFavourite(int propertyId, boolean isFavourite, String note) {
        // The event is posted before any database write, so subscribers are notified even if a
        // write later fails.
        mBus.post(new ListingShortlistedEvent(propertyId, isFavourite, note));
        // Only an add clears the flag; removing a favourite never sets it back to true.
        if (mHasNoShortlist.get() && isFavourite) {
            mHasNoShortlist.set(false);
        }

        Map<String, Object> records = new HashMap<String, Object>();
        records.put("PROPERTY_ID", propertyId);
        records.put("ACTION_DATE", Calendar.getInstance());
        records.put("SYNCED", false);
        // ACTION stores 1 for an add and 0 for a removal; updateServerShortlist reads this value
        // back and uses it to match rows for deletion.
        if(isFavourite){
            records.put("ACTION", Integer.valueOf(1));
        }
        else{
            records.put("ACTION", Integer.valueOf(0));
        }

        if (note != null) {
            records.put("NOTE", note);
        }

        Insert insert = new Insert("SHORT_LIST_SYNCING", records);

        // The same property filter is used for the add-or-update on both tables and for the delete
        // below.
        String where = "PROPERTY_ID = " + propertyId;
        Datastore ds = Datastore.getDataStore("DOMAIN");
        ds.setBlockingCall(true);
        // Failures do not propagate to the caller; errorHandler only logs them under the
        // SHORT_LIST_SYNCING token.
        ds.executeAddOrUpdate(TOKEN_SHORTLIST_SYNCING, where, insert, errorHandler);
        Delete delete;

        // An add writes a favourite row and a removal deletes it, so SHORT_LIST only holds
        // properties that are currently favourites.
        if(isFavourite){
            records = new HashMap<String, Object>();
            records.put("PROPERTY_ID", propertyId);
            records.put("IS_FAVOURITE", isFavourite);
            insert = new Insert("SHORT_LIST", records);
            ds.executeAddOrUpdate(TOKEN_SHORTLIST, where, insert, errorHandler);

            // Tracking is sent only for adds.
            mTrackingManager.event(ShortlistActions.BUTTON_CLICK, "add to shortlist", ListingType.PROPERTY, (long) propertyId);
        }
        else{
            delete = new Delete("SHORT_LIST", where, null);
            ds.executeNonQuery(TOKEN_SHORTLIST, delete, errorHandler);
        }

        //Only dispatch to the server if a user is logged in otherwise the shortlist is local only
        if(AccountMgr.getInstance().isLoggedin()){
            // Passing true runs the push on a new thread, so this method returns without waiting
            // for the server.
            updateServerShortlist(true);
        }
    }

    /**
     * Sets the users shortlist to be the collection of Shortlist objects supplied
     * This uses a 'hold on' in the Datastore to process the tasks in sequence
     * @param shortlists A list of shortlist objects received from the server in response to a sync
     * @throws DatabaseException
     */
    private static void setShortlist(List<Shortlist> shortlists) throws DatabaseException{
        // Replaces the local shortlist with the server's list, with every entry marked as a
        // favourite.
        Datastore ds = Datastore.getDataStore("DOMAIN");

        //Hold the Datastore operations by setting tasks queued up until the end of current set
        ds.setTasksQueued(true);

        //Firstly truncate the Shortlist table
        Delete delete = new Delete("SHORT_LIST", null, null);
        // The table is truncated first, so an empty server list leaves SHORT_LIST empty.
        ds.executeNonQuery(delete);

        List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
        for(Shortlist shortlist : shortlists) {
            Map<String, Object> record = new HashMap<String, Object>();
            record.put("PROPERTY_ID", shortlist.getPropertyId());
            record.put("IS_FAVOURITE", true);
            records.add(record);
        }

        //If the list is not empty then add the downloaded items to the shortlist table
        if(!records.isEmpty()){
            // All rows go in one Insert built from a list of record maps.
            Insert insert = new Insert("SHORT_LIST", records);
            ds.executeNonQuery(insert);
        }
    }

    /**
     * Removes all records from the shortlist sync table
     * @throws DatabaseException
     */
    private static void clearShortlistSyncTable() throws DatabaseException {
        Delete delete = new Delete("SHORT_LIST_SYNCING", null, null);
        Datastore.getDataStore("DOMAIN").executeNonQuery(delete);
    }

    /**
     * Call the server and update its DB with local shortlist changes
     */
    private static void updateServerShortlist(boolean isStartNewThread) {
        //Which thread is coming into the method starts a new thread
        if(isStartNewThread){
            // Runs the push off the calling thread, as setFavourite needs.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    updateServerShortlist();
                }
            }).start();
        }
        else{
            // Runs the push on the calling thread; SyncEngine relies on this so the push finishes
            // before it fetches the server list.
            updateServerShortlist();
        }
    }

    /**
     * Builds one entry per property from the unsynced actions, then marks every current favourite.
     * Favourites with no pending action get a bare entry, so the server receives the full set. The
     * actions that were sent are removed from the sync table only after syncShortList returns
     * without a DatabaseException.
     */
    private static void updateServerShortlist(){
        try{
            // Only rows not yet marked synced are read.
            String where = "SYNCED = "
                    + DatabaseUtils.convertToSqliteBoolean(false);
            Query q = new Query("SHORT_LIST_SYNCING", where);
            Datastore ds = Datastore.getDataStore("DOMAIN");
            ds.setTasksQueued(true);
            RSData resultSet = ds.executeQuery(q);
            StringBuilder sent = new StringBuilder();
            SparseArray<Shortlist> shortlists = new SparseArray<Shortlist>();
            resultSet.moveToFirst();

            while(!resultSet.isAfterLast()){
                Shortlist s = new Shortlist();
                s.setPropertyId(resultSet.getIntValue("PROPERTY_ID"));
                s.setDate(resultSet.getCalendarValue("ACTION_DATE"));
                int action = resultSet.getIntValue("ACTION");
                s.setAction(action);
                // Builds a delete condition from each row read; for example, rows (12, add) and
                // (40, remove) give "(PROPERTY_ID = 12 AND ACTION = 1) OR (PROPERTY_ID = 40 AND
                // ACTION = 0)".
                if(sent.length() > 0){
                    sent.append(" OR ");
                }
                sent.append("(PROPERTY_ID = ").append(s.getPropertyId())
                        .append(" AND ACTION = ").append(action).append(")");
                // NOTE may be absent, because setFavourite only writes it when a note is given.
                String note = resultSet.getStringValue("NOTE");
                s.setNote(note);
                // The map is keyed by property id, so a later row for the same id replaces an
                // earlier one.
                shortlists.put(s.getPropertyId(), s);
                resultSet.next();
            }
            resultSet.close();

            where = "IS_FAVOURITE = " + DatabaseUtils.convertToSqliteBoolean(true);
            q = new Query("SHORT_LIST", where);

            resultSet = ds.executeQuery(q);
            resultSet.moveToFirst();
            SparseArray<Shortlist> favourites = new SparseArray<Shortlist>();
            while(!resultSet.isAfterLast()){
                int propertyId = resultSet.getIntValue("PROPERTY_ID");
                // Favourites that already have a pending action reuse that entry; otherwise a bare
                // entry is added so the server still receives them.
                Shortlist s = shortlists.get(propertyId);

                if(s == null){
                    s = new Shortlist();
                    s.setPropertyId(propertyId);
                    shortlists.put(s.getPropertyId(), s);
                }
                s.setFavourite(true);
                Shortlist sl = new Shortlist();
                s.setPropertyId(propertyId);
                favourites.put(propertyId, sl);
                resultSet.next();
            }

            resultSet.close();

            // The collaborators come from the static instance, which must already be set by
            // injection.
            ShortlistSyncMgr syncMgr = new ShortlistSyncMgr(
                instance.mDomainPropertiesMgr, instance.mAccountManager);
            syncMgr.syncShortList(shortlists);

            // Skipped when no pending rows were read, so no delete is issued with an empty
            // condition.
            if(sent.length() > 0){
                // Matching on both id and action leaves any row whose action differs from the
                // value read above, so that row is still there for the next push.
                Delete delete = new Delete("SHORT_LIST_SYNCING", sent.toString(), null);
                ds.executeNonQuery(delete);
            }
        }
        catch(DatabaseException ex){
            Log.e(TAG, "Failed to send an update to the server of any shortlist changes");
        }
    }

    /**
     * Background job that pushes local actions, then pulls the server shortlist; the pull's result
     * or failure comes back through the OnProcessComplete methods.
     */
    private static class SyncEngine implements OnProcessComplete, Runnable{
        @Override
        public void run() {
            PropertyMgr.getInstance().shortlistUpdateStarted();
            // Passing false keeps the push on this thread, so local actions reach the server
            // before setShortlist overwrites SHORT_LIST with the fetched list.
            ShortlistMgr.updateServerShortlist(false);
            ShortlistSyncMgr syncMgr = new ShortlistSyncMgr(
                instance.mDomainPropertiesMgr, instance.mAccountManager);
            // This job registers itself so the fetched list comes back to onProcessComplete.
            syncMgr.setOnProcessCompleteListener(this);
            syncMgr.getSyncedShortLists();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onProcessComplete(int token, Object completedObject) {
            try{
                // The completed object is cast unchecked; it must be the List of Shortlist
                // produced by getSyncedShortLists.
                List<Shortlist> shortlists = (List<Shortlist>) completedObject;
                ShortlistMgr.setShortlist(shortlists);
                PropertyMgr pm = PropertyMgr.getInstance();

                List<Integer> ids = new ArrayList<Integer>();
                for (Shortlist sl : shortlists) {
                    ids.add(sl.getPropertyId());
                }
                // Properties are loaded only after the table has been replaced, using the ids in
                // the order the server returned them.
                pm.loadShortlistedProperties(ids);
                // Marked complete only after both steps succeed; a DatabaseException skips this
                // line.
                AccountMgr.getInstance().setShortlistSyncComplete();
                Log.i(ShortlistMgr.TAG, "Shortlist sync completed successfully");
            }
            catch(DatabaseException ex){
                Log.e(ShortlistMgr.TAG, "Failed to set the synced shortlists [" + ex + "]");
            }
        }

        @Override
        public void onProgressUpdate(int token, int progress) {

        }

        @Override
        public void onProcessFailed(int token, CannotCompleteException cce, ProcessFailed...pf) {
            Log.e(ShortlistMgr.TAG, "Failed to sync the shortlist [" + cce + "]");
            // The varargs array can be null when a caller passes an explicit null, so it is
            // checked before dispatch.
            if(pf != null){
                ShortlistMgr.processSyncFailure(pf);
            }
        }
    }

    /**
     * A catch all to all shortlist failure events
     * @param pf Zero or more event objects detailing reason of failure
     */
    public static void processSyncFailure(ProcessFailed...pf){
        // Null entries are skipped; every failure is logged, but only "access_denied" leads to a
        // broadcast.
        for(ProcessFailed f: pf){
            if(f != null){
                Log.e(TAG, "Process Falure [" + f.getMsg() + "]");

                if("access_denied".equals(f.getMsg())){
                    // The message goes out as a local broadcast with the action "sync_fail_event"
                    // and the failure message in the "sync_fail_event_message" extra.
                    Intent intent = new Intent("sync_fail_event");
                    intent.putExtra("sync_fail_event_message", f.getMsg());
                    LocalBroadcastManager.getInstance(DomainApplication.getContext()).sendBroadcast(intent);
                }
            }
        }
    }


    /**
     * Shared completion handler for the non-query writes in setFavourite; it maps the token to a
     * table name for logging, and any other token leaves the name empty.
     */
    public static final OnNonQueryComplete errorHandler = new OnNonQueryComplete() {
        @Override
        public void onNonQueryComplete(int token, int rowsAffected, DatabaseException exception) {
            String tableName = "";
            switch (token){
                case TOKEN_SHORTLIST_SYNCING:
                    tableName = "SHORT_LIST_SYNCING";
                    break;
                case TOKEN_SHORTLIST:
                    tableName = "SHORT_LIST";
                default:
                    break;
            }

            // The handler only logs: an error with its exception, otherwise the number of rows
            // affected.
            if(exception != null){
                Timber.e(exception, "An error occured on table " + tableName + " [" + exception + "]");
            }
            else{
                Timber.i("Table " + tableName + " updated correctly with " + rowsAffected + " updates");
            }
        }
    };

    /**
     * Immutable bus event posted by setFavourite with the property id, the new favourite state and
     * the note, which may be null.
     */
    public static class ListingShortlistedEvent {
        private final int mListingId;
        private final boolean mIsFavorite;
        private final String mNote;

        public ListingShortlistedEvent(int listingId, boolean isFavorite, String note) {
            mListingId = listingId;
            mIsFavorite = isFavorite;
            mNote = note;
        }

        public int getListingId() {
            return mListingId;
        }

        public boolean isFavorite() {
            return mIsFavorite;
        }

        public String getNote() {
            return mNote;
        }
    }
}
