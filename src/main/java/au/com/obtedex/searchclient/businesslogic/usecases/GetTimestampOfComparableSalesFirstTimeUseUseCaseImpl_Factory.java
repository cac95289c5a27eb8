/*
 * Supplies Dagger with GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl objects that depend on
 * both a SearchRepository and a DispatcherProvider. create stores one provider for each
 * dependency, get resolves both and passes them to newInstance, and newInstance forwards them to
 * the use case constructor in the same order.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl_Factory implements Factory<GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl> {
  /**
   * Source of the repository passed to the use case as its first constructor argument.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Source of the dispatcher provider passed to the use case as its second constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl get() {
    // Arguments are evaluated left to right, so the repository is resolved before the dispatcher
    // provider; each call builds a new use case.
    return newInstance(searchRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Stores both providers unchecked; a null provider only surfaces as a NullPointerException
    // when get later calls it.
    return new GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl_Factory(searchRepositoryProvider, dispatcherProvider);
  }

  public static GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl newInstance(
      SearchRepository searchRepository, DispatcherProvider dispatcherProvider) {
    // The argument order has to match the use case constructor: repository first, then dispatcher
    // provider.
    return new GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl(searchRepository, dispatcherProvider);
  }
}
