/*
 * Dagger factory for ContentRemoteDataSourceImpl. get() fetches an ApolloClient from its provider
 * and builds a new data source around it on every call. create() makes the factory from the
 * provider, and newInstance() builds the data source straight from a client. The client is only
 * requested when get() runs, not when the factory is made.
 */
package au.com.obtedex.contentclient.data.remote;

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
public final class ContentRemoteDataSourceImpl_Factory implements Factory<ContentRemoteDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ContentRemoteDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ContentRemoteDataSourceImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ContentRemoteDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ContentRemoteDataSourceImpl_Factory(apolloClientProvider);
  }

  public static ContentRemoteDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new ContentRemoteDataSourceImpl(apolloClient);
  }
}
