/*
 * Builds a one-line, dot-separated summary of a saved search's criteria.
 * getDescriptionForHomeScreen starts with the listing-type label and price, then adds bed, bath,
 * car-space, surrounding-suburb, land, exclusion and property-type pieces. Each piece is preceded
 * by " · " only when it produces text. Missing ranges become Pair(-1, -1), where -1 means no
 * bound, and the private helpers turn each range into text from Context resources. If none of
 * beds, baths, car spaces, land or property types yields text, an "empty" fallback string is
 * appended. No state is kept between calls.
 */
package au.com.obtedex.feature.mysearches

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import au.com.obtedex.common.model.searchservice.PropertyType
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.shortlist.util.ListingTypeMap
import au.com.solsalio.utils.StringUtils
import com.valdavio.domain.R
import com.valdavio.domain.search.pojo.adapter.PropertyTypeHelper
import com.valdavio.domain.search.pojo.adapter.PropertyTypeUtils

object SearchCriteriaDescriptionUtilV2 {

    /**
     * No separator is inserted here because getPriceString's result already starts with a space,
     * or is empty when there is no price.
     */
    private fun getSearchModeWithPrice(searchCriteria: SearchCriteria): String {
        return ListingTypeMap.getDisplayLabel(searchCriteria.listingType) +
                getPriceString(searchCriteria.priceRange, true)
    }

    /**
     * Null pairs and null ends become 0, and any end ≤ 0 counts as unbounded. For example, (null,
     * 500000) gives " under " plus 500000 formatted, (300000, 0) gives " above " plus 300000, and
     * (0, 0) gives "". The shortHand flag is only passed through to the currency formatter.
     */
    fun getPriceString(priceRange: Pair<Int?, Int?>?, shortHand: Boolean): String {
        var from = 0
        var to = 0
        priceRange?.let {
            from = it.first ?: 0
            to = it.second ?: 0
        }

        return if (from <= 0 && to > 0) {
            " under " +
            StringUtils.formatIntToCurrency(
                to,
                shortHand
            )
        } else if (to <= 0 && from > 0) {
            " above " +
            StringUtils.formatIntToCurrency(
                from,
                shortHand
            )
        } else if (to > 0) {
            // Here from is always above 0, because from ≤ 0 with to > 0 was caught first. Equal
            // ends, such as (400000, 400000), show one amount instead of a range.
            if (from == to) {
                " " +
                StringUtils.formatIntToCurrency(
                    from,
                    shortHand
                )
            } else
                " " +
                StringUtils.formatIntToCurrency(
                        from,
                        shortHand
                    ) +
                    "-" +
                    StringUtils.formatIntToCurrency(
                        to,
                        shortHand
                    )
        } else {
            ""
        }
    }

    fun getDescriptionForHomeScreen(context: Context, searchCriteria: SearchCriteria): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(getSearchModeWithPrice(searchCriteria))
        // The Pair(-1, -1) default makes each helper return "", so no separator is added for an
        // unset range.
        val beds = getBedsDisplayString(context, searchCriteria.bedroomRange ?: Pair(-1, -1))
        if (beds.isNotEmpty()) {
            sb.append(" · ").append(beds)
        }

        val baths = getBathDisplayString(context, searchCriteria.bathroomRange ?: Pair(-1, -1))
        if (baths.isNotEmpty()) {
            sb.append(" · ").append(baths)
        }

        val carSpace = getCarSpaceDisplayString(context, searchCriteria.carSpaceRange ?: Pair(-1, -1))
        if (carSpace.isNotEmpty()) {
            sb.append(" · ").append(carSpace)
        }

        if (searchCriteria.isSurroundingSuburbOn) {
            sb.append(" · ").append(context.getString(R.string.filter_surrounding_suburbs))
        }

        // Land text comes from SearchCriteriaDescriptionUtil, not from this object. Its emptiness
        // also feeds the fallback check below.
        val land = SearchCriteriaDescriptionUtil.getLandDisplayString(context, searchCriteria.landAreaRange ?: Pair(-1, -1))
        if (land.isNotEmpty()) {
            sb.append(" · ").append(SpannableString(land))
        }

        // Exclusions are always written in this fixed order, under contract before deposit taken,
        // whatever order the collection holds.
        searchCriteria.exclusionTypes?.apply {
            if (contains(SearchCriteria.ExclusionType.UNDER_CONTRACT)) {
                sb.append(" · ").append(context.getString(R.string.filter_exclude_offer))
            }
            if (contains(SearchCriteria.ExclusionType.DEPOSIT_TAKEN)) {
                sb.append(" · ").append(context.getString(R.string.filter_exclude_deposit))
            }
        }

        // Saved property types not in the listing type's configured list are dropped before being
        // mapped to display names. Only the first remaining name is shown, followed by a count of
        // the rest.
        val allowedTypes = PropertyTypeHelper.configOf(searchCriteria.listingType).propertyTypes
        val propertyTypeList = if (searchCriteria.propertyTypes != null) {
            searchCriteria.propertyTypes.orEmpty().filter {
                allowedTypes.contains(it)
            }.map { PropertyTypeUtils.valueOf(it).displayString }
        } else emptyList()

        if (propertyTypeList.isNotEmpty()) {
            sb.append(" · ").append(getAndMoreString(propertyTypeList))
        }

