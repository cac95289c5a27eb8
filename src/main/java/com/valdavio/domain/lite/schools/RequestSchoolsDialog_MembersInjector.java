/*
 * Dagger-generated injector for RequestSchoolsDialog. It sets the tracking manager inherited from
 * CallToActionDialog through that class's own injector, then this class's API service field.
 */
package com.valdavio.domain.lite.schools;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.ui.CallToActionDialog_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RequestSchoolsDialog_MembersInjector implements MembersInjector<RequestSchoolsDialog> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider;

  /**
   * Private; instances come only through create.
   */
  private RequestSchoolsDialog_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mLiteAdapterApiServiceProvider = mLiteAdapterApiServiceProvider;
  }

  @Override
  public void injectMembers(RequestSchoolsDialog instance) {
    // The inherited field is set by CallToActionDialog's static method, the same code that injects
    // the base class itself, and it is set before the subclass field.
    CallToActionDialog_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMLiteAdapterApiService(instance, mLiteAdapterApiServiceProvider.get());
  }

  /**
   * Factory for the component: it keeps both providers for later injectMembers calls.
   */
  public static MembersInjector<RequestSchoolsDialog> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider) {
    return new RequestSchoolsDialog_MembersInjector(mTrackingManagerProvider, mLiteAdapterApiServiceProvider);
  }

  /**
   * The annotation names the field this method writes, so Dagger can match the two.
   */
  @InjectedFieldSignature("com.valdavio.domain.lite.schools.RequestSchoolsDialog.mLiteAdapterApiService")
  public static void injectMLiteAdapterApiService(RequestSchoolsDialog instance, LiteAdapterApiService mLiteAdapterApiService) {
    instance.mLiteAdapterApiService = mLiteAdapterApiService;
  }
}
