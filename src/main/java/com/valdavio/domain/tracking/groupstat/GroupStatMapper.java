package com.valdavio.domain.tracking.groupstat;

import android.app.Application;

/**
 * The first group statistics' mapping of tracked actions; made by AppModule and shared by the
 * manager and the pusher.
 */
public class GroupStatMapper {

    private final DomainUtilsWrapper mWrapper;
    private final Application mApplication;

    public GroupStatMapper(DomainUtilsWrapper wrapper, Application application) {
        mWrapper = wrapper;
        mApplication = application;
    }
}
