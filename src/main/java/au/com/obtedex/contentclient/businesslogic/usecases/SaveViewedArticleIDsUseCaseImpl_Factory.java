/*
 * Builds SaveViewedArticleIDsUseCaseImpl objects for Dagger, resolving the single
 * ContentRepository dependency from a stored provider each time get is called.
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
public final class SaveViewedArticleIDsUseCaseImpl_Factory implements Factory<SaveViewedArticleIDsUseCaseImpl> {
    /**
     * Kept as a provider rather than a repository, so the repository is looked up at each get
     * rather than when the factory is made.
     */
    private final Provider<ContentRepository> contentRepositoryProvider;

    private SaveViewedArticleIDsUseCaseImpl_Factory(
            Provider<ContentRepository> contentRepositoryProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public SaveViewedArticleIDsUseCaseImpl get() {
        return newInstance(contentRepositoryProvider.get());
    }

    /**
     * Static creator used in place of the private constructor.
     */
    public static SaveViewedArticleIDsUseCaseImpl_Factory create(
            Provider<ContentRepository> contentRepositoryProvider) {
        return new SaveViewedArticleIDsUseCaseImpl_Factory(contentRepositoryProvider);
    }

    /**
     * Constructs the use case directly from a repository, skipping the provider.
     */
    public static SaveViewedArticleIDsUseCaseImpl newInstance(
            ContentRepository contentRepository) {
        return new SaveViewedArticleIDsUseCaseImpl(contentRepository);
    }
}
