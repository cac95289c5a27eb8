/*
 * Dagger Factory for GetArticlesUseCaseImpl. get asks the stored provider for a ContentRepository,
 * then hands it to newInstance to run the constructor.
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
public final class GetArticlesUseCaseImpl_Factory implements Factory<GetArticlesUseCaseImpl> {
    private final Provider<ContentRepository> contentRepositoryProvider;

    private GetArticlesUseCaseImpl_Factory(Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public GetArticlesUseCaseImpl get() {
        // Each call yields a distinct use case object, so calling get twice gives two instances.
        return newInstance(contentRepositoryProvider.get());
    }

    public static GetArticlesUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new GetArticlesUseCaseImpl_Factory(contentRepositoryProvider);
    }

    /**
     * Usable without a factory or provider, for example to build the use case by hand around a
     * given repository.
     */
    public static GetArticlesUseCaseImpl newInstance(ContentRepository contentRepository) {
        return new GetArticlesUseCaseImpl(contentRepository);
    }
}
