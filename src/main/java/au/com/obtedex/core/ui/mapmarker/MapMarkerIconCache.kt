package au.com.obtedex.core.ui.mapmarker

import android.content.Context
import android.graphics.Bitmap
import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.core.ui.helper.SchoolSearchHelper
import au.com.obtedex.core.ui.state.SearchSchoolState

object MapMarkerIconCache {

    /**
     * Entries stay until clearCache, with no size limit. The key leaves out the colours and
     * context, so a bitmap keeps the palette it was built with.
     */
    private val mapIcons = mutableMapOf<String, Bitmap>()

    fun clearCache() {
        mapIcons.clear()
    }

    fun getBitmap(context: Context, domainColor: DomainColors, data: MapMarkerState): Bitmap {
        val key = createKey(data)
        if (mapIcons.containsKey(key)) {
            return mapIcons[key]!!
        } else {
            // Create icon
            val bitmap = MapIconBuilder.createMapIcon(context, data, domainColor)
            mapIcons[key] = bitmap
            return bitmap
        }
    }

    /**
     * Example: an unsold PROPERTY marker that is UNSEEN, not shortlisted, has no cluster count and
     * the price "$1.2m" gives "PROPERTY_UNSEEN_NOT_SHORTLISTED_AVAILABLE_$1.2m".
     */
    fun createKey(data: MapMarkerState): String {
        // Icons are cached by a key built from the parts of the state that affect their look
        StringBuilder().apply {
            // style key - listing type, view status
            append(data.listingType.value).append("_")
                .append(data.viewStatus.value).append("_")

            // short list status key
            if (data.isShortListed) {
                // The enum itself is appended, so its name goes into the key; its value is
                // private.
                append(MarkerShortlistStatus.SHORTLISTED).append("_")
            } else {
                append(MarkerShortlistStatus.NOT_SHORTLISTED).append("_")
            }

            // school key - catchment type, which decides the school colour
            if (data.isSchool) {
                append(
                    SchoolSearchHelper.getSchoolType((data.listings.firstOrNull() as? SearchSchoolState)?.schoolCatchments)
                ).append("_")
            }

            // Cluster key
            if (!data.markerCount.isNullOrBlank()) {
                append(
                    data.markerCount
                ).append("_")
            }

            // price key - sold
            if (data.isSoldProperty) {
                append(MarkerSoldStatus.SOLD.value).append("_")
                    .append(data.soldIconState.value).append("_")
                    // viewed decides the sold colour
                    .append(data.viewed).append("_")
                // Sold clusters leave the price out, so sold clusters with the same count share
                // one icon.
                if (data.markerCount.isNullOrBlank()) {
                    // cache using price for single price
                    append(data.markerPrice)
                }
            } else {
                append(MarkerSoldStatus.AVAILABLE.value)
                if (data.markerCount.isNullOrBlank()) {
                    // cache using price for single price, which the label shows
                    append("_").append(data.markerPrice)
                }
            }
        }.also { return it.toString() }
    }

    /**
     * Returns "" for null, empty or "Price Withheld", and "$" for anything not all digits once "$"
     * and "," are dropped, e.g. "$1.2m". "$1,250,000" is formatted from 1250000. Digits beyond
     * Long.MAX_VALUE make toLong throw.
     */
    fun extractPrice(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        if (value == "Price Withheld") return ""
        val cleanPrice = value.replace("$", "").replace(",", "")
        if (cleanPrice.matches("[0-9]+".toRegex())) {
            return PriceHelper.formatToCurrencyPrecisionAt(
                cleanPrice.toLong(),
                2
            )
        }
        return "$"
    }


    enum class SoldIconState(val value: String) {
        FURLED("FURLED"),
        UNFURLED("UNFURLED")
    }

    enum class MarkerListingType(val value: String) {
        PROPERTY("PROPERTY"),
        PROJECT("PROJECT"),
        SCHOOL("SCHOOL")
    }

    enum class MarkerViewedType(val value: String) {
        UNSEEN("UNSEEN"),
        VIEWING("VIEWING"),
        SEEN("SEEN")
    }

    enum class MarkerShortlistStatus(private val value: String) {
        SHORTLISTED("SHORTLISTED"),
        NOT_SHORTLISTED("NOT_SHORTLISTED")
    }

    enum class MarkerSoldStatus(val value: String) {
        SOLD("SOLD"),
        AVAILABLE("AVAILABLE")
    }
}
