/*
 * Singleton that starts and stops beacon scanning by scheduling a heartbeat service through
 * AlarmManager. startScanning first checks BLE support through a lazily obtained BleService. It
 * then loads the UUID filter, from memory or, if that is empty, from the shared preferences that
 * uuids() wrote. Finally it sets one wakeup alarm betweenBleScansMs from now, whose PendingIntent
 * carries the timings, filter and override. stopScanning cancels that alarm by building a matching
 * PendingIntent. The filter set and the adHocScanning flag are package-visible so that
 * BleScanResultCallback can read them.
 */
package com.weldarix.sdk.consumer.ble;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.weldarix.sdk.consumer.ble.services.AbstractBleService;
import com.weldarix.sdk.consumer.ble.services.BleHeartbeat;
import com.weldarix.sdk.consumer.ble.services.BleService;

import java.util.Collections;
import java.util.HashSet;

public class BleManager {

    private static final String TAG = BleManager.class.getSimpleName();
    /**
     * Extra key under which BleScanResultCallback puts the found BleData in its broadcast.
     */
    public static final String EXTRA_BLE_DATA = BleManager.class.getName() + ".EXTRA_BLE_DATA";

    private BleService bleService;
    private boolean debug = false;

    /**
     * BleScanResultCallback broadcasts results only while this is true.
     */
    boolean adHocScanning = false;
    protected final Handler handler;
    /**
     * Uppercased UUID filter; a null or empty set lets every beacon through in
     * BleScanResultCallback.
     */
    protected HashSet<String> uuidStrings;
    private long lastScanOnceTime;

    private BleManager() {
        handler = new Handler(Looper.getMainLooper());
        uuidStrings = new HashSet<>();
        lastScanOnceTime = 0;
    }

    private static class SingletonHolder {
        /**
         * The holder idiom creates INSTANCE on the first getInstance call, exactly once, through
         * JVM class initialization.
         */
        private static final BleManager INSTANCE = new BleManager();
    }

    public static BleManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * @param applicationContext the application context
     * @return true if BLE is supported
     */
    public boolean hasBleSupport(Context applicationContext) {
        return getBleService(applicationContext).hasBleSupport(applicationContext);
    }

    /**
     * @param applicationContext the application context
     * @param betweenBleScansMs  milliseconds delay between recurring scans
     * @param scanDurationMs     milliseconds scan duration
     */
    public void startScanning(Context applicationContext, long betweenBleScansMs, long scanDurationMs) {
        startScanning(applicationContext, betweenBleScansMs, scanDurationMs, null);
    }

    /**
     * @param applicationContext       the application context
     * @param betweenBleScansMs        milliseconds delay between recurring scans
     * @param scanDurationMs           milliseconds scan duration
     * @param broadcastActionOverride  optional override passed on to the heartbeat service
     */
    public void startScanning(Context applicationContext, long betweenBleScansMs, long scanDurationMs, String broadcastActionOverride) {
        // Without BLE support nothing is scheduled and the failure is only logged.
        if (hasBleSupport(applicationContext)) {
            startBluetoothService(applicationContext, betweenBleScansMs, scanDurationMs, broadcastActionOverride);
        } else {
            Logger.error(TAG, "Ble is not supported");
        }
    }

    /**
     * @param applicationContext the application context
     */
    public void stopScanning(Context applicationContext) {
        Logger.debug(TAG, "stopScanning");
        if (hasBleSupport(applicationContext)) {
            stopBluetoothService(applicationContext);
        } else {
            Logger.error(TAG, "Ble is only supported from Android SDK version 18+");
        }
    }

    /**
     * You may optionally specify the UUIDs of beacons to look for, here.
     * The given UUIDs are normalized and stored in shared preferences.
     * If none are set, the previously stored UUIDs are used when scanning starts.
     *
     * @param applicationContext the application Context
     * @param uuids              list of uuids to filter on, null leaves the current filter unchanged
     * @return this manager
     */
    public BleManager uuids(Context applicationContext, String... uuids) {
        if (uuids != null) {
            // Any non-null array replaces the whole in-memory set. If every entry is empty, the
            // set ends up empty and preferences stay unchanged, so retrieveUuids later falls back
            // to the stored list.
            uuidStrings = new HashSet<>(uuids.length);
            StringBuilder uuidStringBuilder = new StringBuilder();
            for (String uuid : uuids) {
                if (!TextUtils.isEmpty(uuid)) {
                    try {
                        // Trimming and uppercasing match the uppercase UUIDs in BleData, so the
                        // callback's contains check compares like with like.
                        String normalizedUuid = uuid.trim().toUpperCase();
                        uuidStrings.add(normalizedUuid);
                        uuidStringBuilder.append(normalizedUuid).append(",");
                    } catch (IllegalArgumentException e) {
                        Logger.warning(TAG, "Invalid UUID " + uuid);
                    }
                }
            }
            if (uuidStringBuilder.length() > 0) {
                SharedPreferences sp = applicationContext.getSharedPreferences(BleManager.class.getName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Drops the trailing comma: " abc " and "def" build "ABC,DEF,", which is stored as
                // "ABC,DEF".
                editor.putString("uuids", uuidStringBuilder.substring(0, uuidStringBuilder.length() - 1));
                editor.apply();
            }
        }
        return this;
    }

    private HashSet<String> retrieveUuids(Context applicationContext) {
        // Preferences are read only when the in-memory set is empty; stored entries were already
        // normalized, so the split parts are used as they are.
        if (uuidStrings == null || uuidStrings.isEmpty()) {
            SharedPreferences sp = applicationContext.getSharedPreferences(BleManager.class.getName(), Context.MODE_PRIVATE);
            String uuidString = sp.getString("uuids", null);
            if (uuidString != null) {
                uuidStrings = new HashSet<>();
                String[] parts = uuidString.split(",");
                Collections.addAll(uuidStrings, parts);
            }
        }
        return uuidStrings;
    }

    private void startBluetoothService(Context applicationContext, long betweenBleScansMs, long scanDurationMs, String packageOverride) {
        Logger.debug(TAG, "startBluetoothService");
        retrieveUuids(applicationContext);
        // uuidStrings can still be null or empty here if nothing was ever stored.
        Intent iHeartBeatService = BleHeartbeat.getIntent(applicationContext, betweenBleScansMs, scanDurationMs, uuidStrings, packageOverride);
        // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent, so an alarm set by an
        // earlier start no longer fires and only the new timings and filter take effect.
        PendingIntent piHeartBeatService = PendingIntent.getService(applicationContext, 0, iHeartBeatService, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; set fires once, betweenBleScansMs
        // after now.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + betweenBleScansMs, piHeartBeatService);
    }

    private void stopBluetoothService(Context applicationContext) {
        Logger.debug(TAG, "stopBluetoothService");
        Intent iHeartBeatService = new Intent(applicationContext, BleHeartbeat.class);
        // PendingIntents match through Intent.filterEquals, which ignores extras. With request
        // code 0, this finds the intent from startBluetoothService when the two intents differ
        // only in extras.
        PendingIntent piHeartBeatService = PendingIntent.getService(applicationContext, 0, iHeartBeatService, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        if (piHeartBeatService != null) {
            alarmManager.cancel(piHeartBeatService);
        }
    }

    private BleService getBleService(Context applicationContext) {
        // The first context passed decides the cached service; later contexts are not used for the
        // lookup.
        if (bleService == null) {
            bleService = AbstractBleService.getBleService(applicationContext);
        }
        return bleService;
    }

    /**
     * Read by the BLE package's Logger to decide whether debug and warning lines are written.
     */
    boolean getDebug() {
        return debug;
    }
}
