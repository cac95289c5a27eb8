/*
 * Supplies an AbTestManager by forwarding to AppModule.provideAbTestManager with a Firebase-backed
 * manager, a mock manager and a boolean preference. Each get() resolves all three providers first,
 * so both candidate managers are obtained before the module method runs, whatever it then returns;
 * any choice between them is made inside the module. The static helper rejects a null result with
 * NullPointerException.
 */
package au.com.obtedex.inject;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAbTestManagerFactory implements Factory<AbTestManager> {
  private final AppModule module;

  private final Provider<FirebaseAbTestingManager> firebaseAbTestingManagerProvider;

  private final Provider<MockAbTestManager> mockAbTestManagerProvider;

  /**
   * Preference handed to the module alongside both managers; how its value is read is up to
   * AppModule, not this factory.
   */
  private final Provider<BooleanPreference> enableMockTestManagerProvider;

  public AppModule_ProvideAbTestManagerFactory(AppModule module,
      Provider<FirebaseAbTestingManager> firebaseAbTestingManagerProvider,
      Provider<MockAbTestManager> mockAbTestManagerProvider,
      Provider<BooleanPreference> enableMockTestManagerProvider) {
    this.module = module;
    this.firebaseAbTestingManagerProvider = firebaseAbTestingManagerProvider;
    this.mockAbTestManagerProvider = mockAbTestManagerProvider;
    this.enableMockTestManagerProvider = enableMockTestManagerProvider;
  }

  @Override
  public AbTestManager get() {
    // Providers are invoked left to right, so the Firebase manager is obtained first, then the
    // mock manager, then the preference.
    return provideAbTestManager(module, firebaseAbTestingManagerProvider.get(), mockAbTestManagerProvider.get(), enableMockTestManagerProvider.get());
  }

  public static AppModule_ProvideAbTestManagerFactory create(AppModule module,
      Provider<FirebaseAbTestingManager> firebaseAbTestingManagerProvider,
      Provider<MockAbTestManager> mockAbTestManagerProvider,
      Provider<BooleanPreference> enableMockTestManagerProvider) {
    return new AppModule_ProvideAbTestManagerFactory(module, firebaseAbTestingManagerProvider, mockAbTestManagerProvider, enableMockTestManagerProvider);
  }

  public static AbTestManager provideAbTestManager(AppModule instance,
      FirebaseAbTestingManager firebaseAbTestingManager, MockAbTestManager mockAbTestManager,
      BooleanPreference enableMockTestManager) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAbTestManager(firebaseAbTestingManager, mockAbTestManager, enableMockTestManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
