/*
 * Builds GetAdviceArticlesByUserGoalsUseCaseImpl objects for Dagger. create wraps a
 * ContentRepository provider. Each get call pulls a repository from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package au.com.obtedex.contentclient.businesslogic.usecases;

import au.com.obtedex.contentclient.data.repository.ContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAdviceArticlesByUserGoalsUseCaseImpl_Factory implements Factory<GetAdviceArticlesByUserGoalsUseCaseImpl> {
    /**
     * Asked once per get call. Whether it returns the same repository each time is up to the
     * provider given to create.
     */
    private final Provider<ContentRepository> contentRepositoryProvider;

    private GetAdviceArticlesByUserGoalsUseCaseImpl_Factory(
            Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public GetAdviceArticlesByUserGoalsUseCaseImpl get() {
        return newInstance(contentRepositoryProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory. It stores the
     * provider without calling it.
     */
    public static GetAdviceArticlesByUserGoalsUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new GetAdviceArticlesByUserGoalsUseCaseImpl_Factory(contentRepositoryProvider);
    }

    public static GetAdviceArticlesByUserGoalsUseCaseImpl newInstance(
            ContentRepository contentRepository) {
        return new GetAdviceArticlesByUserGoalsUseCaseImpl(contentRepository);
    }
}
