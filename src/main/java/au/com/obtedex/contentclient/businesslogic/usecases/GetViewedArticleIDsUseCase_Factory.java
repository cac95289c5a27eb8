/*
 * Dagger factory for GetViewedArticleIDsUseCase. get() takes a ContentRepository from the provider
 * passed at construction and wraps it in a new GetViewedArticleIDsUseCaseImpl, so each call
 * returns a separate object. The static create() builds the factory, and newInstance() builds the
 * use case directly from a repository. The empty ScopeMetadata marks the binding as unscoped.
 */
package au.com.obtedex.contentclient.businesslogic.usecases;

import au.com.obtedex.contentclient.data.repository.ContentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class GetViewedArticleIDsUseCase_Factory implements Factory<GetViewedArticleIDsUseCase> {
  // A Provider rather than the repository itself, so the repository is only requested when get()
  // runs.
  private final Provider<ContentRepository> contentRepositoryProvider;

  public GetViewedArticleIDsUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetViewedArticleIDsUseCase get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetViewedArticleIDsUseCase_Factory create(Provider<ContentRepository> contentRepositoryProvider) {
    return new GetViewedArticleIDsUseCase_Factory(contentRepositoryProvider);
  }

  public static GetViewedArticleIDsUseCase newInstance(ContentRepository contentRepository) {
    return new GetViewedArticleIDsUseCaseImpl(contentRepository);
  }
}
