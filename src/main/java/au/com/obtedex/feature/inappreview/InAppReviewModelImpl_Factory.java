/*
 * Supplies InAppReviewModelImpl objects to the injection graph. get() takes one value from each of
 * the three providers and passes them to newInstance, which calls the constructor directly; create
 * only bundles the providers. Nothing is cached, so every get() builds a new model and asks each
 * provider again.
 */
package au.com.obtedex.feature.inappreview;

import android.app.Activity;

import au.com.obtedex.firebaseabtesting.AbTestManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppReviewModelImpl_Factory implements Factory<InAppReviewModelImpl> {
  // Yields the activity through a WeakReference, so passing it on does not by itself keep the
  // activity from being garbage collected.
  private final Provider<WeakReference<Activity>> weakReferenceProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  public InAppReviewModelImpl_Factory(Provider<WeakReference<Activity>> weakReferenceProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    this.weakReferenceProvider = weakReferenceProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
  }

  @Override
  public InAppReviewModelImpl get() {
    // Providers are queried in constructor-parameter order on each call; a provider that throws
    // aborts construction before any model exists.
    return newInstance(weakReferenceProvider.get(), abTestManagerProvider.get(), domainTrackingContextProvider.get());
  }

  public static InAppReviewModelImpl_Factory create(
      Provider<WeakReference<Activity>> weakReferenceProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    return new InAppReviewModelImpl_Factory(weakReferenceProvider, abTestManagerProvider, domainTrackingContextProvider);
  }

  // Static entry that bypasses providers, usable when the three values are already at hand.
  public static InAppReviewModelImpl newInstance(WeakReference<Activity> weakReference,
      AbTestManager abTestManager, DomainTrackingContext domainTrackingContext) {
    return new InAppReviewModelImpl(weakReference, abTestManager, domainTrackingContext);
  }
}
