/*
 * Scans for BLE devices with the BluetoothLeScanner API available from API 21. The constructor
 * gets the adapter and, only if Bluetooth is already on, the scanner. Because isEnabled also
 * requires that scanner, an instance created while Bluetooth was off never scans. startScanning
 * first stops any earlier scan, then registers a ScanCallback that turns each ScanResult into
 * BleData and passes it on. The static globalScanCallback lets a later instance stop a scan that
 * an earlier instance left running.
 */
package com.weldarix.sdk.consumer.ble.services;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;

import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.ble.Logger;
import com.weldarix.sdk.consumer.ble.utils.BleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This BLE service implementation is only sused for API levels 21 and latier.
 * The correct code for calling the starScan and stopScan metods are extracted to this class
 * so they are not called on lower API levels;
 *
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScannerBleService extends AbstractBleService{

    private static final String TAG = ScannerBleService.class.getSimpleName();

    private BluetoothLeScanner bluetoothLeScanner;

    private ScanCallback localScanCallback; //Callback of the scan started by this instance
    /**
     * startScanning sets it and stopScanning clears it after every stop; localScanCallback is
     * never cleared.
     */
    private static ScanCallback globalScanCallback; //Last started callback, shared so a leftover scan can still be stopped

    public ScannerBleService(Context context){
        super(context);
        BluetoothManager manager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager.getAdapter();
        // The scanner is fetched only once, here; it stays null if the adapter is missing or
        // turned off at construction.
        if (bluetoothAdapter!=null && bluetoothAdapter.isEnabled()) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
    }


    @Override
    public boolean startScanning(Context context, final BleServiceCallback callback){
        Logger.debug(TAG, "startScanning");
        boolean ret = false;
        // Stops a scan this instance, or another instance through globalScanCallback, may have
        // left running.
        stopScanning(context);//try to stop any previous scanning
        if (isEnabled(context) && bluetoothLeScanner!=null) {
            // Low-latency mode with an empty filter list, so every advertising device is reported
            // and the UUID filtering happens in the callback receiver.
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            List<ScanFilter> scanFilters = new ArrayList<>();

            localScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    // Results that cannot be turned into BleData are dropped silently.
                    BleData data = extractBleData(result);
                    if (data!=null) {
                        callback.onScanResult(data);
                    }
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    if (results != null && !results.isEmpty()) {
                        for (ScanResult result : results) {
                            // Batched results are replayed one at a time through the single-result
                            // path with callbackType 0.
                            onScanResult(0, result);
                        }
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    // The text description is null for codes outside the four that
                    // getErrorCodeDescription knows.
                    Logger.error(TAG, "Failed to start BLE scanning, errorCode: " + errorCode+", errorDescription="+getErrorCodeDescription(errorCode));
                }
            };
            globalScanCallback = localScanCallback;
            // startScan is outside any try block, so an exception it throws reaches the caller
            // instead of returning false.
            bluetoothLeScanner.startScan(scanFilters, scanSettings, localScanCallback);

            // no way to know if the scan was correctly started, Exception will be thrown or the onScanFailed callback will be called

            ret = true;

        } else {
            Logger.debug(TAG, "Bluetooth not enabled");
        }

        return ret;
    }

    @Override
    public void stopScanning(Context context){
        Logger.debug(TAG, "stopScanning");
        // This checks the adapter directly instead of calling isEnabled, so a scan can be stopped
        // without the location permission.
        if (bluetoothAdapter!=null && bluetoothAdapter.isEnabled() && bluetoothLeScanner!=null) {
            try {
                // The local callback takes precedence; the global one is used only when this
                // instance never started a scan.
                if(localScanCallback!=null){
                   bluetoothLeScanner.stopScan(localScanCallback);
                }else if(globalScanCallback!=null){
                    //just in case there is any unstoped scan in progress
                    bluetoothLeScanner.stopScan(globalScanCallback);
                }
            } catch (Exception ex) {
                Logger.error(TAG, "Error stopping BLE scan", ex);
            }
            globalScanCallback = null;
        } else {
            Logger.debug(TAG, "Bluetooth not enabled");
        }
    }



    /**
     * Maps the four ScanCallback failure constants to their names; any other code yields null.
     */
    private static String getErrorCodeDescription(int errorCode) {
        String ret = null;
        switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED: {
                ret = "SCAN_FAILED_ALREADY_STARTED";
                break;
            }
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED: {
                ret = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;
            }
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED: {
                ret = "SCAN_FAILED_FEATURE_UNSUPPORTED";
                break;
            }
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR: {
                ret = "SCAN_FAILED_INTERNAL_ERROR";
                break;
            }
        }
        return ret;
    }

    private BleData extractBleData(ScanResult result) {
        BleData bleData = null;
        if (result != null) {
            byte[] scanRecord = null;
            // A result without a scan record passes null bytes to BleUtils.extractBleData,
            // together with the device and RSSI.
            if (result.getScanRecord() != null) {
                scanRecord = result.getScanRecord().getBytes();
            }
            bleData = BleUtils.extractBleData(result.getDevice(), scanRecord, result.getRssi());
        } else {
            Logger.debug(TAG, "extractBleData failed to extract BleData");
        }
        return bleData;
    }

    @Override
    public boolean isEnabled(Context context) {
        // Adds the scanner check to the base permission and adapter checks, so this returns false
        // when Bluetooth was off at construction.
        return bluetoothLeScanner!=null && super.isEnabled(context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Logger.debug(TAG, "finalize");
    }
}
