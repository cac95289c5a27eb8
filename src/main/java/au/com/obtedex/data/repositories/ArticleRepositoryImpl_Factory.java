/*
 * Builds ArticleRepositoryImpl for Dagger. It holds one Provider per constructor argument, and
 * get() asks each provider for a value and passes both values to newInstance, which calls the
 * constructor. create() is the static entry that wraps two providers in a factory. newInstance can
 * also be called directly when the dependencies are already at hand.
 */
package au.com.obtedex.data.repositories;

import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  /**
   * Providers are kept rather than resolved here, so the dependencies are only fetched when get()
   * runs.
   */
  private final Provider<LocalArticlesDataSource> localSourceProvider;

  private final Provider<CalculatorRemoteDataSource> remoteSourceProvider;

  public ArticleRepositoryImpl_Factory(Provider<LocalArticlesDataSource> localSourceProvider,
      Provider<CalculatorRemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // The providers are asked on every call, local first and then remote, so the scope of each
    // dependency is decided by its provider, not by this factory.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(
      Provider<LocalArticlesDataSource> localSourceProvider,
      Provider<CalculatorRemoteDataSource> remoteSourceProvider) {
    return new ArticleRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static ArticleRepositoryImpl newInstance(LocalArticlesDataSource localSource,
      CalculatorRemoteDataSource remoteSource) {
    return new ArticleRepositoryImpl(localSource, remoteSource);
  }
}
