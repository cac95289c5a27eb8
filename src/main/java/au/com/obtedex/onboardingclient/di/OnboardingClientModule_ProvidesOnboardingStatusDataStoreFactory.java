/*
 * Supplies the DataStore of OnboardingStatus by forwarding the Application to
 * OnboardingClientModule.providesOnboardingStatusDataStore and wrapping the result in a null
 * check.
 */
package au.com.obtedex.onboardingclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.onboardingclient.OnboardingStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory implements Factory<DataStore<OnboardingStatus>> {
  private final Provider<Application> applicationProvider;

  private OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<OnboardingStatus> get() {
    // The application is fetched on each call and the module method runs each time; reusing one
    // store depends on how this binding is scoped, not on this class.
    return providesOnboardingStatusDataStore(applicationProvider.get());
  }

  public static OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory(applicationProvider);
  }

  public static DataStore<OnboardingStatus> providesOnboardingStatusDataStore(
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null store.
    return Preconditions.checkNotNullFromProvides(OnboardingClientModule.providesOnboardingStatusDataStore(application));
  }
}
