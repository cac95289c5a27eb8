/*
 * Handles a broadcast of BLE scan results by comparing them with the persisted beacon list from
 * the previous scan, posting exit events for beacons no longer seen, and looking up a listing and
 * its current pass for each newly seen beacon. Each lookup sorts its listing into a check-in,
 * nearby open-for-inspection or nearby listing map, filtered through the suppression list, and
 * every lookup path ends in addBleToProcessed. When the number of processed beacons equals the
 * number to scan, the three maps go out in one broadcast and the suppression list is saved. The
 * instance fields hold the state of one onReceive call and are reset at its start.
 */
package com.weldarix.sdk.consumer.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.ble.BleManager;
import com.weldarix.sdk.consumer.events.BeaconEvents;
import com.weldarix.sdk.consumer.events.BleInRegionEvent;
import com.weldarix.sdk.consumer.events.CheckedInEvent;
import com.weldarix.sdk.consumer.managers.ApiManager;
import com.weldarix.sdk.consumer.managers.ListingDetectionManager;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.model.Beacon;
import com.weldarix.sdk.consumer.model.Listing;
import com.weldarix.sdk.consumer.model.Pass;
import com.weldarix.sdk.consumer.utils.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BeaconFoundReceiver extends BroadcastReceiver {
    private static String TAG = "BeaconFoundRcv";
    /**
     * Per-broadcast state shared by onReceive, its lookup callbacks and the add helpers; the three
     * maps are keyed by listing id, so a listing reached through several beacons is kept only
     * once.
     */
    private List<BleData> bleDataToScan;
    private ArrayList<BleData> processedBle;
    private Map<String, Listing> nearbyListing;
    private Map<String, Listing> nearbyOFI;
    private Map<String, Listing> checkInListing;
    private BleListStore bleListStore;
    private NearbySuppressionStore nearbySuppressionStore;
    private NearbySuppressionStore.SuppressionList suppressionList;

    public BeaconFoundReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra is read under BleManager.EXTRA_BLE_DATA and cast unchecked; a missing extra
        // gives null and the whole broadcast is ignored.
        final List<BleData> scanResults = (List<BleData>) intent.getSerializableExtra(BleManager.EXTRA_BLE_DATA);

        if (scanResults != null) {
            Logger.d(TAG, String.format("Found %s beacons", scanResults.size()));

            // A new store is built on every broadcast, so the past list is whatever was last
            // persisted, not anything kept in this receiver.
            bleListStore = new BleListStore(context);
            final BleListStore.BleList pastBleList = bleListStore.getBleList();

            nearbySuppressionStore = new NearbySuppressionStore(context);
            suppressionList = nearbySuppressionStore.getSuppressionList();
            // Expired suppressions are dropped before any canSend check, so a listing whose
            // suppression window has passed can be notified again in this run.
            suppressionList.cleanup();

            bleDataToScan = new ArrayList<>();
            processedBle = new ArrayList<>();
            nearbyListing = new HashMap<>();
            nearbyOFI = new HashMap<>();
            checkInListing = new HashMap<>();

            // check in-region with pastBeaconList to iterate
            if (pastBleList.size() != 0) {
                // Only beacons absent from the previous scan are looked up; hasPastBeacon also
                // records each path as scanned, which getBlesOutOfRegion below relies on, so this
                // loop has to run first.
                for (BleData b : scanResults) {
                    if (!pastBleList.hasPastBeacon(b))
                        bleDataToScan.add(b);
                    else
                        Logger.d(TAG, String.format("Beacon still in region %s", b.toPath()));
                }

                // check if out-region
                List<String> bleWentOutOfRegion = pastBleList.getBlesOutOfRegion();
                // Out of region means in the previous scan but not in this one, e.g. previous
                // A,B,C and current B,C,D gives A.
                if (bleWentOutOfRegion != null && bleWentOutOfRegion.size() > 0) {
                    // send beacon out-of-region
                    try {
                        // The exit events are posted on an io thread and the results handled on
                        // the main thread; errors from the request arrive in the second Action1,
                        // while the catch handles a WeldarixException thrown while building the
                        // call.
                        ApiManager.getInstance()
                                .postBeaconExitEvents(bleWentOutOfRegion)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Action1<BeaconEvents>() {
                                    @Override
                                    public void call(BeaconEvents beaconEvents) {
                                        for (String beaconExitedId : beaconEvents.getBeaconIds())
                                            Logger.d(TAG, String.format("POST BeaconEvent::exit %s", beaconExitedId));
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Logger.e(TAG, "Could not POST BeaconEvent::Exit", throwable);
                                    }
                                });
                    } catch (WeldarixException he) {
                        Logger.e(TAG, "Could not POST BeaconEvent::Exit", he);
                    }

                    // remove under pastBleList
                    for (String blePath : bleWentOutOfRegion) {
                        Logger.d(TAG, String.format("Beacon %s went out of region.", blePath));
                        // Dropping the path-to-listing mapping keeps the in-region listing ids
                        // limited to beacons still seen.
                        pastBleList.removeListingOutOfRegion(blePath);
                    }

                    // getBleList returns the same object as pastBleList, so the event carries the
                    // listings left after removal, or null when none remain.
                    EventBus.getInstance().send(new BleInRegionEvent(bleListStore.getBleList().getListingsInRegion()));
                }
            } else
                // first run
                bleDataToScan.addAll(scanResults);


            // The stored list is overwritten with the full current scan only after the
            // out-of-region check, because that check compares against the old contents; the save
            // persists both the new list and the removals above.
            pastBleList.setBles(scanResults);
            bleListStore.save();

            // get listing for scanResults
            for (final BleData bleData : bleDataToScan) {
                // Each callback path below, including errors and a null listing, ends in
                // addBleToProcessed, so the processed count can reach the size of bleDataToScan
                // and trigger the broadcast.
                Beacon.find(bleData,
                        new Listing.ListingModelCallback() {
                            public void onEventSuccess(final Listing listing) {
                                if (listing != null) {
                                    // The beacon-to-listing mapping is saved at once so that a
                                    // later scan missing this beacon can remove the listing from
                                    // the in-region set.
                                    pastBleList.addListingInRegion(bleData, listing.getId());
                                    EventBus.getInstance().send(new BleInRegionEvent(pastBleList.getListingsInRegion()));
                                    bleListStore.save();


                                    listing.getCurrentPass(
                                            new Pass.PassModelCallback() {
                                                public void onEventSuccess(Pass pass) {
                                                    if (pass != null) {
                                                        // A listing goes to check-in when the pass allows
                                                        // check-in, or when the listing is open for
                                                        // inspection and the pass is an RSVP; in every other
                                                        // case, including a null pass, it becomes a nearby
                                                        // candidate.
                                                        if (pass.canCheckIn() || (listing.isOpenForInspection() && pass.isRSVP())){
                                                            Logger.d(TAG, String.format("Pass can check in. Adding %s(%s) to check in", listing.getId(), listing.getReferenceId()));
                                                            addCheckInListings(listing, pass);
                                                        } else {
                                                            Logger.d(TAG, String.format("Pass could not check in. Adding %s(%s) to discovery list", listing.getId(), listing.getReferenceId()));
                                                            addNearbyListings(listing);
                                                        }
                                                    } else {
                                                        Logger.d(TAG, String.format("Pass is null. Adding %s(%s) to discovery list", listing.getId(), listing.getReferenceId()));
                                                        addNearbyListings(listing);
                                                    }
                                                    addBleToProcessed(context, bleData);
                                                }

                                                public void onEventError(WeldarixException exception) {
                                                    // common no pass for listing occurrence
                                                    Logger.d(TAG, "Could not find pass. " + exception.getMessage());
                                                    // Only an authentication-required error still offers
                                                    // the listing as nearby; any other error just counts
                                                    // the beacon as processed.
                                                    if (exception.getCode() == WeldarixException.Code.USER_AUTHENTICATION_REQUIRED) {
                                                        Logger.d(TAG, String.format("User auth required. Adding %s(%s) to discovery list", listing.getId(), listing.getReferenceId()));
                                                        addNearbyListings(listing);
                                                    }
                                                    addBleToProcessed(context, bleData);
                                                }
                                            }
                                    );
                                } else {
                                    Logger.d(TAG, String.format("Could not find listing from beacon(%s). listing null", bleData.toPath()));
                                    addBleToProcessed(context, bleData);
                                }
                            }

                            public void onEventError(WeldarixException exception) {
                                Logger.e(TAG, String.format("Could not find listing from beacon(%s). %s", bleData.toPath(), exception.getMessage()));
                                addBleToProcessed(context, bleData);
                            }
                        }
                );
            }
        }
    }

    private void addCheckInListings(final Listing listing, final Pass listingPass){
        // The local containsKey test comes first so that, by short-circuit, a duplicate listing in
        // this run does not call canSendCheckinNotification, which records a fresh suppression
        // entry as a side effect.
        if(! checkInListing.containsKey(listing.getId())
                && suppressionList.canSendCheckinNotification(listing.getId())){
            checkInListing.put(listing.getId(), listing);

            // The check-in result is only logged; the listing stays in the broadcast and the
            // CheckedInEvent below is sent without waiting for it, even if the check-in fails.
            listingPass.checkIn(new Pass.PassCheckedInEventListener() {
                public void onPassCheckedIn(Pass pass) {
                    Logger.d(TAG, String.format("Pass %s checked in to %s with status: %s", pass.getId(), pass.getListingId(), pass.isCheckedIn()));
                }

                public void onEventError(WeldarixException e) {
                    Logger.e(TAG, "Unable to check in pass.", e);
                }
            });

            EventBus.getInstance().send(new CheckedInEvent(listing.getId()));
        }
    }

    private void addNearbyListings(final Listing listing){
        // Open-for-inspection listings are filtered against the OFI suppression map and all others
        // against the nearby listing map, each using the same short-circuit as the check-in path.
        if(listing.isOpenForInspection()) {
            if (! nearbyOFI.containsKey(listing.getId())
                    && suppressionList.canSendNearbyOfiNotification(listing.getId()))
                nearbyOFI.put(listing.getId(), listing);
        } else if(! nearbyListing.containsKey(listing.getId())
                && suppressionList.canSendNearbyListingNotification(listing.getId())) {
            nearbyListing.put(listing.getId(), listing);
        }
    }

    private void addBleToProcessed(Context context, BleData ble){
        processedBle.add(ble);
        // The broadcast fires on exact equality, e.g. with three beacons to scan it fires when the
        // third callback arrives; when bleDataToScan is empty this method is never reached and
        // nothing is broadcast.
        if (processedBle.size() == bleDataToScan.size()){
            // Nothing is broadcast when all three maps are empty, and in that case the suppression
            // list is not saved either.
            if (nearbyListing.size() > 0 || checkInListing.size() > 0 || nearbyOFI.size() > 0) {
                Intent listingFound = new Intent(ListingDetectionManager.ACTION_LISTING_FOUND);
                Logger.d(TAG, String.format("Broadcasting %s nearby listings", nearbyListing.size()));
                Logger.d(TAG, String.format("Broadcasting %s nearby OFI", nearbyOFI.size()));
                Logger.d(TAG, String.format("Broadcasting %s check in listings", checkInListing.size()));

                // The map values are copied into ArrayLists before being put into the intent
                // extras.
                listingFound.putExtra(ListingDetectionManager.EXTRA_NEARBY_LISTING, new ArrayList<>(nearbyListing.values()));
                listingFound.putExtra(ListingDetectionManager.EXTRA_NEARBY_OFI, new ArrayList<>(nearbyOFI.values()));
                listingFound.putExtra(ListingDetectionManager.EXTRA_CHECKINS, new ArrayList<>(checkInListing.values()));
                context.sendBroadcast(listingFound);

                // update suppression list
                nearbySuppressionStore.save();
            }
        }
    }

    /**
     * Clears the past Ble store and rebroadcasts the Bles that were in region,
     * so they are processed again as newly found beacons.
     * Used after a pass creation.
     */
    public static void clearBleStore(){
        try{
            // Any failure, including one from getting the application context, is caught and
            // logged below, so callers get no error.
            Context context = Weldarix.getInstance().getApplicationContext();
            BleListStore bleListStore = new BleListStore(context);
            BleListStore.BleList currentBleList = bleListStore.getBleList();

            ArrayList<BleData> currentInRegionBleDatas = new ArrayList<>(currentBleList.size());
            for(String blePath : currentBleList.getBles())
                currentInRegionBleDatas.add(BleData.fromPath(blePath));

            // The broadcast carries the paths that were in the stored list, rebuilt as BleData
            // through fromPath.
            Intent intent = new Intent(context.getPackageName() + ".BLE_SCAN_FINISH");
            intent.putExtra(BleManager.EXTRA_BLE_DATA, currentInRegionBleDatas);

            // The store is cleared before sending, so a receiver that loads it for this broadcast
            // finds no past beacons and treats every beacon as new.
            bleListStore.clear();

            context.sendBroadcast(intent);
        } catch (Exception ex) {
            Logger.e(TAG, "Could not clear Ble Store from pass creation.", ex);
        }
    }
}
