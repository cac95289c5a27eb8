package com.valdavio.domain.managers;

import android.app.Application;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.valdavio.domain.service.AuctionResultsService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Schedules and cancels the periodic check for new auction results that AuctionResultsService
 * runs (and that notifies the user when results come out).
 */
public class AuctionResultsManager {

    /** How often the check runs, and how early within each period it may run. */
    private static final long CHECK_PERIOD_SECONDS = TimeUnit.HOURS.toSeconds(1);
    private static final long CHECK_FLEX_SECONDS = TimeUnit.MINUTES.toSeconds(30);

    private final Application mApplication;

    @Inject
    public AuctionResultsManager(Application application) {
        mApplication = application;
    }

    /** Starts the periodic check; scheduling again replaces the earlier task of the same tag. */
    public void schedulePeriodicTask() {
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(AuctionResultsService.class)
                .setTag(AuctionResultsService.TAG_TASK_PERIODIC_CHECK)
                .setPeriod(CHECK_PERIOD_SECONDS)
                .setFlex(CHECK_FLEX_SECONDS)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .setPersisted(true)
                .build();
        GcmNetworkManager.getInstance(mApplication).schedule(task);
    }

    public void cancelPeriodicTask() {
        GcmNetworkManager.getInstance(mApplication)
                .cancelTask(AuctionResultsService.TAG_TASK_PERIODIC_CHECK, AuctionResultsService.class);
    }
}
