/*
 * Turns a latitude and longitude into an Address and hands it to the Geocoded listener.
 * getFromLocation first asks the platform geocoder for one match. When it gets one, it maps it and
 * calls the listener at once on the calling thread. When that yields nothing or throws
 * IOException, a request goes to the Google geocode web service through the inherited executeTask.
 * That answer comes back through onProcessComplete or onProcessFailed, with GeoParser turning the
 * JSON reply into an Address. The listener set in the constructor is the only output and may
 * receive null.
 */
package au.com.solsalio.utils;

import android.content.Context;
import android.util.Log;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.common.network.APIManager;
import au.com.solsalio.common.network.APIParser;
import au.com.solsalio.common.network.NetworkTask;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geocoder to get the address of a position, using the platform geocoder first and the Google
 * geocode api when the platform geocoder gives no result.
 * 
 */
public class Geocoder extends APIManager implements OnProcessComplete {

    /**
     * Built once at construction with the default locale, so a later locale change is not picked
     * up by this instance.
     */
    private android.location.Geocoder myGeocoder;

    private Geocoded myGeocodedListener;

    /**
     * Read only when a web request is built, so setBlockingCall must be called before
     * getFromLocation to take effect; it defaults to false.
     */
    private boolean myIsBlockingCall;

    /**
     * Constructor for the Geocoder
     * 
     * @param context used to create the platform geocoder
     * @param geocodedListener listener to receive call once the geocoder has finish
     */
    public Geocoder(final Context context, final Geocoded geocodedListener) {
        myGeocoder = new android.location.Geocoder(context, Locale.getDefault());
        myGeocodedListener = geocodedListener;
    }

    /**
     * Set whether the call to the Google geocode api blocks the calling thread.
     * 
     * @param isBlocking is call (for google geocode api) is a blocking call
     */
    public void setBlockingCall(final boolean isBlocking) {
        myIsBlockingCall = isBlocking;
    }

    /**
     * Get the address from the position.
     * 
     * @param latitude latitude of the location
     * @param longitude longitude of the location
     */
    public void getFromLocation(final double latitude, final double longitude) {
        // Stays true unless the platform geocoder returns at least one address, so a null list, an
        // empty list or an IOException all lead to the web request below.
        boolean googleGeocoderFailed = true;

        if (myGeocoder != null) {
            try {
                // Asks for at most one match, and this call waits on the calling thread for the
                // platform's answer.
                final List<android.location.Address> addresses = myGeocoder.getFromLocation(
                        latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    googleGeocoderFailed = false;
                    sendGoogleAddressToListener(addresses);
                }
            } catch (IOException ex) {
                // fall back to the Google geocode api below
            }
        }

        if (googleGeocoderFailed) {
            // Coordinates are joined with a comma and sent as the latlng parameter; for example
            // -33.86 and 151.2 give -33.86,151.2.
            getGeoCodeFromAPI(latitude + "," + longitude, true);
        }

    }

    @Override
    public void onProcessComplete(final int taskId, final Object result) {
        // result is expected to be the finished NetworkTask; its result is cast to Address, and a
        // null result reaches the listener as null.
        final NetworkTask apiResult = (NetworkTask) result;
        myGeocodedListener.locationGeocoded((Address) apiResult.getResult());
    }

    @Override
    public void onProgressUpdate(final int taskId, final int percentage) {

    }

    @Override
    public void onProcessFailed(final int taskId, final CannotCompleteException ex,
            final ProcessFailed... failed) {
        // The listener is still notified, with null, so a caller waiting for an answer gets one
        // even when the request fails.
        Log.e(Geocoder.class.getSimpleName(), "Failed to get address from google api [" + ex + "]");
        myGeocodedListener.locationGeocoded(null);
    }

