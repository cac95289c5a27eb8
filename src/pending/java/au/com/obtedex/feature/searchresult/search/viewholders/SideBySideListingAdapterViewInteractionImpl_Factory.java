/*
 * Builds SideBySideListingAdapterViewInteractionImpl objects for Dagger from fourteen Providers,
 * one per constructor argument, and resolves them only when an instance is asked for. The
 * constructor or create stores the providers. Then get pulls one value from each provider and
 * hands them to newInstance, which calls the constructor directly. The stored providers are the
 * only state kept between calls, so get may be called any number of times after construction. The
 * static newInstance also lets a caller that already holds every dependency skip the providers
 * entirely.
 */
package au.com.obtedex.feature.searchresult.search.viewholders;

import android.view.View;

import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata carry no values, and the factory keeps no reference to an
 * instance it has built, so any reuse of dependencies comes from how each injected Provider
 * behaves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SideBySideListingAdapterViewInteractionImpl_Factory implements Factory<SideBySideListingAdapterViewInteractionImpl> {
  /**
   * Each field keeps the Provider for one constructor argument; the providers are stored, not
   * called, so nothing is resolved until get runs.
   */
  private final Provider<View> viewProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

  private final Provider<SearchResultBasicViewState> viewStateProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider;

  /**
   * Stores the fourteen providers without null checks, so a null provider only shows up as a
   * NullPointerException when get calls it.
   */
  public SideBySideListingAdapterViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<SearchResultBasicViewState> viewStateProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider) {
    // These are plain assignments: the constructor only keeps references and never calls a
    // provider, so building the factory does not depend on any provider working.
    this.viewProvider = viewProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.shortlistMapBoundsModelProvider = shortlistMapBoundsModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.selectedSchoolDetailsModelProvider = selectedSchoolDetailsModelProvider;
    this.viewStateProvider = viewStateProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.bottomSheetDisplayContentModelProvider = bottomSheetDisplayContentModelProvider;
  }

  /**
   * Each call resolves every provider once and builds a new
   * SideBySideListingAdapterViewInteractionImpl; whether the view, models and managers are shared
   * with other instances depends on the bindings behind the providers.
   */
  @Override
  public SideBySideListingAdapterViewInteractionImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, from
    // viewProvider to bottomSheetDisplayContentModelProvider; a provider that throws stops the
    // build before the later providers run.
    return newInstance(
        viewProvider.get(),
        selectedPropertyModelProvider.get(),
        offMarketPropertyModelProvider.get(),
        shortlistModelProvider.get(),
        accountModelProvider.get(),
        shortlistMapBoundsModelProvider.get(),
        searchModelProvider.get(),
        domainTrackingContextProvider.get(),
        qaFeatureReleaseManagerProvider.get(),
        abTestManagerProvider.get(),
        selectedSchoolDetailsModelProvider.get(),
        viewStateProvider.get(),
        selectedProjectModelProvider.get(),
        bottomSheetDisplayContentModelProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the providers in the same order and
   * returning a factory that has resolved nothing yet.
   */
  public static SideBySideListingAdapterViewInteractionImpl_Factory create(
      Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<SearchResultBasicViewState> viewStateProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider) {
    return new SideBySideListingAdapterViewInteractionImpl_Factory(viewProvider, selectedPropertyModelProvider, offMarketPropertyModelProvider, shortlistModelProvider, accountModelProvider, shortlistMapBoundsModelProvider, searchModelProvider, domainTrackingContextProvider, qaFeatureReleaseManagerProvider, abTestManagerProvider, selectedSchoolDetailsModelProvider, viewStateProvider, selectedProjectModelProvider, bottomSheetDisplayContentModelProvider);
  }

  /**
   * Builds the object straight from already-resolved values, bypassing the providers; get goes
   * through here, so both paths construct the object the same way.
   */
  public static SideBySideListingAdapterViewInteractionImpl newInstance(View view,
      SelectedPropertyModel selectedPropertyModel,
      OffMarketPropertyModel offMarketPropertyModel, ShortlistModel shortlistModel,
      DomainAccountModel accountModel, ShortlistMapBoundsModel shortlistMapBoundsModel,
      SearchModel searchModel, DomainTrackingContext domainTrackingContext,
      QaFeatureReleaseManager qaFeatureReleaseManager, AbTestManager abTestManager,
      SelectedSchoolDetailsModel selectedSchoolDetailsModel, SearchResultBasicViewState viewState,
      SelectedProjectModel selectedProjectModel,
      BottomSheetDisplayContentModel bottomSheetDisplayContentModel) {
    // Passes the values positionally in the same order as the parameters above, and that order
    // must line up with the SideBySideListingAdapterViewInteractionImpl constructor.
    return new SideBySideListingAdapterViewInteractionImpl(view, selectedPropertyModel, offMarketPropertyModel, shortlistModel, accountModel, shortlistMapBoundsModel, searchModel, domainTrackingContext, qaFeatureReleaseManager, abTestManager, selectedSchoolDetailsModel, viewState, selectedProjectModel, bottomSheetDisplayContentModel);
  }
}
