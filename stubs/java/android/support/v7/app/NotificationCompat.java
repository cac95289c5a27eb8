package android.support.v7.app;

// Stand-in for appcompat-v7's NotificationCompat, which appcompat 27+ removed (the served
// appcompat-v7 28.0.0 lacks it). It is the support-compat NotificationCompat under the old name.

import android.content.Context;

/** Builds notifications the way the support-compat NotificationCompat does. */
public class NotificationCompat extends android.support.v4.app.NotificationCompat {

    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {
        @SuppressWarnings("deprecation")
        public Builder(Context context) {
            super(context);
        }
    }
}
