/*
 * Supplies MarketInsightsRemoteDataSourceImpl objects built around an ApolloClient taken from a
 * Provider. The client is not fetched when create() builds the factory. get() fetches it and
 * passes it to newInstance, which runs the constructor.
 */
package au.com.obtedex.marketinsightsclient.data.remote;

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
    "KotlinInternalInJava"
})
public final class MarketInsightsRemoteDataSourceImpl_Factory implements Factory<MarketInsightsRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private MarketInsightsRemoteDataSourceImpl_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MarketInsightsRemoteDataSourceImpl get() {
    // Every call builds a new data source object, even when the provider hands back the same
    // client.
    return newInstance(apolloClientProvider.get());
  }

  public static MarketInsightsRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new MarketInsightsRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static MarketInsightsRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new MarketInsightsRemoteDataSourceImpl(apolloClient);
  }
}
