package com.valdavio.domain.tracking.groupstat;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.rest.AdapterApiService;

import javax.inject.Inject;

/** Where the first group statistics would be sent from: the app's REST API, off the main thread. */
public class GroupStatsDispatcher {

    private final AdapterApiService mAdapterApiService;
    private final BackgroundWorkExecutorManager mBackgroundWorkExecutorManager;

    @Inject
    public GroupStatsDispatcher(AdapterApiService adapterApiService,
            BackgroundWorkExecutorManager backgroundWorkExecutorManager) {
        mAdapterApiService = adapterApiService;
        mBackgroundWorkExecutorManager = backgroundWorkExecutorManager;
    }
}
