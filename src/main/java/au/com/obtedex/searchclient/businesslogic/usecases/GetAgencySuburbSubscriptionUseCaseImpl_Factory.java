/*
 * Supplies Dagger with GetAgencySuburbSubscriptionUseCaseImpl objects, each built around an
 * AgencySuburbSubscriptionRepository taken from the provider held by the factory. The factory can
 * only be built through create, and get delegates construction to newInstance after resolving the
 * repository.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.AgencySuburbSubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAgencySuburbSubscriptionUseCaseImpl_Factory implements Factory<GetAgencySuburbSubscriptionUseCaseImpl> {
  /**
   * Kept unresolved until get runs, so the repository is looked up lazily rather than when the
   * factory is built.
   */
  private final Provider<AgencySuburbSubscriptionRepository> repositoryProvider;

  private GetAgencySuburbSubscriptionUseCaseImpl_Factory(
      Provider<AgencySuburbSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAgencySuburbSubscriptionUseCaseImpl get() {
    // A fresh use case is constructed on every call; no instance is reused.
    return newInstance(repositoryProvider.get());
  }

  public static GetAgencySuburbSubscriptionUseCaseImpl_Factory create(
      Provider<AgencySuburbSubscriptionRepository> repositoryProvider) {
    return new GetAgencySuburbSubscriptionUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAgencySuburbSubscriptionUseCaseImpl newInstance(
      AgencySuburbSubscriptionRepository repository) {
    // Lets a caller with a repository already in hand build the use case without going through a
    // provider.
    return new GetAgencySuburbSubscriptionUseCaseImpl(repository);
  }
}
