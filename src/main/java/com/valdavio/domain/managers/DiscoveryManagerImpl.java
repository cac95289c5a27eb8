/*
 * Decides whether discovery features may show, records global and per-feature opt-outs in shared
 * preferences, schedules one-off background notifications, and splices discovery cards into search
 * result lists. Features registered at construction are the set that injectDiscoveryCards walks
 * and that isFeature requires. Cards and notifications both pass through isDiscoveryEnabled, so
 * the disable methods suppress both, while the injected discoveryEnabled flag further gates
 * scheduling and card injection.
 */
package com.valdavio.domain.managers;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.features.FeatureToggleDiscovery;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.service.DiscoveryService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class DiscoveryManagerImpl implements DiscoveryManager {

    /**
     * A capacity hint only: 8 plus one slot per SimpleDiscoveryFeature constant; the list still
     * grows past it.
     */
    public static final int DISCOVERY_FEATURES_INITIAL_CAPACITY = 8 + SimpleDiscoveryFeature.values().length;

    // Discovery notifications are scheduled to run between day 6 and day 7
    private static final long SECONDS_IN_A_DAY = 60 * 60 * 24;
    /**
     * At 86400 seconds a day the window spans 518400 to 604800 seconds after scheduling.
     */
    private static final int MIN_DAY_WINDOW = 6;
    private static final int MAX_DAY_WINDOW = 7;

    private final Application mApplication;
    private final SharedPreferences mPreferences;
    private Boolean mDiscoveryEnabled;
    private SearchService mSearchService;
    private List<DiscoveryFeature> mDiscoveryFeatures = new ArrayList<>(DISCOVERY_FEATURES_INITIAL_CAPACITY);

    @Inject
    public DiscoveryManagerImpl(
            Application application,
            @Named("PREFERENCES_GLOBAL") SharedPreferences preferences,
            @FeatureToggleDiscovery Boolean discoveryEnabled,
            List<DiscoveryFeature> features
    ) {
        mApplication = application;
        mPreferences = preferences;
        mDiscoveryEnabled = discoveryEnabled;
        // Registering one at a time applies the duplicate-label check, so two injected features
        // sharing a label make construction throw.
        for(DiscoveryFeature feature: features) {
            registerFeature(feature);
        }
    }

    public SearchService getSearchService() {
        // Fetched from the object graph on first use and then cached.
        if(mSearchService == null) {
            mSearchService = DomainApplication.getObjectFromGraph(SearchService.class, mApplication);
        }
        return mSearchService;
    }
    @Override
    public boolean isDiscoveryEnabled(DiscoveryFeature feature) {
        // Both keys default to true when absent, so a feature stays enabled until false is written
        // under the global toggle key or under its label.
        return mPreferences.getBoolean(mApplication.getString(R.string.toggle_discovery), true) &&
                mPreferences.getBoolean(feature.getLabel(), true);
    }

    @Override
    public void disableDiscovery() {
        mPreferences.edit().putBoolean(mApplication.getString(R.string.toggle_discovery),
                false).apply();
    }

    @Override
    public void disableDiscovery(DiscoveryFeature feature) {
        mPreferences.edit().putBoolean(feature.getLabel(), false).apply();
    }

    @Override
    public void scheduleNotification(DiscoveryFeature feature) {
        if(mDiscoveryEnabled && isDiscoveryEnabled(feature)) {
            // Clears any pending task with this tag before queuing the new one.
            cancelNotification(feature);

            // Persisted across reboots, run by DiscoveryService on any network, and carrying the
            // feature label under extra_discovery_feature.
            OneoffTask myTask = new OneoffTask.Builder()
                    .setPersisted(true)
                    .setService(DiscoveryService.class)
                    .setExecutionWindow(MIN_DAY_WINDOW * SECONDS_IN_A_DAY, MAX_DAY_WINDOW * SECONDS_IN_A_DAY)
                    .setTag(feature.getTag())  // uniquely identifies this task, later if you call schedule again with same tag, it will override
                    .setRequiredNetwork(OneoffTask.NETWORK_STATE_ANY)
                    .setExtras(getBundleExtra(feature))
                    .build();

            GcmNetworkManager.getInstance(mApplication).schedule(myTask);
        }
    }

    private Bundle getBundleExtra(DiscoveryFeature feature) {
        Bundle extraBundle = new Bundle();
        extraBundle.putString("extra_discovery_feature", feature.getLabel());
        return extraBundle;
    }

    @Override
    public void cancelNotification(DiscoveryFeature feature) {
        // A null or empty tag has nothing to cancel.
        if(!TextUtils.isEmpty(feature.getTag())) {
            GcmNetworkManager.getInstance(mApplication).cancelTask(feature.getTag(), DiscoveryService.class);
        }
    }

    @Override
    public List<SearchResultEntry> injectDiscoveryCards(List<SearchResultEntry> searchResults) {
        // When the flag is false the list is returned untouched; otherwise the same list is
        // modified in place and returned.
        if(mDiscoveryEnabled) {
            int[] insertPoints = {7, 17, 29, 41, 53, 67, 79, 89, 101, 113, 131, 149, 163, 179, 191};
            int pos = 0;
            List<DiscoveryFeature> values = getDiscoveryFeatures();

            // Shuffling the copy varies which feature gets each insert point without reordering
            // the registered list.
            Collections.shuffle(values);

            for (DiscoveryFeature feature : values) {
                if(shouldShowCard(feature)) {
                    List<Integer> preferredPositions = feature.getPreferredPositions();
                    // Preferred positions are used instead of insert points; each one below the
                    // current size gets a card, shifting later entries by one.
                    if(!preferredPositions.isEmpty()) {
                        for(Integer position: preferredPositions) {
                            if(position < CollectionUtils.sizeOf(searchResults)) {
                                searchResults.add(position, new DiscoverySearchResultEntry(feature));
                            }
                        }
                    }
                    else if(pos < insertPoints.length && CollectionUtils.sizeOf(searchResults) > insertPoints[pos]) {
                        // Otherwise the next insert point is used only if the list is longer than
                        // it: with 20 results the first such card lands at 7 (size becomes 21),
                        // the next at 17 since 21 > 17; with 7 or fewer results none is placed.
                        searchResults.add(insertPoints[pos], new DiscoverySearchResultEntry(feature));
                        pos++;
                    }
                }
            }
        }
        return searchResults;
    }

    /*package*/ List<DiscoveryFeature> getDiscoveryFeatures() {
        return new ArrayList<>(mDiscoveryFeatures);
    }

    @Override
    public void registerFeature(DiscoveryFeature feature) {
        // A repeated label throws before anything is added, keeping labels unique as preference
        // keys.
        for(DiscoveryFeature discoveryFeature: mDiscoveryFeatures) {
            if(discoveryFeature.getLabel().equals(feature.getLabel())) {
                throw new IllegalArgumentException("Feature with the label was registered already: "+discoveryFeature
                        +", label: "+discoveryFeature.getLabel());
            }
        }
        mDiscoveryFeatures.add(feature);
    }

    @Override
    public boolean isFeature(DiscoveryFeature feature1, DiscoveryFeature feature2) {
        // Only feature1 must be registered; comparison is by reference, so an equal but distinct
        // instance gives false.
        check(feature1);
        return feature1 == feature2;
    }

    private void check(DiscoveryFeature feature) {
        if(!mDiscoveryFeatures.contains(feature)) {
            throw new IllegalStateException("Feature not registered: "+feature);
        }

    }

    @Override
    public boolean isFeature(DiscoveryFeature feature, String label) {
        check(feature);
        return feature.getLabel().equals(label);
    }

    @Override
    public boolean shouldShowCard(DiscoveryFeature feature) {
        // Shown only if enabled and injectable, and then either the feature asks to show in lists
        // or it has the HPG label while the current search, if any, is in SOLD mode.
        if(isDiscoveryEnabled(feature)) {
            if(feature.isInjectableToList()) {
                if(feature.shouldShowInList()) {
                    return true;
                }
                String label = feature.getLabel();
                if(label.equals(SimpleDiscoveryFeature.HPG.getLabel())) {
                    SearchRequest currentSearchRequest = getSearchService().getCurrentSearchRequest();
                    if(currentSearchRequest != null && currentSearchRequest.getSearchCriteria()
                            .getSearchModeEnum() == SearchMode.SOLD) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static class DiscoverySearchResultEntry extends SearchResultEntry {

        private final DiscoveryFeature mDiscoveryFeature;

        public DiscoverySearchResultEntry(DiscoveryFeature discoveryFeature) {
            // The feature's hash code becomes the entry id with listing type DISCOVERY; every
            // other field is null, zero or false.
            super((long) discoveryFeature.hashCode(), null, null, 0.0d, 0.0d, 0.0d, null, ListingType.DISCOVERY, null, null,
                    null, null, false, null, null, null, null, null, null, null,
                    null, null, false, null);
            this.mDiscoveryFeature = discoveryFeature;
        }

        public DiscoveryFeature getDiscoveryFeature() {
            return mDiscoveryFeature;
        }
    }

}
