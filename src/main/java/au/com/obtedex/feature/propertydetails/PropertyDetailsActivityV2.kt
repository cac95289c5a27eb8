package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsFragment

/**
 * The details screen of one listing. Most callers select the listing in SelectedPropertyModel
 * before starting it; [intentForPropertyId] and the property_details_activity_v2 link also name the
 * listing, and the screen selects that listing when it starts. [intentForOffMarketListing] opens an
 * off-market listing's details instead.
 */
class PropertyDetailsActivityV2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id comes as a number from intentForPropertyId, or as the text of the
        // domainapp://property_details_activity_v2/{PROPERTY_ID} link the navigation graphs take.
        intent.extras?.get(EXTRA_PROPERTY_ID)?.toString()?.toLongOrNull()?.let {
            DIComponents.modelsComponent.selectedPropertyModel().selectedPropertyId = it
        }
        if (savedInstanceState == null) {
            // An off-market listing, named by its pre-listing id, has its own details page.
            val offMarketListingId = intent.getStringExtra(EXTRA_OFF_MARKET_LISTING_ID)
            val page = offMarketListingId?.let(OffMarketPropertyDetailsFragment::newInstance) ?: PropertyDetailsFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
    }

    companion object {
        const val EXTRA_PROPERTY_ID = "PROPERTY_ID"
        const val EXTRA_OFF_MARKET_LISTING_ID = "OFFMARKET_LISTING_ID"

        fun intentForPropertyId(context: Context, propertyId: Long): Intent =
            Intent(context, PropertyDetailsActivityV2::class.java).putExtra(EXTRA_PROPERTY_ID, propertyId)

        fun intentForOffMarketListing(context: Context, preListingId: String): Intent =
            Intent(context, PropertyDetailsActivityV2::class.java).putExtra(EXTRA_OFF_MARKET_LISTING_ID, preListingId)
    }
}
