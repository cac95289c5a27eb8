/*
 * Runs the media viewer with one more tracking field, filled from the app's main component when
 * MediaViewerActivity asks for injection.
 */
package com.valdavio.domain.ui.immersive;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.gallery.MediaViewerActivity;

import javax.inject.Inject;

/**
 * The media viewer opened on a listing's interactive floor plan.
 */
public class ImmersiveFloorplanActivity extends MediaViewerActivity {

    /**
     * MediaViewerActivity has a field of the same name, which this one hides; the injector fills
     * both.
     */
    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    protected void injectMembers() {
        DomainApplication.mainComponent.inject(this);
    }
}
