/*
 * Dagger-generated injector that sets the fragment's two @Inject fields from providers. The static
 * inject methods write the fields directly from this package, which is why those fields must not
 * be private. injectMembers sets the API service first and the tracking manager second.
 */
package com.valdavio.domain.lite.schools;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReportSchoolProblemDialogFragment_MembersInjector implements MembersInjector<ReportSchoolProblemDialogFragment> {
  private final Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  /**
   * Private; instances come only through create.
   */
  private ReportSchoolProblemDialogFragment_MembersInjector(Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mLiteAdapterApiServiceProvider = mLiteAdapterApiServiceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(ReportSchoolProblemDialogFragment instance) {
    // Each call asks the providers again; whether it gets a new object or a shared one depends on
    // how the binding is scoped.
    injectMLiteAdapterApiService(instance, mLiteAdapterApiServiceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  /**
   * Factory for the component: it keeps the two providers for later injectMembers calls.
   */
  public static MembersInjector<ReportSchoolProblemDialogFragment> create(Provider<LiteAdapterApiService> mLiteAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ReportSchoolProblemDialogFragment_MembersInjector(mLiteAdapterApiServiceProvider, mTrackingManagerProvider);
  }

  /**
   * The annotation names the field this method writes, so Dagger can match the two.
   */
  @InjectedFieldSignature("com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment.mLiteAdapterApiService")
  public static void injectMLiteAdapterApiService(ReportSchoolProblemDialogFragment instance, LiteAdapterApiService mLiteAdapterApiService) {
    instance.mLiteAdapterApiService = mLiteAdapterApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment.mTrackingManager")
  public static void injectMTrackingManager(ReportSchoolProblemDialogFragment instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
