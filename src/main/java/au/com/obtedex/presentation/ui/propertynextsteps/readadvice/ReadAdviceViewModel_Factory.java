/*
 * Builds ReadAdviceViewModel for Dagger from providers of the article mapper and the articles use
 * case. Each get reads both providers and makes a new view model, whose loads then run through
 * that use case. create only stores the providers and builds nothing.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.readadvice;

import au.com.obtedex.feature.dhlclient.businesslogic.entity.pns.GetArticlesUseCase;
import au.com.obtedex.presentation.mappers.ArticleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadAdviceViewModel_Factory implements Factory<ReadAdviceViewModel> {
  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public ReadAdviceViewModel_Factory(Provider<ArticleMapper> articleMapperProvider, Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  @Override
  public ReadAdviceViewModel get() {
    return newInstance(articleMapperProvider.get(), getArticlesUseCaseProvider.get());
  }

  public static ReadAdviceViewModel_Factory create(Provider<ArticleMapper> articleMapperProvider, Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new ReadAdviceViewModel_Factory(articleMapperProvider, getArticlesUseCaseProvider);
  }

  // newInstance passes the mapper first and the use case second, matching the view model's
  // constructor, and needs no providers.
  public static ReadAdviceViewModel newInstance(ArticleMapper articleMapper, GetArticlesUseCase getArticlesUseCase) {
    return new ReadAdviceViewModel(articleMapper, getArticlesUseCase);
  }
}
