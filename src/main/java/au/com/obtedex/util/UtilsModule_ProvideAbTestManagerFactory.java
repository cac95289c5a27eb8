/*
 * Produces the A/B test manager for Dagger. It gathers the remote manager, the mock manager and
 * the debug preference from three providers and lets UtilsModule.provideAbTestManager pick one of
 * the managers. The metadata records that this binding is Singleton-scoped and that its
 * BooleanPreference input carries the UseMockAbTestManager qualifier, which keeps it apart from
 * other boolean preferences.
 */
package au.com.obtedex.util;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The remote or the mock A/B test manager, as the debug setting says.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valdavio.domain.abtesting.UseMockAbTestManager")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideAbTestManagerFactory implements Factory<AbTestManager> {
  private final Provider<FirebaseAbTestingManager> firebaseAbTestingManagerProvider;

  private final Provider<MockAbTestManager> mockAbTestManagerProvider;

  // Supplies the qualified preference, whose boolean, read inside the module method, decides which
  // manager comes back.
  private final Provider<BooleanPreference> useMockAbTestManagerProvider;

  private UtilsModule_ProvideAbTestManagerFactory(Provider<FirebaseAbTestingManager> firebaseAbTestingManagerProvider, Provider<MockAbTestManager> mockAbTestManagerProvider, Provider<BooleanPreference> useMockAbTestManagerProvider) {
    this.firebaseAbTestingManagerProvider = firebaseAbTestingManagerProvider;
    this.mockAbTestManagerProvider = mockAbTestManagerProvider;
    this.useMockAbTestManagerProvider = useMockAbTestManagerProvider;
  }

  @Override
  public AbTestManager get() {
    // Both managers are obtained before the choice is made. With the preference true, the mock is
    // returned, but the remote manager has still been fetched from its provider.
    return provideAbTestManager(firebaseAbTestingManagerProvider.get(), mockAbTestManagerProvider.get(), useMockAbTestManagerProvider.get());
  }

  public static UtilsModule_ProvideAbTestManagerFactory create(Provider<FirebaseAbTestingManager> firebaseAbTestingManagerProvider, Provider<MockAbTestManager> mockAbTestManagerProvider, Provider<BooleanPreference> useMockAbTestManagerProvider) {
    return new UtilsModule_ProvideAbTestManagerFactory(firebaseAbTestingManagerProvider, mockAbTestManagerProvider, useMockAbTestManagerProvider);
  }

  public static AbTestManager provideAbTestManager(FirebaseAbTestingManager firebaseAbTestingManager, MockAbTestManager mockAbTestManager, BooleanPreference useMockAbTestManager) {
    // A null from the module method throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideAbTestManager(firebaseAbTestingManager, mockAbTestManager, useMockAbTestManager));
  }
}
