package com.valdavio.domain.lite.direction;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the encoded polyline format of the directions API: each coordinate is the difference
 * from the previous one, in 1e-5 degrees, written as 5-bit chunks offset by 63, lowest first, with
 * 0x20 marking that another chunk follows and the lowest bit of the value holding the sign.
 */
public final class PolylineEncoding {

    private PolylineEncoding() {
    }

    public static List<LatLng> decode(String encodedPath) {
        List<LatLng> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encodedPath.length()) {
            int[] next = new int[2];
            for (int part = 0; part < 2; part++) {
                int result = 0;
                int shift = 0;
                int b;
                do {
                    b = encodedPath.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                next[part] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += next[0];
            lng += next[1];
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }
}
