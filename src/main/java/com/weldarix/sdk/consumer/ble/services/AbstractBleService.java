/*
 * Picks a Bluetooth LE scanning implementation for the running Android API level and supplies the
 * checks that every implementation shares. getBleService returns ScannerBleService from API 21,
 * AdapterBleService from API 18, and otherwise an inline stub that only logs and returns false.
 * hasBleSupport combines the platform BLE feature flag with a built-in list of excluded devices.
 * Both results are cached in static fields, so they are computed once per process and shared by
 * all instances. isEnabled needs a location permission from API 23 and an enabled adapter, which
 * each subclass must assign in its constructor.
 */
package com.weldarix.sdk.consumer.ble.services;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.weldarix.sdk.consumer.ble.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * All classes that will inherit from AbstractBleService have to implement only the startScanning and the stopScanning
 * methods so that the isEnabled and hasBleSypport methods are inherit from the base class. Each subclass uses the
 * APIs available on its API level.
 *
 */
public abstract class AbstractBleService implements BleService {

    private static final String TAG = AbstractBleService.class.getSimpleName();

    /**
     * Each entry is a regular expression tested against the lower-cased manufacturer, model and
     * brand, and String.matches requires the whole string to match. For example, manufacturer
     * "samsung" matches the first entry, so it is supported only when SDK_INT > 18: false on API
     * 18, true on API 19.
     */
    private static final Set<UnsupportedDevice> UNSUPPORTED_DEVICES = new HashSet<>(Arrays.asList(
            new UnsupportedDevice("samsung", 18),
            new UnsupportedDevice("asus.*t00j", 19)
    ));

    private static class UnsupportedDevice {
        private String namePattern;
        private int sdkVersion;

        public UnsupportedDevice(String namePattern, int sdkVersion) {
            this.namePattern = namePattern;
            this.sdkVersion = sdkVersion;
        }
    }

    /**
     * Static caches that start as null, meaning not computed yet; once set they hold for the life
     * of the process, whatever context later calls pass in.
     */
    private static Boolean bleSupport;
    private static Boolean supportedDevice;

    protected BluetoothAdapter bluetoothAdapter;

    /**
     * The context is not used here; subclasses get the BluetoothAdapter from the BLUETOOTH_SERVICE
     * system service and store it in bluetoothAdapter.
     */
    AbstractBleService(Context context) {
        super();
    }


    /**
     * Returns the API-level specific implementation of the BleService interface.
     */
    public static BleService getBleService(Context context) {
        Logger.debug(TAG, "getBleService");
        BleService bleService;

        // The checks run newest API first, so an API 23 device gets ScannerBleService even though
        // it also meets the JELLY_BEAN_MR2 condition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Logger.debug(TAG, "getBleService ScannerBleService");
            bleService = new ScannerBleService(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Logger.debug(TAG, "getBleService AdapterBleService");
            bleService = new AdapterBleService(context);
        } else {
            Logger.debug(TAG, "getBleService AbstractBleService");
            // Below API 18 no LE scan API exists, so the stub never sets bluetoothAdapter and
            // reports every operation as unavailable.
            bleService = new AbstractBleService(context) {

                @Override
                public boolean startScanning(Context context, BleServiceCallback callback) {
                    Logger.error(TAG, "startScanning not implemented");
                    return false;

                }

                @Override
                public void stopScanning(Context context) {
                    Logger.error(TAG, "stopScanning not implemented");
                }

                @Override
                public boolean isEnabled(Context context) {
                    Logger.error(TAG, "isEnabled not implemented");
                    return false;
                }
            };
        }
        return bleService;

    }


    @Override
    public boolean hasBleSupport(Context context) {
        // The value is computed only on the first call. It is false below API 18 or without
        // FEATURE_BLUETOOTH_LE; otherwise the device list decides.
        if (bleSupport == null) {
            bleSupport = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    bleSupport = true;
                }
            }

            Logger.debug(TAG, "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT );
            if (bleSupport) {
                // validate device
                bleSupport = isSupportedDevice();
            }
        }
        return bleSupport;
    }

    @Override
    public boolean isEnabled(Context context) {
        boolean ret = false;
        try {
            // Starting on API level 23 BT will not work without the ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Either location permission is enough. Below API 23 there is no runtime check, so
                // ret starts as true.
                ret = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            } else {
                ret = true;
            }

            // A null adapter or a disabled radio yields false. Any exception from the permission
            // or adapter calls is logged and also leaves false.
            ret = ret && bluetoothAdapter != null && bluetoothAdapter.isEnabled();

        } catch (Exception ex) {
            Logger.error(TAG, "Weldarix Error: Calling bluetoothAdapter.isEnabled()", ex);
        }


        return ret;
    }


    private boolean isSupportedDevice() {
        // The result is cached in a static field and is only reached when the platform reports BLE
        // support.
        if (supportedDevice == null) {
            String manufacturer = android.os.Build.MANUFACTURER;
            if (manufacturer != null) {
                manufacturer = manufacturer.toLowerCase();
            }
            String model = android.os.Build.MODEL;
            if (model != null) {
                model = model.toLowerCase();
            }
            String brand = android.os.Build.BRAND;
            if (brand != null) {
                brand = brand.toLowerCase();
            }

            Logger.debug(TAG, "manufacturer=" + manufacturer + " model=" + model + " brand=" + brand);
            for(UnsupportedDevice device : UNSUPPORTED_DEVICES){
                // A null field never matches. The first matching entry ends the loop, so later
                // entries are not checked once one matches.
                if((manufacturer!=null && manufacturer.matches(device.namePattern))||
                        (model!=null && model.matches(device.namePattern)) || (brand!=null && brand.matches(device.namePattern))
                        ){
                    supportedDevice = Build.VERSION.SDK_INT>device.sdkVersion;
                    break;
                }
            }

            // No entry matched, so supportedDevice is still null here.
            if(supportedDevice==null){
                //all other devices are supported
                supportedDevice = true;
            }

            Logger.debug(TAG, "supportedDevice=" + supportedDevice);
        }
        return supportedDevice;
    }
}
