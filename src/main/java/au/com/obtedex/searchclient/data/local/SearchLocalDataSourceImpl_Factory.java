/*
 * Supplies SearchLocalDataSourceImpl instances to Dagger from three Android DataStore providers,
 * one each for RequestCallback, PriceGuideCtaInteractedListings and ComparableSales data. create
 * holds the providers. get resolves all three and passes them to newInstance, which calls the data
 * source constructor. The factory keeps no other state, so whether the DataStore objects are
 * shared across instances depends on the providers supplied.
 */
package au.com.obtedex.searchclient.data.local;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.ComparableSales;
import au.com.obtedex.searchclient.PriceGuideCtaInteractedListings;
import au.com.obtedex.searchclient.RequestCallback;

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
public final class SearchLocalDataSourceImpl_Factory implements Factory<SearchLocalDataSourceImpl> {
  // Each of the three providers is typed by its DataStore payload, so the compiler rejects
  // swapping them even though they share the same generic container.
  private final Provider<DataStore<RequestCallback>> requestCallbackDataStoreProvider;

  private final Provider<DataStore<PriceGuideCtaInteractedListings>> priceGuideCtaInteractedListingsDataStoreProvider;

  private final Provider<DataStore<ComparableSales>> comparableSalesDataStoreProvider;

  // Private, so create is the only way to obtain a factory.
  private SearchLocalDataSourceImpl_Factory(
      Provider<DataStore<RequestCallback>> requestCallbackDataStoreProvider,
      Provider<DataStore<PriceGuideCtaInteractedListings>> priceGuideCtaInteractedListingsDataStoreProvider,
      Provider<DataStore<ComparableSales>> comparableSalesDataStoreProvider) {
    this.requestCallbackDataStoreProvider = requestCallbackDataStoreProvider;
    this.priceGuideCtaInteractedListingsDataStoreProvider = priceGuideCtaInteractedListingsDataStoreProvider;
    this.comparableSalesDataStoreProvider = comparableSalesDataStoreProvider;
  }

  @Override
  public SearchLocalDataSourceImpl get() {
    // Arguments resolve left to right: the request callback store, then the price guide store,
    // then the comparable sales store, matching the parameter order of newInstance.
    return newInstance(requestCallbackDataStoreProvider.get(), priceGuideCtaInteractedListingsDataStoreProvider.get(), comparableSalesDataStoreProvider.get());
  }

  public static SearchLocalDataSourceImpl_Factory create(
      Provider<DataStore<RequestCallback>> requestCallbackDataStoreProvider,
      Provider<DataStore<PriceGuideCtaInteractedListings>> priceGuideCtaInteractedListingsDataStoreProvider,
      Provider<DataStore<ComparableSales>> comparableSalesDataStoreProvider) {
    return new SearchLocalDataSourceImpl_Factory(requestCallbackDataStoreProvider, priceGuideCtaInteractedListingsDataStoreProvider, comparableSalesDataStoreProvider);
  }

  // Direct construction path for callers that already hold the three stores.
  public static SearchLocalDataSourceImpl newInstance(
      DataStore<RequestCallback> requestCallbackDataStore,
      DataStore<PriceGuideCtaInteractedListings> priceGuideCtaInteractedListingsDataStore,
      DataStore<ComparableSales> comparableSalesDataStore) {
    return new SearchLocalDataSourceImpl(requestCallbackDataStore, priceGuideCtaInteractedListingsDataStore, comparableSalesDataStore);
  }
}
