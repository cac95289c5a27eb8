/*
 * Dagger factory for SaveViewedListingsUseCase. It keeps one provider for the dispatcher provider
 * and one for the viewed-listings repository, and each get draws one value from each and builds a
 * new use case.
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
public final class SaveViewedListingsUseCase_Factory implements Factory<SaveViewedListingsUseCase> {
  /**
   * Despite its name, this field is the provider of DispatcherProvider values, not a
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ViewedListingsRepository> viewedListingsRepositoryProvider;

  private SaveViewedListingsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewedListingsRepository> viewedListingsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.viewedListingsRepositoryProvider = viewedListingsRepositoryProvider;
  }

  @Override
  public SaveViewedListingsUseCase get() {
    // Values are drawn in constructor order, dispatcher provider first, matching the argument
    // order of newInstance and of the use case's constructor.
    return newInstance(dispatcherProvider.get(), viewedListingsRepositoryProvider.get());
  }

  public static SaveViewedListingsUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewedListingsRepository> viewedListingsRepositoryProvider) {
    return new SaveViewedListingsUseCase_Factory(dispatcherProvider, viewedListingsRepositoryProvider);
  }

  /**
   * Builds the use case from values a caller already holds, skipping the providers.
   */
  public static SaveViewedListingsUseCase newInstance(DispatcherProvider dispatcherProvider, ViewedListingsRepository viewedListingsRepository) {
    return new SaveViewedListingsUseCase(dispatcherProvider, viewedListingsRepository);
  }
}
