// Stand-in for Crashlytics (com.crashlytics.sdk.android), which no registry serves here. Logged
// lines go to the device log unless the core is disabled.
package com.crashlytics.android.core;

import android.util.Log;
import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void log(String message) {
        if (!disabled) Log.i("Crashlytics", message);
    }

    public void logException(Throwable throwable) {
        if (!disabled) Log.w("Crashlytics", throwable);
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
