/*
 * Describes the owners screens as navigation targets. route is the pattern a destination is
 * registered under, with placeholders such as {propertySlug}, and routeWithArgs is the concrete
 * string to navigate to. Destinations without arguments use one string for both.
 */
package au.com.obtedex.ownersui.model

import android.net.Uri

sealed class OwnersDestination(open val route: String, open val routeWithArgs: String = route) {
    object Landing : OwnersDestination("landing")
    /**
     * The slug is inserted unencoded, so 123-main-st gives overview/?propertySlug=123-main-st, and
     * a null slug becomes the text null.
     */
    data class Overview(private val propertySlug: String? = "") : OwnersDestination(
        "overview/?propertySlug={propertySlug}",
        "overview/?propertySlug=$propertySlug"
    )

    data class Demand(private val propertySlug: String? = "") : OwnersDestination(
        "demand/?propertySlug={propertySlug}",
        "demand/?propertySlug=$propertySlug"
    )

    data class Value(private val propertySlug: String? = "") : OwnersDestination(
        "value/?propertySlug={propertySlug}",
        "value/?propertySlug=$propertySlug"
    )

    /**
     * Unlike the other destinations, each value here goes through Uri.encode, so an address with
     * spaces or commas stays one query argument.
     */
    data class FollowHomeFunnel(
        private val propertySlug: String? = "",
        private val propertyId: String? = "",
        private val propertyAddress: String? = ""
    ) : OwnersDestination(
        "followHomeFunnel/?propertySlug={propertySlug}&propertyAddress={propertyAddress}&propertyId={propertyId}",
        "followHomeFunnel/?propertySlug=${Uri.encode(propertySlug)}&propertyAddress=${Uri.encode(propertyAddress)}&propertyId=${Uri.encode(propertyId)}"
    )

    /**
     * The slug is public but kept out of the route, so both route strings are
     * downloadPropertyReport.
     */
    data class DownloadPropertyReport(val propertySlug: String) : OwnersDestination(
        "downloadPropertyReport"
    )

    object RefinanceFunnel : OwnersDestination("RefinanceFunnel")
    object NewHomeFunnel : OwnersDestination("NewHomeFunnel")
    object LoginScreen : OwnersDestination("login")
    object RefiCalculator : OwnersDestination("refiCalculator")
    object APMTermsAndConditions : OwnersDestination("apmTermsAndConditions")
}
