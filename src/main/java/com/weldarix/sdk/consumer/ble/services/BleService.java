package com.weldarix.sdk.consumer.ble.services;

import android.content.Context;

/**
 * Generic interface with methods that are supported by all APIs
 *
 */
public interface BleService {

    boolean hasBleSupport(Context context);

    boolean isEnabled(Context context);

    /**
     * Returns whether a scan was started; results arrive through the callback.
     */
    boolean startScanning(Context context, BleServiceCallback callback);

    void stopScanning(Context context);

}
