package com.valdavio.domain.common;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Colour parsing and the helpers that hand data to a paired wearable.
 */
public class Utils {

    private Utils() {
    }

    /** The colour of a "#RRGGBB", "#AARRGGBB" or "#RGB" string; see lite.utils.Utils. */
    public static int parseColor(String color) {
        return com.valdavio.domain.lite.utils.Utils.parseColor(color);
    }

    /** The bitmap as a PNG asset for the wearable data layer. */
    public static Asset createAssetFromBitmap(Bitmap bitmap) {
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        return Asset.createFromBytes(byteStream.toByteArray());
    }

    /**
     * The ids of the connected wearable nodes. Blocks until the data layer answers, so call it off
     * the main thread.
     */
    public static List<String> getNodes(GoogleApiClient client) {
        final List<String> results = new ArrayList<>();
        final NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(client).await();
        for (Node node : nodes.getNodes()) {
            results.add(node.getId());
        }
        return results;
    }
}
