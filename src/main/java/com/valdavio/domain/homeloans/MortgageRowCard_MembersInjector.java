/*
 * Sets MortgageRowCard's three injected fields from the providers it holds. Each injectMembers
 * call asks every provider for a value, in the order tracking, A/B, Gson; whether the same
 * instance comes back each time depends on the provider's binding. The static inject methods let a
 * caller set one field at a time.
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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MortgageRowCard_MembersInjector implements MembersInjector<MortgageRowCard> {
  // The providers are held for the injector's lifetime, and each is queried again on every
  // injectMembers call.
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public MortgageRowCard_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Gson> mGsonProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  // A static factory with the same effect as the constructor.
  public static MembersInjector<MortgageRowCard> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Gson> mGsonProvider) {
    return new MortgageRowCard_MembersInjector(mTrackingManagerProvider, mAbTestManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MortgageRowCard instance) {
    // The fields are assigned directly, which works because they are package-private in the same
    // package.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  // The annotation records which field of MortgageRowCard this method sets.
  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRowCard.mTrackingManager")
  public static void injectMTrackingManager(MortgageRowCard instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRowCard.mAbTestManager")
  public static void injectMAbTestManager(MortgageRowCard instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRowCard.mGson")
  public static void injectMGson(MortgageRowCard instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
