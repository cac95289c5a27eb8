/*
 * Dagger factory for GetArticlesUseCase. get() takes a ContentRepository from the provider given
 * at construction and builds a new GetArticlesUseCaseImpl with it, so each call returns a separate
 * use case. create() builds the factory itself, and newInstance() builds the use case directly
 * from a repository the caller already has.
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
public final class GetArticlesUseCase_Factory implements Factory<GetArticlesUseCase> {
  // The wildcard lets a provider of any ContentRepository subtype be passed in.
  private final Provider<? extends ContentRepository> contentRepositoryProvider;

  public GetArticlesUseCase_Factory(Provider<? extends ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetArticlesUseCase get() {
    return newInstance(contentRepositoryProvider.get());
  }

  public static GetArticlesUseCase_Factory create(Provider<? extends ContentRepository> contentRepositoryProvider) {
    return new GetArticlesUseCase_Factory(contentRepositoryProvider);
  }

  public static GetArticlesUseCase newInstance(ContentRepository contentRepository) {
    return new GetArticlesUseCaseImpl(contentRepository);
  }
}
