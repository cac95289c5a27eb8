/*
 * A Dagger Factory for OwnersRemoteDataSourceImpl. It keeps the ApolloClient provider given to
 * create or to the constructor, and each get turns that provider into a data source through
 * newInstance.
 */
package au.com.obtedex.ownersclient.data.remote;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OwnersRemoteDataSourceImpl_Factory implements Factory<OwnersRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public OwnersRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OwnersRemoteDataSourceImpl get() {
    // Nothing is cached here: every get asks the provider for a client and builds a new data
    // source.
    return newInstance(apolloClientProvider.get());
  }

  public static OwnersRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new OwnersRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static OwnersRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new OwnersRemoteDataSourceImpl(apolloClient);
  }
}
