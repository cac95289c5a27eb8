/*
 * Holds one beacon sighting: its UUID, device address, major and minor numbers, transmit power and
 * signal strength. Identity rests only on UUID, major and minor. equals compares the UUID ignoring
 * case plus both numbers, and hashCode hashes the same three joined by "|". toPath and fromPath
 * convert to and from that "UUID|major|minor" text. The same beacon seen again with a different
 * address or signal strength is therefore equal.
 */
package com.weldarix.sdk.consumer.ble;

import java.io.Serializable;

/**
 * Data-holder for the contents of a single Bluetooth Low Energy signal.
 */
public class BleData implements Serializable {

    public final String uuid, bluetoothAddress;
    public final int major, minor;
    public int txPower;
    public int rssi;

    public BleData(String uuid, String bluetoothAddress, int major, int minor, int txPower, int rssi) {
        // Storing the UUID uppercased keeps the case-sensitive hashCode in step with the
        // case-insensitive equals; null and empty UUIDs both become null.
        this.uuid = isEmpty(uuid) ? null : uuid.toUpperCase();
        this.bluetoothAddress = bluetoothAddress;
        this.major = major;
        this.minor = minor;
        this.txPower = txPower;
        this.rssi = rssi;
    }

    @SuppressWarnings("WeakerAccess")
    public String toPath() {
        return String.format("%s|%s|%s", uuid, major, minor);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null && o instanceof BleData) {
            BleData other = (BleData) o;
            result = (uuid == null ? other.uuid == null : uuid.equalsIgnoreCase(other.uuid)) && this.major == other.major && this.minor == other.minor;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null UUID hashes as the text "null", so two null-UUID objects, which equals treats as
        // equal, share a hash.
        return (uuid + "|" + major + "|" + minor).hashCode();
    }

    @Override
    public String toString() {
        return "BleData{" +
                "uuid='" + uuid + '\'' +
                ", major=" + major +
                ", minor=" + minor +
                ", txPower=" + txPower +
                ", rssi=" + rssi +
                '}';
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static BleData fromPath(String path) {
        BleData bleData = null;
        // Example: "ABC|1|2" matches and splits into "ABC", 1 and 2; text not ending in two
        // "|number" parts returns null.
        if (path.matches("(.+)(\\|(\\d+)){2}")) {
            String[] bleDatas = path.split("\\|");
            // The path carries no address, power or signal, so these become an empty string and
            // zeros.
            bleData = new BleData(bleDatas[0], "",
                    Integer.parseInt(bleDatas[1]), Integer.parseInt(bleDatas[2]), 0, 0);
        }
        return bleData;
    }
}
