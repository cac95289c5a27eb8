/*
 * Fills the two @Inject fields of SchoolPickerDialogFragment from the providers passed to create.
 * injectMembers calls get() on each provider and hands the result to a static setter that assigns
 * the field directly. This is why those fields are package-visible rather than private.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SchoolPickerDialogFragment_MembersInjector implements MembersInjector<SchoolPickerDialogFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches fresh instances as
   * the provider supplies them.
   */
  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private SchoolPickerDialogFragment_MembersInjector(Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(SchoolPickerDialogFragment instance) {
    // The API service is set first and then the tracker. Neither setter depends on the other.
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<SchoolPickerDialogFragment> create(
      Provider<AdapterApiService> mAdapterApiServiceProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new SchoolPickerDialogFragment_MembersInjector(mAdapterApiServiceProvider, mTrackingManagerProvider);
  }

  /**
   * The annotation names the field this setter writes. Renaming the field in the fragment breaks
   * this assignment.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment.mAdapterApiService")
  public static void injectMAdapterApiService(SchoolPickerDialogFragment instance,
      AdapterApiService mAdapterApiService) {
    instance.mAdapterApiService = mAdapterApiService;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment.mTrackingManager")
  public static void injectMTrackingManager(SchoolPickerDialogFragment instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
