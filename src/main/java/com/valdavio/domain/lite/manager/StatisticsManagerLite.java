/*
 * Turns listing tracking events into statistic tasks and posts them to a statistics service on a
 * background executor. The event and screen methods map each action to a Statistic and pass it to
 * track. Aggregate statistics are counted per statistic and listing id in mAggregateMap, and all
 * others go straight into mTaskQueue. Each time an activity stops, dispatch moves the aggregates
 * into the queue and hands draining to a low-priority executor. A one-permit semaphore keeps
 * dispatch from starting a second drain; the drain task releases it, or dispatch does when nothing
 * is submitted.
 */
package com.valdavio.domain.lite.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.rest.StatisticsService;
import com.valdavio.domain.lite.tracking.AgentCalledActions;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.GalleryActions;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.lite.tracking.ShareActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;
import com.squareup.tape.ObjectQueue;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

import timber.log.Timber;

@Singleton
public class StatisticsManagerLite implements DomainTrackingManager {
	private final StatisticsService mStatisticsService;
	private final ObjectQueue<StatisticsTask> mTaskQueue;
	private final ExecutorService mExecutor;
	/**
	 * Stays false for instant apps, so a call click there is recorded as a phone reveal.
	 */
	private boolean mTelephoneAvailable = false;
	/**
	 * The single permit is taken by a successful tryAcquire in dispatch and held until the drain
	 * finishes or its submission fails.
	 */
	private Semaphore mSemaphore = new Semaphore(1);
	/**
	 * Actions in this set are skipped by the listing event method; initStatV2SupportSet creates it
	 * empty before any event can arrive.
	 */
	Set<Action> ACTION_SET_HANDLED_BY_V2;
	/**
	 * Aggregate tasks waiting for the next dispatch. A repeat track of the same statistic and
	 * listing increments a counter in the existing task's data instead of adding a new task.
	 */
	Map<Pair<Statistic, Long>, StatisticsTask> mAggregateMap = new ConcurrentHashMap<>();

