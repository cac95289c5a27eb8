package com.valdavio.domain.tracking.groupstat;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The first group statistics member of the app's tracking managers. The app's group statistics
 * go out through the tracking trackers (GroupStatsTrackerV3, and V2 beside it) and the API names
 * no call for this generation, so it keeps the adapter's behaviour: it reports nothing.
 */
@Singleton
public class GroupStatisticsManager extends TrackingManagerAdapter {

    private final Application mApplication;
    private final GroupStatsEventPusher mPusher;
    private final GroupStatMapper mMapper;
    private final SharedPreferences mPreferences;

    @Inject
    public GroupStatisticsManager(Application application, GroupStatsEventPusher pusher,
            GroupStatMapper mapper, SharedPreferences preferences) {
        mApplication = application;
        mPusher = pusher;
        mMapper = mapper;
        mPreferences = preferences;
    }
}
