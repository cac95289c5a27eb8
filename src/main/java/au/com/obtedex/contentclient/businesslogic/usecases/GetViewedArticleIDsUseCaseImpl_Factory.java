/*
 * Lets Dagger create GetViewedArticleIDsUseCaseImpl objects. The factory holds a ContentRepository
 * provider, and each get resolves it and constructs a fresh use case through newInstance.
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
public final class GetViewedArticleIDsUseCaseImpl_Factory implements Factory<GetViewedArticleIDsUseCaseImpl> {
    private final Provider<ContentRepository> contentRepositoryProvider;

    private GetViewedArticleIDsUseCaseImpl_Factory(
            Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public GetViewedArticleIDsUseCaseImpl get() {
        // The repository is fetched first and then passed to the constructor. If the provider
        // throws, the exception leaves get and no use case is built.
        return newInstance(contentRepositoryProvider.get());
    }

    public static GetViewedArticleIDsUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new GetViewedArticleIDsUseCaseImpl_Factory(contentRepositoryProvider);
    }

    /**
     * Shared by get and by any caller that already has a repository in hand.
     */
    public static GetViewedArticleIDsUseCaseImpl newInstance(
            ContentRepository contentRepository) {
        return new GetViewedArticleIDsUseCaseImpl(contentRepository);
    }
}
