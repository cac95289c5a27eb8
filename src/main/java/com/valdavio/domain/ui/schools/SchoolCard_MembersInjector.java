/*
 * Fills SchoolCard's two injected fields, the tracking manager and the show-schools preference,
 * from Dagger providers. create wraps the providers, and injectMembers gets one value from each
 * and writes it through a static setter that other generated code can also call for a single
 * field.
 */
package com.valdavio.domain.ui.schools;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SchoolCard_MembersInjector implements MembersInjector<SchoolCard> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider;

  private SchoolCard_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mShowSchoolsCardPreferenceProvider = mShowSchoolsCardPreferenceProvider;
  }

  @Override
  public void injectMembers(SchoolCard instance) {
    // The order follows the field declarations, and neither write depends on the other.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMShowSchoolsCardPreference(instance, mShowSchoolsCardPreferenceProvider.get());
  }

  public static MembersInjector<SchoolCard> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<BooleanPreference> mShowSchoolsCardPreferenceProvider) {
    return new SchoolCard_MembersInjector(mTrackingManagerProvider, mShowSchoolsCardPreferenceProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.schools.SchoolCard.mTrackingManager")
  public static void injectMTrackingManager(SchoolCard instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  /**
   * The annotation records which field this setter writes; the card's close button reads this
   * preference, so it must be set before the button is tapped.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.schools.SchoolCard.mShowSchoolsCardPreference")
  public static void injectMShowSchoolsCardPreference(SchoolCard instance, BooleanPreference mShowSchoolsCardPreference) {
    instance.mShowSchoolsCardPreference = mShowSchoolsCardPreference;
  }
}
