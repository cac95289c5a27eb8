/*
 * Static Logcat helpers for the BLE package. debug and warning write only when BleManager's debug
 * flag is set. error always writes, with an "HPSDK BLE Error:" prefix and an optional throwable.
 */
package com.weldarix.sdk.consumer.ble;

import android.util.Log;

/**
 * Used by the SDK to log operations and errors to the LogCat.
 */
public class Logger {

    public static void debug(String tag, String subtag) {
        if (BleManager.getInstance().getDebug()) {
            Log.d(tag, "HPSDK BLE:" + subtag);
        }
    }

    public static void warning(String tag, String subtag) {
        if (BleManager.getInstance().getDebug()) {
            Log.w(tag, "HPSDK BLE:" + subtag);
        }
    }

    public static void error(String tag, String subtag) {
        error(tag, subtag, null);
    }

    public static void error(String tag, String subtag, Throwable e) {
        Log.e(tag, "HPSDK BLE Error:" + subtag, e);
    }

}
