/*
 * Builds OffMarketDigestViewInteractionImpl objects for Dagger from two providers, one for an
 * Activity wrapped in a WeakReference and one for a DomainTrackingContext. get() resolves both and
 * passes them to newInstance, which calls the constructor. No scope is recorded, so every call
 * yields a new object.
 */
package au.com.obtedex.feature.offmarketlisting.view;

import android.app.Activity;

import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffMarketDigestViewInteractionImpl_Factory implements Factory<OffMarketDigestViewInteractionImpl> {
    /**
     * Though named context, it supplies a WeakReference to an Activity that is passed on as is, so
     * the Activity can be collected and the reference can later read as null.
     */
    private final Provider<WeakReference<Activity>> contextProvider;

    private final Provider<DomainTrackingContext> domainTrackingContextProvider;

    public OffMarketDigestViewInteractionImpl_Factory(Provider<WeakReference<Activity>> contextProvider, Provider<DomainTrackingContext> domainTrackingContextProvider) {
        this.contextProvider = contextProvider;
        this.domainTrackingContextProvider = domainTrackingContextProvider;
    }

    @Override
    public OffMarketDigestViewInteractionImpl get() {
        return newInstance(contextProvider.get(), domainTrackingContextProvider.get());
    }

    public static OffMarketDigestViewInteractionImpl_Factory create(Provider<WeakReference<Activity>> contextProvider, Provider<DomainTrackingContext> domainTrackingContextProvider) {
        return new OffMarketDigestViewInteractionImpl_Factory(contextProvider, domainTrackingContextProvider);
    }

    public static OffMarketDigestViewInteractionImpl newInstance(WeakReference<Activity> context, DomainTrackingContext domainTrackingContext) {
        return new OffMarketDigestViewInteractionImpl(context, domainTrackingContext);
    }
}
