/*
 * Dagger factory for GetViewedListingsUseCase. It holds one provider per constructor argument, and
 * each get draws a dispatcher provider and a viewed-listings repository from them and builds a new
 * use case.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetViewedListingsUseCase_Factory implements Factory<GetViewedListingsUseCase> {
  /**
   * Despite its name, this field is the provider of DispatcherProvider values, not a
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ViewedListingsRepository> viewedListingsRepositoryProvider;

  private GetViewedListingsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewedListingsRepository> viewedListingsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.viewedListingsRepositoryProvider = viewedListingsRepositoryProvider;
  }

  @Override
  public GetViewedListingsUseCase get() {
    // The providers are asked in constructor order, dispatcher first, so newInstance receives its
    // arguments in the order the use case's constructor declares them.
    return newInstance(dispatcherProvider.get(), viewedListingsRepositoryProvider.get());
  }

  public static GetViewedListingsUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewedListingsRepository> viewedListingsRepositoryProvider) {
    return new GetViewedListingsUseCase_Factory(dispatcherProvider, viewedListingsRepositoryProvider);
  }

  /**
   * Builds the use case directly from values a caller already holds, without going through the
   * providers.
   */
  public static GetViewedListingsUseCase newInstance(DispatcherProvider dispatcherProvider, ViewedListingsRepository viewedListingsRepository) {
    return new GetViewedListingsUseCase(dispatcherProvider, viewedListingsRepository);
  }
}
