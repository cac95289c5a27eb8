package com.valdavio.domain.lite.manager;

import com.google.gson.Gson;

/**
 * Shared pieces of the tracking managers: the one Gson that reads the payloads they carry.
 */
public final class TrackingManagerUtils {

    public static final Gson gson = new Gson();

    private TrackingManagerUtils() {
    }
}
