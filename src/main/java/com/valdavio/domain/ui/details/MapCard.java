/*
 * A card that shows a listing's address and, when showMap is given clickable true, opens a geo:
 * URI at the listing's coordinates in whichever app handles it. The constructor inflates card_map
 * into the card itself and injects mTrackingManager outside the layout editor. showMap can be
 * called again to rebind; each call replaces or clears the click listener.
 */
package com.valdavio.domain.ui.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import java.util.Locale;

import javax.inject.Inject;

/**
 * A listing's location card: its address, and, when it may be tapped, a way into the device's map
 * app at that point.
 */
public class MapCard extends FrameLayout {

    @Inject
    DomainTrackingManager mTrackingManager;

    private final TextView mAddress;

    public MapCard(Context context) {
        this(context, null);
    }

    public MapCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_map, this, true);
        mAddress = findViewById(R.id.map_card_address);
        // In the layout editor's preview, injection is skipped, so the preview never touches
        // DomainApplication.mainComponent.
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }
    }

    public void showMap(ListingType listingType, long listingId, double latitude, double longitude,
                        String address, boolean clickable) {
        mAddress.setText(address);
        if (clickable) {
            // Locale.US keeps the decimal separator a dot, and %f gives six decimals. For example,
            // -33.8688, 151.2093 and "1 Main St" give
            // geo:-33.868800,151.209300?q=-33.868800,151.209300(1%20Main%20St). A null address
            // leaves empty parentheses.
            final Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)",
                    latitude, longitude, latitude, longitude, Uri.encode(address != null ? address : "")));
            setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed app handles the URI, so the tap
                // does nothing instead of startActivity throwing.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
            });
        } else {
            // Clearing the listener does not undo the clickable flag a previous listener set, so
            // setClickable(false) is needed to stop the card taking taps.
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
