package com.google.android.gms.gcm;

// Stand-in for Google Cloud Messaging's task scheduler (play-services-gcm is not served). It keeps
// the scheduled tasks of this process by service and tag; without Play services none is run.

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Schedules and cancels the tasks of the app's GcmTaskServices. */
public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 2;

    private static GcmNetworkManager sInstance;

    private final Map<String, Task> mTasks = new ConcurrentHashMap<>();

    private GcmNetworkManager() {
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GcmNetworkManager();
        }
        return sInstance;
    }

    /** Schedules {@code task}; it replaces a task of the same service and tag. */
    public void schedule(Task task) {
        mTasks.put(key(task.getServiceName(), task.getTag()), task);
    }

    public void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        mTasks.remove(key(service.getName(), tag));
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "/" + tag;
    }
}
