/*
 * Fills three fields of a MortgageRow.ViewBinder (a tracking manager, an A/B test manager and a
 * Gson instance) from providers held by this injector. Build it with create or the constructor;
 * injectMembers then calls get on each provider and assigns the results through static per-field
 * setters, which can also be called alone to set one field.
 */
package com.valdavio.domain.homeloans;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MortgageRow_ViewBinder_MembersInjector implements MembersInjector<MortgageRow.ViewBinder> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Only stores the providers, so no values are fetched until injectMembers runs.
   */
  public MortgageRow_ViewBinder_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Gson> mGsonProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<MortgageRow.ViewBinder> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Gson> mGsonProvider) {
    return new MortgageRow_ViewBinder_MembersInjector(mTrackingManagerProvider, mAbTestManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MortgageRow.ViewBinder instance) {
    // Each call asks every provider anew, so whether binders share instances depends on the
    // providers' scope; fields are set in this fixed order.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; renaming it breaks
   * this assignment.
   */
  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRow.ViewBinder.mTrackingManager")
  public static void injectMTrackingManager(MortgageRow.ViewBinder instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRow.ViewBinder.mAbTestManager")
  public static void injectMAbTestManager(MortgageRow.ViewBinder instance,
      AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRow.ViewBinder.mGson")
  public static void injectMGson(MortgageRow.ViewBinder instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
