/*
 * Sets the three injected fields of MortgageRow.MortgageRowItemViewModel from the providers it
 * holds. The view model's constructor runs this through the application component before it copies
 * its arguments, so the managers are set before any click reaches onItemClicked. Each
 * injectMembers call asks every provider again, in the order tracking, A/B, Gson. The static
 * methods let a caller set one field at a time.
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
public final class MortgageRow_MortgageRowItemViewModel_MembersInjector implements MembersInjector<MortgageRow.MortgageRowItemViewModel> {
  // The providers are held for the injector's lifetime and queried again for every view model
  // injected.
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AbTestManager> mAbTestManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public MortgageRow_MortgageRowItemViewModel_MembersInjector(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Gson> mGsonProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.mAbTestManagerProvider = mAbTestManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  // A static factory with the same effect as the constructor.
  public static MembersInjector<MortgageRow.MortgageRowItemViewModel> create(
      Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AbTestManager> mAbTestManagerProvider, Provider<Gson> mGsonProvider) {
    return new MortgageRow_MortgageRowItemViewModel_MembersInjector(mTrackingManagerProvider, mAbTestManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MortgageRow.MortgageRowItemViewModel instance) {
    // The fields are assigned directly, which works because they are package-private in the same
    // package. A new view model is built for each card, so this runs once per card.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  // The annotation records which field of the nested view model this method sets.
  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRow.MortgageRowItemViewModel.mTrackingManager")
  public static void injectMTrackingManager(MortgageRow.MortgageRowItemViewModel instance,
      DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  // mAbTestManager later supplies the EquityCalculatorCTAPath variant on each click.
  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRow.MortgageRowItemViewModel.mAbTestManager")
  public static void injectMAbTestManager(MortgageRow.MortgageRowItemViewModel instance,
      AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }

  // mGson is set here even though the view model's own methods never read it.
  @InjectedFieldSignature("com.valdavio.domain.homeloans.MortgageRow.MortgageRowItemViewModel.mGson")
  public static void injectMGson(MortgageRow.MortgageRowItemViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
