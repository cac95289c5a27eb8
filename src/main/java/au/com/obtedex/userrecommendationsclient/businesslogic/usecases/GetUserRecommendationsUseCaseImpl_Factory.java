/*
 * A Dagger factory for the recommendations use case: it keeps a provider of the repository and
 * builds a new use case from it on each get.
 */
package au.com.obtedex.userrecommendationsclient.businesslogic.usecases;

import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class GetUserRecommendationsUseCaseImpl_Factory implements Factory<GetUserRecommendationsUseCaseImpl> {
  // Asked anew on every get, so the repository's own binding decides whether instances are shared.
  private final Provider<UserRecommendationsRepository> userRecommendationsRepositoryProvider;

  public GetUserRecommendationsUseCaseImpl_Factory(Provider<UserRecommendationsRepository> userRecommendationsRepositoryProvider) {
    this.userRecommendationsRepositoryProvider = userRecommendationsRepositoryProvider;
  }

  @Override
  public GetUserRecommendationsUseCaseImpl get() {
    // Each call builds a new use case; any sharing comes from the scope of the binding that uses
    // this factory.
    return newInstance(userRecommendationsRepositoryProvider.get());
  }

  public static GetUserRecommendationsUseCaseImpl_Factory create(Provider<UserRecommendationsRepository> userRecommendationsRepositoryProvider) {
    return new GetUserRecommendationsUseCaseImpl_Factory(userRecommendationsRepositoryProvider);
  }

  // Builds from a repository already in hand, with no provider involved.
  public static GetUserRecommendationsUseCaseImpl newInstance(UserRecommendationsRepository userRecommendationsRepository) {
    return new GetUserRecommendationsUseCaseImpl(userRecommendationsRepository);
  }
}
