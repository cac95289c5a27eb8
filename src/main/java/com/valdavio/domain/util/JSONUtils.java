package com.valdavio.domain.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient readers for API responses whose fields may be absent or JSON null.
 */
public final class JSONUtils {

    private JSONUtils() {
    }

    /** @return true when {@code key} is present in {@code object} and not JSON null. */
    public static boolean validateValue(JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    /** @return the value of {@code key} as a string, or null when it is absent or JSON null. */
    public static String getJsonValue(JSONObject object, String key) {
        if (!validateValue(object, key)) {
            return null;
        }
        return object.optString(key, null);
    }

    /** @return the value of {@code key} as an int, or {@code defaultValue} when absent, null or not a number. */
    public static int getJsonInt(JSONObject object, String key, int defaultValue) {
        if (!validateValue(object, key)) {
            return defaultValue;
        }
        return object.optInt(key, defaultValue);
    }

    /** @return the value of {@code key} as a double, or {@code defaultValue} when absent, null or not a number. */
    public static double getJsonDouble(JSONObject object, String key, double defaultValue) {
        if (!validateValue(object, key)) {
            return defaultValue;
        }
        return object.optDouble(key, defaultValue);
    }

    /**
     * @return the object under {@code key}, or null when it is absent or JSON null.
     * @throws JSONException when the value is there but is not an object
     */
    public static JSONObject getJsonObject(JSONObject object, String key) throws JSONException {
        if (!validateValue(object, key)) {
            return null;
        }
        return object.getJSONObject(key);
    }
}
