/*
 * Persists a BleList as JSON through JsonStore in a private SharedPreferences file named after the
 * BleList class. The list holds the beacon paths from the previous scan, the paths checked during
 * the current pass and a map from beacon path to the listing id found for it. A caller loads it
 * through the constructor, changes it through getBleList and must call save to keep the changes.
 */
package com.weldarix.sdk.consumer.receivers;

import android.content.Context;

import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.utils.JsonStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleListStore {
    private JsonStore<BleList> store;
    private BleList bleList;

    public BleListStore(Context context){
        // The preference file name and the key inside it are both the BleList class name.
        store = JsonStore.create(BleList.class,
                context.getSharedPreferences(BleList.class.getName(), Context.MODE_PRIVATE),
                BleList.class.getName());
        bleList = null;

        // When loading throws, the stored data is cleared and an empty list is used instead; a
        // null load also falls back to an empty list.
        try {
            bleList = store.load();
        } catch (Exception e) {
            Logger.e("BleListStore", "Unable to load past beacon list", e);
            clear();
        }
        if (bleList == null)
            bleList = new BleList();
    }

    /**
     * The contents are logged before storing; an IOException is only logged, so unsaved changes
     * stay in memory.
     */
    public void save() {
        try {
            Logger.d("BleListStore", "BleStoreSummary");
            for(String blePath : bleList.getBles())
                Logger.d("BleListStore", "ble: " + blePath);
            for(String blePath : bleList.getScannedBles())
                Logger.d("BleListStore", "ScannedBle: " + blePath);
            for(String listing : bleList.getListingsInRegionString())
                Logger.d("BleListStore", "ListingInRegion: " + listing);

            store.store(bleList);
        } catch (IOException ioe) {
            Logger.e("BleListStore", "Could not store pastBleList", ioe);
        }
    }

    public void clear() { store.clear(); }

    public BleList getBleList (){
        return bleList;
    }

    public static class BleList {
        // Bles in collection
        private List<String> bles = new ArrayList<>();
        // Ble Scanned. To compare to current
        private List<String> scannedBles = new ArrayList<>();
        // <Ble, ListingId> in region
        private Map<String, String> listingInRegion = new HashMap<>();

        /**
         * Every call records the path as scanned, whether or not it is found in bles.
         */
        public boolean hasPastBeacon(BleData beacon) {
            scannedBles.add(getBeaconAsString(beacon));
            return bles.contains(getBeaconAsString(beacon));
        }

        public void setBles(List<BleData> beacons) {
            // The previous paths are replaced, not merged.
            bles.clear();
            for (BleData b : beacons)
                this.addBle(b);
        }

        public int size() {
            return bles.size();
        }

        private String getBeaconAsString(BleData ble) {
            return ble.toPath();
        }

        private void addBle(BleData ble) {
            bles.add(getBeaconAsString(ble));
        }

        public List<String> getBles() {
            // Returns the live list, so changes by the caller alter the stored state.
            return bles;
        }

        private List<String> getScannedBles() {
            return scannedBles;
        }

        private List<String> getListingsInRegionString() {
            return new ArrayList<>(listingInRegion.values());
        }

        public List<String> getBlesOutOfRegion () {
            // Example: bles A,B,C with scanned B,C,D gives A; scannedBles is then emptied so the
            // next pass starts afresh.
            ArrayList<String> blesOutOfRegion = new ArrayList<>(bles);
            blesOutOfRegion.removeAll(scannedBles);
            scannedBles.clear();
            return blesOutOfRegion;
        }

        public void addListingInRegion(BleData ble, String listingId) {
            listingInRegion.put(getBeaconAsString(ble), listingId);
        }

        public void removeListingOutOfRegion(String blePath) {
            listingInRegion.remove(blePath);
        }

        public List<String> getListingsInRegion() {
            // Returns null rather than an empty list when no listing is in region.
            return listingInRegion != null && listingInRegion.size() > 0 ? new ArrayList<String>(listingInRegion.values()) : null;
        }
    }
}
