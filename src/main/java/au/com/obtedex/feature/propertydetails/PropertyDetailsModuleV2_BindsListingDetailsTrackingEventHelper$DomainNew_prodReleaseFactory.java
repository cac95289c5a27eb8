/*
 * Supplies a ListingDetailsTrackingEventHelper by taking a ListingDetailsTrackingEventHelperImpl
 * from its provider and passing it through PropertyDetailsModuleV2's binding method, so code that
 * asks for the interface gets the implementation. Instances are built only through create(). The
 * scope metadata names the PropertyDetailsScreen scope, but the factory holds no cached value, so
 * each get() resolves the provider again.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelper;
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("au.com.obtedex.feature.propertydetails.PropertyDetailsFragment.PropertyDetailsScreen")
@QualifierMetadata
@DaggerGenerated
public final class PropertyDetailsModuleV2_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory implements Factory<ListingDetailsTrackingEventHelper> {
  private final Provider<ListingDetailsTrackingEventHelperImpl> listingDetailsTrackingEventHelperProvider;

  private PropertyDetailsModuleV2_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory(
      Provider<ListingDetailsTrackingEventHelperImpl> listingDetailsTrackingEventHelperProvider) {
    this.listingDetailsTrackingEventHelperProvider = listingDetailsTrackingEventHelperProvider;
  }

  @Override
  public ListingDetailsTrackingEventHelper get() {
    // The provider is resolved here rather than in the constructor, so the implementation is not
    // built until the helper is actually requested.
    return bindsListingDetailsTrackingEventHelper$DomainNew_prodRelease(listingDetailsTrackingEventHelperProvider.get());
  }

  public static PropertyDetailsModuleV2_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory create(
      Provider<ListingDetailsTrackingEventHelperImpl> listingDetailsTrackingEventHelperProvider) {
    return new PropertyDetailsModuleV2_BindsListingDetailsTrackingEventHelper$DomainNew_prodReleaseFactory(listingDetailsTrackingEventHelperProvider);
  }

  public static ListingDetailsTrackingEventHelper bindsListingDetailsTrackingEventHelper$DomainNew_prodRelease(
      ListingDetailsTrackingEventHelperImpl listingDetailsTrackingEventHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.bindsListingDetailsTrackingEventHelper$DomainNew_prodRelease(listingDetailsTrackingEventHelper));
  }
}
