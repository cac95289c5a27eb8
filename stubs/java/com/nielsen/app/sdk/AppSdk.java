// Stand-in for the Nielsen App SDK, which no registry serves here. It has no measurement server:
// it is valid once it has an app id in its config, is not opted out, and keeps the metadata loaded.
package com.nielsen.app.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AppSdk {
    private final boolean valid;
    private final IAppNotifier notifier;
    private final List<JSONObject> metadata = new ArrayList<>();

    public AppSdk(Context context, JSONObject config, IAppNotifier notifier) {
        this.valid = context != null && config != null && config.optString("appid", "").length() > 0;
        this.notifier = notifier;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean getOptOutStatus() {
        return false;
    }

    public void loadMetadata(JSONObject data) {
        metadata.add(data);
        if (notifier != null) {
            notifier.onAppSdkEvent(System.currentTimeMillis(), 0, "metadata loaded");
        }
    }
}
