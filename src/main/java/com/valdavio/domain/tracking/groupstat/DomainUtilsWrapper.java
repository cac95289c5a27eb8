package com.valdavio.domain.tracking.groupstat;

import android.app.Application;

import javax.inject.Inject;

/**
 * Gives the first group statistics classes the application they read the device's values from.
 */
public class DomainUtilsWrapper {

    private final Application mApplication;

    @Inject
    public DomainUtilsWrapper(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }
}
