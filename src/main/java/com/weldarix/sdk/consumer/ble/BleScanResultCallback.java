/*
 * Turns scan results into app broadcasts, once per beacon. onScanResult accepts a result only
 * while the manager's adHocScanning is on and the UUID passes the manager's filter. A null or
 * empty filter lets every result through. An accepted result is recorded in bleDataSet and
 * broadcast only the first time it is seen.
 */
package com.weldarix.sdk.consumer.ble;

import android.content.Context;
import android.content.Intent;

import com.weldarix.sdk.consumer.ble.services.BleServiceCallback;

import java.util.Set;

class BleScanResultCallback implements BleServiceCallback {
    BleManager bleManager;
    Context applicationContext;
    Set bleDataSet;
    String broadcastAction;

    @Override
    public void onScanResult(BleData bleData) {
        if (bleManager.adHocScanning && bleData != null &&
                (bleManager.uuidStrings == null || bleManager.uuidStrings.isEmpty() || bleManager.uuidStrings.contains(bleData.uuid))) {
            boolean newBeacon = false;
            // Duplicates are found by BleData's equality on UUID, major and minor, so a beacon
            // seen again with a new rssi is not broadcast again.
            if (!bleDataSet.contains(bleData)) {
                bleDataSet.add(bleData);
                newBeacon = true;
            }
            if (newBeacon) {
                // The action is broadcastAction plus ".BLE_SCAN_FOUND"; receivers read the BleData
                // under EXTRA_BLE_DATA.
                Intent intent = new Intent(broadcastAction + ".BLE_SCAN_FOUND");
                intent.putExtra(BleManager.EXTRA_BLE_DATA, bleData);
                applicationContext.sendBroadcast(intent);
            }
        }
    }
}
