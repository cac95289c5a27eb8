/*
 * Builds OffMarketPropertyModelImpl for the graph, passing the service from the AdapterApiService
 * provider to the constructor on each get(). Nothing is kept between calls, so every get() makes a
 * new model with its own subjects, and observers of one model see nothing loaded through another.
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
public final class OffMarketPropertyModelImpl_Factory implements Factory<OffMarketPropertyModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public OffMarketPropertyModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public OffMarketPropertyModelImpl get() {
    return newInstance(adapterApiServiceProvider.get());
  }

  public static OffMarketPropertyModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider) {
    return new OffMarketPropertyModelImpl_Factory(adapterApiServiceProvider);
  }

  /**
   * Builds the model directly from a service the caller already holds.
   */
  public static OffMarketPropertyModelImpl newInstance(AdapterApiService adapterApiService) {
    return new OffMarketPropertyModelImpl(adapterApiService);
  }
}
