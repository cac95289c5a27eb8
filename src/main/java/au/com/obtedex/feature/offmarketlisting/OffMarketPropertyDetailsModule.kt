package au.com.obtedex.feature.offmarketlisting

import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelper
import au.com.obtedex.feature.propertydetails.tracking.ListingDetailsTrackingEventHelperImpl
import dagger.Module
import dagger.Provides

/** Binds the off-market property details screen's implementations to the interfaces it uses. */
@Module
object OffMarketPropertyDetailsModule {

    @Provides
    @JvmStatic
    internal fun provideOffMarketPropertyDetailsFeature(impl: OffMarketPropertyDetailsFeatureImpl): OffMarketPropertyDetailsFeature = impl

    @Provides
    @JvmStatic
    internal fun bindsListingDetailsTrackingEventHelper(helper: ListingDetailsTrackingEventHelperImpl): ListingDetailsTrackingEventHelper =
        helper
}
