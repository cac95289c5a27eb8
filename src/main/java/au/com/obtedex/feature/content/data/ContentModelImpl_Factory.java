/*
 * Creates ContentModelImpl objects from four providers: a content repository, a coroutine scope, a
 * content feature and an install id model. get resolves the four providers in the constructor's
 * argument order and passes the results to newInstance, which calls the constructor directly. The
 * empty ScopeMetadata means no scope annotation applies, so this factory itself keeps no instance
 * between calls.
 */
package au.com.obtedex.feature.content.data;

import au.com.obtedex.common.model.DomainInstallIdModel;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.data.repository.ContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModelImpl_Factory implements Factory<ContentModelImpl> {
  // The four providers are held as given and are only asked for values inside get.
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ContentFeature> contentFeatureProvider;

  private final Provider<DomainInstallIdModel> domainInstallIdModelProvider;

  public ContentModelImpl_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ContentFeature> contentFeatureProvider,
      Provider<DomainInstallIdModel> domainInstallIdModelProvider) {
    // No provider is called here, so building the factory has no side effects on the dependencies.
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contentFeatureProvider = contentFeatureProvider;
    this.domainInstallIdModelProvider = domainInstallIdModelProvider;
  }

  @Override
  public ContentModelImpl get() {
    // Each call resolves all four providers again, so a new ContentModelImpl is returned on every
    // call.
    return newInstance(contentRepositoryProvider.get(), coroutineScopeProvider.get(), contentFeatureProvider.get(), domainInstallIdModelProvider.get());
  }

  // Static entry point that keeps callers away from the constructor; it resolves nothing until
  // get.
  public static ContentModelImpl_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ContentFeature> contentFeatureProvider,
      Provider<DomainInstallIdModel> domainInstallIdModelProvider) {
    return new ContentModelImpl_Factory(contentRepositoryProvider, coroutineScopeProvider, contentFeatureProvider, domainInstallIdModelProvider);
  }

  // Use this when the four dependencies are already in hand; the order must match the
  // ContentModelImpl constructor.
  public static ContentModelImpl newInstance(ContentRepository contentRepository,
      CoroutineScope coroutineScope, ContentFeature contentFeature,
      DomainInstallIdModel domainInstallIdModel) {
    return new ContentModelImpl(contentRepository, coroutineScope, contentFeature, domainInstallIdModel);
  }
}
