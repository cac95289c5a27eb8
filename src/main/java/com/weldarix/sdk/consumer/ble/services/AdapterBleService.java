package com.weldarix.sdk.consumer.ble.services;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.ble.Logger;
import com.weldarix.sdk.consumer.ble.utils.BleUtils;

/**
 * This BLE service implementation is only sused for API levels 18 until 20.
 * The correct code for calling the starScan and stopScan metods are extracted to this class
 * so they are not called on lower API levels;
 *
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AdapterBleService extends AbstractBleService {

    private static final String TAG = AdapterBleService.class.getSimpleName();

    private BluetoothAdapter.LeScanCallback localScanCallback; //Callback of the scan started by this instance
    private static BluetoothAdapter.LeScanCallback globalScanCallback; //Last started callback, shared so a leftover scan can still be stopped


    /**
     * getAdapter may return null, in which case isEnabled reports false and nothing scans.
     */
    public AdapterBleService(Context context){
        super(context);
        BluetoothManager manager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager.getAdapter();
    }


    @Override
    public boolean startScanning(Context context, final BleServiceCallback callback){
        Logger.debug(TAG, "startScanning");
        boolean ret =false;
        // Stopping first keeps this instance from running two scans with different callbacks.
        stopScanning(context); //try to stop any previous scanning

        if(isEnabled(context)){

            localScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    BleData data = BleUtils.extractBleData(device, scanRecord, rssi);
                    if(data!=null){
                        Logger.debug(TAG, "onScanResult " + data);
                        callback.onScanResult(data);
                    }
                }
            };

            // Published before startLeScan, so another instance can still stop this scan even if
            // the start call throws.
            globalScanCallback = localScanCallback;
            try {
                // Stays false if the adapter refuses the scan or throws.
                ret = bluetoothAdapter.startLeScan(localScanCallback);
            } catch (Exception ex) {
                Logger.error(TAG, "Weldarix Error starting BLE scan", ex);
            }

        }else{
            Logger.debug(TAG, "Bluetooth not enabled");
        }

        return ret;
    }

    @Override
    public void stopScanning(Context context){
        Logger.debug(TAG, "stopScanning");
        // While disabled or without location permission nothing is stopped, and globalScanCallback
        // keeps its value.
        if(isEnabled(context)){
            try {
                // The shared callback is used only when this instance never started a scan itself.
                if(localScanCallback!=null){
                   bluetoothAdapter.stopLeScan(localScanCallback);
                }else if(globalScanCallback!=null){
                    //just in case there is any unstoped scan in progress
                    bluetoothAdapter.stopLeScan(globalScanCallback);
                }
            } catch (Exception ex) {
                Logger.error(TAG, "Weldarix Error stopping BLE scan", ex);
            }
            // Cleared even when stopLeScan threw.
            globalScanCallback = null;
        }else{
            Logger.debug(TAG, "Bluetooth not enabled");
        }
    }

}
