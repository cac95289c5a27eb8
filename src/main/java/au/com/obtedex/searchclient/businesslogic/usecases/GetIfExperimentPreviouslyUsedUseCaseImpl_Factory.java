/*
 * Supplies Dagger with GetIfExperimentPreviouslyUsedUseCaseImpl objects that need both a
 * SearchRepository and a DispatcherProvider. create stores one provider for each dependency, get
 * resolves both and passes them to newInstance, and newInstance forwards them to the use case
 * constructor in the same order.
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
public final class GetIfExperimentPreviouslyUsedUseCaseImpl_Factory implements Factory<GetIfExperimentPreviouslyUsedUseCaseImpl> {
  /**
   * Source of the repository handed to the use case as its first constructor argument.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Source of the dispatcher provider handed to the use case as its second constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetIfExperimentPreviouslyUsedUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIfExperimentPreviouslyUsedUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved before the dispatcher
    // provider; a new use case is built on every call.
    return newInstance(searchRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetIfExperimentPreviouslyUsedUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Both providers are stored as given, with no null check; a null provider only fails later,
    // with a NullPointerException when get calls it.
    return new GetIfExperimentPreviouslyUsedUseCaseImpl_Factory(searchRepositoryProvider, dispatcherProvider);
  }

  public static GetIfExperimentPreviouslyUsedUseCaseImpl newInstance(
      SearchRepository searchRepository, DispatcherProvider dispatcherProvider) {
    // The argument order must match the use case constructor: repository first, then dispatcher
    // provider.
    return new GetIfExperimentPreviouslyUsedUseCaseImpl(searchRepository, dispatcherProvider);
  }
}
