/*
 * Turns tracking events into listing statistics and uploads them in the background. The screen and
 * event methods map each action or screen name to a Statistic and call track. track queues a task
 * directly, or, for aggregate statistics, keeps one counting task per statistic and listing id in
 * mAggregateMap. dispatch runs whenever an activity stops: it moves the aggregated tasks into the
 * queue and submits a DrainQueueSubmitTask to the low-priority executor, which posts each task and
 * removes it once it is sent. A one-permit semaphore allows at most one drain at a time; dispatch
 * takes the permit, and either dispatch or the drain's finally block releases it.
 */
package com.valdavio.domain;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceStatisticsV2;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.tracking.AgentCalledActions;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.GalleryActions;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.lite.tracking.ShareActions;
import com.valdavio.domain.messenger.library.tracking.ChatActions;
import com.valdavio.domain.rest.StatisticsService;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;
import com.valdavio.domain.tracking.ShortlistActions;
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
public class StatisticsManager implements DomainTrackingManager {

    /**
     * Each value pairs an event name with a category, and both go into the POST. A third
     * constructor argument names a counter parameter and makes the statistic aggregated instead of
     * sent once per occurrence; only IMAGE_VIEW has one.
     */
    private enum Statistic {

        PHOTO_VIEW("photoview", Constants.CATEGORY_LISTING_GALLERY),
        LISTING_DETAILS_VIEW("advertview", Constants.CATEGORY_LISTING_DETAILS),
        EMAIL_FRIEND("emailafriend", Constants.CATEGORY_LISTING_DETAILS),
        SHARE_SOCIAL("SharedViaSocialMedia", Constants.CATEGORY_LISTING_DETAILS),
        CALLED_AGENT("calledagentfrommobile", Constants.CATEGORY_AGENT_DETAILS),
        TIME_SPENT_ON_LISTING_VIEW("timespentperpage", Constants.CATEGORY_LISTING_DETAILS),
        CHAT_ENQUIRY("listingenquiry", Constants.CATEGORY_LISTING_DETAILS),
        REVEALED_AGENT_PHONE("revealedagentphone", Constants.CATEGORY_AGENT_DETAILS),
        MAP_VIEW("mapview", Constants.CATEGORY_LISTING_GALLERY),
        STREET_VIEW("streetview", Constants.CATEGORY_LISTING_GALLERY),
        FLOOR_PLAN_VIEW("floorplanview", Constants.CATEGORY_LISTING_GALLERY),
        VIDEO_VIEW("videoview", Constants.CATEGORY_LISTING_GALLERY),
        SHORTLIST("shortlisted", Constants.CATEGORY_MY_DOMAIN),
        SAVED_INSPECTION_TIME("savedinspectiontime",Constants.CATEGORY_MY_DOMAIN),
        IMAGE_VIEW("individualimageview", Constants.CATEGORY_LISTING_GALLERY, "TotalIndividualPhotoView"),
        WEBSITE_VIEW("ExternalWebsiteView", Constants.CATEGORY_LISTING_DETAILS),
        BROCHURE_DOWNLOAD("BrochureDownload", Constants.CATEGORY_LISTING_DETAILS),
        ADDED_NOTES("AddedNotes", Constants.CATEGORY_MY_DOMAIN),
        SEARCH_CAROUSEL_VIEW("searchcarouselview", Constants.CATEGORY_LISTING_DETAILS),
        ;

        private final String mEvent;
        private final String mCategory;
        /**
         * Left non-final because the two-argument constructor never assigns it; null means the
         * statistic is not aggregated.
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

        /**
         * Returns null for non-aggregate statistics, so callers check isAggregate first.
         */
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

        /**
         * Kept in a nested class so the enum constants above can use these values; static fields
         * of the enum itself would be declared after the constants and could not be referenced in
         * their arguments.
         */
        static class Constants {
            final static String CATEGORY_AGENT_DETAILS = "trackagentdetailsviewsJSON";
            final static String CATEGORY_LISTING_DETAILS = "trackpropertydetailsJSON";
            final static String CATEGORY_MY_DOMAIN = "trackmydomainviewsJSON";
            final static String CATEGORY_LISTING_GALLERY = "trackpropertygalleryJSON";
        }
    }

    /**
     * One pending upload: the statistic plus the data map sent as its body. For aggregate tasks
     * the map is changed in place while the task waits in mAggregateMap, so track always builds it
     * as a fresh HashMap.
     */
    public static class StatisticsTask {
        private final Statistic mStatistic;
        private final Map<String, Long> mData;

