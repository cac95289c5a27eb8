// Stand-in for Google Tag Manager (v4) of Play services: the served library (inside analytics 8.4.0) no longer links
// with the Play services base in the build, and no later one is served. It hands out the app's one data layer.
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class TagManager {

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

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
