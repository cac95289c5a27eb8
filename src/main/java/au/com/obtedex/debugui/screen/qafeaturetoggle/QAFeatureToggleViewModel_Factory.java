/*
 * Builds QAFeatureToggleViewModel objects for Dagger from two providers: one for
 * DispatcherProvider and one for QaFeatureReleaseManager. create stores both providers, and each
 * get call takes one value from each provider and builds the view model through newInstance.
 */
package au.com.obtedex.debugui.screen.qafeaturetoggle;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QAFeatureToggleViewModel_Factory implements Factory<QAFeatureToggleViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private QAFeatureToggleViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public QAFeatureToggleViewModel get() {
    // The dispatcher is taken before the release manager, and both providers are queried again on
    // every get. Whether view models share a manager therefore depends on that manager's own
    // binding.
    return newInstance(dispatcherProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static QAFeatureToggleViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new QAFeatureToggleViewModel_Factory(dispatcherProvider, qaFeatureReleaseManagerProvider);
  }

  public static QAFeatureToggleViewModel newInstance(DispatcherProvider dispatcher,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    // newInstance can also be called directly, passing ready-made dependencies without any
    // provider.
    return new QAFeatureToggleViewModel(dispatcher, qaFeatureReleaseManager);
  }
}
