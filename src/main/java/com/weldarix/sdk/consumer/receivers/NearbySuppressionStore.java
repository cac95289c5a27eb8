/*
 * Keeps, for each notification type and listing id, the time a notification was last allowed, and
 * persists these records as JSON in a private SharedPreferences file named after the
 * SuppressionList class. A listing is suppressed for a type while its record is younger than the
 * configured suppression duration. BeaconFoundReceiver loads the store, calls cleanup, asks
 * canSend for each candidate and saves the list only after broadcasting results.
 */
package com.weldarix.sdk.consumer.receivers;

import android.content.Context;

import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.utils.JsonStore;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NearbySuppressionStore {
    private JsonStore<NearbySuppressionStore.SuppressionList> mStore;
    private SuppressionList mSuppressionList;

    public NearbySuppressionStore(Context context){
        mStore = JsonStore.create(NearbySuppressionStore.SuppressionList.class,
                context.getSharedPreferences(SuppressionList.class.getName(), Context.MODE_PRIVATE),
                SuppressionList.class.getName());

        // A load failure clears the stored data, and the null check below then starts an empty
        // list.
        try{
            mSuppressionList = mStore.load();
        } catch (Exception e){
            Logger.e("NearbySuppressionStr", "Unable to load NotificationSentList. clearing cache", e);
            clear();
        }
        if (mSuppressionList == null)
            mSuppressionList = new SuppressionList();
    }

    public void save() {
        try {
            // A write failure is only logged; the in-memory list is kept.
            mStore.store(mSuppressionList);
        } catch (IOException ioe) {
            Logger.e("NearbySuppressionStr", "Could not store NotificationSentList", ioe);
        }
    }

    public void clear() { mStore.clear(); }

    public SuppressionList getSuppressionList (){
        return mSuppressionList;
    }

    public class SuppressionList {
        private Map<String, NotificationSent> nearbyOfi;
        private Map<String, NotificationSent> nearbyListing;
        private Map<String, NotificationSent> checkins;

        public SuppressionList () {
            this.nearbyOfi = new HashMap<>();
            this.nearbyListing = new HashMap<>();
            this.checkins = new HashMap<>();
        }

        /**
         * Remove expired suppression to free up collection memory
         */
        public void cleanup() {
            cleanup(this.nearbyOfi);
            cleanup(this.nearbyListing);
            cleanup(this.checkins);
        }

        /**
         * On successful Check In, add the listing to the checkin, NearbyListing
         * and NearbyOFI suppression lists to prevent receiving notification
         * of nearby even after CheckIn
         *
         * @param listingId listing
         * @return fluent
         */
        public SuppressionList addCheckInSuppression(String listingId) {
            addListing(listingId, NotificationTo.CHECK_IN);
            addListing(listingId, NotificationTo.NEARBY_LISTING);
            addListing(listingId, NotificationTo.NEARBY_OFI);
            return this;
        }

        public boolean canSendNearbyOfiNotification(String listingId) {
            return canSendNotification(listingId, NotificationTo.NEARBY_OFI);
        }

        public boolean canSendNearbyListingNotification(String listingId) {
            return canSendNotification(listingId, NotificationTo.NEARBY_LISTING);
        }

        public boolean canSendCheckinNotification(String listingId) {
            return canSendNotification(listingId, NotificationTo.CHECK_IN);
        }

        /**
         * Checks whether a notification can be sent or not.
         * If can send then add to suppression list so that the next time around
         * this will return a false
         *
         * @param listingId listing
         * @param to notification type
         * @return can send
         */
        private boolean canSendNotification(String listingId, NotificationTo to){
            Map<String, NotificationSent> map = getMap(to);
            boolean canSend = true;
            if (map.containsKey(listingId)){
                NotificationSent notification = map.get(listingId);
                // An expired record allows sending, and addListing below then replaces it with one
                // timestamped now, starting a new window.
                if (! notification.isExpired()){
                    canSend = false;
                    Logger.d("NearbySuppressionStr", String.format("Suppressing notification for %s for listing %s", to.toString(), listingId));
                }
            }

            if(canSend)
                addListing(listingId, to);
            return canSend;
        }

        public void addListing(String listingId, NotificationTo to){
            Map<String, NotificationSent> map = getMap(to);

            // remove if previous exists
            map.remove(listingId);

            // add
            NotificationSent notificationSent = new NotificationSent(listingId, to);
            map.put(listingId, notificationSent);
        }

        /**
         * Removes expired notification suppression
         * ...easy way is get entire collection and only keep non-expired suppression
         * Then Map add the collection and remove the temporary list to free heap
         *
         * @param map to cleanup
         */
        public void cleanup(Map<String, NotificationSent> map){
            Map<String, NotificationSent> newCollection = new HashMap<>();

            // Entries are re-keyed by the listingId stored in each record, not by their old map
            // key.
            for(NotificationSent notification : map.values())
                if (! notification.isExpired())
                    newCollection.put(notification.listingId, notification);

            map.clear();
            map.putAll(newCollection);
            newCollection.clear();
        }

        /**
         * get map based on NotificationType
         * @param to map type
         * @return map
         */
        public Map<String, NotificationSent> getMap(NotificationTo to) {
            Map<String, NotificationSent> map;
            switch (to) {
                case NEARBY_OFI:
                    map = this.nearbyOfi;
                    break;
                case NEARBY_LISTING:
                    map = this.nearbyListing;
                    break;
                case CHECK_IN:
                // Any type that is neither NEARBY_OFI nor NEARBY_LISTING falls to the check-in
                // map.
                default:
                    map = this.checkins;
                    break;
            }
            return map;
        }
    }

    public class NotificationSent {
        String listingId;
        long sentOn;
        NotificationTo listType;

        public NotificationSent(String listingId, NotificationTo listType) {
            this.listingId = listingId;
            // The send time is the creation time in epoch milliseconds.
            this.sentOn = (new Date()).getTime();
            this.listType = listType;
        }

        public boolean isExpired() {
            boolean isExpired = false;
            try {
                Date now = new Date();
                // Example: with a suppression of 60000 ms, a record sent at 1000 is expired at
                // 61000, since the difference 60000 meets the bound.
                isExpired = (now.getTime() - this.sentOn) >= Weldarix.getInstance().getConfigurations().getSuppressNotificationInMilliseconds();
                Logger.d("NearbySuppressionStr",
                        String.format("%s: now(%s) - SentOn(%s) >= SuppressDuration(%s) = (isExpired, %s)",
                                this.listingId,
                                now.getTime(),
                                this.sentOn,
                                Weldarix.getInstance().getConfigurations().getSuppressNotificationInMilliseconds(),
                                isExpired));
            } catch (WeldarixException e) {
                // If the configuration cannot be read, the record counts as not expired, so the
                // listing stays suppressed.
                isExpired = false;
            }
            return isExpired;
        }
    }

    public enum NotificationTo {
        CHECK_IN, NEARBY_OFI, NEARBY_LISTING
    }
}
