package com.google.android.gms.gcm;

// Stand-in for Google Cloud Messaging's task parameters (play-services-gcm is not served).

import android.os.Bundle;

/** What a GcmTaskService is given for one run of a task. */
public class TaskParams {

    private final String mTag;
    private final Bundle mExtras;

    public TaskParams(String tag, Bundle extras) {
        mTag = tag;
        mExtras = extras;
    }

    public String getTag() {
        return mTag;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}
