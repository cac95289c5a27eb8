/*
 * Builds OnboardingRemoteDataSourceImpl for Dagger from a single ApolloClient provider, resolving
 * the client only when get is called and handing it to the static newInstance.
 */
package au.com.obtedex.onboardingclient.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRemoteDataSourceImpl_Factory implements Factory<OnboardingRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private OnboardingRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OnboardingRemoteDataSourceImpl get() {
    // Each call fetches the client and builds a fresh data source; whether the client is shared
    // depends on the provider passed to create.
    return newInstance(apolloClientProvider.get());
  }

  public static OnboardingRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new OnboardingRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static OnboardingRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new OnboardingRemoteDataSourceImpl(apolloClient);
  }
}
