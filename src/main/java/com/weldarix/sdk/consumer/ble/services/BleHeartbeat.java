/*
 * Runs a timed BLE scan each time it receives an intent, broadcasts every newly seen device and
 * then the full result list, and re-arms itself through AlarmManager. onHandleIntent reads the
 * duration, interval, UUID filter and requestor package from extras that getIntent writes. It
 * starts the scan and schedules a stop task on an executor to run after the duration. The static
 * scanning flag gates both the callback and new scans. scheduleNextHeartBeat rebuilds the intent
 * from the uuidStrings field, so each path sets that field before calling it.
 */
package com.weldarix.sdk.consumer.ble.services;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.ble.BleManager;
import com.weldarix.sdk.consumer.ble.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Periodically scans for BLE devices and broadcasts the results.
 */
public class BleHeartbeat extends IntentService {

    private static final String TAG = BleHeartbeat.class.getSimpleName();

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Static, so it is shared by every instance in the process. While it is true, a new heartbeat
     * skips scanning, and the callback drops results once the stop task clears it.
     */
    private static boolean scanning = false;

    /**
     * A null or empty set means no UUID filter, so every device is reported.
     */
    private HashSet<String> uuidStrings;


    /**
     * Used as the action prefix and the target package of each broadcast; onHandleIntent replaces
     * it with the requestor package before scanning starts.
     */
    private String broadcastAction = BleManager.class.getName();

    public BleHeartbeat() {
        super("BleHeartbeat");
    }

