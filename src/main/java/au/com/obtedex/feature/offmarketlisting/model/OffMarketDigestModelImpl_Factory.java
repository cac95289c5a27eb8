/*
 * Builds OffMarketDigestModelImpl for the graph. On every get() it reads the AdapterApiService
 * provider and passes that service to the constructor. The factory holds no model, so each get()
 * creates a new OffMarketDigestModelImpl.
 */
package au.com.obtedex.feature.offmarketlisting.model;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffMarketDigestModelImpl_Factory implements Factory<OffMarketDigestModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public OffMarketDigestModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public OffMarketDigestModelImpl get() {
    return newInstance(adapterApiServiceProvider.get());
  }

  public static OffMarketDigestModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider) {
    return new OffMarketDigestModelImpl_Factory(adapterApiServiceProvider);
  }

  /**
   * Can also be used outside the graph to build the model directly from a service already in hand.
   */
  public static OffMarketDigestModelImpl newInstance(AdapterApiService adapterApiService) {
    return new OffMarketDigestModelImpl(adapterApiService);
  }
}
