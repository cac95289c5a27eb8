package com.valdavio.domain;

import android.content.SharedPreferences;

import au.com.obtedex.analytics.core.TrackingManager;

import com.valdavio.domain.data.DataModule;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.managers.AccountHolder;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.tracking.groupstatv2.MobileInfo;
import com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Provides;

/**
 * The modules that {@link Modules#list} hands the object graph beside {@link DomainModule}: the bindings that the
 * graph's newer classes (the group statistics, the account holder) take, made as the newer graph makes them.
 */
@dagger.Module(library = true, complete = false)
public class SupportModules {

    /** Whether the member is in the EU, kept in the global preferences; the group statistics read it. */
    @Provides
    @Singleton
    BooleanPreference provideUserInEUstatus(@Named(DataModule.PREFERENCES_GLOBAL) SharedPreferences globalPreferences) {
        return new BooleanPreference(globalPreferences, "PREFERENCE_USER_IN_EU", false);
    }

    @Provides
    @Singleton
    AccountInterface provideAccountInterface(SharedPreferenceAccountStorage accountStorage) {
        return new AccountHolder(accountStorage);
    }

    /** The analytics name of the older graph's tracking manager (the meta tracking manager). */
    @Provides
    TrackingManager provideTrackingManager(com.valdavio.domain.tracking.TrackingManager trackingManager) {
        return trackingManager;
    }

    @Provides
    MobileInfo provideMobileInfo(MobileInfoFactory factory) {
        return factory.create();
    }

    /** The vendor feed's preferences, which the flat navigation bar and the feed screen read. */
    @Provides
    FeedPreferenceManager provideFeedPreferenceManager(@Named(DataModule.PREFERENCES_FEED) SharedPreferences feedPreferences) {
        return new FeedPreferenceManager(feedPreferences);
    }
}
