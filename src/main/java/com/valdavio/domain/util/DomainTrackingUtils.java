package com.valdavio.domain.util;

import android.content.Context;

import au.com.obtedex.common.model.DomainInstallIdModelImpl;

/**
 * Identifiers the app sends so that its requests and tracking can be tied to one install.
 */
public final class DomainTrackingUtils {

    private DomainTrackingUtils() {
    }

    /** This install's device token: made on first use and kept, the same as the install id. */
    public static String getDeviceToken(Context context) {
        return new DomainInstallIdModelImpl(context.getApplicationContext()).getInstallId();
    }
}