    /**
     * Reads the web service JSON: only the first element of results is used, and each of its
     * address_components goes into the Address field for its first recognised type.
     */
    private class GeoParser extends APIParser {
        @Override
        public Object ParseResponse(final NetworkTask task) throws CannotCompleteException {
            final JSONObject root = StringUtils.getJsonObject(task.getResponseAsString());
            try {
                final Address outputAddress = new Address();
                final JSONArray array = root.getJSONArray("results");

                // index < 1 limits the loop to the first result; an empty results array leaves
                // every Address field null but still returns the Address.
                for (int index = 0; index < array.length() && index < 1; index++) {
                    final JSONObject addressObj = array.getJSONObject(index);
                    final JSONArray addressParts = addressObj.getJSONArray("address_components");

                    for (int partIndex = 0; partIndex < addressParts.length(); partIndex++) {
                        final JSONObject part = addressParts.getJSONObject(partIndex);
                        final JSONArray types = part.getJSONArray("types");
                        String type = "";

                        // type ends as the first recognised entry, or empty when none is; for
                        // example political then country skips index 0, matches country at index 1
                        // and breaks.
                        for (int typeIndex = 0; typeIndex < types.length(); typeIndex++) {
                            if (isKnowType((String) types.get(typeIndex))) {
                                type = (String) types.get(typeIndex);
                            } else {
                                type = "";
                            }

                            if (!StringUtils.isEmpty(type)) {
                                break;
                            }
                        }

                        // Both names are read for every component, even unrecognised ones, so a
                        // component missing either key throws JSONException and the whole parse
                        // returns null.
                        final String shortName = part.getString("short_name");
                        final String longName = part.getString("long_name");
                        setType(outputAddress, type, longName, shortName);
                    }
                }

                return outputAddress;
            } catch (JSONException ex) {
                Log.e(Geocoder.class.getSimpleName(), "Failed to parse geocode json [" + ex + "]");
            }
            return null;
        }

        /**
         * Copies longName into the field for the type; country also keeps shortName as the country
         * code, and an empty or unknown type changes nothing.
         */
        private void setType(final Address addressToFill, final String type, final String longName,
                final String shortName) {
            if (type.equals("street_number")) {
                addressToFill.myStreetNumber = longName;
            } else if (type.equals("route")) {
                addressToFill.myStreet = longName;
            } else if (type.equals("locality")) {
                addressToFill.mySuburb = longName;
            } else if (type.equals("administrative_area_level_1")) {
                addressToFill.myState = longName;
            } else if (type.equals("country")) {
                addressToFill.myCountry = longName;
                addressToFill.myCountryCode = shortName;
            } else if (type.equals("postal_code")) {
                addressToFill.myPostcode = longName;
            }

        }

        /**
         * Recognises the same six type names that setType handles; any other name counts as
         * unknown.
         */
        private boolean isKnowType(final String type) {
            if (type.equals("street_number")) {
                return true;
            } else if (type.equals("route")) {
                return true;
            } else if (type.equals("locality")) {
                return true;
            } else if (type.equals("administrative_area_level_1")) {
                return true;
            } else if (type.equals("country")) {
                return true;
            } else if (type.equals("postal_code")) {
                return true;
            }
            return false;
        }
    };

    private void getGeoCodeFromAPI(final String location, final boolean isLatLong) {

        // isLatLong picks the latlng or the address query parameter, and sensor=true is appended
        // in both cases.
        String url = String.format("https://maps.googleapis.com/maps/api/geocode/json?%s&sensor=true",
                isLatLong ? "latlng=" + location : "address=" + location);
        // GeoParser converts the response body, and this object receives the completion or failure
        // callback.
        final NetworkTask task = new NetworkTask(-1, -1, new GeoParser());
        task.setURL(url);
        task.setProcessCompleteListener(this);
        // Copies the current blocking flag into this request only.
        task.setTaskThreadBlocking(myIsBlockingCall);
        executeTask(task);
    }

    private void sendGoogleAddressToListener(
            final List<android.location.Address> googleAddresses) {

        Address myAddress = null;
        if (googleAddresses != null && googleAddresses.size() > 0) {
            final android.location.Address googleAddress = googleAddresses.get(0);
            myAddress = new Address();
            // The platform address's feature name is stored as the street number and its
            // thoroughfare as the street.
            myAddress.myStreetNumber =  googleAddress.getFeatureName();
            myAddress.myStreet = googleAddress.getThoroughfare();
            myAddress.mySuburb = googleAddress.getLocality();
            myAddress.myPostcode =  googleAddress.getPostalCode();
            myAddress.myState =  googleAddress.getAdminArea();
            myAddress.myCountry =  googleAddress.getCountryName();
            myAddress.myCountryCode =  googleAddress.getCountryCode();
        }

        // Called even when nothing was mapped, in which case the listener gets null.
        myGeocodedListener.locationGeocoded(myAddress);
    }

    /**
     * The address information in an string format
     */
    public static class Address implements Serializable {
        private static final long serialVersionUID = 1L;
        String myStreetNumber;
        String myStreet;
        String mySuburb;
        String myPostcode;
        String myCountry;
        String myCountryCode;
        String myState;
    }

    /**
     * Interface to get the result of geocoding
     */
    public interface Geocoded {

        /**
         * Once the geocoder has geocode location then this method are called
         * 
         * @param address the result address, note the address can be null
         */
        void locationGeocoded(Address address);
    }
}
