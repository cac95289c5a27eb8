/*
 * Builds SideBySideSearchAdapterViewInteractionImpl objects for Dagger from eleven Providers, one
 * per constructor argument. The constructor or create stores the providers, and they are called
 * only inside get. get passes one value from each provider to newInstance, the single place that
 * invokes the constructor. Unlike the listing factory in the same package, this factory takes an
 * AdsModel and places SelectedProjectModel third. It also has no school-details, QA-release,
 * A/B-test or bottom-sheet dependencies.
 */
package au.com.obtedex.feature.searchresult.search.viewholders;

import android.view.View;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.feature.ads.model.AdsModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier values are recorded, and no built instance is kept here, so each get
 * yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SideBySideSearchAdapterViewInteractionImpl_Factory implements Factory<SideBySideSearchAdapterViewInteractionImpl> {
  /**
   * Providers are held unresolved; nothing behind them is created until get is called.
   */
  private final Provider<View> viewProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  private final Provider<AdsModel> adsModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<SearchResultBasicViewState> viewStateProvider;

  /**
   * Keeps the eleven providers as given, with no null checks, so a missing provider fails only
   * when get reaches it.
   */
  public SideBySideSearchAdapterViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SearchResultBasicViewState> viewStateProvider) {
    this.viewProvider = viewProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.offMarketPropertyModelProvider = offMarketPropertyModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.shortlistMapBoundsModelProvider = shortlistMapBoundsModelProvider;
    this.adsModelProvider = adsModelProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.viewStateProvider = viewStateProvider;
  }

  /**
   * Resolves each provider exactly once per call, left to right in argument order from
   * viewProvider to viewStateProvider, and builds a new
   * SideBySideSearchAdapterViewInteractionImpl; a provider that throws stops the build before the
   * later ones run.
   */
  @Override
  public SideBySideSearchAdapterViewInteractionImpl get() {
    return newInstance(viewProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), offMarketPropertyModelProvider.get(), shortlistModelProvider.get(), searchModelProvider.get(), accountModelProvider.get(), shortlistMapBoundsModelProvider.get(), adsModelProvider.get(), domainTrackingContextProvider.get(), viewStateProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; the returned factory has
   * not yet resolved any provider.
   */
  public static SideBySideSearchAdapterViewInteractionImpl_Factory create(
      Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<SearchResultBasicViewState> viewStateProvider) {
    return new SideBySideSearchAdapterViewInteractionImpl_Factory(viewProvider, selectedPropertyModelProvider, selectedProjectModelProvider, offMarketPropertyModelProvider, shortlistModelProvider, searchModelProvider, accountModelProvider, shortlistMapBoundsModelProvider, adsModelProvider, domainTrackingContextProvider, viewStateProvider);
  }

  /**
   * Constructs the object directly from resolved values, skipping the providers; get goes through
   * here, so a change to the constructor call needs to be made only in this method.
   */
  public static SideBySideSearchAdapterViewInteractionImpl newInstance(View view,
      SelectedPropertyModel selectedPropertyModel, SelectedProjectModel selectedProjectModel,
      OffMarketPropertyModel offMarketPropertyModel, ShortlistModel shortlistModel,
      SearchModel searchModel, DomainAccountModel accountModel,
      ShortlistMapBoundsModel shortlistMapBoundsModel, AdsModel adsModel,
      DomainTrackingContext domainTrackingContext, SearchResultBasicViewState viewState) {
    // Arguments are passed positionally, so their order here must keep matching the
    // SideBySideSearchAdapterViewInteractionImpl constructor, whose order differs from the listing
    // variant's.
    return new SideBySideSearchAdapterViewInteractionImpl(view, selectedPropertyModel, selectedProjectModel, offMarketPropertyModel, shortlistModel, searchModel, accountModel, shortlistMapBoundsModel, adsModel, domainTrackingContext, viewState);
  }
}
