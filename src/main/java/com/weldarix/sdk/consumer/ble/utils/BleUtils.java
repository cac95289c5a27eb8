package com.weldarix.sdk.consumer.ble.utils;

import android.bluetooth.BluetoothDevice;

import com.weldarix.sdk.consumer.ble.BleData;

import java.util.Locale;

/**
 * Reads beacon advertisements: an iBeacon frame in a scan record gives the beacon's UUID, major,
 * minor and calibrated transmit power.
 */
public final class BleUtils {

    private BleUtils() {
    }

    /**
     * The beacon data in {@code scanRecord}, or null when the record holds no iBeacon frame. The
     * frame is the manufacturer data 0x02 0x15 followed by a 16 byte UUID, a 2 byte major, a 2 byte
     * minor and a 1 byte transmit power.
     */
    public static BleData extractBleData(BluetoothDevice device, byte[] scanRecord, int rssi) {
        if (scanRecord == null) {
            return null;
        }
        for (int start = 0; start + 23 <= scanRecord.length; start++) {
            if ((scanRecord[start] & 0xff) == 0x02 && (scanRecord[start + 1] & 0xff) == 0x15) {
                int uuidStart = start + 2;
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    hex.append(String.format(Locale.US, "%02x", scanRecord[uuidStart + i] & 0xff));
                }
                String uuid = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16)
                        + "-" + hex.substring(16, 20) + "-" + hex.substring(20, 32);
                int major = ((scanRecord[uuidStart + 16] & 0xff) << 8) | (scanRecord[uuidStart + 17] & 0xff);
                int minor = ((scanRecord[uuidStart + 18] & 0xff) << 8) | (scanRecord[uuidStart + 19] & 0xff);
                int txPower = scanRecord[uuidStart + 20];
                String address = device != null ? device.getAddress() : "";
                return new BleData(uuid, address, major, minor, txPower, rssi);
            }
        }
        return null;
    }
}
