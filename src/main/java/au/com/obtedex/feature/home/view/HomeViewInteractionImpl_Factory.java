/*
 * Supplies `HomeViewInteractionImpl` instances to the dependency graph from twenty-one providers
 * covering the home view, weak references to the fragment and activity, search, saved search,
 * listing-count, location, home-owner, home-loan, shortlist, recommendation, property,
 * visited-property, listing, account, content models and feature flags. `get()` resolves every
 * provider once and forwards the values to `newInstance`, which calls the constructor with the
 * same argument order. `create` is the entry used by generated component code, while `newInstance`
 * lets callers construct directly with values they already hold. Keeping the three argument lists
 * in the same order is what makes each value reach the right constructor slot.
 */
package au.com.obtedex.feature.home.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.maplist.NewListingsFeature;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.UserRecommendationsModel;
import au.com.obtedex.common.model.home.HomeLoanModel;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.home.SearchListingCountModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.model.theblock.TheBlockListingModel;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.content.data.ContentModel;
import au.com.obtedex.feature.home.view.interactions.RecentSearchesViewInteraction;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewInteractionImpl_Factory implements Factory<HomeViewInteractionImpl> {
  // The view is resolved on each `get()`, so each instance receives whatever view the provider
  // returns at that moment.
  private final Provider<View> viewProvider;

  // The fragment is passed wrapped in a `WeakReference`, so the built interaction does not by
  // itself keep the fragment reachable. Callers of the reference must handle `get()` returning
  // null once it is collected.
  private final Provider<WeakReference<Fragment>> fragmentRefProvider;

  // As with the fragment, the activity arrives weakly referenced. Code using it must expect the
  // referent to be gone after the activity is destroyed and collected.
  private final Provider<WeakReference<Activity>> activityRefProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  // This is another interaction object rather than a model. Its lifetime and sharing are decided
  // by whatever binding supplies this provider, not by this factory.
  private final Provider<RecentSearchesViewInteraction> recentSearchesViewInteractionProvider;

  private final Provider<SearchListingCountModel> searchListingCountModelProvider;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<HomeOwnersModel> homeOwnersModelProvider;

  private final Provider<HomeLoanModel> homeLoanModelProvider;

  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<UserRecommendationsModel> userRecommendationsModelProvider;

  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;

  // The tracking context is resolved per `get()` like every other dependency. Whether instances
  // share one context depends on the provider's scope in the component.
  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<VisitedPropertiesModel> visitedPropertiesModelProvider;

  private final Provider<NewListingsFeature> newListingsFeatureProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<TheBlockListingModel> theBlockListingModelProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  // The content model is the last constructor argument. New dependencies appended to
  // `HomeViewInteractionImpl` would need a matching field, constructor parameter and argument in
  // all three lists here.
  private final Provider<ContentModel> contentModelProvider;

  // The constructor only stores providers and resolves nothing. Building the factory is therefore
  // cheap, and it stays valid even if some dependencies are not yet available until the first
  // `get()`.
  public HomeViewInteractionImpl_Factory(Provider<View> viewProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<WeakReference<Activity>> activityRefProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<RecentSearchesViewInteraction> recentSearchesViewInteractionProvider,
      Provider<SearchListingCountModel> searchListingCountModelProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<HomeOwnersModel> homeOwnersModelProvider,
      Provider<HomeLoanModel> homeLoanModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<UserRecommendationsModel> userRecommendationsModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<VisitedPropertiesModel> visitedPropertiesModelProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<TheBlockListingModel> theBlockListingModelProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<ContentModel> contentModelProvider) {
    // The assignments mirror the parameters one to one. A provider left unassigned would make
    // `get()` fail with a `NullPointerException` on its field.
    this.viewProvider = viewProvider;
    this.fragmentRefProvider = fragmentRefProvider;
    this.activityRefProvider = activityRefProvider;
    this.searchModelProvider = searchModelProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.recentSearchesViewInteractionProvider = recentSearchesViewInteractionProvider;
    this.searchListingCountModelProvider = searchListingCountModelProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.homeOwnersModelProvider = homeOwnersModelProvider;
    this.homeLoanModelProvider = homeLoanModelProvider;
    this.shortlistModelProvider = shortlistModelProvider;
    this.userRecommendationsModelProvider = userRecommendationsModelProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.visitedPropertiesModelProvider = visitedPropertiesModelProvider;
    this.newListingsFeatureProvider = newListingsFeatureProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.accountModelProvider = accountModelProvider;
    this.theBlockListingModelProvider = theBlockListingModelProvider;
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.contentModelProvider = contentModelProvider;
  }

  @Override
  public HomeViewInteractionImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, starting with the view and ending with the content model. If any provider throws, the
    // later ones are not queried and no instance is built. Each call creates a new
    // `HomeViewInteractionImpl`, since this factory caches nothing.
    return newInstance(viewProvider.get(), fragmentRefProvider.get(), activityRefProvider.get(), searchModelProvider.get(), savedSearchModelProvider.get(), recentSearchesViewInteractionProvider.get(), searchListingCountModelProvider.get(), locationSearchModelProvider.get(), homeOwnersModelProvider.get(), homeLoanModelProvider.get(), shortlistModelProvider.get(), userRecommendationsModelProvider.get(), selectedPropertyModelProvider.get(), trackingContextProvider.get(), visitedPropertiesModelProvider.get(), newListingsFeatureProvider.get(), reinventSearchFeatureProvider.get(), accountModelProvider.get(), theBlockListingModelProvider.get(), domainHomeLoansWebsiteConfigProvider.get(), contentModelProvider.get());
  }

  // This static entry point lets generated component code obtain the factory without calling the
  // constructor directly. Its parameters must keep the same order as the constructor's.
  public static HomeViewInteractionImpl_Factory create(Provider<View> viewProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<WeakReference<Activity>> activityRefProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<RecentSearchesViewInteraction> recentSearchesViewInteractionProvider,
      Provider<SearchListingCountModel> searchListingCountModelProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<HomeOwnersModel> homeOwnersModelProvider,
      Provider<HomeLoanModel> homeLoanModelProvider,
      Provider<ShortlistModel> shortlistModelProvider,
      Provider<UserRecommendationsModel> userRecommendationsModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<VisitedPropertiesModel> visitedPropertiesModelProvider,
      Provider<NewListingsFeature> newListingsFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<TheBlockListingModel> theBlockListingModelProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<ContentModel> contentModelProvider) {
    // Passes the providers straight through in the order they arrived. Because two of them differ
    // only in the generic argument of `WeakReference`, a swap in order would not be caught at
    // runtime by erased types alone.
    return new HomeViewInteractionImpl_Factory(viewProvider, fragmentRefProvider, activityRefProvider, searchModelProvider, savedSearchModelProvider, recentSearchesViewInteractionProvider, searchListingCountModelProvider, locationSearchModelProvider, homeOwnersModelProvider, homeLoanModelProvider, shortlistModelProvider, userRecommendationsModelProvider, selectedPropertyModelProvider, trackingContextProvider, visitedPropertiesModelProvider, newListingsFeatureProvider, reinventSearchFeatureProvider, accountModelProvider, theBlockListingModelProvider, domainHomeLoansWebsiteConfigProvider, contentModelProvider);
  }

  // Builds an interaction from already resolved values and bypasses the providers entirely. This
  // suits callers that hold the dependencies themselves, though nothing here checks any of them
  // for null.
  public static HomeViewInteractionImpl newInstance(View view,
      WeakReference<Fragment> fragmentRef, WeakReference<Activity> activityRef,
      SearchModel searchModel, SavedSearchModel savedSearchModel,
      RecentSearchesViewInteraction recentSearchesViewInteraction,
      SearchListingCountModel searchListingCountModel, LocationSearchModel locationSearchModel,
      HomeOwnersModel homeOwnersModel, HomeLoanModel homeLoanModel, ShortlistModel shortlistModel,
      UserRecommendationsModel userRecommendationsModel,
      SelectedPropertyModel selectedPropertyModel, DomainTrackingContext trackingContext,
      VisitedPropertiesModel visitedPropertiesModel, NewListingsFeature newListingsFeature,
      ReinventSearchFeature reinventSearchFeature, DomainAccountModel accountModel,
      TheBlockListingModel theBlockListingModel,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig, ContentModel contentModel) {
    // The constructor receives the values in the same positional order as the parameters, so this
    // call and the constructor signature must change together.
    return new HomeViewInteractionImpl(view, fragmentRef, activityRef, searchModel, savedSearchModel, recentSearchesViewInteraction, searchListingCountModel, locationSearchModel, homeOwnersModel, homeLoanModel, shortlistModel, userRecommendationsModel, selectedPropertyModel, trackingContext, visitedPropertiesModel, newListingsFeature, reinventSearchFeature, accountModel, theBlockListingModel, domainHomeLoansWebsiteConfig, contentModel);
  }
}