        public StatisticsTask(Statistic statistic, Map<String, Long> mData) {
            mStatistic = statistic;
            this.mData = mData;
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

    /**
     * Set once in the constructor. It decides whether a call click counts as CALLED_AGENT or
     * REVEALED_AGENT_PHONE.
     */
    private boolean mTelephoneAvailable;
    /**
     * One permit, held from a successful tryAcquire in dispatch until the drain finishes or its
     * submission fails.
     */
    private Semaphore mSemaphore;
    private final ObjectQueue<StatisticsTask> mTaskQueue;
    private final ExecutorService mExecutor;
    private final StatisticsService mStatisticsService;
    private final BooleanPreference mStatV2Enabled;

    /**
     * Actions in this set are ignored by event while the V2 preference is on; the set is filled by
     * initStatV2SupportSet.
     */
    Set<Action> ACTION_SET_HANDLED_BY_V2;

    /**
     * Keyed by statistic and listing id. Pair equality compares both parts by value, so repeated
     * events for the same listing reach the same task. The map is emptied on each dispatch.
     */
    Map<Pair<Statistic, Long>, StatisticsTask> mAggregateMap;

    @Inject
    public StatisticsManager(final Application application,
                             StatisticsService statisticsService,
                             ObjectQueue<StatisticsTask> taskQueue,
                             BackgroundWorkExecutorManager backgroundWorkExecutorManager,
                             @PreferenceStatisticsV2 BooleanPreference statV2Enabled) {
        mSemaphore = new Semaphore(1);
        mAggregateMap = new ConcurrentHashMap<>();

        mStatisticsService = statisticsService;
        mTaskQueue = taskQueue;
        mExecutor = backgroundWorkExecutorManager.getLowPriorityExecutor();
        mStatV2Enabled = statV2Enabled;
        // Must run before any event arrives, since actionHandledInStatV2 reads the set.
        initStatV2SupportSet();
        TelephonyManager telephonyManager = (TelephonyManager) application
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Devices that report PHONE_TYPE_NONE cannot place calls, so agent call clicks on them are
        // recorded as revealing the phone number.
        mTelephoneAvailable = telephonyManager.getPhoneType()
                != TelephonyManager.PHONE_TYPE_NONE;
        // Only onActivityStopped does any work, so stored statistics are flushed each time an
        // activity stops.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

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
                dispatch();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
         });
    }

