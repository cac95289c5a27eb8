/*
 * A Google map fragment that gets its schools service from the application's Dagger component when
 * it is created.
 */
package com.valdavio.domain.ui.schools;

import android.os.Bundle;

import com.google.android.gms.maps.SupportMapFragment;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.rest.AdapterApiService;

import javax.inject.Inject;

/**
 * The map of a school's catchment area.
 */
public class CatchmentsMapFragment extends SupportMapFragment {

    @Inject
    AdapterApiService mSchoolsService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so the field is already set when the map's own setup
        // runs.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
    }
}
