/*
 * Android Service that hands the framework the binder of a single SaveSearchSyncAdapter shared
 * across the process. onCreate injects its dependencies, reads whether notifications are enabled
 * in shared preferences and whether an auth code is stored, and creates the shared adapter once
 * under a lock. It also updates the adapter's run flag each time the service is created.
 */
package com.valdavio.domain.syncadapter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.HockeyId;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.rest.AdapterApiService;

import javax.inject.Inject;

public class SaveSearchSyncService extends Service {
    /**
     * Static lock and adapter, so every instance of this service in the process shares one
     * adapter, and concurrent onCreate calls cannot create two.
     */
    private static final Object    sSyncAdapterLock = new Object();
    private static SaveSearchSyncAdapter sSyncAdapter     = null;

    @Inject @HockeyId String mHockeyId;
    @Inject AccountMgr mAccountManager;
    @Inject DomainTrackingManager mTrackingManager;
    @Inject AdapterApiService mAdapterApiService;
    @Inject DiscoveryManager mDiscoveryManager;

    @Override public void onCreate() {
        super.onCreate();

        DomainApplication application = (DomainApplication)getApplication();
        DomainApplication.inject(this);
        SharedPreferences preferences = getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_MULTI_PROCESS);

        // The preference defaults to true when it is absent, and syncing is enabled only if an
        // auth code is also stored.
        boolean notificationEnabledFromSettings =
                preferences.getBoolean(
                        getApplicationContext().getResources()
                        .getString(R.string.pref_key_notification_enabled), true)
                        && mAccountManager.hasAuthCodeStored();

        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter =
                        new SaveSearchSyncAdapter(getApplicationContext(), mTrackingManager,
                                mAdapterApiService, mDiscoveryManager, true);
            }

            // Called even when the adapter already exists, so a changed preference or login state
            // takes effect each time the service is created.
            sSyncAdapter.setShouldRun(notificationEnabledFromSettings);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public IBinder onBind(Intent intent) {
        // Returns the shared adapter's binder; Android runs onCreate before onBind, so the adapter
        // exists by then.
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
