/*
 * Keeps the mapper, dispatcher and application it is built with. Dagger fills all three through
 * the injected constructor, and the class has no methods.
 */
package com.valdavio.domain.tracking.groupstat;

import android.app.Application;

import javax.inject.Inject;

/** Hands the first group statistics' mapped events to the dispatcher. */
public class GroupStatsEventPusher {

    private final GroupStatMapper mMapper;
    private final GroupStatsDispatcher mDispatcher;
    private final Application mApplication;

    @Inject
    public GroupStatsEventPusher(GroupStatMapper mapper, GroupStatsDispatcher dispatcher,
            Application application) {
        mMapper = mapper;
        mDispatcher = dispatcher;
        mApplication = application;
    }
}
