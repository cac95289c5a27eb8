/*
 * Builds PhotoPreviewViewModel objects from a dispatcher provider and a tracking-helper provider.
 * The providers are fixed when create builds the factory. get resolves both on each call, and
 * newInstance forwards them to the constructor, returning a new view model each time.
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
public final class PhotoPreviewViewModel_Factory implements Factory<PhotoPreviewViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider;

  // Private constructor; create is the public entry point and simply forwards both providers here.
  private PhotoPreviewViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.hpgTrackingHelperProvider = hpgTrackingHelperProvider;
  }

  @Override
  public PhotoPreviewViewModel get() {
    // Dispatcher first, then tracking helper, the same order newInstance and the constructor
    // expect.
    return newInstance(dispatcherProvider.get(), hpgTrackingHelperProvider.get());
  }

  public static PhotoPreviewViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HPGTrackingEventHelper> hpgTrackingHelperProvider) {
    return new PhotoPreviewViewModel_Factory(dispatcherProvider, hpgTrackingHelperProvider);
  }

  public static PhotoPreviewViewModel newInstance(DispatcherProvider dispatcherProvider,
      HPGTrackingEventHelper hpgTrackingHelper) {
    return new PhotoPreviewViewModel(dispatcherProvider, hpgTrackingHelper);
  }
}
