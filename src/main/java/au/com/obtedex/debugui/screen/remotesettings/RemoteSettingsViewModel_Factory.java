/*
 * Builds RemoteSettingsViewModel objects for the injection framework from three providers: a
 * DispatcherProvider, a MockAbTestManager and a BooleanPreference. create only stores the
 * providers. get pulls one value from each and hands them to newInstance, which calls the view
 * model constructor. Nothing is cached here, so each get call constructs a new view model.
 */
package au.com.obtedex.debugui.screen.remotesettings;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string is metadata for the injection framework. No code in this class reads it,
 * and nothing here marks which parameter it applies to.
 */
@ScopeMetadata
@QualifierMetadata("com.valdavio.domain.basefeature.api.UseMockAbTestManager")
@DaggerGenerated
public final class RemoteSettingsViewModel_Factory implements Factory<RemoteSettingsViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MockAbTestManager> mockAbTestManagerProvider;

  /**
   * Supplies the BooleanPreference that reaches the view model as enableMockAbTestManager. It is
   * fetched once per get call, and this class never reads it after that.
   */
  private final Provider<BooleanPreference> enableMockTestManagerProvider;

  private RemoteSettingsViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MockAbTestManager> mockAbTestManagerProvider,
      Provider<BooleanPreference> enableMockTestManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.mockAbTestManagerProvider = mockAbTestManagerProvider;
    this.enableMockTestManagerProvider = enableMockTestManagerProvider;
  }

  @Override
  public RemoteSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor-argument
    // order, once each per call.
    return newInstance(
        dispatcherProvider.get(),
        mockAbTestManagerProvider.get(),
        enableMockTestManagerProvider.get()
        );
  }

  public static RemoteSettingsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MockAbTestManager> mockAbTestManagerProvider,
      Provider<BooleanPreference> enableMockTestManagerProvider) {
    return new RemoteSettingsViewModel_Factory(
        dispatcherProvider,
        mockAbTestManagerProvider,
        enableMockTestManagerProvider);
  }

  public static RemoteSettingsViewModel newInstance(
      DispatcherProvider dispatcherProvider,
      MockAbTestManager mockAbTestManager,
      BooleanPreference enableMockAbTestManager) {
    return new RemoteSettingsViewModel(
        dispatcherProvider,
        mockAbTestManager,
        enableMockAbTestManager);
  }
}
