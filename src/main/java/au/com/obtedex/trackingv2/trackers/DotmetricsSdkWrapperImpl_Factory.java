/*
 * Dagger factory for DotmetricsSdkWrapperImpl. get resolves the DomainApplication from its
 * provider and passes it to newInstance, while create and newInstance let components build the
 * factory or the wrapper directly.
 */
package au.com.obtedex.trackingv2.trackers;

import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DotmetricsSdkWrapperImpl_Factory implements Factory<DotmetricsSdkWrapperImpl> {
  private final Provider<DomainApplication> domainApplicationProvider;

  public DotmetricsSdkWrapperImpl_Factory(Provider<DomainApplication> domainApplicationProvider) {
    this.domainApplicationProvider = domainApplicationProvider;
  }

  @Override
  public DotmetricsSdkWrapperImpl get() {
    // Nothing is cached here: each call builds a new wrapper, so its started, opted-out and
    // measured state is not shared with wrappers built earlier.
    return newInstance(domainApplicationProvider.get());
  }

  public static DotmetricsSdkWrapperImpl_Factory create(Provider<DomainApplication> domainApplicationProvider) {
    return new DotmetricsSdkWrapperImpl_Factory(domainApplicationProvider);
  }

  public static DotmetricsSdkWrapperImpl newInstance(DomainApplication domainApplication) {
    return new DotmetricsSdkWrapperImpl(domainApplication);
  }
}
