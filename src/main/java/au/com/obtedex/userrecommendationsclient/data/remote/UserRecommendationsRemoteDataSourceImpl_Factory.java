/*
 * Supplies UserRecommendationsRemoteDataSourceImpl objects to Dagger, each built around an
 * ApolloClient taken from an injected provider. create() wraps the provider, get() pulls a client
 * and passes it to newInstance, and newInstance calls the constructor.
 */
package au.com.obtedex.userrecommendationsclient.data.remote;

import com.apollographql.apollo.ApolloClient;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRecommendationsRemoteDataSourceImpl_Factory implements Factory<UserRecommendationsRemoteDataSourceImpl> {
  // This provider is queried inside get(), not in the constructor. Each new data source therefore
  // receives whatever client the provider returns at that moment.
  private final Provider<ApolloClient> apolloClientProvider;

  private UserRecommendationsRemoteDataSourceImpl_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UserRecommendationsRemoteDataSourceImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static UserRecommendationsRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new UserRecommendationsRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static UserRecommendationsRemoteDataSourceImpl newInstance(
      ApolloClient apolloClient) {
    return new UserRecommendationsRemoteDataSourceImpl(apolloClient);
  }
}