	@Inject
	public StatisticsManagerLite(Application app, StatisticsService service, ObjectQueue<StatisticsTask> queue,
								 BackgroundWorkExecutorManager backgroundWorkExecutorManager) {
		mStatisticsService = service;
		mTaskQueue = queue;
		mExecutor = backgroundWorkExecutorManager.getLowPriorityExecutor();

		// Must run before any event call, because actionHandledInStatV2 reads the set it creates.
		initStatV2SupportSet();

		// Instant apps skip the telephony lookup and keep the false default.
		if (!DomainUtils.isInstantApp(app)) {
			TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
			mTelephoneAvailable = (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE);
		}

		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
				// Every stopped activity flushes what has been collected, so statistics are sent
				// whenever the user leaves a screen.
				dispatch();
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	@Override
	public void event(Action action, String label, ListingType listingType, Long adId, long value) {
		// The first matching branch below wins. adId is unboxed when passed to track, so it must
		// be non-null for any branch that tracks. Example: PHOTO_VIEW with label "video view"
		// records VIDEO_VIEW only, while any other label records both PHOTO_VIEW and IMAGE_VIEW.
		if (actionHandledInStatV2(action)) return;

		if (action == ListingDetailsActions.MAP_CLICK || action == RecyclerListviewActions.MAP_SHOWN) {
			track(listingType, Statistic.MAP_VIEW, adId);
		} else if (action == ShareActions.BUTTON_CLICK && !label.equals("share")) {
			track(listingType, label.equals("domain email") ? Statistic.EMAIL_FRIEND : Statistic.SHARE_SOCIAL, adId);
		} else if (action == AgentCalledActions.CALL_CLICK) {
			if (mTelephoneAvailable) {
				track(listingType, Statistic.CALLED_AGENT, adId);
			} else {
				track(listingType, Statistic.REVEALED_AGENT_PHONE, adId);
			}
		} else if (action == AgentCalledActions.SMS_CLICK) {
			track(listingType, Statistic.REVEALED_AGENT_PHONE, adId);
		} else if (action == GalleryActions.PHOTO_VIEW) {
			if ("video view".equals(label)) {
				track(listingType, Statistic.VIDEO_VIEW, adId);
			} else {
				track(listingType, Statistic.PHOTO_VIEW, adId);
				track(listingType, Statistic.IMAGE_VIEW, adId);
			}
		} else if (action == RecyclerListviewActions.PP_GALLERY_SCROLLED ||
				action == RecyclerListviewActions.STD_GALLERY_SCROLLED ||
				action == GalleryActions.GALLERY_SCROLLED) {
			track(listingType, Statistic.IMAGE_VIEW, adId);
		} else if (action == ListingDetailsActions.WEBSITE) {
			track(listingType, Statistic.WEBSITE_VIEW, adId);
		} else if (action == ListingDetailsActions.BROCHURE) {
			track(listingType, Statistic.BROCHURE_DOWNLOAD, adId);
		} else if (action == ListingDetailsActions.TIME_SPENT) {
			Timber.d("Sending seconds spent on " + adId + ", time: " + value + "s.");
			sendSecondsSpent(listingType, adId, value);
		} else if ("floorplan view".equals(label)) {
			track(listingType, Statistic.FLOOR_PLAN_VIEW, adId);
		} else if (action == RecyclerListviewActions.SEARCH_CAROUSEL_VIEW) {
			track(listingType, Statistic.SEARCH_CAROUSEL_VIEW, adId);
			track(listingType, Statistic.IMAGE_VIEW, adId);
		} else if (action == ListingDetailsActions.ADD_TO_CALENDAR && label.equals("inspection")) {
			track(listingType, Statistic.SAVED_INSPECTION_TIME, adId);
		} else if (action == ListingDetailsActions.ADD_NOTES) {
			track(listingType, Statistic.ADDED_NOTES, adId);
		}
	}

	@Override
	public void event(Action action, String label, ListingType listingType, Long adId) {
		// Listing events without a value pass 0, which only the time-spent branch reads.
		event(action, label, listingType, adId, 0);
	}

	/**
	 * Events without a listing record nothing here.
	 */
	@Override
	public void event(Action action, String label, long value) {
	}

	@Override
	public void event(Action action, String label, long value, Map<String, String> params) {
		event(action, label, value);
	}

	@Override
	public void event(Action action, String label) {
	}

	@Override
	public void event(Action action, String label, ListingType listingType, Long adId, long value, Map<String, String> params) {
		// The extra params are dropped and only the listing fields are used.
		event(action, label, listingType, adId, value);
	}

	@Override
	public void event(Action action) {
	}

	@Override
	public void screen(String screenName, ListingType type, Long listingId) {
		// Only screens whose name starts with this prefix count as a listing detail view;
		// screenName must be non-null.
		if (screenName.startsWith("PropertyDetails - ")) {
			track(type, Statistic.LISTING_DETAILS_VIEW, listingId);
		}
	}

	@Override
	public void screen(String screenName) {
	}

	@Override
	public void setDimension(DimensionValue name) {

	}

	private void initStatV2SupportSet() {
		ACTION_SET_HANDLED_BY_V2 = new HashSet<>();
	}

	private boolean actionHandledInStatV2(Action action) {
		return ACTION_SET_HANDLED_BY_V2.contains(action);
	}

	private void track(ListingType type, Statistic statistic, long adId) {
		track(type, statistic, adId, Collections.<String, Long>emptyMap());
	}

	/**
	 * Synchronized with the block in dispatch, so no increment can slip in between copying the
	 * aggregates to the queue and clearing the map. Any exception is logged and swallowed, so a
	 * failed queue write loses just that one statistic.
	 */
	private synchronized void track(ListingType type, Statistic statistic, long adId, Map<String, Long> extraData) {
		// Off-market listings are never tracked.
		if (ListingType.OFF_MARKET_PROPERTY.equals(type)) return;

		try {
			Pair<Statistic, Long> aggregatePair = new Pair<>(statistic, adId);
			// Example: three IMAGE_VIEW tracks for ad 42 before a dispatch give one task whose
			// TotalIndividualPhotoView is 3, alongside AdId 42 and the listing's statistics type.
			if (statistic.isAggregate() && mAggregateMap.containsKey(aggregatePair)) {
				StatisticsTask aggregateTask = mAggregateMap.get(aggregatePair);
				aggregateTask.mData.put(aggregateTask.mStatistic.getAggreateParam(),
						aggregateTask.mData.get(aggregateTask.mStatistic.getAggreateParam()) + 1);
			} else {
				// Copied because the default extras come from Collections.emptyMap, which cannot
				// take the puts below.
				Map<String, Long> data = new HashMap<>(extraData);
				data.put("AdId", adId);
				data.put("ListingStatisticsFactType", (long)type.getStatisticsType());

				StatisticsTask task = new StatisticsTask(statistic, data);
				if (statistic.isAggregate()) {
					// A new aggregate starts its counter at 1, and later tracks increment it
					// above.
					data.put(statistic.getAggreateParam(), 1L);
					mAggregateMap.put(aggregatePair, task);
				} else {
					mTaskQueue.add(task);
				}
			}
		} catch (Exception e) {
			Timber.e(e, "Failed to send statistics.");
		}
	}

	private void sendSecondsSpent(ListingType type, long adId, long value) {
		Map<String, Long> map = new HashMap<>();
		// The time-spent statistic is not aggregate, so each report is queued as its own task.
		map.put("TimeSpentInPage", value);
		track(type, Statistic.TIME_SPENT_ON_LISTING_VIEW, adId, map);
	}


	/**
	 * Submit elements to the queue, clearing if successful submission.
	 */
	public void dispatch() {
		// If another thread is currently doing the work, don't attempt it too.
		if (!mSemaphore.tryAcquire()) {
			return;
		}

		// Uses the same lock as track, so the move to the queue sees every increment made so far.
		synchronized (this) {
			for (Map.Entry<Pair<Statistic, Long>, StatisticsTask> entry : mAggregateMap.entrySet()) {
				mTaskQueue.add(entry.getValue());
			}

			mAggregateMap.clear();
		}

		// With nothing to send, no drain will run, so the permit is released here.
		if (mTaskQueue.size() > 0) {
			try {
				mExecutor.submit(new DrainQueueSubmitTask());
			} catch (RejectedExecutionException | NullPointerException ignored) {
				// If submission fails, the permit is freed so a later dispatch can try again. The
				// tasks stay in the queue.
				mSemaphore.release();
			}
		} else {
			mSemaphore.release();
		}
	}

	/**
	 * Posts queued tasks from the head in order. Each task stays in the queue until it has been
	 * posted or dropped.
	 */
	private class DrainQueueSubmitTask implements Runnable {

		@Override
		public void run() {
			try {
				while (mTaskQueue.size() > 0) {
				    // The task is peeked and only removed after a successful post, so a task whose
				    // post never completes is still at the head for the next drain.
				    StatisticsTask p = mTaskQueue.peek();
					try {
						Timber.d(p.toString());
						mStatisticsService.post(p.mStatistic.mCategory, p.mStatistic.mEvent, p.mData);
						mTaskQueue.remove();
					} catch (RetrofitError e) {
						// A network error stops the drain and leaves the head task for the next
						// dispatch. Any other error drops the task, so one bad task cannot block
						// those behind it.
						if (e.getKind() == RetrofitError.Kind.NETWORK) {
							// Network error. Retry on the next dispatch.
							Timber.d(e, "Failed to send statistics due to network - retry later");
							return; // give up for now
						} else {
							logAndRemove(e);
						}
					} catch (Exception e) {
						logAndRemove(e);
					}
				}
			} finally {
				// Runs on every exit, including the early return on network errors, so dispatch
				// can start a new drain later.
				mSemaphore.release();
			}
		}

		private void logAndRemove(Throwable t) {
			// A failure in remove is logged separately, so it does not escape run.
			try {
				mTaskQueue.remove();
				Timber.e(t, "Unknown network error - failed to send statistics.");
			} catch (Exception ex) {
				Timber.e(ex, "Unknown error while removing from stats queue");
			}

		}
	}

	/**
	 * Each constant pairs the event name and category that are passed to the statistics post. Only
	 * IMAGE_VIEW has an aggregate parameter, so it is the only statistic counted in mAggregateMap.
	 */
	private enum Statistic {
		PHOTO_VIEW("photoview", Constants.CATEGORY_LISTING_GALLERY),
		LISTING_DETAILS_VIEW("advertview", Constants.CATEGORY_LISTING_DETAILS),
		EMAIL_FRIEND("emailafriend", Constants.CATEGORY_LISTING_DETAILS),
		SHARE_SOCIAL("SharedViaSocialMedia", Constants.CATEGORY_LISTING_DETAILS),
		CALLED_AGENT("calledagentfrommobile", Constants.CATEGORY_AGENT_DETAILS),
		TIME_SPENT_ON_LISTING_VIEW("timespentperpage",Constants.CATEGORY_LISTING_DETAILS),
		CHAT_ENQUIRY("listingenquiry", Constants.CATEGORY_LISTING_DETAILS),
		REVEALED_AGENT_PHONE("revealedagentphone", Constants.CATEGORY_AGENT_DETAILS),
		MAP_VIEW("mapview", Constants.CATEGORY_LISTING_GALLERY),
		STREET_VIEW("streetview", Constants.CATEGORY_LISTING_GALLERY),
		FLOOR_PLAN_VIEW("floorplanview", Constants.CATEGORY_LISTING_GALLERY),
		VIDEO_VIEW("videoview", Constants.CATEGORY_LISTING_GALLERY),
		SHORTLIST("shortlisted", Constants.CATEGORY_MY_DOMAIN),
		SAVED_INSPECTION_TIME("savedinspectiontime", Constants.CATEGORY_MY_DOMAIN),
		IMAGE_VIEW("individualimageview", Constants.CATEGORY_LISTING_GALLERY, "TotalIndividualPhotoView"),
		WEBSITE_VIEW("ExternalWebsiteView", Constants.CATEGORY_LISTING_DETAILS),
		BROCHURE_DOWNLOAD("BrochureDownload", Constants.CATEGORY_LISTING_DETAILS),
		ADDED_NOTES("AddedNotes", Constants.CATEGORY_MY_DOMAIN),
		SEARCH_CAROUSEL_VIEW("searchcarouselview", Constants.CATEGORY_LISTING_DETAILS);

		static class Constants {
			static final String CATEGORY_LISTING_DETAILS = "trackpropertydetailsJSON";
			static final String CATEGORY_MY_DOMAIN = "trackmydomainviewsJSON";
			static final String CATEGORY_LISTING_GALLERY = "trackpropertygalleryJSON";
			static final String CATEGORY_AGENT_DETAILS = "trackagentdetailsviewsJSON";
		}

		private final String mEvent;
		private final String mCategory;
		/**
		 * Left null by the two-argument constructor, which is what isAggregate treats as
		 * non-aggregate.
		 */
		private String mAggregateParam;

		Statistic(String event, String category, String aggregateParam) {
			mEvent = event;
			mCategory = category;
			mAggregateParam = aggregateParam;
		}

		Statistic(String event, String category) {
			mEvent = event;
			mCategory = category;
		}

		public String getAggreateParam() {
			return mAggregateParam;
		}

		public boolean isAggregate() {
			return mAggregateParam != null;
		}

		public String getEvent() {
			return mEvent;
		}

		public String getCategory() {
			return mCategory;
		}
	}

	/**
	 * A queued unit of work. mData holds AdId, ListingStatisticsFactType and any extras, and the
	 * aggregate counter in it is updated in place while the task sits in mAggregateMap.
	 */
	public static class StatisticsTask {
		private final Statistic mStatistic;
		private final Map<String, Long> mData;

		public StatisticsTask(Statistic statistic, Map<String, Long> data) {
			super();
			mStatistic = statistic;
			mData = data;
		}

		@Override
		public String toString() {
			return "StatisticsTask{" +
					"mEvent='" + mStatistic.getEvent() + '\'' +
					", mCategory='" + mStatistic.getCategory() + '\'' +
					", mData=" + mData +
					'}';
		}
	}

}
