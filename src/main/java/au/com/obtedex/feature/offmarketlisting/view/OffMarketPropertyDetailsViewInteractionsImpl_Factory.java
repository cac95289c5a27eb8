/*
 * Builds OffMarketPropertyDetailsViewInteractionsImpl for Dagger from eight providers, one for
 * each constructor argument. create() wraps the providers in a factory, and get() asks each
 * provider for a value on every call and hands all eight to newInstance, which runs the
 * constructor. Nothing here caches, so each get() yields a new interactions object and triggers a
 * fresh get() on every provider. newInstance can also be called directly with values already in
 * hand, skipping the providers.
 */
package au.com.obtedex.feature.offmarketlisting.view;

import android.app.Activity;
import android.content.SharedPreferences;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OffMarketPropertyDetailsViewInteractionsImpl_Factory implements Factory<OffMarketPropertyDetailsViewInteractionsImpl> {
  private final Provider<EnquiryModel> enquiryModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<PropertyDetailsViewState> viewStateProvider;

  // The provider supplies a WeakReference rather than the Activity, so the built interactions do
  // not hold the activity strongly; the reference is passed through exactly as the provider
  // returns it.
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PropertyDetailsView.Interactions> propertyDetailsViewInteractionsProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  // Every provider is stored without being called, so no dependency is resolved until the first
  // get().
  public OffMarketPropertyDetailsViewInteractionsImpl_Factory(Provider<EnquiryModel> enquiryModelProvider,
      Provider<DomainAccountModel> accountModelProvider, Provider<PropertyDetailsViewState> viewStateProvider,
      Provider<WeakReference<Activity>> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PropertyDetailsView.Interactions> propertyDetailsViewInteractionsProvider,
      Provider<SearchModel> searchModelProvider, Provider<DomainTrackingContext> trackingContextProvider) {
    this.enquiryModelProvider = enquiryModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.viewStateProvider = viewStateProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.propertyDetailsViewInteractionsProvider = propertyDetailsViewInteractionsProvider;
    this.searchModelProvider = searchModelProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  @Override
  public OffMarketPropertyDetailsViewInteractionsImpl get() {
    // The providers are called left to right in constructor order, so any provider with side
    // effects runs once per object built, not once per factory.
    return newInstance(enquiryModelProvider.get(), accountModelProvider.get(), viewStateProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), propertyDetailsViewInteractionsProvider.get(), searchModelProvider.get(), trackingContextProvider.get());
  }

  // Component code builds this factory through create(), which only forwards the providers to the
  // constructor.
  public static OffMarketPropertyDetailsViewInteractionsImpl_Factory create(Provider<EnquiryModel> enquiryModelProvider,
      Provider<DomainAccountModel> accountModelProvider, Provider<PropertyDetailsViewState> viewStateProvider,
      Provider<WeakReference<Activity>> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PropertyDetailsView.Interactions> propertyDetailsViewInteractionsProvider,
      Provider<SearchModel> searchModelProvider, Provider<DomainTrackingContext> trackingContextProvider) {
    return new OffMarketPropertyDetailsViewInteractionsImpl_Factory(enquiryModelProvider, accountModelProvider, viewStateProvider, contextProvider, sharedPreferencesProvider, propertyDetailsViewInteractionsProvider, searchModelProvider, trackingContextProvider);
  }

  // The parameter order here must stay in step with both get() and the impl's constructor, because
  // every argument is positional and several could be swapped without a type error.
  public static OffMarketPropertyDetailsViewInteractionsImpl newInstance(EnquiryModel enquiryModel,
      DomainAccountModel accountModel, PropertyDetailsViewState viewState, WeakReference<Activity> context,
      SharedPreferences sharedPreferences, PropertyDetailsView.Interactions propertyDetailsViewInteractions,
      SearchModel searchModel, DomainTrackingContext trackingContext) {
    return new OffMarketPropertyDetailsViewInteractionsImpl(enquiryModel, accountModel, viewState, context, sharedPreferences, propertyDetailsViewInteractions, searchModel, trackingContext);
  }
}
