/*
 * Abstract source of markers, icons and info windows for DynamicMapFragment, looked up by adapter
 * position or by model id. notifyDataSetChanged makes the bound fragment redraw every pin from
 * getCount and getMarker. It needs setMapFragment, which the fragment's setAdapter calls, to have
 * run first.
 */
package au.com.solsalio.android.view.mapfragment;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;

public abstract class MapsBaseAdapter {
    private DynamicMapFragment myMapFragment;

    public abstract int getCount();

    public abstract DynamicMapFragment.MarkerModel getItemById(int id);

    public abstract DynamicMapFragment.MarkerModel getItem(int position);

    public abstract DynamicMapFragment.MarkerModel getMarker(int position);

    public abstract BitmapDescriptor getMarkerIcon(DynamicMapFragment.MarkerModel markerModel, int markerIndex);

    public Context getContext() {
        // Null while no fragment is bound, or while the fragment has no activity.
        return myMapFragment == null ? null : myMapFragment.getActivity();
    }

    public abstract View getInfoWindow(DynamicMapFragment.MarkerModel item, int markerIndex);

    public void notifyDataSetChanged() {
        // Throws NullPointerException if the adapter has not been bound through setAdapter.
        myMapFragment.updatePinsOnMap();
    }

    void setMapFragment(DynamicMapFragment fragment) {
        myMapFragment = fragment;
    }

}
