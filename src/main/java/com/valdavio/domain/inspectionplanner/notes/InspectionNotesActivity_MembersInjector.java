/*
 * Sets the A/B test field of an InspectionNotesActivity through Dagger's MembersInjector. create
 * wraps the provider, and injectMembers takes one AbTestManager from it per call. It passes that
 * manager to the static injectAbTestManager, which writes the field. The static method also works
 * on its own when a manager is already at hand.
 */
package com.valdavio.domain.inspectionplanner.notes;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InspectionNotesActivity_MembersInjector implements MembersInjector<InspectionNotesActivity> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private InspectionNotesActivity_MembersInjector(Provider<AbTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public void injectMembers(InspectionNotesActivity instance) {
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  public static MembersInjector<InspectionNotesActivity> create(Provider<AbTestManager> abTestManagerProvider) {
    return new InspectionNotesActivity_MembersInjector(abTestManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.notes.InspectionNotesActivity.abTestManager")
  public static void injectAbTestManager(InspectionNotesActivity instance, AbTestManager abTestManager) {
    // Written from this class in the same package, so the activity's field cannot be private.
    instance.abTestManager = abTestManager;
  }
}
