// Stand-in for the Instant Apps API of Play services (com.google.android.instantapps), which no
// registry serves. This build runs only as the installed app, so there is no install prompt to show.
package com.google.android.instantapps;

import android.app.Activity;

public final class InstantApps {

    private InstantApps() {
    }

    /** Shows nothing and answers false: an installed app has no install prompt. */
    public static boolean showInstallPrompt(Activity activity, int requestCode, String referrer) {
        return false;
    }
}
