package com.valdavio.domain.tracking.managers;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;
import com.valdavio.domain.inspectionplanner.service.InspectionService;

import javax.inject.Inject;

/**
 * The inspection planner member of the app's tracking managers. Its service names no call to
 * report to, so it keeps the adapter's behaviour: it reports nothing.
 */
public class InspectionTrackingManager extends TrackingManagerAdapter {

    private final InspectionService mInspectionService;
    private final Application mApplication;
    private final SharedPreferences mPreferences;

    @Inject
    public InspectionTrackingManager(InspectionService inspectionService, Application application,
            SharedPreferences preferences) {
        mInspectionService = inspectionService;
        mApplication = application;
        mPreferences = preferences;
    }
}
