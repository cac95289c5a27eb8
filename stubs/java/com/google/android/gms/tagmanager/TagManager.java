// Stand-in for Google Tag Manager (v4) of Play services: the only served library that held it
// (play-services-analytics 8.4.0) no longer links with the Play services base in the build, and no
// later one is served. It hands out the app's one data layer; nothing is sent to a container.
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class TagManager {

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    /** The one Tag Manager of the process. */
    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
