/*
 * Looks up the listing that matches a scanned BLE beacon. The request comes from ApiManager and
 * runs on the IO scheduler, and its result is delivered on the Android main thread. Both a found
 * listing and any error go to the optional callbacks. Errors raised while building the request are
 * caught directly, and errors from the stream are classified by ApiActionThrowable.
 */
package com.weldarix.sdk.consumer.model;

import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.managers.ApiManager;
import com.weldarix.sdk.consumer.managers.remote.ApiActionThrowable;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Beacon {
    private static String TAG = "Beacon";

    public static void find(final BleData bleData, final Listing.ListingModelCallback callbacks) {
        final String log = String.format("static Beacon.find(bleData.major=%s, bleData.minor=%s, bleDatabId=%s)",
                bleData.major, bleData.minor, bleData.uuid);

        try {
            ApiManager.getInstance().getListingByBeacon(bleData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Listing>() {
                        @Override
                        public void call(Listing listing) {
                            // A null listing is only skipped for logging; it is still passed to
                            // onEventSuccess.
                            if (listing != null) {
                                Logger.d(TAG, String.format("%s: Found Listing: %s (%s)",
                                        log, listing.getId(), listing.getReferenceId()));
                            }

                            if (callbacks != null) {
                                callbacks.onEventSuccess(listing);
                            }
                        }
                    }, new ApiActionThrowable() {
                        @Override
                        public void onError(WeldarixException exception) {
                            if (callbacks != null) {
                                callbacks.onEventError(exception);
                            }
                        }
                    });
        } catch (WeldarixException hpe) {
            if (callbacks != null) {
                callbacks.onEventError(hpe);
            }
        }
    }
}
