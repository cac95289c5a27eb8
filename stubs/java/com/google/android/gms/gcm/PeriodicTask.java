/*
 * Builds and holds a periodic GCM task. Nothing here schedules or runs it.
 */
package com.google.android.gms.gcm;

// Stand-in for Google Cloud Messaging's periodic task (play-services-gcm is not served).

import android.os.Bundle;

/** A task to run again every period (seconds), within flex seconds of each period's end. */
public class PeriodicTask extends Task {

    private final long mPeriod;
    private final long mFlex;

    private PeriodicTask(Builder builder) {
        super(builder.mServiceName, builder.mTag, builder.mExtras, builder.mPersisted, builder.mRequiredNetwork);
        mPeriod = builder.mPeriod;
        mFlex = builder.mFlex;
    }

    public static class Builder {
        String mServiceName;
        String mTag;
        Bundle mExtras;
        boolean mPersisted;
        int mRequiredNetwork = NETWORK_STATE_CONNECTED;
        long mPeriod = -1;
        long mFlex = -1;

        public Builder setService(Class<? extends GcmTaskService> service) {
            mServiceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            mPersisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            mRequiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setPeriod(long periodSeconds) {
            mPeriod = periodSeconds;
            return this;
        }

        public Builder setFlex(long flexSeconds) {
            mFlex = flexSeconds;
            return this;
        }

        /**
         * An unset flex is kept as -1, whereas the library fills in a default flex derived from
         * the period.
         */
        public PeriodicTask build() {
            if (mServiceName == null || mTag == null || mPeriod <= 0) {
                throw new IllegalArgumentException("A periodic task needs a service, a tag and a period");
            }
            return new PeriodicTask(this);
        }
    }
}
