package com.valdavio.domain.basefeature.utils;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

import io.reactivex.Maybe;

/**
 * Map helpers shared by the listing cards and the search map.
 */
public final class MapUtil {

    /** Australia's mainland and Tasmania, as a latitude/longitude box. */
    private static final double AUSTRALIA_SOUTH = -44.0;
    private static final double AUSTRALIA_NORTH = -10.0;
    private static final double AUSTRALIA_WEST = 112.0;
    private static final double AUSTRALIA_EAST = 154.0;

    /** The circle that marks a listing's approximate position, in metres. */
    private static final double LISTING_CIRCLE_RADIUS_METRES = 150;
    private static final int LISTING_CIRCLE_COLOUR = Color.argb(0x40, 0x0E, 0x7C, 0x86);
    private static final float LISTING_CIRCLE_STROKE_WIDTH = 2f;

    private MapUtil() {
    }

    /** The smallest bounds that hold every point, or null when there are none. */
    public static LatLngBounds getMapViewBounds(List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    public static boolean isInAustralia(double latitude, double longitude) {
        return latitude >= AUSTRALIA_SOUTH && latitude <= AUSTRALIA_NORTH
                && longitude >= AUSTRALIA_WEST && longitude <= AUSTRALIA_EAST;
    }

    /** Makes {@code map} a still picture: no gestures, buttons or toolbar. */
    public static void setStaticMapUiSettings(GoogleMap map) {
        UiSettings settings = map.getUiSettings();
        settings.setAllGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setCompassEnabled(false);
    }

    /** Marks the area around {@code position} on {@code map} with a shaded circle. */
    public static void showCircle(LatLng position, GoogleMap map, Context context) {
        map.addCircle(new CircleOptions()
                .center(position)
                .radius(LISTING_CIRCLE_RADIUS_METRES)
                .fillColor(LISTING_CIRCLE_COLOUR)
                .strokeColor(LISTING_CIRCLE_COLOUR | 0xFF000000)
                .strokeWidth(LISTING_CIRCLE_STROKE_WIDTH * context.getResources().getDisplayMetrics().density));
    }

    /** Fades {@code placeholder} out over {@code durationMs} and then hides it. */
    public static void fadeoutImagePlaceholder(final View placeholder, int durationMs) {
        placeholder.animate()
                .alpha(0f)
                .setDuration(durationMs)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        placeholder.setVisibility(View.GONE);
                        placeholder.setAlpha(1f);
                    }
                });
    }

    /**
     * The first place the platform geocoder finds for {@code address}; empty when it finds none.
     * The lookup blocks, so subscribe on a background scheduler.
     */
    @SuppressWarnings("deprecation")
    public static Maybe<Address> getGeoCodedAddress(final Context context, final String address) {
        return Maybe.fromCallable(() -> {
            List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocationName(address, 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        });
    }
}
