/*
 * Dagger factory for SaveViewedArticleIDsUseCase. get() takes a ContentRepository from the
 * provider passed at construction and wraps it in a new SaveViewedArticleIDsUseCaseImpl, so each
 * call returns a separate object. The static create() builds the factory, and newInstance() builds
 * the use case directly from a repository. The empty ScopeMetadata marks the binding as unscoped.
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
public final class SaveViewedArticleIDsUseCase_Factory implements Factory<SaveViewedArticleIDsUseCase> {
  // A Provider rather than the repository itself, so the repository is only requested when get()
  // runs.
  private final Provider<ContentRepository> contentRepositoryProvider;

  public SaveViewedArticleIDsUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public SaveViewedArticleIDsUseCase get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static SaveViewedArticleIDsUseCase_Factory create(Provider<ContentRepository> contentRepositoryProvider) {
    return new SaveViewedArticleIDsUseCase_Factory(contentRepositoryProvider);
  }

  public static SaveViewedArticleIDsUseCase newInstance(ContentRepository contentRepository) {
    return new SaveViewedArticleIDsUseCaseImpl(contentRepository);
  }
}
