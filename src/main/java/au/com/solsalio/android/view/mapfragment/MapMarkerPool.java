/*
 * Pool object that DynamicMapFragment.setTestMapMarkerPool hands the owning map fragment through
 * setMapFragment.
 */
package au.com.solsalio.android.view.mapfragment;

import java.lang.ref.WeakReference;

public class MapMarkerPool {

    public void setMapFragment(DynamicMapFragment mapFragment) {
        new WeakReference<DynamicMapFragment>(mapFragment);
    }

}
