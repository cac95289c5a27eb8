/*
 * Builds the mock A/B test manager for Dagger by passing the application from its provider to
 * UtilsModule.providesMockAbTestManager. The scope metadata records Singleton, matching the module
 * method. A component holding that scope keeps the first manager and gives the same one both to
 * injection points and to the A/B test manager choice.
 */
package au.com.obtedex.util;

import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The A/B test manager the debug settings can switch to.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvidesMockAbTestManagerFactory implements Factory<MockAbTestManager> {
  private final Provider<DomainApplication> applicationProvider;

  private UtilsModule_ProvidesMockAbTestManagerFactory(Provider<DomainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MockAbTestManager get() {
    // The application is fetched on each call, and this factory itself caches nothing.
    return providesMockAbTestManager(applicationProvider.get());
  }

  public static UtilsModule_ProvidesMockAbTestManagerFactory create(Provider<DomainApplication> applicationProvider) {
    return new UtilsModule_ProvidesMockAbTestManagerFactory(applicationProvider);
  }

  public static MockAbTestManager providesMockAbTestManager(DomainApplication application) {
    // A null from the module method throws rather than reaching the A/B test choice.
    return Preconditions.checkNotNullFromProvides(UtilsModule.providesMockAbTestManager(application));
  }
}
