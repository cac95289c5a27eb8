/*
 * Builds GetArticlesUseCase for Dagger from two providers held since construction; each get()
 * reads the repository and mapper providers and hands both to newInstance, which calls the use
 * case's constructor.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.entity.pns;

import au.com.obtedex.feature.dhlclient.data.mapper.pns.DataArticleMapper;
import au.com.obtedex.data.repositories.ArticlesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetArticlesUseCase_Factory implements Factory<GetArticlesUseCase> {
  private final Provider<ArticlesRepository> repositoryProvider;

  private final Provider<DataArticleMapper> mapperProvider;

  public GetArticlesUseCase_Factory(Provider<ArticlesRepository> repositoryProvider,
      Provider<DataArticleMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetArticlesUseCase get() {
    // Providers are read here rather than in the constructor, so every get() builds a new use case
    // from whatever each provider gives at that moment.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetArticlesUseCase_Factory create(
      Provider<ArticlesRepository> repositoryProvider, Provider<DataArticleMapper> mapperProvider) {
    return new GetArticlesUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static GetArticlesUseCase newInstance(ArticlesRepository repository,
      DataArticleMapper mapper) {
    return new GetArticlesUseCase(repository, mapper);
  }
}
