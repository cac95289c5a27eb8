/*
 * Builds ListingAdapterViewInteractionImpl objects for Dagger from thirteen providers kept in
 * final fields. A caller creates the factory once through create or the constructor and calls get
 * for each instance it needs. get reads one value from every provider in field order and passes
 * them to newInstance, which calls the interaction constructor with the same argument order. The
 * factory keeps no other state and does not cache its result, so two get calls return two distinct
 * interactions. newInstance can also be called on its own with values that are already resolved.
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
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata records that none of the thirteen dependencies is qualified, so
 * each one is found by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ListingAdapterViewInteractionImpl_Factory implements Factory<ListingAdapterViewInteractionImpl> {
  /**
   * The only Android type among the dependencies; unlike the vitals interaction, this factory
   * takes no activity reference, only the view.
   */
  private final Provider<View> viewProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  /**
   * Off-market property models are injected alongside the selected property and project models, so
   * all three selection sources reach the interaction through this one factory.
   */
  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  /**
   * Here the account model comes before the map bounds and search models, while the search adapter
   * factory puts the search model before the account model; each factory's order follows only its
   * own target constructor, so parameters must not be copied across by position.
   */
  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  /**
   * The A/B test manager and the QA release manager are separate dependencies, each with its own
   * provider.
   */
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

  /**
   * The bottom sheet display model is the last parameter in the constructor, create, get and
   * newInstance alike, and it has to stay last in all four if the target constructor changes.
   */
  private final Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider;

  /**
   * Stores the providers without checking or calling them; a null provider only surfaces as a
   * NullPointerException when get runs.
   */
  public ListingAdapterViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider) {
    this.viewProvider = viewProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.shortlistMapBoundsModelProvider = shortlistMapBoundsModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.selectedSchoolDetailsModelProvider = selectedSchoolDetailsModelProvider;
    this.bottomSheetDisplayContentModelProvider = bottomSheetDisplayContentModelProvider;
  }

  @Override
  public ListingAdapterViewInteractionImpl get() {
    // Calls each provider once, left to right, and builds nothing if any of those calls throws;
    // the providers called before the failure have still produced their values.
    return newInstance(viewProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), offMarketPropertyModelProvider.get(), shortlistModelProvider.get(), accountModelProvider.get(), shortlistMapBoundsModelProvider.get(), searchModelProvider.get(), domainTrackingContextProvider.get(), qaFeatureReleaseManagerProvider.get(), abTestManagerProvider.get(), selectedSchoolDetailsModelProvider.get(), bottomSheetDisplayContentModelProvider.get());
  }

  /**
   * Static form of the constructor, taking the thirteen providers in the same order and returning
   * a new factory each time.
   */
  public static ListingAdapterViewInteractionImpl_Factory create(Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider) {
    return new ListingAdapterViewInteractionImpl_Factory(viewProvider, selectedPropertyModelProvider, selectedProjectModelProvider, offMarketPropertyModelProvider, shortlistModelProvider, accountModelProvider, shortlistMapBoundsModelProvider, searchModelProvider, domainTrackingContextProvider, qaFeatureReleaseManagerProvider, abTestManagerProvider, selectedSchoolDetailsModelProvider, bottomSheetDisplayContentModelProvider);
  }

  /**
   * Skips the providers and builds the interaction from values the caller already has.
   */
  public static ListingAdapterViewInteractionImpl newInstance(View view,
      SelectedPropertyModel selectedPropertyModel,
      SelectedProjectModel selectedProjectModel,
      OffMarketPropertyModel offMarketPropertyModel, ShortlistModel shortlistModel,
      DomainAccountModel accountModel, ShortlistMapBoundsModel shortlistMapBoundsModel,
      SearchModel searchModel, DomainTrackingContext domainTrackingContext,
      QaFeatureReleaseManager qaFeatureReleaseManager, AbTestManager abTestManager,
      SelectedSchoolDetailsModel selectedSchoolDetailsModel,
      BottomSheetDisplayContentModel bottomSheetDisplayContentModel) {
    // Arguments are forwarded by position, so their order here must match the
    // ListingAdapterViewInteractionImpl constructor exactly.
    return new ListingAdapterViewInteractionImpl(view, selectedPropertyModel, selectedProjectModel, offMarketPropertyModel, shortlistModel, accountModel, shortlistMapBoundsModel, searchModel, domainTrackingContext, qaFeatureReleaseManager, abTestManager, selectedSchoolDetailsModel, bottomSheetDisplayContentModel);
  }
}
