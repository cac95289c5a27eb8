/*
 * Builds the title and the one-line description shown for a saved search's new results, reading
 * strings and plurals through the application context of an Activity that is held only weakly.
 * getDescription hands the work to buildDescription. That method writes a fixed prefix, then each
 * criterion that produces text followed by ", ". trimSeparator then cuts the last separator, and
 * the listing-type, location and surrounding-suburb parts are added after it. Bedroom and bathroom
 * ranges are formatted here, with a missing bound treated as -1, while the other criteria are
 * formatted by SearchCriteriaDescriptionUtil.
 */
package au.com.obtedex.feature.searchresult.newproperties.viewmodels

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.mysearches.SearchCriteriaDescriptionUtil

import com.valdavio.domain.R

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

/**
 * The Activity is held weakly so this helper does not keep it alive, and applicationContext is
 * fetched again on each call; once the Activity has been collected, both public methods return
 * null.
 */
@Suppress("TooManyFunctions")
class SavedNewSearchViewModelContentHelperImpl @Inject constructor(
    private val activity: WeakReference<Activity>
) : SavedNewSearchViewModelContentHelper {

    /**
     * Returns null both when the Activity is gone and when listSize is zero or negative; otherwise
     * listSize chooses the plural form, e.g. 3 selects the quantity-3 form of
     * search_new_last_visit.
     */
    override fun getTitle(listSize: Int): String? = activity.get()?.applicationContext?.let {
        if (listSize <= 0) null else {
            it.resources.getQuantityString(R.plurals.search_new_last_visit, listSize)
        }
    }

    override fun getDescription(searchCriteria: SearchCriteria): String? =
        activity.get()?.applicationContext?.let {
            buildDescription(it, searchCriteria)
        }

    @Suppress("LongMethod", "ComplexMethod")
    private fun buildDescription(context: Context, searchCriteria: SearchCriteria): String {
        var sb = SpannableStringBuilder()
        sb.append(context.getString(R.string.search_new_description))
        val searchCriteriaDescriptionUtil = SearchCriteriaDescriptionUtil
        // Only the price text is lowercased, and Locale.ROOT keeps that conversion independent of
        // the device locale.
        searchCriteriaDescriptionUtil.getPriceString(searchCriteria.priceRange)?.takeIf { it.isNotBlank() }?.let {
            sb.append(it.lowercase(Locale.ROOT))
            sb.append(", ")
        }

        searchCriteriaDescriptionUtil.getPropertyTypeString(searchCriteria.propertyTypes)?.let {
            sb.append(it)
            sb.append(", ")
        }

        getBedsDisplayString(context, searchCriteria.bedroomRange).takeIf { it.isNotBlank() }?.let {
            sb.append(it)
            sb.append(", ")
        }

        getBathDisplayString(context, searchCriteria.bathroomRange).takeIf { it.isNotBlank() }?.let {
            sb.append(it)
            sb.append(", ")
        }

        searchCriteriaDescriptionUtil.getCarSpaceDisplayString(context, searchCriteria.carSpaceRange).takeIf { it.isNotBlank() }?.let {
            sb.append(it)
            sb.append(", ")
        }

        searchCriteriaDescriptionUtil.getFeaturesString(searchCriteria.exclusionTypes)?.let {
            sb.append(it)
            sb.append(", ")
        }

        searchCriteriaDescriptionUtil.getLandDisplayString(context, searchCriteria.landAreaRange).takeIf { it.isNotBlank() }?.let {
            sb.append(it)
            sb.append(", ")
        }

        if (searchCriteria.keywords != null) {
            val searchCriteriaDescriptionUtil = SearchCriteriaDescriptionUtil
            searchCriteriaDescriptionUtil.getKeywordDisplayString(searchCriteria.keywords!!)?.let {
                sb.append(it)
                sb.append(", ")
            }
        }

        searchCriteriaDescriptionUtil.getInspectionString(searchCriteria.inspectionTime)?.let {
            sb.append(it)
            sb.append(", ")
        }

        searchCriteriaDescriptionUtil.getAuctionString(searchCriteria.auctionTime)?.let {
            sb.append(it)
            sb.append(", ")
        }

        // remove the trailing separator
        sb = trimSeparator(context, sb)

        val finalSb = SpannableStringBuilder()
        finalSb.append(sb)
        // The listing-type suffix goes straight after the trimmed criteria; any type other than
        // FOR_RENT or FOR_SELL adds nothing.
        finalSb.append(
            when (searchCriteria.listingType) {
                Listing.ListingType.FOR_RENT -> context.getString(R.string.search_new_to_rent)
                Listing.ListingType.FOR_SELL -> context.getString(R.string.search_new_to_buy)
                else -> ""
            }
        )

        // The location clause is added only when savedSearchName has non-whitespace text, which is
        // then formatted into search_new_location_in.
        if (searchCriteria.savedSearchName.isNullOrBlank().not()) {
            finalSb.append(
                context.getString(
                    R.string.search_new_location_in, String.format(
                        "%s", searchCriteria.savedSearchName
                    )
                )
            )
        }

        // The surrounding-suburb text is appended last with no separator, and an empty result is
        // skipped.
        searchCriteriaDescriptionUtil.getSurroundingSuburbString(searchCriteria.isSurroundingSuburbOn)?.takeIf { it.isNotEmpty() }?.let {
            finalSb.append(it)
        }

        return finalSb.toString()
    }

    /**
     * Returns a new builder and leaves the given one unchanged. If the input still has exactly the
     * prefix's length, which happens when no criterion added text, its last character is dropped.
     * Otherwise a trailing ", " is removed, e.g. prefix + "A, B, " becomes prefix + "A, B".
     */
    private fun trimSeparator(context: Context, stringBuilder: SpannableStringBuilder): SpannableStringBuilder {
        var sb = SpannableStringBuilder()
        val charSequence: CharSequence = if (stringBuilder.length == context.getString(R.string.search_new_description).length) {
            stringBuilder.subSequence(0, stringBuilder.length - 1).toString()
        } else {
            if (stringBuilder.endsWith(", ")) {
                stringBuilder.subSequence(0, stringBuilder.length - 2).toString()
            } else stringBuilder
        }

        sb = sb.append(charSequence)
        return sb
    }

    @Suppress("LongMethod", "MagicNumber", "DuplicateBranchesInSwitch")
    private fun getBedsDisplayString(context: Context, bedRange: Pair<Int?, Int?>?): String {
        // A null pair or a null bound both become -1, meaning that side of the range was not
        // selected.
        val min = bedRange?.first ?: -1

        val max = bedRange?.second ?: -1

        val sb = StringBuilder()
        val minString = getBedString(context, min)
        val maxString = getBedString(context, max)

        // With equal bounds only one value is shown: -1 gives an empty string, 0 gives the studio
        // label, and e.g. 3 gives the beds plural for quantity 3 filled with "3".
        if (min == max) {
            when (max) {
                -1 -> sb.append("")    // bedroom range min and max are not selected
                0 -> sb.append(getBedString(context, max))
                else -> sb.append(context.resources.getQuantityString(R.plurals.beds, max, maxString))
            }
        } else {
            // With unequal bounds and no real minimum only the max is shown, e.g. (0, 3) or (null,
            // 3) formats "3" using the quantity-2 plural. Every other unequal case shows the min
            // with "+", so (2, 4) and (2, null) both give "2+" (the max is not shown), and (0,
            // null) gives the studio label plus "+".
            if ((min == -1 || min == 0) && max > 0) {
                // example: <= 2 beds
                sb.append(context.resources.getQuantityString(R.plurals.beds, 2, maxString))
            } else {
                // example: >= 2 beds
                sb.append(context.resources.getQuantityString(R.plurals.beds, 2, "$minString+"))
            }
        }
        return sb.toString()
    }

    /**
     * Maps -1 to empty text and 0 to the studio label; any other count is printed as digits.
     */
    private fun getBedString(context: Context, bedCount: Int): String {
        return when (bedCount) {
            -1 -> ""
            0 -> context.getString(R.string.studio)
            else -> "$bedCount"
        }
    }

    @Suppress("LongMethod", "MagicNumber", "DuplicateBranchesInSwitch")
    private fun getBathDisplayString(context: Context, bedRange: Pair<Int?, Int?>?): String {

        val min = bedRange?.first ?: -1

        val max = bedRange?.second ?: -1

        val sb = StringBuilder()
        val minString = getBathString(min)
        val maxString = getBathString(max)

        // Unlike beds, a range of 0 to 0 shows nothing here, the same as an unselected range.
        if (min == max) {
            when (max) {
                -1 -> sb.append("")   // bathroom range min and max are not selected
                0 -> sb.append("")
                else -> sb.append(context.resources.getQuantityString(R.plurals.baths, max, maxString))
            }
        } else {
            // With no minimum, the max is shown and also selects the plural form, e.g. (0, 2) uses
            // quantity 2 with "2". Otherwise the min is shown with "+" using quantity 2, e.g. (1,
            // null) gives "1+".
            if ((min == -1 || min == 0) && max != -1) {
                // example: <= 2 baths
                sb.append(context.resources.getQuantityString(R.plurals.baths, max, maxString))
            } else {
                // example: >= 2 baths
                sb.append(context.resources.getQuantityString(R.plurals.baths, 2, "$minString+"))
            }
        }
        return sb.toString()
    }

    /**
     * Only -1 becomes empty text; every other count, including 0, is printed as digits.
     */
    private fun getBathString(bedCount: Int): String {
        return when (bedCount) {
            -1 -> ""
            else -> "$bedCount"
        }
    }

    companion object
}
