/*
 * Starts and stops periodic BLE scanning through the shared BleManager, using one of three preset
 * ScanFrequency timings. A started flag makes stop a no-op when nothing runs. A second start stops
 * the running scan and then starts again with the new timing.
 */
package com.weldarix.sdk.consumer.managers;

import android.content.Context;

import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.ble.BleManager;

public class ListingDetectionManager {


    public static String ACTION_LISTING_FOUND = "com.weldarix.ListingDetectionManager.LISTING_FOUND";
    public static String EXTRA_NEARBY_LISTING = "com.weldarix.ListingDetectionManager.NEARBY_LISTING";
    public static String EXTRA_NEARBY_OFI = "com.weldarix.ListingDetectionManager.NEARBY_OFI";
    public static String EXTRA_CHECKINS = "com.weldarix.ListingDetectionManager.CHECKIN_LISTING";

    private BleManager mBleManager;
    private boolean started = false;

    /**
     * Two timings per preset; the period given to BleManager is their sum.
     */
    public static interface ScanFrequency {
        int getRepeatInMilliseconds();
        int getScanDurationInMilliseconds();
    }

    /**
     * Presets: eager 8000 + 500, normal 29000 + 500 and passive 59000 + 1000, giving periods of
     * 8500, 29500 and 60000 ms.
     */
    public static ScanFrequency SCAN_EAGER = new ScanFrequency() {
        @Override
        public int getRepeatInMilliseconds() {
            return 8000;
        }

        @Override
        public int getScanDurationInMilliseconds() {
            return 500;
        }
    };

    public static ScanFrequency SCAN_PASSIVE = new ScanFrequency() {
        @Override
        public int getRepeatInMilliseconds() {
            return 59000;
        }

        @Override
        public int getScanDurationInMilliseconds() {
            return 1000;
        }
    };

    public static ScanFrequency SCAN_NORMAL = new ScanFrequency() {
        @Override
        public int getRepeatInMilliseconds() {
            return 29000;
        }

        @Override
        public int getScanDurationInMilliseconds() {
            return 500;
        }
    };

    public ListingDetectionManager() {
        Logger.d("HPSDK/BLEControl", "new ListingDetectionManager(). create BleManager");
        mBleManager = BleManager.getInstance();
    }

    /**
     * A repeated call stops the running scan first. The two uuids are registered with BleManager
     * before every start.
     */
    public void startListingDetectionServices(Context applicationContex, ListingDetectionManager.ScanFrequency scanFreq ) {
        if (started){
            stopListingDetectionServices(applicationContex);
        }
        started = true;
        Logger.d("HPSDK/BLEControl", "mBleManager.startScanning(): " + scanFreq.getRepeatInMilliseconds() + ", " + scanFreq.getScanDurationInMilliseconds());
        mBleManager.uuids(applicationContex,"8352139C-A111-46F6-AD38-0B96ED7A3AC5","8F8BE5F2-5794-4257-B14D-AAB6AA62249A");
        mBleManager.startScanning(applicationContex, getFrequencyInMilliseconds(scanFreq), scanFreq.getScanDurationInMilliseconds());
    }

    /**
     * Example: SCAN_NORMAL gives 29000 + 500 = 29500 ms as the period passed to startScanning.
     */
    private int getFrequencyInMilliseconds(ScanFrequency scanFerq) {
        return (scanFerq.getRepeatInMilliseconds() + scanFerq.getScanDurationInMilliseconds());
    }

    /**
     * A no-op unless started; the flag resets only after stopScanning returns.
     */
    public void stopListingDetectionServices(Context applicationContext) {
        if (started) {
            Logger.d("HPSDK/BLEControl", "mBleManager.stopScanning(applicationContex);");
            mBleManager.stopScanning(applicationContext);
            started = false;
        }
    }

}
