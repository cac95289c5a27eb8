package com.google.android.gms.gcm;

// Stand-in for Google Cloud Messaging's network task (play-services-gcm is not served). Tasks are
// only recorded by the stand-in GcmNetworkManager; no Play services run them.

import android.os.Bundle;

/** Work for a GcmTaskService, identified by its service and tag. */
public abstract class Task {

    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_ANY = 2;

    private final String mServiceName;
    private final String mTag;
    private final Bundle mExtras;
    private final boolean mPersisted;
    private final int mRequiredNetwork;

    Task(String serviceName, String tag, Bundle extras, boolean persisted, int requiredNetwork) {
        mServiceName = serviceName;
        mTag = tag;
        mExtras = extras;
        mPersisted = persisted;
        mRequiredNetwork = requiredNetwork;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getTag() {
        return mTag;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}
