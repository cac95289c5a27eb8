/*
 * Builds a location message from the device's position and sends it through the composer's
 * conversation. onSendRequest tries the GPS provider, then the network provider, and uses only the
 * first one that is enabled: it sends that provider's last known fix, or else asks it for a single
 * update on the main looper and sends that fix when it arrives. sendLocation writes the latitude
 * and longitude as JSON, encodes it in UTF-8 and sends it as a one-part message.
 */
package com.calroto.atlas.messagetypes.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Sends the device's place as a location message: one part of {@link #MIME_TYPE} holding
 * {"lat", "lon"}. The last known fix is sent at once; without one, the next fix is.
 */
public class LocationSender extends AttachmentSender {
    public static final String MIME_TYPE = "location/coordinate";

    public LocationSender(int titleResId, int iconResId, Context context) {
        super(context.getString(titleResId), iconResId);
    }

    @Override
    protected void onSendRequest(Activity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // A disabled provider is skipped; when neither is enabled nothing is sent and
                // nothing is logged.
                if (!lm.isProviderEnabled(provider)) continue;
                Location last = lm.getLastKnownLocation(provider);
                if (last != null) {
                    sendLocation(last);
                } else {
                    lm.requestSingleUpdate(provider, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            sendLocation(location);
                        }

                        @Override
                        public void onStatusChanged(String p, int status, Bundle extras) {
                        }

                        @Override
                        public void onProviderEnabled(String p) {
                        }

                        @Override
                        public void onProviderDisabled(String p) {
                        }
                    }, Looper.getMainLooper());
                }
                // Stops after the first enabled provider whether or not it had a fix, so the
                // network provider is asked only when GPS is off.
                return;
            }
        } catch (SecurityException e) {
            // Without location permission these calls throw SecurityException; the send is then
            // given up and only logged.
            Log.e("No location permission", e);
        }
    }

    private void sendLocation(Location location) {
        try {
            // A fix at latitude -33.86 and longitude 151.2 becomes the text
            // {"lat":-33.86,"lon":151.2}.
            JSONObject o = new JSONObject().put("lat", location.getLatitude()).put("lon", location.getLongitude());
            send(getLayerClient().newMessage(getLayerClient().newMessagePart(MIME_TYPE, o.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (JSONException e) {
            Log.e("Cannot write the location", e);
        }
    }
}
