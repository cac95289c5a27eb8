/*
 * Prepares property data for a paired wearable and reads a stored location.
 * sendPropertiesToWearable keeps at most ten properties that have a thumbnail and nonzero
 * coordinates. It fetches a photo and a static map bitmap for each through getResizedBitmap. If
 * the Google API client connected, it then writes one data item per property and sends every node
 * a /start message listing the written item URIs. The connection, the data puts and the image
 * fetches all block, so the sending path must run off the main thread.
 */
package com.valdavio.domain.ui.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.common.Utils;
import com.valdavio.domain.properties.Property;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Some helpers that make dealing with wearables easier
 */
public class WearableHelper {
    public static final String TAG = "Domain-Notification";
    private static final String PREFERENCES_LAT = "lat";
    private static final String PREFERENCES_LNG = "lng";
    public static final int MAX_WEAR_PROPERTIES = 10;
    public static final String SYDNEY = "Sydney";

    /**
     * Reads the stored lat/lng from shared prefs, or null if none is stored
     */
    public static LatLng getLocation(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Expects each value stored as the long bits of a double, such as from
        // Double.doubleToLongBits; a plain stored long would decode to an unrelated number.
        Double lat = Double.longBitsToDouble(sp.getLong(PREFERENCES_LAT, Long.MAX_VALUE));
        Double lng = Double.longBitsToDouble(sp.getLong(PREFERENCES_LNG, Long.MAX_VALUE));
        // the default bits decode to NaN, so check for that rather than the raw default
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return null;
        } else {
            return new LatLng(lat, lng);
        }
    }


    /**
     * Gets a google maps uri for a given coordinate
     */
    public static Uri getWearableMapsUri(double lat, double lng, String address) {
        // For lat -33.8 and lng 151.2 the markers parameter becomes color:red||-33.8,151.2,
        // URL-encoded by the builder.
        String markerColourPrefix = "color:red||";
        Uri mapsSearch = DomainUtils.getMapsUri(lat, lng, address);

        return mapsSearch.buildUpon()
                .appendQueryParameter("size", "400x400")
                .appendQueryParameter("markers", markerColourPrefix + lat + "," + lng)
                .build();
    }

    /**
     * @return true if a properties location is not null and has a high res image.
     */
    private static boolean hasSufficientData(Property property) {
        // Only the first overview image is checked, and a latitude or longitude of exactly 0
        // counts as missing.
        return property.getOverviewImages() != null &&
                !property.getOverviewImages().isEmpty() &&
                !TextUtils.isEmpty(property.getOverviewImages().get(0).getLargeThumbnail()) &&
                property.getLatitude() != 0 &&
                property.getLongitude() != 0;
    }

    /**
     * Sends the suitable properties to connected wearables
     */
    public static void sendPropertiesToWearable(Context ctx, List<Property> wearNotificationProperties) {
        List<Property> suitableProperties = new ArrayList<>();
        for (Property property : wearNotificationProperties) {
            if (hasSufficientData(property)) {
                suitableProperties.add(property);
            }

            // Checked after each add, so the scan stops once ten suitable properties are collected
            // and later inputs are never examined.
            if (suitableProperties.size() >= MAX_WEAR_PROPERTIES) {
                break;
            }
        }

        Timber.d("Suitable properties" + suitableProperties.size());
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(ctx)
                .addApi(Wearable.API)
                .build();

        // Waits up to 10 seconds. The result is checked only after all bitmaps have been fetched.
        ConnectionResult result = mGoogleApiClient.blockingConnect(10, TimeUnit.SECONDS);

        // get our bitmaps on our thread and have them waiting when we push the uris to the wearable
        Map<String, Bitmap> bmaps = new HashMap<>();
        // Both maps are keyed by displayable address, so properties with the same address share
        // whichever bitmaps were fetched last.
        Map<String, Bitmap> images = new HashMap<>();

        for (int i = 0; i < suitableProperties.size(); i++) {
            Property property = suitableProperties.get(i);
            String title = property.getAddress().getDisplayableAddress();
            Uri display = Uri.parse(property.getOverviewImages().get(0).getLargeThumbnail());

            // Either fetch may return null after a caught exception; the null is stored and
            // handled when the assets are built.
            Bitmap image = getResizedBitmap(ctx, display);
            images.put(title, image); // save image for later

            Uri mapsUri = getWearableMapsUri(property.getLatitude(), property.getLongitude(), title);

            Bitmap map = getResizedBitmap(ctx, mapsUri);
            bmaps.put(title, map); // save map for later
        }

        if (result.isSuccess() && mGoogleApiClient.isConnected()) {
            List<String> wearPropertyIds = new ArrayList<>();

            for (int i = 0; i < suitableProperties.size(); i++) {
                Property property = suitableProperties.get(i);
                String title = property.getAddress().getDisplayableAddress();

                Bitmap imageBitmap = images.get(title);
                Asset image = Utils.createAssetFromBitmap(imageBitmap);

                Bitmap mapsBitmap = bmaps.get(title);
                Asset maps = Utils.createAssetFromBitmap(mapsBitmap);

                // The data item path is /attraction/ plus the encoded address, so properties with
                // the same address write to the same path.
                PutDataMapRequest requestWear = PutDataMapRequest.create("/attraction/" + Uri.encode(title));
                String distance = property.getAllFeatureDisplayString();

                requestWear.getDataMap().putString("extra_title", title);
                requestWear.getDataMap().putString("extra_property_id", String.valueOf(property.getId()));
                requestWear.getDataMap().putString("extra_description", property.getTruncatedDesc());
                requestWear.getDataMap().putString("extra_distance", distance);
                // The city is the fixed SYDNEY constant for every property.
                requestWear.getDataMap().putString("extra_city", SYDNEY);

                // An asset key is left out when conversion yields null, as after a failed fetch.
                if (image != null) {
                    requestWear.getDataMap().putAsset("extra_image", image);
                }

                if (maps != null) {
                    requestWear.getDataMap().putAsset("extra_map", maps);
                }

                PutDataRequest request = requestWear.asPutDataRequest();
                // await blocks until the put completes; only successful puts add their item URI to
                // the list sent below.
                DataApi.DataItemResult dataItemResult = Wearable.DataApi.putDataItem(mGoogleApiClient, request).await();

                if (dataItemResult.getStatus().isSuccess()) {
                    wearPropertyIds.add(dataItemResult.getDataItem().getUri().toString());
                }
            }

            DataMap m = new DataMap();
            m.putStringArrayList("extra_updated_attractions", new ArrayList<String>(wearPropertyIds));
            // The count is the size of the full input list, not the filtered set: 25 inputs with
            // 10 sent gives 25.
            m.putInt("extra_notifcation_message", wearNotificationProperties.size());
            byte[] rawData = m.toByteArray();

            // Each node receives the same payload on the /start path, and the send results are not
            // awaited.
            for (String dataPoint : Utils.getNodes(mGoogleApiClient)) {
                Wearable.MessageApi.sendMessage(mGoogleApiClient, dataPoint, "/start", rawData);
            }
        } else {
            Timber.w("Failed to connect to GoogleApiClient");
        }

        // Runs whether or not the connection succeeded.
        mGoogleApiClient.disconnect();
    }

    /**
     * Takes a uri, fetches the bitmap and center crops it to 400x400
     */
    public static Bitmap getResizedBitmap(Context context, Uri uri) {
        // target.get() blocks until Glide finishes. Only InterruptedException and
        // ExecutionException are caught, which log and return null; other exceptions propagate.
        try {
            FutureTarget<Bitmap> target = Glide.with(context)
                    .load(uri)
                    .asBitmap()
                    .centerCrop()
                    .into(400, 400);
            return target.get();
        } catch (InterruptedException | ExecutionException e) {
            Timber.w(e, "Exception loading bitmap from: " + uri);
            return null;
        }
    }
}
