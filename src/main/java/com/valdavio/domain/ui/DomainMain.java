/*
 * Launch and deep-link entry screen. onCreate injects dependencies, shows a loading layout and,
 * when Google Play Services is usable, calls initAppLoader. That method races an optional
 * minimum-version check against a 500 ms timeout, then runs the app loader once. The loader
 * reports back through onProcessComplete, which replays deferred Facebook link data, waits up to
 * 3000 ms for it, or calls nonAppLinkStart to route to the intro, a voice search, a deep-linked
 * search or the main screen. mLoaderStarted allows one loader start per initAppLoader run, and
 * mMainIntentFired stops the Facebook timeout and link handler from both starting the normal next
 * screen.
 */
package com.valdavio.domain.ui;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.utils.AndroidFileUtils;

import com.adjust.sdk.Adjust;
import com.airbnb.deeplinkdispatch.DeepLink;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.valdavio.domain.AppEntryPoints;
import com.valdavio.domain.DomainAPIParser;
import com.valdavio.domain.DomainAppLoader;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.GcmIntentService;
import com.valdavio.domain.R;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.features.ConfigTwoPaneDevice;
import com.valdavio.domain.features.FeatureToggleForceUpgrade;
import com.valdavio.domain.features.GcmRegistrationId;
import com.valdavio.domain.features.PreferenceIntroVersion;
import com.valdavio.domain.features.PreferenceRateApp;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.EntryPointDimensionValue;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.onboarding.OnboardingActivity;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.adapter.MinSupportedVersion;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.AlarmService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.syncadapter.SyncUtils;
import com.valdavio.domain.tracking.DeepLinkingActions;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

