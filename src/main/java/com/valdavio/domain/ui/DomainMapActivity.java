/*
 * Builds a map screen from the listing ids passed in the intent. It reuses or adds the map
 * fragment, then looks up each id in PropertyMgr. It hands the properties it finds to the map and
 * fits the view to their markers. Tapping a pin opens the details screen for that pin's first
 * property.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;

import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;

import com.valdavio.domain.R;
import com.valdavio.domain.managers.PropertyMgr;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.properties.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of the listings whose ids the shortlist hands over ("propertiesArray"); a tapped pin
 * opens the listing's details.
 */
public class DomainMapActivity extends BaseActivity implements DynamicMapFragment.ListingMapClickCallbacks {

    static final String EXTRA_PROPERTIES_ARRAY = "propertiesArray";

    private MapFragment mMapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain_map);
        mMapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.domain_map_container);
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when none is found. commitNow adds it at once, so the calls below already have it.
        if (mMapFragment == null) {
            mMapFragment = MapFragment.newInstance(false);
            getSupportFragmentManager().beginTransaction().add(R.id.domain_map_container, mMapFragment).commitNow();
        }
        mMapFragment.setFingerDrawingEnabled(false);

        List<Listing> listings = new ArrayList<>();
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra(EXTRA_PROPERTIES_ARRAY);
        if (ids != null) {
            for (int id : ids) {
                Property property = PropertyMgr.getInstance().getProperty(id);
                // Ids that PropertyMgr does not return are skipped; a missing extra gives an empty
                // map.
                if (property != null) {
                    listings.add(property);
                }
            }
        }
        mMapFragment.setListings(listings);
        mMapFragment.goToMarkerBounds(false);
    }

    @Override
    public void onMapPropertyClicked(List<Property> properties) {
        // The older details screen waits outside the build with its details fragment: it is named.
        Intent intent = new Intent().setClassName(this, "com.valdavio.domain.ui.PropertyDetailsActivity");
        // Expects a non-empty list; only the first property of the tapped pin is opened.
        intent.putExtra("myPropertyId", properties.get(0).getId());
        startActivity(intent);
    }

    @Override
    public void onMapPropertySelected(List<Property> properties) {
    }
}
