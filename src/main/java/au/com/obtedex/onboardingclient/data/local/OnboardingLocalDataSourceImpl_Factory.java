/*
 * Builds OnboardingLocalDataSourceImpl for Dagger from two DataStore providers, one for
 * OnboardingStatus and one for OnboardingUserSelection. The graph calls create once with both
 * providers. Later, get resolves them and passes the two stores to newInstance, which holds the
 * only constructor call.
 */
package au.com.obtedex.onboardingclient.data.local;

import androidx.datastore.core.DataStore;

import au.com.obtedex.onboardingclient.OnboardingStatus;
import au.com.obtedex.onboardingclient.OnboardingUserSelection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingLocalDataSourceImpl_Factory implements Factory<OnboardingLocalDataSourceImpl> {
  private final Provider<DataStore<OnboardingStatus>> onboardingStatusDataStoreProvider;

  private final Provider<DataStore<OnboardingUserSelection>> onboardingUserSelectionDatastoreProvider;

  /**
   * Private, so create is the only way to obtain this factory; it just keeps the two providers and
   * resolves nothing yet.
   */
  private OnboardingLocalDataSourceImpl_Factory(
      Provider<DataStore<OnboardingStatus>> onboardingStatusDataStoreProvider,
      Provider<DataStore<OnboardingUserSelection>> onboardingUserSelectionDatastoreProvider) {
    this.onboardingStatusDataStoreProvider = onboardingStatusDataStoreProvider;
    this.onboardingUserSelectionDatastoreProvider = onboardingUserSelectionDatastoreProvider;
  }

  @Override
  public OnboardingLocalDataSourceImpl get() {
    // Both providers are resolved on every call, the status store first, and each call builds a
    // new data source; any sharing of stores comes only from how the providers themselves are
    // scoped.
    return newInstance(onboardingStatusDataStoreProvider.get(), onboardingUserSelectionDatastoreProvider.get());
  }

  public static OnboardingLocalDataSourceImpl_Factory create(
      Provider<DataStore<OnboardingStatus>> onboardingStatusDataStoreProvider,
      Provider<DataStore<OnboardingUserSelection>> onboardingUserSelectionDatastoreProvider) {
    return new OnboardingLocalDataSourceImpl_Factory(onboardingStatusDataStoreProvider, onboardingUserSelectionDatastoreProvider);
  }

  public static OnboardingLocalDataSourceImpl newInstance(
      DataStore<OnboardingStatus> onboardingStatusDataStore,
      DataStore<OnboardingUserSelection> onboardingUserSelectionDatastore) {
    return new OnboardingLocalDataSourceImpl(onboardingStatusDataStore, onboardingUserSelectionDatastore);
  }
}