    @Override
    public void screen(String screenName) {

    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        // Both prefixes count as a listing details view; all other screen names are ignored.
        if (screenName.startsWith("PropertyDetails - ")) {
            track(listingType, Statistic.LISTING_DETAILS_VIEW, listingId);
        }
        else if (screenName.startsWith("Project Details")) {
            track(listingType, Statistic.LISTING_DETAILS_VIEW, listingId);
        }
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {
        // We are not using custom dimensions for now.
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value) {
        // Skips the actions in ACTION_SET_HANDLED_BY_V2 when the V2 preference is on, before any
        // mapping takes place.
        if (actionHandledInStatV2(action))
            return;
        if (action == ListingDetailsActions.MAP_CLICK || action == RecyclerListviewActions.MAP_SHOWN) {
            track(listingType, Statistic.MAP_VIEW, listingId);
        }
        else if (action == ShareActions.BUTTON_CLICK && !label.equals("share")) {
            track(listingType, label.equals("domain email") ? Statistic.EMAIL_FRIEND : Statistic.SHARE_SOCIAL,
                    listingId);
        }
        else if (action == ShortlistActions.BUTTON_CLICK) {
            track(listingType, Statistic.SHORTLIST, listingId);
        }
        else if (action == AgentCalledActions.CALL_CLICK) {
            if (mTelephoneAvailable) {
                track(listingType, Statistic.CALLED_AGENT, listingId);
            }
            else {
                track(listingType, Statistic.REVEALED_AGENT_PHONE, listingId);
            }
        }
        else if (action == AgentCalledActions.SMS_CLICK) {
            track(listingType, Statistic.REVEALED_AGENT_PHONE, listingId);
        }
        else if (action == GalleryActions.PHOTO_VIEW) {
            // A photo view counts twice: PHOTO_VIEW is queued per event, and IMAGE_VIEW is added
            // to the listing's aggregate counter. A "video view" label counts only as VIDEO_VIEW.
            if ("video view".equals(label)) {
                track(listingType, Statistic.VIDEO_VIEW, listingId);
            }
            else {
                track(listingType, Statistic.PHOTO_VIEW, listingId);
                track(listingType, Statistic.IMAGE_VIEW, listingId);
            }
        }
        else if (action == RecyclerListviewActions.PP_GALLERY_SCROLLED
                || action == RecyclerListviewActions.STD_GALLERY_SCROLLED
                || action == GalleryActions.GALLERY_SCROLLED) {
            track(listingType, Statistic.IMAGE_VIEW, listingId);
        }
        else if (action == ListingDetailsActions.WEBSITE) {
            track(listingType, Statistic.WEBSITE_VIEW, listingId);
        }
        else if (action == ListingDetailsActions.BROCHURE) {
            track(listingType, Statistic.BROCHURE_DOWNLOAD, listingId);
        }
        else if (action == ListingDetailsActions.TIME_SPENT) {
            // The value holds the time in seconds.
            Timber.d("Sending seconds spent on " + listingId + ", time: "
                    + value + "s.");
            sendSecondsSpent(listingType, listingId, value);
        }
        else if ("floorplan view".equals(label)) {
            track(listingType, Statistic.FLOOR_PLAN_VIEW, listingId);
        }
        else if (action == RecyclerListviewActions.SEARCH_CAROUSEL_VIEW) {
            track(listingType, Statistic.SEARCH_CAROUSEL_VIEW, listingId);
            track(listingType, Statistic.IMAGE_VIEW, listingId);
        }
        else if (action == ChatActions.CONVERSATION_STARTED) {
            track(listingType, Statistic.CHAT_ENQUIRY, listingId);
        }
        else if (action == ListingDetailsActions.ADD_TO_CALENDAR && label.equals("inspection")) {
            track(listingType, Statistic.SAVED_INSPECTION_TIME, listingId);
        }
        else if (action == ListingDetailsActions.ADD_NOTES) {
            track(listingType, Statistic.ADDED_NOTES, listingId);
        }
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        // Events that carry no value pass 0.
        event(action, label, listingType, listingId, 0);
    }

    @Override
    public void event(Action action, String label, long lastMessageNumber) {
        // The message number is used as the ad id, and the listing type is always PROPERTY.
        if (action == ChatActions.AGENT_CALLED) {
            track(ListingType.PROPERTY, Statistic.CALLED_AGENT, lastMessageNumber);
        }
    }

    @Override
    public void event(Action action, String label, ListingType listingType,
                      Long listingId, long value, Map<String, String> valueMap) {
        // valueMap is dropped; only the other arguments reach the mapping.
        event(action, label, listingType, listingId, value);
    }
    @Override
    public void event(Action action, String label) {

    }

    @Override
    public void event(Action action) {

    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> valueMap) {

        String listingTypeLabel;
        // When valueMap names a listing type, the label is resolved and the value is used as the
        // listing id. Otherwise the call goes to the three-argument overload, which only handles
        // AGENT_CALLED. valueMap must be non-null.
        if (valueMap.containsKey("ListingType")) {
            listingTypeLabel = valueMap.get("ListingType");
            ListingType listingType = ListingType.FROM_LABEL.resolve(listingTypeLabel);
            event(action, label, listingType, Long.valueOf(value), 0);
        }
        else {
            event(action, label, value);
        }
    }

    private void initStatV2SupportSet() {
        ACTION_SET_HANDLED_BY_V2 = new HashSet<>();
        ACTION_SET_HANDLED_BY_V2.add(ChatActions.MESSAGE_SENT_FROM_CUSTOMER);
        ACTION_SET_HANDLED_BY_V2.add(ChatActions.MESSAGE_SENT_FROM_AGENT);
    }

    private boolean actionHandledInStatV2(Action action) {
        // Always false while the preference is off, whatever the action.
        return !mStatV2Enabled.get() ? false : ACTION_SET_HANDLED_BY_V2.contains(action);
    }

    // ---------------------------------------------------------------------------------------------
    // Private
    private void track(ListingType listingType,
                       Statistic statistic,
                       long adId) {
        // An empty map works here because track copies data into a new HashMap before adding keys.
        track(listingType, statistic, adId, Collections.<String, Long>emptyMap());
    }

    /**
     * Synchronized so that incrementing a counter and inserting into mAggregateMap cannot
     * interleave with each other or with dispatch moving aggregates, which locks the same monitor.
     * Exceptions are logged and swallowed, so a failed queue add loses that event instead of
     * reaching the caller.
     */
    private synchronized void track(ListingType listingType,
                       Statistic statistic,
                       long adId, Map<String, Long> data) {
        // Off-market listings are not tracked
        if (!ListingType.OFF_MARKET_PROPERTY.equals(listingType)) {
            StatisticsTask statisticsTask;
            try {
                Pair<Statistic, Long> statAdId = new Pair<>(statistic, adId);
                // Example: the first IMAGE_VIEW for listing 42 creates a task with
                // TotalIndividualPhotoView=1 in the map. Three more before dispatch raise it to 4,
                // and dispatch then queues a single task carrying 4.
                if (statistic.isAggregate() && mAggregateMap.containsKey(statAdId)) {
                    statisticsTask = mAggregateMap.get(statAdId);
                    // The read-then-put increment relies on the method being synchronized.
                    statisticsTask.mData.put(statisticsTask.mStatistic.getAggreateParam(), statisticsTask.mData.get(statisticsTask.mStatistic.getAggreateParam()) + 1);
                } else {
                    HashMap<String, Long> dataWithAdId = new HashMap<>(data);
                    dataWithAdId.put("AdId", adId);
                    // Every task carries the listing id and the listing type's statistics type,
                    // alongside any caller data.
                    dataWithAdId.put("ListingStatisticsFactType", Long.valueOf(listingType.getStatisticsType()));
                    statisticsTask = new StatisticsTask(statistic, dataWithAdId);
                    if (statistic.isAggregate()) {
                        // Added after the task is built, but the task holds the same map, so the
                        // count is still sent.
                        dataWithAdId.put(statistic.getAggreateParam(), 1L);
                        mAggregateMap.put(statAdId, statisticsTask);
                    } else {
                        // Non-aggregate tasks go straight to the queue and are sent on the next
                        // dispatch.
                        mTaskQueue.add(statisticsTask);
                    }
                }
            }
            catch (Exception e) {
                Timber.e(e, "Failed to send statistics.");
            }
        }
    }

    private void sendSecondsSpent(ListingType listingType, long adId,
                                  long value) {
        Map<String, Long> data = new HashMap<>();
        // Not aggregated, so each time-spent event becomes its own queued task.
        data.put("TimeSpentInPage", value);

        track(listingType, Statistic.TIME_SPENT_ON_LISTING_VIEW, adId, data);
    }

    public void dispatch() {
        // tryAcquire does not block. If a drain already holds the permit, this call does nothing,
        // and aggregates stay in the map until the next dispatch.
        if (mSemaphore.tryAcquire()) {
            // Holding the lock while copying and clearing stops a track call from adding a count
            // in between, which the clear would otherwise lose.
            synchronized (this) {
                for (Map.Entry<Pair<Statistic, Long>, StatisticsTask> entry : mAggregateMap.entrySet()) {
                    mTaskQueue.add(entry.getValue());
                }
                mAggregateMap.clear();
            }
            // With nothing queued there is no drain to run, so the permit is returned at once.
            if (mTaskQueue.size() > 0) {
                try {
                    mExecutor.submit(new DrainQueueSubmitTask());
                }
                catch (RejectedExecutionException | NullPointerException e) {
                    mSemaphore.release();
                }
            }
            else {
                mSemaphore.release();
            }
        }
    }

    /**
     * Reads the head with peek and removes it only after a successful post or a permanent failure,
     * so an interrupted drain leaves the unsent task first in line.
     */
    private class DrainQueueSubmitTask implements Runnable {

        @Override
        public void run() {
            try {
                while (mTaskQueue.size() > 0) {
                    StatisticsTask task = mTaskQueue.peek();
                    try {
                        Timber.d(task.toString());
                        mStatisticsService.post(task.mStatistic.mCategory, task.mStatistic.mEvent, task.mData);
                        mTaskQueue.remove();
                    } catch (RetrofitError error) {
                        // Non-network Retrofit errors drop the task. A network error stops the
                        // loop and leaves the task for the next dispatch.
                        if (error.getKind() != RetrofitError.Kind.NETWORK) {
                            logAndRemove(error);
                        } else {
                            Timber.d(error, "Failed to send statistics due to network - retry later");
                            break; // exit task assuming that network is broken
                        }
                    } catch (Exception e) {
                        logAndRemove(e);
                    }
                }
            } finally {
                // Runs on every exit, including the network break, so a later dispatch can start a
                // new drain.
                mSemaphore.release();
            }
        }

        /**
         * Removes the failed head task. A failure while removing is logged and not rethrown.
         */
        private void logAndRemove(Throwable error) {
            try {
                mTaskQueue.remove();
                Timber.e(error, "Unknown network error - failed to send statistics.");
            } catch (Exception e) {
                Timber.e(e, "Unknown error while removing from stats queue");
            }
        }
    }
}
