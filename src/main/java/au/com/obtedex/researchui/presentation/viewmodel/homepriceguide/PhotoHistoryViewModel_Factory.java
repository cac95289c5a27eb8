/*
 * Builds PhotoHistoryViewModel objects from two providers, a dispatcher provider and a tracking
 * helper. create stores them once, and every get resolves both and passes them to newInstance,
 * which calls the constructor. As a result, each get yields a new view model.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PhotoHistoryViewModel_Factory implements Factory<PhotoHistoryViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider;

  private PhotoHistoryViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.hpgTrackingHelperProvider = hpgTrackingHelperProvider;
  }

  @Override
  public PhotoHistoryViewModel get() {
    // The dispatcher is resolved before the tracking helper, matching the constructor's parameter
    // order. newInstance takes the same two values for callers that already hold them.
    return newInstance(dispatcherProvider.get(), hpgTrackingHelperProvider.get());
  }

  public static PhotoHistoryViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    return new PhotoHistoryViewModel_Factory(dispatcherProvider, hpgTrackingHelperProvider);
  }

  public static PhotoHistoryViewModel newInstance(DispatcherProvider dispatcherProvider,
      HPGTrackingEventHelper hpgTrackingHelper) {
    return new PhotoHistoryViewModel(dispatcherProvider, hpgTrackingHelper);
  }
}
