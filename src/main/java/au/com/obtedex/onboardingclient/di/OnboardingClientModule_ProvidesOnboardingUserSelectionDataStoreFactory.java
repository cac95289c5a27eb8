/*
 * Supplies the DataStore of OnboardingUserSelection by passing the Application to
 * OnboardingClientModule.providesOnboardingUserSelectionDataStore, in the same way as the status
 * store factory.
 */
package au.com.obtedex.onboardingclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.onboardingclient.OnboardingUserSelection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory implements Factory<DataStore<OnboardingUserSelection>> {
  private final Provider<Application> applicationProvider;

  private OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<OnboardingUserSelection> get() {
    // Each call resolves the Application again and asks the module for a store; nothing is cached
    // in this factory, so a single shared store relies on the binding being scoped.
    return providesOnboardingUserSelectionDataStore(applicationProvider.get());
  }

  public static OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory(applicationProvider);
  }

  public static DataStore<OnboardingUserSelection> providesOnboardingUserSelectionDataStore(
      Application application) {
    // A null return from the module method fails fast with a NullPointerException from
    // checkNotNullFromProvides instead of being handed to whatever injects the user selection
    // store.
    return Preconditions.checkNotNullFromProvides(OnboardingClientModule.providesOnboardingUserSelectionDataStore(application));
  }
}
