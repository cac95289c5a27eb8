/*
 * Builds a new SchoolModelImpl on each get() from a provider of AdapterApiService. It holds no
 * other state, and the empty scope metadata means it caches nothing.
 */
package au.com.obtedex.common.model;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchoolModelImpl_Factory implements Factory<SchoolModelImpl> {
  private final Provider<AdapterApiService> apiServiceProvider;

  public SchoolModelImpl_Factory(Provider<AdapterApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SchoolModelImpl get() {
    // The API service is resolved on every call, so repeated calls may get distinct services if
    // that binding is unscoped.
    return newInstance(apiServiceProvider.get());
  }

  public static SchoolModelImpl_Factory create(Provider<AdapterApiService> apiServiceProvider) {
    return new SchoolModelImpl_Factory(apiServiceProvider);
  }

  public static SchoolModelImpl newInstance(AdapterApiService apiService) {
    return new SchoolModelImpl(apiService);
  }
}
