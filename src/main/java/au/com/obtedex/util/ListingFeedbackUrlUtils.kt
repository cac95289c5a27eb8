package au.com.obtedex.util

import android.net.Uri
import au.com.obtedex.common.domain.interfaces.Listing
import com.valdavio.domain.pojo.membership.DomainAccount

/** Builds the address of the form where a user reports a problem with a listing. */
object ListingFeedbackUrlUtils {

    private const val LISTING_FEEDBACK_URL = "https://forms.example/feedback/listing"

    /**
     * The form's address for [listing], filled in with the signed-in member's name and email when
     * there is one, and with this device's push token so that an answer can reach it.
     */
    @JvmStatic
    fun buildListingFeedbackUri(listing: Listing, account: DomainAccount?, deviceToken: String?): Uri {
        val builder = Uri.parse(LISTING_FEEDBACK_URL).buildUpon()
            .appendQueryParameter("listingId", listing.id.toString())
        listing.listingType?.let { builder.appendQueryParameter("listingType", it.name) }
        account?.email?.let { builder.appendQueryParameter("email", it) }
        listOfNotNull(account?.givenName, account?.familyName).joinToString(" ").takeIf { it.isNotBlank() }
            ?.let { builder.appendQueryParameter("name", it) }
        deviceToken?.let { builder.appendQueryParameter("deviceToken", it) }
        return builder.build()
    }
}
