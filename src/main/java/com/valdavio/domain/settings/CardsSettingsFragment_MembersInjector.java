/*
 * Dagger members injector that fills CardsSettingsFragment's tracking manager field. injectMembers
 * asks the provider for a value on every call and passes it to the static helper. The helper
 * assigns the field directly, which works because the field is package-visible and this class
 * shares the fragment's package.
 */
package com.valdavio.domain.settings;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsSettingsFragment_MembersInjector implements MembersInjector<CardsSettingsFragment> {
    private final Provider<DomainTrackingManager> mTrackingManagerProvider;

    public CardsSettingsFragment_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
        this.mTrackingManagerProvider = mTrackingManagerProvider;
    }

    public static MembersInjector<CardsSettingsFragment> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
        return new CardsSettingsFragment_MembersInjector(mTrackingManagerProvider);
    }

    @Override
    public void injectMembers(CardsSettingsFragment instance) {
        injectMTrackingManager(instance, mTrackingManagerProvider.get());
    }

    public static void injectMTrackingManager(CardsSettingsFragment instance, DomainTrackingManager mTrackingManager) {
        instance.mTrackingManager = mTrackingManager;
    }
}