    /**
     * An empty or null requestorPackage falls back to the caller's own package. The UUID extra is
     * written only when non-empty, so the receiving side reads null and applies no filter.
     */
    public static Intent getIntent(Context applicationContext, long interval, long duration, HashSet<String> uuidStrings, String requestorPackage) {
        Intent iHeartBeatService = new Intent(applicationContext, BleHeartbeat.class);
        if (TextUtils.isEmpty(requestorPackage)) {
            requestorPackage = applicationContext.getPackageName();
            iHeartBeatService.putExtra("EXTRA_REQUESTOR_PACKAGE", requestorPackage);
        } else {
            iHeartBeatService.putExtra("EXTRA_REQUESTOR_PACKAGE", requestorPackage);
        }
        iHeartBeatService.putExtra("EXTRA_DURATION", duration);
        if (uuidStrings != null && !uuidStrings.isEmpty()) {
            iHeartBeatService.putExtra("EXTRA_UUIDS", uuidStrings);
        }
        iHeartBeatService.putExtra("EXTRA_INTERVAL", interval);

        return iHeartBeatService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String requestorPackage = intent.getStringExtra("EXTRA_REQUESTOR_PACKAGE");
            // If an extra is missing, the scan lasts 1000 ms and the next heartbeat comes 29000 ms
            // later.
            long duration = intent.getLongExtra("EXTRA_DURATION", 1000);
            long interval = intent.getLongExtra("EXTRA_INTERVAL", 29000);

            final BleService bleService = AbstractBleService.getBleService(this);

            // When BLE is unsupported or disabled, no scan runs, but the else branch still tries
            // to schedule the next heartbeat.
            if (bleService.hasBleSupport(this) && bleService.isEnabled(this)) {

                try {
                    final Set<BleData> foundBleData = new HashSet<>();


                    final BleServiceCallback scanCallback = new BleServiceCallback() {
                        @Override
                        public void onScanResult(BleData data) {
                            // Only results arriving while scanning is true are handled; anything
                            // delivered after the stop task has run is ignored.
                            if (scanning && data != null) {
                                if (uuidStrings == null || uuidStrings.isEmpty() || uuidStrings.contains(data.uuid)) {
                                    boolean added;
                                    synchronized (foundBleData) {
                                        // Set.add returns false for data already in the set, so
                                        // each device is broadcast only once per scan; the lock is
                                        // shared with the stop task, which copies and clears the
                                        // same set.
                                        added = foundBleData.add(data);
                                    }
                                    if (added) {
                                        Intent intent = new Intent(broadcastAction + ".BLE_SCAN_FOUND");
                                        // Limits delivery to receivers in the requestor package.
                                        intent.setPackage(broadcastAction);
                                        intent.putExtra(BleManager.EXTRA_BLE_DATA, data);
                                        sendBroadcast(intent);
                                    }
                                }
                            }
                        }
                    };


                    //Start the scann
                    if (!scanning) {
                        // The flag is set before the scan starts, so the callback accepts results
                        // from the very first one.
                        scanning = true;
                        // After duration ms this task stops the scan, broadcasts BLE_SCAN_FINISH
                        // with everything collected, and clears the set.
                        getScheduledExecutorService().schedule(new Runnable() {
                            @Override
                            public void run() {
                                // Stop scanning
                                scanning = false;
                                Logger.debug(TAG, "Stop scan");
                                bleService.stopScanning(BleHeartbeat.this);
                                Intent intent = new Intent(broadcastAction + ".BLE_SCAN_FINISH");
                                intent.setPackage(broadcastAction);
                                ArrayList<BleData> bleDataList;
                                // The copy and the clear happen under one lock, so a result is
                                // either in this list or arrives after the clear.
                                synchronized (foundBleData) {
                                    bleDataList = new ArrayList<>(foundBleData);
                                    foundBleData.clear();
                                }
                                intent.putExtra(BleManager.EXTRA_BLE_DATA, bleDataList);
                                sendBroadcast(intent);
                            }
                        }, duration, TimeUnit.MILLISECONDS);

                        // The filter and the broadcast target are set before startScanning, so the
                        // callback uses them from the first result onward.
                        uuidStrings = (HashSet) intent.getSerializableExtra("EXTRA_UUIDS");
                        broadcastAction = requestorPackage;
                        boolean scanStarted = bleService.startScanning(this, scanCallback);
                        Logger.debug(TAG, "Start scan: " + scanStarted);
                        // The next heartbeat is scheduled whether or not the scan started.
                        scheduleNextHeartBeat(bleService, interval, duration, requestorPackage);

                    } else {
                        // This path schedules no next heartbeat; the chain continues from the
                        // request that started the running scan.
                        Logger.debug(TAG, "Skip scan as there is already a scan in progress");
                    }
                } catch (Throwable t) {
                    Logger.error(TAG, "Critical Error on BleHeartbeat.onHandleIntent()", t);
                    // Even after a failure the next heartbeat is still scheduled, so one bad run
                    // does not end the cycle.
                    try {
                        uuidStrings = (HashSet) intent.getSerializableExtra("EXTRA_UUIDS");
                        scheduleNextHeartBeat(bleService, interval, duration, requestorPackage);
                    } catch (Throwable next) {
                        Logger.error(TAG, "Could not schedule the next heartbeat", next);
                    }
                }

            } else {
                Logger.debug(TAG, "BLE is not enabled");
                uuidStrings = (HashSet) intent.getSerializableExtra("EXTRA_UUIDS");
                scheduleNextHeartBeat(bleService, interval, duration, requestorPackage);
            }
        }

    }

    private void scheduleNextHeartBeat(BleService bleService, long interval, long duration, String requestorPackage) {
        // Without BLE support the alarm is not set, which ends the heartbeat chain.
        if (bleService!=null && bleService.hasBleSupport(getApplicationContext())) {
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent iHeartBeatService = BleHeartbeat.getIntent(getApplicationContext(), interval, duration, uuidStrings, requestorPackage);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent with its extras
            // refreshed, and AlarmManager.set on the same PendingIntent replaces the earlier
            // alarm.
            PendingIntent piHeartBeatService = PendingIntent.getService(getApplicationContext(), 0, iHeartBeatService, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, piHeartBeatService);
        }
    }

    private ScheduledExecutorService getScheduledExecutorService() {
        if (scheduledExecutorService == null) {
            // Created lazily, once per service instance, on the first scan.
            scheduledExecutorService = Executors.newScheduledThreadPool(0);
        }
        return scheduledExecutorService;
    }

}
