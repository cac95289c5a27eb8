/*
 * Creates GetArticleListUseCaseImpl objects on demand for Dagger, each one wrapping a
 * ContentRepository taken from the provider held by the factory.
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
public final class GetArticleListUseCaseImpl_Factory implements Factory<GetArticleListUseCaseImpl> {
    /**
     * Set once by the private constructor and never reassigned. It is not called until get runs.
     */
    private final Provider<ContentRepository> contentRepositoryProvider;

    private GetArticleListUseCaseImpl_Factory(
            Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public GetArticleListUseCaseImpl get() {
        return newInstance(contentRepositoryProvider.get());
    }

    /**
     * Nothing is built yet: passing a provider here creates neither a repository nor a use case.
     */
    public static GetArticleListUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new GetArticleListUseCaseImpl_Factory(contentRepositoryProvider);
    }

    public static GetArticleListUseCaseImpl newInstance(ContentRepository contentRepository) {
        return new GetArticleListUseCaseImpl(contentRepository);
    }
}
