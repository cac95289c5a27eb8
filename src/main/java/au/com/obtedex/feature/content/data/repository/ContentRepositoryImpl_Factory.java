/*
 * Dagger's factory for ContentRepositoryImpl. It keeps providers for the API service and the
 * content feature, and on get() draws one of each and calls the constructor. create builds the
 * factory; newInstance is the constructor call used when the dependencies are already in hand.
 */
package au.com.obtedex.feature.content.data.repository;

import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.feature.content.ContentFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty: the class carries no scope annotation and its
 * parameters carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  /**
   * Providers, not instances, are kept, so dependencies are resolved when get() runs rather than
   * when the factory is built.
   */
  private final Provider<CoroutineApiService> coroutineApiServiceProvider;

  private final Provider<ContentFeature> contentFeatureProvider;

  public ContentRepositoryImpl_Factory(Provider<CoroutineApiService> coroutineApiServiceProvider, Provider<ContentFeature> contentFeatureProvider) {
    this.coroutineApiServiceProvider = coroutineApiServiceProvider;
    this.contentFeatureProvider = contentFeatureProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    // The factory caches nothing, so every get() builds a new repository; any sharing comes from
    // how the binding is scoped.
    return newInstance(coroutineApiServiceProvider.get(), contentFeatureProvider.get());
  }

  public static ContentRepositoryImpl_Factory create(Provider<CoroutineApiService> coroutineApiServiceProvider, Provider<ContentFeature> contentFeatureProvider) {
    return new ContentRepositoryImpl_Factory(coroutineApiServiceProvider, contentFeatureProvider);
  }

  /**
   * The argument order must follow the constructor's.
   */
  public static ContentRepositoryImpl newInstance(CoroutineApiService coroutineApiService, ContentFeature contentFeature) {
    return new ContentRepositoryImpl(coroutineApiService, contentFeature);
  }
}
