/*
 * A SupportMapFragment whose tracking manager is injected from the main component in onCreate.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;

import com.google.android.gms.maps.SupportMapFragment;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import javax.inject.Inject;

/**
 * The Google map fragment with the app's tracking manager at hand.
 */
public class DomainSupportMapFragment extends SupportMapFragment {

    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the field is set before any code the superclass
        // runs.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
    }
}
