package com.google.android.gms.gcm;

// Stand-in for Google Cloud Messaging's task service (play-services-gcm is not served).

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that runs the tasks scheduled for it through GcmNetworkManager. */
public abstract class GcmTaskService extends Service {

    /** Runs one task; returns a GcmNetworkManager RESULT_ value. */
    public abstract int onRunTask(TaskParams params);

    /** Called when scheduled tasks were lost (after an update) so the service can schedule them again. */
    public void onInitializeTasks() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
