/*
 * Builds and holds a one-off GCM task. Nothing here schedules or runs it.
 */
package com.google.android.gms.gcm;

// Stand-in for Google Cloud Messaging's one-off task (play-services-gcm is not served).

import android.os.Bundle;

/** A task to run once, some time within its execution window (seconds from now). */
public class OneoffTask extends Task {

    private final long mWindowStart;
    private final long mWindowEnd;

    private OneoffTask(Builder builder) {
        super(builder.mServiceName, builder.mTag, builder.mExtras, builder.mPersisted, builder.mRequiredNetwork);
        mWindowStart = builder.mWindowStart;
        mWindowEnd = builder.mWindowEnd;
    }

    public static class Builder {
        String mServiceName;
        String mTag;
        Bundle mExtras;
        boolean mPersisted;
        int mRequiredNetwork = NETWORK_STATE_CONNECTED;
        long mWindowStart;
        long mWindowEnd;

        public Builder setService(Class<? extends GcmTaskService> service) {
            mServiceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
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

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            mWindowStart = windowStartSeconds;
            mWindowEnd = windowEndSeconds;
            return this;
        }

        /**
         * The library also refuses a one-off task that has no execution window. Here an unset
         * window stays at 0 to 0 seconds.
         */
        public OneoffTask build() {
            if (mServiceName == null || mTag == null) {
                throw new IllegalArgumentException("A task needs a service and a tag");
            }
            return new OneoffTask(this);
        }
    }
}
