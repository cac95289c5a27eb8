/*
 * Builds SearchAdapterViewInteractionImpl objects for Dagger from ten providers held in final
 * fields. The factory is made with create or the constructor. Each get call then draws one value
 * from every provider in field order and passes them through newInstance to the interaction
 * constructor. Nothing is cached, so each get call yields a new interaction.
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
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata says no dependency is qualified, so each is matched by its type
 * alone.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchAdapterViewInteractionImpl_Factory implements Factory<SearchAdapterViewInteractionImpl> {
  private final Provider<View> viewProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  private final Provider<SelectedProjectModel> selectedProjectModelProvider;

  private final Provider<OffMarketPropertyModel> offMarketPropertyModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  /**
   * This factory takes the search model before the account model, the reverse of the listing
   * adapter factory; the order follows this target's constructor only.
   */
  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

  /**
   * The ads model appears only in this factory among the two adapter interaction factories; the
   * listing adapter factory receives other extra dependencies instead.
   */
  private final Provider<AdsModel> adsModelProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  /**
   * Assigns the ten providers without null checks or calls; a missing provider fails later, inside
   * get, as a NullPointerException.
   */
  public SearchAdapterViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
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
  }

  @Override
  public SearchAdapterViewInteractionImpl get() {
    // Each provider is called exactly once per get, from left to right; an exception from any of
    // them stops the build before the constructor runs.
    return newInstance(viewProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), offMarketPropertyModelProvider.get(), shortlistModelProvider.get(), searchModelProvider.get(), accountModelProvider.get(), shortlistMapBoundsModelProvider.get(), adsModelProvider.get(), domainTrackingContextProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same ten providers in the same order.
   */
  public static SearchAdapterViewInteractionImpl_Factory create(Provider<View> viewProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<OffMarketPropertyModel> offMarketPropertyModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider) {
    return new SearchAdapterViewInteractionImpl_Factory(viewProvider, selectedPropertyModelProvider, selectedProjectModelProvider, offMarketPropertyModelProvider, shortlistModelProvider, searchModelProvider, accountModelProvider, shortlistMapBoundsModelProvider, adsModelProvider, domainTrackingContextProvider);
  }

  /**
   * Builds an interaction from already resolved values and does not touch any provider, so the
   * caller owns every argument it passes in.
   */
  public static SearchAdapterViewInteractionImpl newInstance(View view,
      SelectedPropertyModel selectedPropertyModel,
      SelectedProjectModel selectedProjectModel,
      OffMarketPropertyModel offMarketPropertyModel, ShortlistModel shortlistModel,
      SearchModel searchModel, DomainAccountModel accountModel,
      ShortlistMapBoundsModel shortlistMapBoundsModel, AdsModel adsModel,
      DomainTrackingContext domainTrackingContext) {
    // Passes the arguments through by position, so this order has to track the
    // SearchAdapterViewInteractionImpl constructor exactly.
    return new SearchAdapterViewInteractionImpl(view, selectedPropertyModel, selectedProjectModel, offMarketPropertyModel, shortlistModel, searchModel, accountModel, shortlistMapBoundsModel, adsModel, domainTrackingContext);
  }
}
