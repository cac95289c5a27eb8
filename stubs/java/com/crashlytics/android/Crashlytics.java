// Stand-in for Crashlytics (com.crashlytics.sdk.android), which no registry serves here. Keys are
// kept in memory and logs and exceptions go to the core.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Kit;
import java.util.HashMap;
import java.util.Map;

public class Crashlytics extends Kit {
    private static Crashlytics instance = new Crashlytics(new CrashlyticsCore.Builder().build());

    public final CrashlyticsCore core;
    /**
     * Custom keys are only stored in this map, which nothing reads, whereas Crashlytics attaches
     * them to crash reports.
     */
    private final Map<String, Object> keys = new HashMap<>();

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static Crashlytics getInstance() {
        return instance;
    }

    public static void logException(Throwable throwable) {
        instance.core.logException(throwable);
    }

    public static void setString(String key, String value) {
        synchronized (instance.keys) { instance.keys.put(key, value); }
    }

    public static void setBool(String key, boolean value) {
        synchronized (instance.keys) { instance.keys.put(key, value); }
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            instance = new Crashlytics(core);
            return instance;
        }
    }
}