        // Surrounding suburbs and exclusions do not count here, so a summary can show them and
        // still get the empty-criteria text.
        if (beds.isEmpty() && baths.isEmpty() && carSpace.isEmpty() && land.isEmpty() && propertyTypeList.isEmpty()) {
            sb.append(" · ").append(context.getString(R.string.criteria_description_empty_2))
        }

        return sb
    }

    /**
     * For ["House", "Unit", "Villa"] and the default limiter of 1, this gives "House & 2 more".
     * With limiter 2 it gives "House & 1 more", and still only the first entry is shown. An empty
     * list gives an empty builder.
     */
    fun getAndMoreString(strings: List<String>, limiter: Int = 1): SpannableStringBuilder {
        val sb = SpannableStringBuilder()

        // First entry, followed by a count of the remaining ones
        if (strings.isNotEmpty()) {
            sb.append(strings[0])
            if (strings.size > limiter) {
                sb.append(" & ${strings.size - limiter} more")
            }
        }

        return sb
    }

    /**
     * -1 means any and 0 means studio. Traced cases: (-1, -1) gives "", (0, 0) gives the studio
     * text, and (3, 3) gives the beds plural for 3. (0, 3) and (-1, 0) are handled below, and any
     * other pair, such as (2, 4), gives "2-" plus the plural filled with "4".
     */
    private fun getBedsDisplayString(context: Context, bedRange: Pair<Int?, Int?>): String {
        var from = -1
        var to = -1
        val bed = bedRange.let {
            from = it.first ?: -1
            to = it.second ?: -1

            StringBuilder()
        }
            val filterFrom = getBedString(context, from)
            val filterTo = getBedString(context, to)

            if (from == to) {
                if (to == -1) {
                    bed.append("")
                } else if (to == 0) {
                    // studio
                    bed.append(getBedString(context, to))
                } else {
                    bed.append(
                        context.resources.getQuantityString(
                            R.plurals.beds,
                            to,
                            filterTo
                        )
                    )
                }
            } else {
                if (from == 0 && to > 0) {
                    // Quantity 2 is passed to force the plural form, and the studio lower bound is
                    // not shown. (0, 3) gives only the plural filled with "3".
                    bed.append(context.resources.getQuantityString(R.plurals.beds, 2, filterTo))
                } else if (from == -1 && to == 0) {
                    bed.append(getBedString(context, to))
                } else {
                    bed.append(
                        "$filterFrom-" + context.resources.getQuantityString(
                            R.plurals.beds,
                            2,
                            filterTo
                        )
                    )
                }
            }
        return bed.toString()
    }

    /**
     * The sentinels -1 and 0 become localized words, and every other count is written as its
     * digits.
     */
    private fun getBedString(context: Context, bed: Int): String {
        return when (bed) {
            -1 -> context.getString(R.string.any)
            0 -> context.getString(R.string.studio)
            else -> bed.toString()
        }
    }

    /**
     * Traced cases: (-1, -1) gives "", (2, 2) gives the baths plural for 2, and (-1, 3) gives the
     * under text plus the plural for 3. (1, -1) gives "1+ " followed by the baths string. (1, 3)
     * gives "1-" plus a plural forced to quantity 2.
     */
    private fun getBathDisplayString(context: Context, bathRange: Pair<Int?, Int?>): String {
        var from = -1
        var to = -1
        val bath = bathRange.let {
            from = it.first ?: -1
            to = it.second ?: -1

            StringBuilder()
        }

            val filterFrom = getBathString(context, from)
            val filterTo = getBathString(context, to)

            if (from == to) {
                if (to == -1) {
                    bath.append("")
                } else {
                    bath.append(
                        context.resources.getQuantityString(
                            R.plurals.baths,
                            to,
                            filterTo
                        )
                    )
                }
            } else {
                if (from == -1 && to > -1) {
                    bath.append(
                        context.getString(R.string.under) + " " + context.resources.getQuantityString(
                            R.plurals.baths,
                            to,
                            filterTo
                        )
                    )
                } else if (from > -1 && to == -1) {
                    bath.append(
                        getBathString(
                            context,
                            from
                        ) + "+ " + context.getString(R.string.baths)
                    )
                } else {
                    bath.append(
                        "$filterFrom-" + context.resources.getQuantityString(
                            R.plurals.baths,
                            2,
                            filterTo
                        )
                    )
                }
            }
        return bath.toString()
    }

    /**
     * Unlike getBedString, 0 has no word of its own, so (0, 0) gives the baths plural for quantity
     * 0 with "0".
     */
    private fun getBathString(context: Context, bath: Int): String {
        return if (bath == -1) {
            context.getString(R.string.any)
        } else {
            bath.toString()
        }
    }

    /**
     * Only the lower end of the parking range is read, and the upper end is ignored. A lower end
     * of -1 gives "", 0 gives the no-parking text, and 2 gives "2+ " followed by the lowercased
     * parking label.
     */
    private fun getCarSpaceDisplayString(context: Context, parkingRange: Pair<Int?, Int?>): String {
        var from = -1
        val parking = StringBuilder()
        parkingRange.let {
            from = it.first ?: -1
        }

            if (from == -1) {
                parking.append("")
            } else {
                parking.append(getCarString(context, from))
            }
        return parking.toString()
    }

    private fun getCarString(context: Context, from: Int): String {
        return when (from) {
            -1 -> context.getString(R.string.any)
            0 -> context.getString(R.string.no_parking)
            else -> "$from+ ${context.getString(R.string.filter_parking).lowercase()}"
        }
    }
}
