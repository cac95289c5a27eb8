/*
 * Writes CatchmentsMapFragment's one injected field, the schools service, from a Dagger provider.
 * create wraps the provider, and injectMembers fetches a value and assigns it.
 */
package com.valdavio.domain.ui.schools;

import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CatchmentsMapFragment_MembersInjector implements MembersInjector<CatchmentsMapFragment> {
  private final Provider<AdapterApiService> mSchoolsServiceProvider;

  private CatchmentsMapFragment_MembersInjector(Provider<AdapterApiService> mSchoolsServiceProvider) {
    this.mSchoolsServiceProvider = mSchoolsServiceProvider;
  }

  @Override
  public void injectMembers(CatchmentsMapFragment instance) {
    // Calls get afresh on every injection, so each fragment receives whatever the provider yields
    // at that moment.
    injectMSchoolsService(instance, mSchoolsServiceProvider.get());
  }

  public static MembersInjector<CatchmentsMapFragment> create(Provider<AdapterApiService> mSchoolsServiceProvider) {
    return new CatchmentsMapFragment_MembersInjector(mSchoolsServiceProvider);
  }

  /**
   * The annotation names the field this static setter writes, and the setter can be called without
   * an injector instance.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.schools.CatchmentsMapFragment.mSchoolsService")
  public static void injectMSchoolsService(CatchmentsMapFragment instance, AdapterApiService mSchoolsService) {
    instance.mSchoolsService = mSchoolsService;
  }
}
