/*
 * Produces GetFullArticleByIdUseCaseImpl instances for Dagger. The factory keeps a
 * ContentRepository provider and, on get, resolves it and passes the result to newInstance.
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
public final class GetFullArticleByIdUseCaseImpl_Factory implements Factory<GetFullArticleByIdUseCaseImpl> {
    /**
     * The use case's only dependency. Its get is deferred until the factory's own get is called.
     */
    private final Provider<ContentRepository> contentRepositoryProvider;

    private GetFullArticleByIdUseCaseImpl_Factory(
            Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public GetFullArticleByIdUseCaseImpl get() {
        return newInstance(contentRepositoryProvider.get());
    }

    /**
     * The single public entry point for building this factory, since the constructor is private.
     */
    public static GetFullArticleByIdUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new GetFullArticleByIdUseCaseImpl_Factory(contentRepositoryProvider);
    }

    /**
     * Does nothing beyond calling the constructor with the repository given.
     */
    public static GetFullArticleByIdUseCaseImpl newInstance(ContentRepository contentRepository) {
        return new GetFullArticleByIdUseCaseImpl(contentRepository);
    }
}
