// Stand-in for the Nielsen App SDK, which no registry serves here: told of SDK events.
package com.nielsen.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}
