/*
 * Creates EnquiryModelImpl from a weakly held Context and an AdapterApiService. Both are drawn
 * from providers each time get() runs and passed through newInstance to the constructor.
 */
package au.com.obtedex.common.model;

import android.content.Context;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnquiryModelImpl_Factory implements Factory<EnquiryModelImpl> {
  private final Provider<WeakReference<Context>> contextProvider;

  private final Provider<AdapterApiService> domainServiceProvider;

  public EnquiryModelImpl_Factory(
      Provider<WeakReference<Context>> contextProvider,
      Provider<AdapterApiService> domainServiceProvider) {
    this.contextProvider = contextProvider;
    this.domainServiceProvider = domainServiceProvider;
  }

  @Override
  public EnquiryModelImpl get() {
    // The WeakReference is passed on as it is and is never dereferenced here, so the model may
    // receive a holder whose Context has already been cleared.
    return newInstance(contextProvider.get(), domainServiceProvider.get());
  }

  public static EnquiryModelImpl_Factory create(
      Provider<WeakReference<Context>> contextProvider,
      Provider<AdapterApiService> domainServiceProvider) {
    return new EnquiryModelImpl_Factory(contextProvider, domainServiceProvider);
  }

  /**
   * newInstance lets a caller build the model from values it already holds, without going through
   * the providers.
   */
  public static EnquiryModelImpl newInstance(
      WeakReference<Context> context, AdapterApiService domainService) {
    return new EnquiryModelImpl(context, domainService);
  }
}
