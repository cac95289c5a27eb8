/*
 * Handles ACTION_SEND_HISTORY intents, built by getSendHistoryIntent, on the IntentService worker
 * thread. For each handled intent it injects its fields first. Then, if the user is logged in and
 * history has entries, it uploads those entries asynchronously and only logs the result.
 */
package com.valdavio.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.pojo.SendHistoryRequest;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.util.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class AlarmService extends IntentService {

	public static final String ACTION_SEND_HISTORY = "com.valdavio.domain.service.action.sendhistory";

	@Inject DomainService mDomainService;
	@Inject AdapterApiService mAdapterService;
	@Inject DomainTrackingManager mTrackingManager;
    @Inject AccountMgr mAccountMgr;
	@Inject HistoryManager mHistoryManager;

	public AlarmService()
    {
        super(AlarmService.class.getSimpleName());
    }

    public static Intent getSendHistoryIntent(Context context) {
		Intent intent = new Intent(context, AlarmService.class);
		intent.setAction(ACTION_SEND_HISTORY);
		return intent;
    }



	@Override
    protected void onHandleIntent(Intent intent)
    {
		// Null intents and intents without an action are ignored, as is any action other than
		// ACTION_SEND_HISTORY.
		if (intent != null && intent.getAction() != null) {
			String action = intent.getAction();
			Timber.d("AlarmService: " + action);
			// Injection runs only after the action check, so the @Inject fields stay null for
			// ignored intents; sendHistory relies on them being set here.
			DomainApplication.inject(this);
			switch (action) {
				case ACTION_SEND_HISTORY:
					sendHistory();
					break;
			}
		}
    }

	private void sendHistory() {
		if (mAccountMgr.isLoggedin() && CollectionUtils.isNotEmpty(mHistoryManager.getEntries())) {
			Timber.d("Sending History #Entries: " + mHistoryManager.getEntries().size());
			// The entries are copied into a new ArrayList, so the request holds its own list
			// rather than the manager's.
			mAdapterService.sendHistory(new SendHistoryRequest(new ArrayList<>(mHistoryManager.getEntries())), new Callback<Response>() {
				@Override
				public void success(Response response, Response response2) {
					Timber.i("Successfully sent history");
				}

				@Override
				public void failure(RetrofitError error) {
					// Network failures are logged without a cause; every other failure kind logs
					// the underlying cause.
					if (error.getKind() != RetrofitError.Kind.NETWORK) {
						Timber.i(error.getCause(),"Failed to send history");
					} else {
						Timber.i("Failed to send history due to network");
					}
				}
			});
		}
	}

}