@DeepLink(value = {
        "http://m.homefinder.example/sale/{criteria}", "http://m.homefinder.example/rent/{criteria}",
        "http://m.homefinder.example/new-homes/{criteria}", "http://m.homefinder.example/share/{criteria}",
        "http://m.homefinder.example/sold-listings/{criteria}",
        "https://m.homefinder.example/sale/{criteria}", "https://m.homefinder.example/rent/{criteria}",
        "https://m.homefinder.example/new-homes/{criteria}", "https://m.homefinder.example/share/{criteria}",
        "https://m.homefinder.example/sold-listings/{criteria}",

        "http://m.homefinder.example/sale/{criteria}/", "http://m.homefinder.example/rent/{criteria}/",
        "http://m.homefinder.example/new-homes/{criteria}/", "http://m.homefinder.example/share/{criteria}/",
        "http://m.homefinder.example/sold-listings/{criteria}/",
        "https://m.homefinder.example/sale/{criteria}/", "https://m.homefinder.example/rent/{criteria}/",
        "https://m.homefinder.example/new-homes/{criteria}/", "https://m.homefinder.example/share/{criteria}/",
        "https://m.homefinder.example/sold-listings/{criteria}/",

        "http://www.homefinder.example/sale/{criteria}", "http://www.homefinder.example/rent/{criteria}",
        "http://www.homefinder.example/new-homes/{criteria}", "http://www.homefinder.example/share/{criteria}",
        "http://www.homefinder.example/sold-listings/{criteria}",
        "https://www.homefinder.example/sale/{criteria}", "https://www.homefinder.example/rent/{criteria}",
        "https://www.homefinder.example/new-homes/{criteria}", "https://www.homefinder.example/share/{criteria}",
        "https://www.homefinder.example/sold-listings/{criteria}",

        "http://www.homefinder.example/sale/{criteria}/", "http://www.homefinder.example/rent/{criteria}/",
        "http://www.homefinder.example/new-homes/{criteria}/", "http://www.homefinder.example/share/{criteria}/",
        "http://www.homefinder.example/sold-listings/{criteria}/",
        "https://www.homefinder.example/sale/{criteria}/", "https://www.homefinder.example/rent/{criteria}/",
        "https://www.homefinder.example/new-homes/{criteria}/", "https://www.homefinder.example/share/{criteria}/",
        "https://www.homefinder.example/sold-listings/{criteria}/",
})
public class DomainMain extends BaseFragmentActivity implements
        OnProcessComplete
{
	// onActivityResult matches this request code to retry initAppLoader after the user goes
	// through the Play Services resolution.
	public static final int REQUEST_CODE_PLAY_SERVICE_ERROR_DIALOG = 69;
	// Also identifies the weekly alarm's PendingIntent, so createAlarm can look up an existing one
	// with the same code and intent.
	public static final int ALARM_SERVICE_REQUEST_CODE = 31752117;
	// onProcessFailed retries while myFailCount is below this value. Failures one to three wipe
	// local data and retry; the fourth throws.
	private static final int MAX_FAIL_COUNT = 3;

	// The injected fields are package-private so the generated adapter in this package can assign
	// them. All of them are null until DomainApplication.inject runs in onCreate.
	@Inject
	AbTestManager mAbTestManager;
	@Inject
	DomainAPIParser mDomainAPIParser;
	@Inject
	BackgroundWorkExecutorManager mBackgroundWorkExecutorManager;
	@Inject
	@GcmRegistrationId
	String mGcmRegistrationId;

	@Inject
	DiscoveryManager mDiscoveryManager;

	@Inject
	AuctionResultsManager mAuctionResultsManager;
	@Inject
	AdapterApiService mAdapterService;
	@Inject
	AccountMgr mAccountManager;

	// Compared against 3128 in shouldShowIntro; a stored value below that sends the user to an
	// intro screen.
	@Inject
	@PreferenceIntroVersion
	IntegerPreference mIntroLastShownInVersion;
	// -1 means no year class is stored yet, which makes computeYearClass submit its background
	// task.
	@Inject
	@DevicePreferenceYearClass
	IntegerPreference mYearClassPreference;

	// Kept so a repeated Play Services check can cancel the previous dialog before showing a new
	// one, and so onDestroy can cancel it.
	private Dialog googlePlayServiceErrorDialog;

	// Counts onProcessFailed retries for this activity instance only. Clearing preferences does
	// not reset it.
	int myFailCount = 0;

	// Becomes true once the loader has run or the force-upgrade screen has replaced the content.
	// initAppLoader resets it so each retry can start again. While it is false, the deferred-link
	// handler stores its data and leaves it to onProcessComplete.
	AtomicBoolean mLoaderStarted = new AtomicBoolean(false);
	// Claimed by whichever Facebook-link path first launches the normal next screen, so the
	// competing path does nothing.
	AtomicBoolean mMainIntentFired = new AtomicBoolean(false);

	@Inject
    DomainTrackingManager mTrackingManager;

	@FeatureToggleForceUpgrade
	@Inject
	BooleanPreference mForceUpgradeToggle;
	@ConfigTwoPaneDevice
	@Inject
	Boolean mTwoPaneDevice;

    // Incremented on every onCreate.
    @PreferenceRateApp
    @Inject
    IntegerPreference mShowRateAppPreference;

	@Inject
	SearchService mSearchService;

	// Set in onDestroy; it lets activityWasDestroyed work on API levels that lack isDestroyed.
	private boolean	mDestroyed;
	// Deferred link data that arrived before loading finished; onProcessComplete processes it when
	// present.
	private AppLinkData mAppLinkData;

	// Created in onCreate on the main thread, so posted timeouts run there.
	private Handler handler;
	// Static, so a deferred link opens at most once per process, even across activity instances.
	private static AtomicBoolean isDeferredLinkAlreadyProcessed = new AtomicBoolean(false);
	// The pending tasks are kept so they can be removed before reposting and in onStop.
	private FacebookDeferredLinkTimeoutTask mFacebookTimeoutTask;
	private ForceUpgradeTimeoutRunnable mForceUpdgradeTimeoutTask;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		// Order matters here. Injection must come before any use of the injected fields, and the
		// Handler must exist before initAppLoader posts its timeout.
		super.onCreate(savedInstanceState);

		DomainApplication.inject(this);

		handler = new Handler();

		mTrackingManager.setDimension(EntryPointDimensionValue.LAUNCHER);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.activity_loading);
		// Both launch counters advance on every creation, including a duplicate launcher entry
		// that finishes a few lines below.
		SharedPreferenceMgr.incrementAppLaunchCount(this);
		mShowRateAppPreference.set(mShowRateAppPreference.get() + 1);

		SyncUtils.createSyncAccount(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		// The fetch starts early so its result may be ready when loading ends. The handler records
		// its own creation time for the 3000 ms threshold.
		if (isFbDeferredApplinkEnabled()) {
			AppLinkData.fetchDeferredAppLinkData(this, new DeferredLinkDataLoadCompletionHandler(DomainMain.this));
		}

		// A launcher tap while the app's task already exists leaves this activity off the task
		// root. Finishing brings the existing task forward instead of starting a second loading
		// flow.
		if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
			finish();
			return;
		}

		// Without usable Play Services no loading starts here; onResume's dialog and
		// onActivityResult provide the retry path.
		if (DomainUtils.isGooglePlayServicesAvailableAndUpToDate(this)) {
			initAppLoader();
		}

		Uri data = getIntent().getData();

		// Every incoming URI is reported to Adjust and logged as a deep-link entry, whether or not
		// it later maps to a search.
		if(data != null) {
			Adjust.appWillOpenUrl(data);
			mTrackingManager.event(DeepLinkingActions.ENTRY);
		}
	}

	@Override
	protected void onStop() {
		// With both posts removed, neither the loader fallback nor the Facebook wait fires while
		// the activity is stopped.
		handler.removeCallbacks(mForceUpdgradeTimeoutTask);
		handler.removeCallbacks(mFacebookTimeoutTask);
		super.onStop();
	}

	// Runs on every onResume. Whether repeat calls add duplicate schedules is decided by the two
	// managers.
	private void setupDiscovery() {
		mDiscoveryManager.scheduleNotification(SimpleDiscoveryFeature.REMINDER);
		mAuctionResultsManager.schedulePeriodicTask();
	}

	@Override
	protected void onResume() {
		// Rechecked on each resume, so a fix made outside the app makes the dialog go away on
		// return.
		showGooglePlayServicesUtilErrorDialog();

		AppEventsLogger.activateApp(this, getString(R.string.app_id));

		setupDiscovery();
		super.onResume();
	}


	public void showGooglePlayServicesUtilErrorDialog(){

		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

		//Result code 0 means Google Play Services is installed/available
		if(resultCode != ConnectionResult.SUCCESS){
			// A failing code replaces any earlier dialog with a new non-cancelable one, shown only
			// while the activity is alive. Success cancels any leftover dialog.
			if(googlePlayServiceErrorDialog != null){
				googlePlayServiceErrorDialog.cancel();
			}
			googlePlayServiceErrorDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this, REQUEST_CODE_PLAY_SERVICE_ERROR_DIALOG);
			googlePlayServiceErrorDialog.setCancelable(false);
			if (!isFinishing() && !activityWasDestroyed()) {
				googlePlayServiceErrorDialog.show();
			}
		}else if(googlePlayServiceErrorDialog != null){
			googlePlayServiceErrorDialog.cancel();
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private boolean activityWasDestroyed() {
		// isDestroyed exists only from API 17, hence the version check; mDestroyed covers older
		// devices.
		return mDestroyed || ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) && isDestroyed());
	}

	@Override
	protected void onDestroy() {
		// Marked first, so activityWasDestroyed reports true from this point on.
		mDestroyed = true;
		if(googlePlayServiceErrorDialog != null && googlePlayServiceErrorDialog.isShowing()){
			googlePlayServiceErrorDialog.cancel();
		}

		super.onDestroy();
	}

	@Override
	public void onProcessComplete(final int token, final Object completedObject)  {
		// Called by DomainAppLoader when loading succeeds, with three outcomes. If link data
		// already arrived, it is processed with the current time as its start, which always passes
		// the 3000 ms threshold. If Facebook deferred links are on but no data has come, a 3000 ms
		// timeout is posted and races the data handler through mMainIntentFired. Otherwise the
		// next screen starts directly, without touching that flag.
		if (mAppLinkData != null) {
			DeferredLinkDataLoadCompletionHandler.processAppLink(this, mAppLinkData, System.currentTimeMillis());
		} else if (isFbDeferredApplinkEnabled()) {
			handler.removeCallbacks(mFacebookTimeoutTask);
			handler.postDelayed(mFacebookTimeoutTask = new FacebookDeferredLinkTimeoutTask(this), FacebookDeferredLinkTimeoutTask.FACEBOOK_TIMEOUT);
		} else {
			nonAppLinkStart();
		}
	}

	// Picks the screen after loading. The intro comes first when shouldShowIntro holds, then the
	// three custom voice actions. Otherwise MainActivity opens, after submitting a search first
	// when the intent carries a deep link.
	void nonAppLinkStart() {
		// start next activity
		final Intent nextIntent;
		if (shouldShowIntro())
		{
			// An A/B variant chooses the onboarding or the older intro. Both use request code 20,
			// and this activity finishes right after starting either.
			if (mAbTestManager.getBooleanVariant("FT_NewIntroEnabled"))
			{
				startActivityForResult(new Intent(this, OnboardingActivity.class), 20);
			}
			else
			{
				startActivityForResult(new Intent(this, IntroActivity.class), 20);
			}
			finish();
		}
		else
		{
			Intent intent = getIntent();
			// Actions are compared case-insensitively, and an empty or null action skips the voice
			// path.
			if (!TextUtils.isEmpty(intent.getAction())
					&& (intent.getAction().equalsIgnoreCase("com.valdavio.domain.voice.INSPECTION_FILTER")
					|| intent.getAction().equalsIgnoreCase("com.valdavio.domain.voice.PROPERTIES_NEAR_ME")
					|| intent.getAction().equalsIgnoreCase("com.valdavio.domain.voice.RERUN_SEARCH_PROPERTIES"))) {
				handleVoiceSearch(intent);
				return;
			}

			Uri data = intent.getData();
			SearchCriteria criteria = new SearchCriteria();
			// The extra flag takes priority over the intent's data URI, and its stored URI is
			// treated as a non-mobile-site link.
			if(getIntent().getBooleanExtra("is_deep_link_flag",false)){
				Bundle bundle = getIntent().getExtras();
				String deepLinkUri = bundle.getString("deep_link_uri");
				runSearchFromDeepLink(criteria, deepLinkUri, false);
			}else if (data != null) {

				// The whole URI, query included, is lowercased, and that string is what the parser
				// and search receive. A segment "SearchResults" becomes "searchresults" and marks
				// a mobile-site link, while "search" marks a desktop link. Any other URI runs no
				// search but still opens MainActivity.
				data = Uri.parse(data.toString().toLowerCase());
				List<String> dataEntry = data.getPathSegments();
				boolean desktopLink = dataEntry.contains("search");
				boolean mobileSiteLink = dataEntry.contains("searchresults");

				if (desktopLink || mobileSiteLink) {
					mDomainAPIParser.parseQueryString(criteria, data.toString());
					runSearchFromDeepLink(criteria, data.toString(), mobileSiteLink);
				}
			}

			// MainActivity opens in every case that is neither intro nor voice, after any search
			// above has already been submitted.
			nextIntent = new Intent(this, MainActivity.class);
			// Invite referrals pass their extras along so MainActivity can read them.
			if (AppInviteReferral.hasReferral(getIntent())) {
				nextIntent.putExtras(getIntent().getExtras());
				nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}

			startActivity(nextIntent);
			finish();
		}
	}

	// Sets the deep-linking tracking dimension and logs two entry events, one labelled "Search"
	// and one with the URI. With the NewSearchUrlEnabled variant on, every deep link builds an
	// override request. With it off, only mobile-site links do, and desktop links use a plain
	// query request; for example, variant off with mobileSiteLink false gives newQueryRequest.
	private void runSearchFromDeepLink(SearchCriteria criteria, String deepLinkUri, boolean mobileSiteLink) {
		SearchRequest searchRequest;
		mTrackingManager.setDimension(EntryPointDimensionValue.SEARCH_DEEP_LINKING);
		mTrackingManager.event(DeepLinkingActions.ENTRY, "Search");
		mTrackingManager.event(DeepLinkingActions.ENTRY, deepLinkUri);

		if (mAbTestManager.getBooleanVariant("NewSearchUrlEnabled"))
		{
			searchRequest = SearchRequest.newQueryOverrideRequest(criteria, deepLinkUri);

			mSearchService.search(searchRequest);
		}
		else
		{
			if (mobileSiteLink)
			{
				searchRequest = SearchRequest.newQueryOverrideRequest(criteria, deepLinkUri);
			}
			else
			{
				searchRequest = SearchRequest.newQueryRequest(criteria, deepLinkUri);
			}

			mSearchService.search(searchRequest);
		}
	}

	// Forwards the original extras to MainActivity with the entry point set to custom voice
	// search. MainActivity replaces the task, and the near-me action also adds a boolean extra.
	private void handleVoiceSearch(Intent intent) {
		Intent nextIntent = new Intent(this, MainActivity.class);

		nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

		Bundle bundle = intent.getExtras();
		bundle.putSerializable("extra_app_entry_point", AppEntryPoints.CUSTOM_VOICE_SEARCH);
		if (intent.getAction().equalsIgnoreCase("com.valdavio.domain.voice.PROPERTIES_NEAR_ME")) {
			bundle.putBoolean("extra_voice_search_near_me", true);
		}
		nextIntent.putExtras(bundle);
		startActivity(nextIntent);
		finish();
	}

	private boolean shouldShowIntro()
	{
		// For example, a stored 3000 shows the intro while 3128 or more does not.
		return mIntroLastShownInVersion.get() < 3128;
	}

	@Override
	public void onProgressUpdate(final int token, final int progress)  {
	}

	@Override
	public void onProcessFailed(final int token, final CannotCompleteException e, final ProcessFailed... pf) {

		// Recovery deletes the database directory and all shared preferences, counts a launch
		// again, and reruns initAppLoader if Play Services are usable. After three such retries,
		// the next failure is rethrown as a RuntimeException wrapping the cause.
		if(this.myFailCount>=MAX_FAIL_COUNT){
			throw new RuntimeException("Failed multiple times on process failed",e);
		}

		this.myFailCount++;

		AndroidFileUtils.deleteDatabaseDir(this);

		SharedPreferenceMgr.clearAllPreferences(this);
		SharedPreferenceMgr.incrementAppLaunchCount(this);
		if (DomainUtils.isGooglePlayServicesAvailableAndUpToDate(this)) {
			initAppLoader();
		}

	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		switch (requestCode)
		{
			case REQUEST_CODE_PLAY_SERVICE_ERROR_DIALOG:
			{
				// Retries loading after the user returns from the Play Services resolution; any
				// other request code is ignored.
				if (DomainUtils.isGooglePlayServicesAvailableAndUpToDate(this)) {
					initAppLoader();
				}
				break;
			}
		}
	}

	private void initAppLoader() {

		// Resets the flag so this run can start the loader, then posts the 500 ms fallback.
		// Whichever of the fallback, a version success or a failure comes first starts the loader;
		// later ones find the flag set and do nothing.
		mLoaderStarted.set(false);
		handler.removeCallbacks(mForceUpdgradeTimeoutTask);
		handler.postDelayed(mForceUpdgradeTimeoutTask = new ForceUpgradeTimeoutRunnable(this), ForceUpgradeTimeoutRunnable.FORCE_UPGRADE_CALLBACK_TIMEOUT);

		// With the toggle off no version request is made, and only the 500 ms fallback starts the
		// loader.
		if (mForceUpgradeToggle.get()) {
			mAdapterService.getMinSdk(new Callback<MinSupportedVersion>() {
				@Override
				public void success(MinSupportedVersion minSupportedVersion, Response response) {
					try {
						// Blocking applies only before loading has begun; if the timeout already
						// started the app, a too-old version is not enforced. compareAndSet then
						// claims the flag, so neither the timeout nor another callback can start
						// the loader once the upgrade screen is showing.
						if (!mLoaderStarted.get() && getPackageManager().getPackageInfo(getPackageName(), 0).versionCode < minSupportedVersion.getMinSupportedVersion()) {

							Timber.d("App blocked because min supported version is:" + minSupportedVersion.getMinSupportedVersion());

							if (mLoaderStarted.compareAndSet(false, true)) {
								FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
								ft.replace(android.R.id.content, ForceUpgradeFragment.getInstance());
								ft.commitAllowingStateLoss();
							}

						} else {
							if (!mLoaderStarted.get()) {
								Timber.d("Starting app after minsdk verified to be supported");
							}
							proceedToLoadApp();
						}
					} catch (Exception e) {
						// Any exception during the check, including a failure to read the package
						// info, falls back to starting the app.
						proceedToLoadApp();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					// A failed version fetch also starts the app instead of blocking it.
					if (!mLoaderStarted.get()) {
						Timber.d("Starting app after failing to fetch minsdk");
					}
					proceedToLoadApp();
				}
			});
		}

		// Fetch a push token if none is stored yet
		if (TextUtils.isEmpty(mGcmRegistrationId))
		{
			GcmIntentService.getFcmToken(this);
		}

		// Register for Google Now in the background
		GcmIntentService.startRegisterGoogleNowBackground(this);

		computeYearClass();

		createAlarm(AlarmService.getSendHistoryIntent(this));
	}

	private void proceedToLoadApp()
	{
		// compareAndSet lets only the first caller per initAppLoader run build and execute a
		// DomainAppLoader. The loader reports to this activity through onProcessComplete or
		// onProcessFailed.
		if (mLoaderStarted.compareAndSet(false, true))
		{
			DomainAppLoader loader =  new DomainAppLoader(this, this);
			loader.execute();
		}
	}

	private void computeYearClass()
	{
		// -1 means unset. The task gets the preference and the application and runs on the
		// low-priority executor, off the main thread.
		if (mYearClassPreference.get() == -1)
		{
			final com.valdavio.domain.lite.ui.PropertyDetailsActivity.YearClassTask runnable =
					new com.valdavio.domain.lite.ui.PropertyDetailsActivity.YearClassTask(
							mYearClassPreference, getApplication());
			mBackgroundWorkExecutorManager.getLowPriorityExecutor().submit(runnable);
		}
	}

	private void createAlarm(Intent intent)
	{
		// FLAG_NO_CREATE only returns an existing PendingIntent, so this tells whether the alarm is already scheduled
		boolean alarmUp = (PendingIntent.getService(DomainMain.this, ALARM_SERVICE_REQUEST_CODE,
				intent, PendingIntent.FLAG_NO_CREATE) != null);

		if (!alarmUp)
		{
			Timber.d("Setting new alarm.");

			AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// Flag 0 creates the PendingIntent with the same request code and intent the
			// FLAG_NO_CREATE lookup uses, so the next launch finds it and skips scheduling.
			PendingIntent alarmIntent = PendingIntent.getService(DomainMain.this, ALARM_SERVICE_REQUEST_CODE, intent, 0);

			// Every week
			alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0,
				AlarmManager.INTERVAL_DAY * 7, alarmIntent);
		}
		else
		{
			Timber.d("Alarm already set.");
		}
	}

	private boolean isFbDeferredApplinkEnabled() {
		// Read on each call, so onCreate and onProcessComplete consult the variant separately.
		return mAbTestManager.getBooleanVariant("FbDefLinkEnabled");
	}

	// Holds the activity weakly so a pending post does not keep a destroyed activity alive. Posted
	// with a 500 ms delay, it starts the loader if nothing else has.
	static class ForceUpgradeTimeoutRunnable implements Runnable {

		final WeakReference<DomainMain> mActivity;

		static final int FORCE_UPGRADE_CALLBACK_TIMEOUT = 500;

		private ForceUpgradeTimeoutRunnable(DomainMain activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			DomainMain activity = mActivity.get();
			if (activity != null) {
				if (!activity.mLoaderStarted.get()) {
					Timber.d("Starting app without verification - too slow");
				}
				// proceedToLoadApp itself ignores the call once the loader or the upgrade screen
				// has claimed the flag; the check above only chooses the log line.
				activity.proceedToLoadApp();
			}
		}
	}

	// Posted 3000 ms after onProcessComplete found no link data yet. If no handler path has
	// claimed mMainIntentFired by then, it starts the app normally.
	static class FacebookDeferredLinkTimeoutTask implements Runnable {
		final WeakReference<DomainMain> mActivity;

		static final int FACEBOOK_TIMEOUT = 3000;

		private FacebookDeferredLinkTimeoutTask(DomainMain activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			DomainMain activity = mActivity.get();
			if (activity != null && activity.mMainIntentFired.compareAndSet(false, true)) {
				activity.nonAppLinkStart();
			}
		}
	}

	// Receives the Facebook SDK's deferred-link result and moves processing to the UI thread
	// before it starts any activity.
	private static class DeferredLinkDataLoadCompletionHandler implements AppLinkData.CompletionHandler {

		static long DEEP_LINK_START_THRESHOLD = 3000;

		private WeakReference<DomainMain> activityRef;
		/**
		 * Start time taken when onCreate builds the handler. Links that arrive 3000 ms or more
		 * after it are not opened.
		 */
		private long then = System.currentTimeMillis();

		DeferredLinkDataLoadCompletionHandler(DomainMain activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void onDeferredAppLinkDataFetched(final AppLinkData appLinkData) {

			DomainMain activity = getActivity();

			if (activity == null) {
				Timber.d("Activity destroyed.");
				return ;
			}

			// Stored even before loading has begun, so onProcessComplete can process it later.
			activity.mAppLinkData = appLinkData;

			if (!activity.mLoaderStarted.get()) {
				Timber.d("Loading not started yet, waiting..");
				return ;
			}

			activity.runOnUiThread(
					new Runnable() {
						@Override
						public void run() {
							// The activity is looked up again inside the runnable, since it may be
							// finishing or destroyed by the time the runnable executes.
							DomainMain activity = getActivity();
							if (activity != null) {
								processAppLink(activity, appLinkData, then);
							}
						}
					}
			);
		}

		static void processAppLink(DomainMain activity, AppLinkData linkData, long then) {
			// Null data, or a link without a target URI, starts the app normally at most once. A
			// target URI within the threshold opens via ACTION_VIEW, once per process, and
			// finishes this activity; a later link in the same process falls back to the normal
			// start. Example: with then at 10000 ms, a call at 12500 ms gives 2500, which is under
			// 3000, so the URI opens. At 13200 ms only a log line is written.
			if (linkData == null) {
				if (activity.mMainIntentFired.compareAndSet(false, true)) {
					Timber.d("No app link data. Starting app.");
					activity.nonAppLinkStart();
				} else {
					Timber.d("Too late, app has been started already.");
				}
			} else {
				if (DEEP_LINK_START_THRESHOLD > System.currentTimeMillis() - then) {
					Uri targetUri = linkData.getTargetUri();
					if (targetUri == null) {
						if (activity.mMainIntentFired.compareAndSet(false, true)) {
							Timber.d("Got deep link with no uri. Starting app.");
							activity.nonAppLinkStart();
						} else {
							Timber.d("Got deep link with no uri. Too late, app has been started already.");
						}
					} else {
						if (isDeferredLinkAlreadyProcessed.compareAndSet(false, true)) {
							Timber.d("Starting deep link.");
							activity.mTrackingManager.setDimension(EntryPointDimensionValue.FB_DEFERRED_LINKS);
							activity.mTrackingManager.event(DeepLinkingActions.ENTRY, "Facebook Deferred Deep Links");
							activity.mTrackingManager.event(DeepLinkingActions.ENTRY, targetUri.toString());

							final Intent appLinkIntent = new Intent();
							appLinkIntent.setAction(android.content.Intent.ACTION_VIEW);
							appLinkIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
							appLinkIntent.setData(targetUri);
							activity.startActivity(appLinkIntent);
							activity.finish();
						} else {
							Timber.d("Skipping deep link.");
							if (activity.mMainIntentFired.compareAndSet(false, true)) {
								activity.nonAppLinkStart();
							}
						}
					}
				} else {
					Timber.d("Got a deep link but too late. Uri: " + linkData.getTargetUri());
				}
			}
		}

		DomainMain getActivity() {
			DomainMain activity = activityRef.get();
			// A finishing or destroyed activity counts as gone, so callbacks that arrive late
			// return without acting.
			if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
				activity = null;
			}
			return activity;
		}
	}
}
