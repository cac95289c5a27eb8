/*
 * A Dagger factory for the recommendations repository: it holds a provider of the remote data
 * source and builds a new repository around it on each get.
 */
package au.com.obtedex.userrecommendationsclient.data.repository;

import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class UserRecommendationsRepositoryImpl_Factory implements Factory<UserRecommendationsRepositoryImpl> {
  // Queried on every get, so whether repositories share one data source depends on that source's
  // own binding.
  private final Provider<UserRecommendationsRemoteDataSource> userRecommendationsRemoteDataSourceProvider;

  public UserRecommendationsRepositoryImpl_Factory(Provider<UserRecommendationsRemoteDataSource> userRecommendationsRemoteDataSourceProvider) {
    this.userRecommendationsRemoteDataSourceProvider = userRecommendationsRemoteDataSourceProvider;
  }

  @Override
  public UserRecommendationsRepositoryImpl get() {
    // A new repository per call; keeping a single one is left to the scoped binding in the module.
    return newInstance(userRecommendationsRemoteDataSourceProvider.get());
  }

  public static UserRecommendationsRepositoryImpl_Factory create(Provider<UserRecommendationsRemoteDataSource> userRecommendationsRemoteDataSourceProvider) {
    return new UserRecommendationsRepositoryImpl_Factory(userRecommendationsRemoteDataSourceProvider);
  }

  // Builds from a data source already in hand, with no provider involved.
  public static UserRecommendationsRepositoryImpl newInstance(UserRecommendationsRemoteDataSource userRecommendationsRemoteDataSource) {
    return new UserRecommendationsRepositoryImpl(userRecommendationsRemoteDataSource);
  }
}
