/*
 * Models each navigation destination of the research section as one sealed hierarchy, where every
 * entry carries two strings. `route` is the pattern with brace placeholders, suited to registering
 * a screen. `routeWithArgs` fills those same positions with the instance's own values, suited to
 * navigating. Objects without arguments reuse one string for both. Some owner entries turn a
 * params object into JSON and URL-encode it so it fits one route segment.
 */
package au.com.obtedex.researchui.model

import android.net.Uri
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams
import com.google.gson.Gson

/**
 * `routeWithArgs` defaults to `route`, so destinations with no arguments pass a single string.
 */
sealed class ResearchDestination(
    route: String,
    routeWithArgs: String = route
) {
    /**
     * The constructor parameters are plain parameters, so these lines are what expose them as
     * properties to callers.
     */
    val routeWithArgs = routeWithArgs
    val route = route

    data object BuyingGuide : ResearchDestination("buyingGuide")

    /**
     * The placeholder sits directly after '?' with no key. The default empty slug yields
     * "confirmation?", and a null slug yields "confirmation?null" because string templates print
     * null as "null".
     */
    data class ConfirmationScreen(
        private val propertySlug: String? = "",
    ) : ResearchDestination(
        "confirmation?{propertySlug}",
        routeWithArgs = "confirmation?$propertySlug",
    )

    data object HomeScreen : ResearchDestination("home")

    data object DomainInsightsFAQ : ResearchDestination("domainInsightsFAQ")

    data object SellingGuide : ResearchDestination("sellingGuide")

    data object TrackPropertyAddressSearch : ResearchDestination(
        "propertyAddressSearch",
        routeWithArgs = "propertyAddressSearch"
    )

    data object AddressSearch : ResearchDestination(
        "addressSearch",
        routeWithArgs = "addressSearch"
    )

    /**
     * `interactionItem` stays a property of the instance but never enters either string, so both
     * routes are just "login".
     */
    data class LoginScreen(val interactionItem: LoginInteractionItem) : ResearchDestination("login")

    /**
     * Each entry pairs with a fixed human-readable string in `value`.
     */
    enum class LoginInteractionItem(val value: String) {
        LANDING_ADD_PROPERTY("add my property"),
        LANDING_LOGIN("research screen")
    }

    data class RequestAppraisal(
        val propertySlug: String,
    ) : ResearchDestination("requestAppraisal")

    /**
     * Both values default to null, so `SuccessScreen()` produces
     * "success?propertyId=null&claimant=null".
     */
    data class SuccessScreen(
        private val propertyId: String? = null,
        private val claimant: String? = null
    ) : ResearchDestination(
        "success?propertyId={propertyId}&claimant={claimant}",
        routeWithArgs = "success?propertyId=$propertyId&claimant=$claimant",
    )

    data class AlreadyTracking(
        private val propertySlug: String? = null,
        private val claimant: String? = null
    ) : ResearchDestination(
        "alreadyTracking?propertySlug={propertySlug}&claimant={claimant}",
        routeWithArgs = "alreadyTracking?propertySlug=$propertySlug&claimant=$claimant",
    )

    data class HomePriceGuide(
        private val propertySlug: String? = null
    ) : ResearchDestination(
        "homePriceGuide?{propertySlug}",
        routeWithArgs = "homePriceGuide?$propertySlug"
    )

    data class PhotoPreviewScreen(
        private val photoId: String? = null
    ) : ResearchDestination(
        "photoPreviewScreen?photoId={photoId}",
        routeWithArgs = "photoPreviewScreen?photoId=$photoId"
    )

    /**
     * Defaults produce "photoHistoryScreen?photoYear=0&shouldSelectFloorPlansTab=false".
     * Non-string arguments are rendered with `toString`.
     */
    data class PhotoHistoryScreen(
        private val photoYear: Int = 0,
        private val shouldSelectFloorPlansTab: Boolean = false,
    ) : ResearchDestination(
        "photoHistoryScreen?photoYear={photoYear}&shouldSelectFloorPlansTab={shouldSelectFloorPlansTab}",
        routeWithArgs = "photoHistoryScreen?photoYear=$photoYear&shouldSelectFloorPlansTab=$shouldSelectFloorPlansTab"
    )

    data object ResearchLanding : ResearchDestination(
        "researchLanding",
    )

    // Owner's section
    data class OwnersDemand(
        private val params: OwnersDemandScreenParams? = null
    ) : ResearchDestination(
        "demand/{demandScreenParams}",
        routeWithArgs = "demand/${Uri.encode(Gson().toJson(params))}"
    )

    /**
     * A slash comes before the query, so slug "abc" gives "overview/?propertySlug=abc".
     */
    data class OwnersDashboard(
        private val propertySlug: String? = "",
    ) : ResearchDestination(
        route = "overview/?propertySlug={propertySlug}",
        routeWithArgs = "overview/?propertySlug=$propertySlug"
    )

    data class OwnersPropertyValue(
        private val propertySlug: String? = "",
    ) : ResearchDestination(
        route = "value/?propertySlug={propertySlug}",
        routeWithArgs = "value/?propertySlug=$propertySlug"
    )

    /**
     * Slug and id are inserted unencoded, while `params` is serialized by a new Gson instance and
     * then passed through `Uri.encode`. A null `params` becomes the JSON text "null".
     */
    data class LocalActivity(
        private val propertySlug: String? = "",
        private val propertyId: String? = "",
        private val params: OwnersDemandScreenParams? = null
    ) : ResearchDestination(
        route = "localActivity/?propertySlug={propertySlug}&propertyId={propertyId}&demandScreenParams={demandScreenParams}",
        routeWithArgs = "localActivity/?propertySlug=$propertySlug" +
                "&propertyId=$propertyId" +
                "&demandScreenParams=${Uri.encode(Gson().toJson(params))}"
    )

    data object SavingForDeposit : ResearchDestination(
        "savingForDeposit",
    )

    /**
     * As with `RequestAppraisal`, the slug is held on the instance only, and the route stays
     * "downloadPropertyReport".
     */
    data class DownloadPropertyReport(
        val propertySlug: String,
    ) : ResearchDestination("downloadPropertyReport")

    data object CopyrightNotice : ResearchDestination(
        "copyrightNotice",
    )

    data object TermsAndConditions : ResearchDestination(
        "termsAndConditions",
    )
}
