// Stand-in for Tag Manager of Play services: it came bundled in the analytics library (8.4.0), which the build
// no longer takes (see the analytics stand-in). One manager per process, holding the app's data layer.
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class TagManager {

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
