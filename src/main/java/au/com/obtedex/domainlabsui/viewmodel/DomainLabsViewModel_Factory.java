/*
 * Builds DomainLabsViewModel objects from six providers: a DispatcherProvider, the save and read
 * shortlist-refresh use cases, a QaFeatureReleaseManager, an AbTestManager and a
 * DebugSettingsHelper. The constructor is private, so create is the only way to obtain a factory,
 * and create only stores the providers. Each get call pulls one value from every provider and
 * passes them through newInstance to the view model constructor, so every call produces a new view
 * model.
 */
package au.com.obtedex.domainlabsui.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.debugui.screen.action.DebugSettingsHelper;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.SaveShortlistRefreshEnabledUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.ShortlistRefreshEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainLabsViewModel_Factory implements Factory<DomainLabsViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Like every field here it is final, so a factory's wiring cannot change after create.
   */
  private final Provider<SaveShortlistRefreshEnabledUseCase> saveShortlistRefreshEnabledUseCaseProvider;

  /**
   * Despite the get prefix in its name, this field holds a ShortlistRefreshEnabledUseCase
   * provider. It feeds the constructor's third argument.
   */
  private final Provider<ShortlistRefreshEnabledUseCase> getShortlistRefreshEnabledUseCaseProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<DebugSettingsHelper> debugSettingsHelperProvider;

  /**
   * Keeps providers rather than resolved values, so each dependency is looked up only when get
   * runs and not when the factory is built.
   */
  private DomainLabsViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveShortlistRefreshEnabledUseCase> saveShortlistRefreshEnabledUseCaseProvider,
      Provider<ShortlistRefreshEnabledUseCase> getShortlistRefreshEnabledUseCaseProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DebugSettingsHelper> debugSettingsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveShortlistRefreshEnabledUseCaseProvider = saveShortlistRefreshEnabledUseCaseProvider;
    this.getShortlistRefreshEnabledUseCaseProvider = getShortlistRefreshEnabledUseCaseProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.debugSettingsHelperProvider = debugSettingsHelperProvider;
  }

  @Override
  public DomainLabsViewModel get() {
    // Arguments are evaluated left to right, so dispatcherProvider is asked first and
    // debugSettingsHelperProvider last. A provider that throws stops construction before any later
    // provider is touched.
    return newInstance(
        dispatcherProvider.get(),
        saveShortlistRefreshEnabledUseCaseProvider.get(),
        getShortlistRefreshEnabledUseCaseProvider.get(),
        qaFeatureReleaseManagerProvider.get(),
        abTestManagerProvider.get(),
        debugSettingsHelperProvider.get());
  }

  /**
   * Nothing is checked here. A null provider only fails, with a NullPointerException, when get
   * later calls it.
   */
  public static DomainLabsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveShortlistRefreshEnabledUseCase> saveShortlistRefreshEnabledUseCaseProvider,
      Provider<ShortlistRefreshEnabledUseCase> getShortlistRefreshEnabledUseCaseProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<DebugSettingsHelper> debugSettingsHelperProvider) {
    return new DomainLabsViewModel_Factory(
        dispatcherProvider,
        saveShortlistRefreshEnabledUseCaseProvider,
        getShortlistRefreshEnabledUseCaseProvider,
        qaFeatureReleaseManagerProvider,
        abTestManagerProvider,
        debugSettingsHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. The six
   * parameter types all differ, so passing them in the wrong order would not compile.
   */
  public static DomainLabsViewModel newInstance(
      DispatcherProvider dispatcherProvider,
      SaveShortlistRefreshEnabledUseCase saveShortlistRefreshEnabledUseCase,
      ShortlistRefreshEnabledUseCase getShortlistRefreshEnabledUseCase,
      QaFeatureReleaseManager qaFeatureReleaseManager,
      AbTestManager abTestManager,
      DebugSettingsHelper debugSettingsHelper) {
    return new DomainLabsViewModel(
        dispatcherProvider,
        saveShortlistRefreshEnabledUseCase,
        getShortlistRefreshEnabledUseCase,
        qaFeatureReleaseManager,
        abTestManager,
        debugSettingsHelper);
  }
}
