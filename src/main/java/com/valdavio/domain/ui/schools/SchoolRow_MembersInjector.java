/*
 * Writes SchoolRow's Gson and tracking manager fields from two Dagger providers. create stores the
 * providers, and injectMembers asks each for a value and assigns it through the matching static
 * setter.
 */
package com.valdavio.domain.ui.schools;

import com.google.gson.Gson;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SchoolRow_MembersInjector implements MembersInjector<SchoolRow> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private SchoolRow_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(SchoolRow instance) {
    // Each injection calls get anew, so whether rows share one Gson depends on how the provider is
    // bound.
    injectMGson(instance, mGsonProvider.get());
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<SchoolRow> create(Provider<Gson> mGsonProvider,
      Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new SchoolRow_MembersInjector(mGsonProvider, mTrackingManagerProvider);
  }

  /**
   * Static and annotated with its target field, so this single field can be set without building
   * the injector.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.schools.SchoolRow.mGson")
  public static void injectMGson(SchoolRow instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.schools.SchoolRow.mTrackingManager")
  public static void injectMTrackingManager(SchoolRow instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
