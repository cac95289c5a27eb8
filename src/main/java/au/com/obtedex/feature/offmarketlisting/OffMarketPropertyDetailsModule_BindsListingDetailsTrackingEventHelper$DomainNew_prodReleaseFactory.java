/*
 * Exposes a ListingDetailsTrackingEventHelperImpl as a ListingDetailsTrackingEventHelper for
 * Dagger. get() takes an implementation from the wrapped provider and passes it through
 * OffMarketPropertyDetailsModule's static binding method, which returns it under the interface
 * type.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelper;
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata ties this binding to the OffMarketPropertyDetailsScreen scope. This factory
 * does not cache, so any one-per-scope reuse has to come from whatever wraps it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsFragment.OffMarketPropertyDetailsScreen")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffMarketPropertyDetailsModule_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory implements Factory<ListingDetailsTrackingEventHelper> {
  private final Provider<ListingDetailsTrackingEventHelperImpl> listingDetailsTrackingEventHelperProvider;

  private OffMarketPropertyDetailsModule_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory(
      Provider<ListingDetailsTrackingEventHelperImpl> listingDetailsTrackingEventHelperProvider) {
    this.listingDetailsTrackingEventHelperProvider = listingDetailsTrackingEventHelperProvider;
  }

  @Override
  public ListingDetailsTrackingEventHelper get() {
    // Asks the provider for an implementation on every call; whether that is a new object depends
    // on how the provider was built.
    return bindsListingDetailsTrackingEventHelper$DomainNew_prodRelease(listingDetailsTrackingEventHelperProvider.get());
  }

  public static OffMarketPropertyDetailsModule_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory create(
      Provider<ListingDetailsTrackingEventHelperImpl> listingDetailsTrackingEventHelperProvider) {
    return new OffMarketPropertyDetailsModule_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory(listingDetailsTrackingEventHelperProvider);
  }

  // Throws a NullPointerException if the module method returns null, so a null binding fails here
  // rather than where the helper is used.
  public static ListingDetailsTrackingEventHelper bindsListingDetailsTrackingEventHelper$DomainNew_prodRelease(
      ListingDetailsTrackingEventHelperImpl listingDetailsTrackingEventHelper) {
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.bindsListingDetailsTrackingEventHelper$DomainNew_prodRelease(listingDetailsTrackingEventHelper));
  }
}
