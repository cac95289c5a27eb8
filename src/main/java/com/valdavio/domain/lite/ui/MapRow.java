/*
 * Describes the listing's location row. update copies the geo location and address from the
 * property details, and the row is laid out only when a location exists. Its holder shows the
 * address and, on tap, opens a geo: intent. The holder keeps the last row it was given, which the
 * click handler reads.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import au.com.obtedex.analytics.actions.ListingDetailsActions;

import javax.inject.Inject;

/**
 * The listing's place: its address, which opens the location in a maps app. Shown only when the
 * listing has a location.
 */
public class MapRow extends BaseDetailsRow<PropertyDetails, MapRow.ViewBinder> {

    GeoLocation mGeoLocation;
    String mAddress;

    @Override
    protected void update(PropertyDetails data) {
        mGeoLocation = setInvalidate(mGeoLocation, data.getGeoLocation());
        mAddress = setInvalidate(mAddress, data.getAddress());
    }

    @Override
    public boolean includeInLayout() {
        // An address without a location does not show the row, since the map link needs
        // coordinates.
        return mGeoLocation != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity);
    }

    public static class ViewBinder extends BaseRowViewHolder<MapRow> {

        @Inject
        DomainTrackingManager mTrackingManager;

        @BindView(R.id.map_address)
        TextView mAddress;

        private MapRow mRow;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_map_lite, null));
            // Injection fills mTrackingManager, which onMapClick uses for tracking.
            BaseApplication.inject(this, context);
        }

        @Override
        public void update(MapRow row) {
            // Kept so onMapClick reads the location of the row currently shown.
            mRow = row;
            updateTextView(row.mAddress, mAddress);
        }

        /** Opens the listing's location, labelled with its address, in a maps app. */
        @OnClick(R.id.map_address)
        public void onMapClick(View view) {
            mTrackingManager.event(ListingDetailsActions.MAP_CLICK);
            GeoLocation location = mRow.mGeoLocation;
            // For latitude -33.8, longitude 151.2 and address "12 High St", the URI is
            // geo:-33.8,151.2?q=-33.8%2C151.2(12%20High%20St). A null address leaves empty
            // parentheses as the label.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + location.getLatitude() + ","
                    + location.getLongitude() + "?q=" + Uri.encode(location.getLatitude() + ","
                    + location.getLongitude() + "(" + (mRow.mAddress == null ? "" : mRow.mAddress) + ")")));
            view.getContext().startActivity(intent);
        }
    }
}
