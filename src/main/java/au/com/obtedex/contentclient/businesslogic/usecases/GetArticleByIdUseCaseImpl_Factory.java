/*
 * Supplies GetArticleByIdUseCaseImpl instances through Dagger's Factory interface, reading a
 * ContentRepository from the stored provider on each get.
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
public final class GetArticleByIdUseCaseImpl_Factory implements Factory<GetArticleByIdUseCaseImpl> {
    private final Provider<ContentRepository> contentRepositoryProvider;

    private GetArticleByIdUseCaseImpl_Factory(
            Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public GetArticleByIdUseCaseImpl get() {
        // Nothing is cached here: every call builds a new use case, even if the provider hands
        // back the same repository.
        return newInstance(contentRepositoryProvider.get());
    }

    public static GetArticleByIdUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new GetArticleByIdUseCaseImpl_Factory(contentRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository. get also goes through it, so both
     * paths run the same constructor.
     */
    public static GetArticleByIdUseCaseImpl newInstance(ContentRepository contentRepository) {
        return new GetArticleByIdUseCaseImpl(contentRepository);
    }
}
