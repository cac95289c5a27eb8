/*
 * Fills the tracking-manager field of a PropertyVideoFragment through Dagger: create wraps a
 * provider, and injectMembers takes one DomainTrackingManager from it and passes it to the static
 * setter, which assigns the field.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PropertyVideoFragment_MembersInjector implements MembersInjector<PropertyVideoFragment> {
    private final Provider<DomainTrackingManager> mTrackingManagerProvider;

    public PropertyVideoFragment_MembersInjector(Provider<DomainTrackingManager> provider) {
        this.mTrackingManagerProvider = provider;
    }

    public static MembersInjector<PropertyVideoFragment> create(Provider<DomainTrackingManager> provider) {
        return new PropertyVideoFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PropertyVideoFragment instance) {
        // get runs on every injection, so whether fragments share one manager depends on the
        // provider's scope.
        injectMTrackingManager(instance, this.mTrackingManagerProvider.get());
    }

    @InjectedFieldSignature("com.valdavio.domain.ui.PropertyVideoFragment.mTrackingManager")
    public static void injectMTrackingManager(PropertyVideoFragment instance, DomainTrackingManager mTrackingManager) {
        // Direct assignment requires the field to be non-private.
        instance.mTrackingManager = mTrackingManager;
    }
}
