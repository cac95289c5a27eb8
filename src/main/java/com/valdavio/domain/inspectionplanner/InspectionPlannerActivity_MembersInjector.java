/*
 * Sets the A/B test field of an InspectionPlannerActivity through Dagger's MembersInjector. create
 * wraps the provider, and injectMembers pulls one AbTestManager from that provider on each call.
 * It hands the manager to the static injectAbTestManager, which writes the field. The static
 * method can also be called on its own with a manager already in hand, skipping the provider.
 */
package com.valdavio.domain.inspectionplanner;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InspectionPlannerActivity_MembersInjector implements MembersInjector<InspectionPlannerActivity> {
  private final Provider<AbTestManager> abTestManagerProvider;

  private InspectionPlannerActivity_MembersInjector(Provider<AbTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public void injectMembers(InspectionPlannerActivity instance) {
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  public static MembersInjector<InspectionPlannerActivity> create(Provider<AbTestManager> abTestManagerProvider) {
    return new InspectionPlannerActivity_MembersInjector(abTestManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.inspectionplanner.InspectionPlannerActivity.abTestManager")
  public static void injectAbTestManager(InspectionPlannerActivity instance, AbTestManager abTestManager) {
    // The field is assigned from another class in the same package, so it cannot be private on the
    // activity.
    instance.abTestManager = abTestManager;
  }
}
