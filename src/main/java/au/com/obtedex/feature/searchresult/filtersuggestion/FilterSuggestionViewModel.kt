/*
 * Turns a SearchCriteria into text for a filter suggestion card: a pluralised title showing the
 * property count, and a one-line summary of the active filters. description builds one segment per
 * filter group in a fixed order, drops the empty segments and joins the rest with a bullet
 * separator. Bed, bath and parking segments carry inline icon spans, so the summary is a
 * SpannableStringBuilder. Range formatting sits in companion helpers that read only their
 * arguments, while the instance builders read the criteria given to the constructor.
 */
package au.com.obtedex.feature.searchresult.filtersuggestion

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import au.com.obtedex.core.ui.helper.PropertyHelper
import au.com.solsalio.utils.StringUtils

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.pojo.SearchCriteria
import com.valdavio.domain.ui.text.VerticallyCenteredImageSpan

import timber.log.Timber

/**
 * Holds the criteria that every builder reads; a Context is passed per call rather than stored.
 */
@Deprecated("Not in use anymore. Use [SearchCriteriaDescriptionUtil] instead")
class FilterSuggestionViewModel(private val criteria: SearchCriteria) {
    fun getTitleByType(
        context: Context,
        suggestionType: SuggestionType,
        propertyCount: Int,
    ): String = when (suggestionType) {
        SuggestionType.SUGGESTION_OPEN_FILTER -> {
            val format = context.getString(R.string.open_filter_suggestion_heading_format)
            // propertyCount is passed twice: first to pick the plural form, then as its format
            // argument, so 1 picks the singular form with 1 filled in.
            val propertyCountText = context.resources
                .getQuantityString(
                    R.plurals.filter_suggestion_header_plural,
                    propertyCount,
                    propertyCount,
                )
            String.format(format, propertyCountText)
        }
    }

    /**
     * The list order is the display order; with only a price and keywords set, the result is just
     * those two parts around one separator. A spanColor of 0 leaves the icons untinted.
     */
    fun description(context: Context, @ColorInt spanColor: Int = 0): SpannableStringBuilder = listOf(
        getPropertyTypesDescription(),
        getPriceText(context),
        getBedBathParkingSpannableString(context, spanColor),
        SpannableStringBuilder(buildLandSizeText(context)),
        SpannableStringBuilder(buildKeywordsText()),
        SpannableStringBuilder(buildExcludeUnderOfferText()),
    ).filter { it.isNotEmpty() }
        .joinSpannableStrings(" • ")

    /**
     * Adds the separator only when the builder already holds text, so no separator leads the
     * result, and appending SpannableStringBuilders keeps their icon spans.
     */
    private fun List<SpannableStringBuilder>.joinSpannableStrings(sep: CharSequence): SpannableStringBuilder = this.fold(SpannableStringBuilder()) { acc, cur ->
        acc.apply {
            if (this.isNotEmpty()) append(sep)
            append(cur)
        }
    }

    /**
     * The three pieces are concatenated with no separator, since each non-empty piece starts with
     * its own spaces and icon; a piece whose text cleans to empty is left out together with its
     * icon.
     */
    private fun getBedBathParkingSpannableString(context: Context, @ColorInt spanColor: Int): SpannableStringBuilder {
        val bedBathCarSpannableStringBuilder = SpannableStringBuilder()
        val bedText = PropertyHelper.getBedRangeDisplayString(context, criteria.minimumBeds, criteria.maximumBeds)
        var bedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_bed)
        val bedSpanText = getBedBathCarSpannedText(bedText, bedDrawable!!, spanColor)

        val bathText = PropertyHelper.getBedRangeDisplayString(context, criteria.minimumBaths, criteria.maximumBaths)
        var bathDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_bath)
        val bathSpanText = getBedBathCarSpannedText(bathText, bathDrawable!!, spanColor)

        // Uses the application context rather than the passed one; an IllegalStateException is
        // logged and yields an empty string, which drops the parking piece.
        val carText: String = try {
            PropertyHelper.getParkingRangeDisplayString(DomainApplication.context, criteria.parkingCount)
        } catch (e: IllegalStateException) {
            Timber.e(e)
            ""
        }
        var carDrawable = ContextCompat.getDrawable(context, R.drawable.ic_car)
        val carSpanText = getBedBathCarSpannedText(carText, carDrawable!!, spanColor)

        if (bedSpanText.isNotEmpty()) bedBathCarSpannableStringBuilder.append(bedSpanText)
        if (bathSpanText.isNotEmpty()) bedBathCarSpannableStringBuilder.append(bathSpanText)
        if (carSpanText.isNotEmpty()) bedBathCarSpannableStringBuilder.append(carSpanText)

        return bedBathCarSpannableStringBuilder
    }

    /**
     * Shows only the first type followed by the count of the rest: three types give the first
     * display string then "+2"; no types give an empty builder, which description drops.
     */
    private fun getPropertyTypesDescription(): SpannableStringBuilder {
        val propertiesSpannableStringBuilder = SpannableStringBuilder()
        if (criteria.propertytypes.isNotEmpty()) {
            propertiesSpannableStringBuilder.append(criteria.propertytypes.first().displayString)
            if (criteria.propertytypes.size > 1) {
                propertiesSpannableStringBuilder.append("+" + (criteria.propertytypes.size - 1))
            }
        }
        return propertiesSpannableStringBuilder
    }

    private fun getPriceText(context: Context): SpannableStringBuilder {
        val priceSpannableStringBuilder = SpannableStringBuilder()
        val priceText = getPriceTextForSuggestionCard(context, criteria.minimumPrice, criteria.maximumPrice)
        if (priceText.isNotEmpty()) priceSpannableStringBuilder.append(priceText)
        return priceSpannableStringBuilder
    }

    private fun buildLandSizeText(context: Context): String {
        // A missing or empty option becomes -1, which minMaxText treats as no bound; a non-numeric
        // value makes toInt throw NumberFormatException.
        val minimum = criteria.getAdvancedOption("LAND_SIZE_FROM").let { if (!TextUtils.isEmpty(it)) it.toInt() else -1 }
        val maximum = criteria.getAdvancedOption("LAND_SIZE_TO").let { if (!TextUtils.isEmpty(it)) it.toInt() else -1 }
        val landSizeMap = PropertyHelper.getLandSizeMap(DomainApplication.context)
        return minMaxText(context, minimum, maximum, landSizeMap)
    }

    private fun buildKeywordsText(): String {
        val keywordsSpannableStringBuilder = StringBuilder()
        // An empty keyword list joins to an empty string, so this segment is dropped.
        val keywordText = TextUtils.join(", ", criteria.keywords)
        if (keywordText.isNotEmpty()) {
            keywordsSpannableStringBuilder.append(keywordText)
        }
        return keywordsSpannableStringBuilder.toString()
    }

    private fun buildExcludeUnderOfferText(): String {
        val excludeUnderOfferSpannableStringBuilder = StringBuilder()
        // Only the presence of the key counts; its stored value is never read.
        val excludeUnderOfferText = if (criteria.advancedOptions.containsKey("Exclude under offer")) "Exclude under offer" else ""
        if (excludeUnderOfferText.isNotEmpty()) {
            excludeUnderOfferSpannableStringBuilder.append(excludeUnderOfferText)
        }
        return excludeUnderOfferSpannableStringBuilder.toString()
    }

    companion object {
        /**
         * Case-insensitive, whole-word removal of range placeholders and unit words so only the
         * numbers remain: "3 beds" becomes "3 ", then "3" after trim.
         */
        private val REPLACE_REGEX = Regex(
            "(?i)\\bAny-\\b|\\b-Any\\b|" +
                "\\bbaths\\b|\\bbath\\b|\\bbed\\b|\\bbeds\\b|" +
                "\\bstudio\\b|\\bparking\\b|\\bno\\b",
        )

        private fun getBedBathCarSpannedText(
            string: String,
            imageDrawable: Drawable,
            spanColor: Int,
        ): SpannableString {
            val cleanText = REPLACE_REGEX.replace(string, "").trim()
            if (cleanText.isNotEmpty()) {
                // The padding also separates this piece from the one before it, e.g. a cleaned "3"
                // becomes "   3".
                val spannableString = SpannableString("   $cleanText")
                // The icon replaces the second of the three leading spaces
                val (start, end) = Pair(1, 2)
                imageDrawable.setBounds(0, 0, imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
                // 0 means no tint, so a fully transparent colour cannot be requested; tinting the
                // mutated wrapper keeps other users of the same drawable resource from being
                // recoloured.
                if (spanColor != 0) {
                    DrawableCompat.wrap(imageDrawable).mutate().let {
                        DrawableCompat.setTint(it, spanColor)
                    }
                }
                val span = VerticallyCenteredImageSpan(imageDrawable)
                spannableString.setSpan(span, start, end, 0)
                return spannableString
            }
            return SpannableString("")
        }

        /**
         * Returns empty when maxValue is -2 or both bounds are equal, which includes both being -1
         * when neither option is set. Min 0 or less with max 10 gives the less-than text for the
         * label mapped to 10; min 10 with max -1 gives the more-than text; 5 and 10 give both
         * labels through the min-max separator string.
         */
        private fun minMaxText(context: Context, minValue: Int, maxValue: Int, arrayValues: Map<Int, String>): String {
            var minMaxString = ""
            return when {
                maxValue != -2 && minValue != maxValue -> {
                    if (minValue <= 0 && maxValue > 0) { // -2 to 22 => -Any-22
                        minMaxString = String.format(
                            context.getString(R.string.text_less_than),
                            arrayValues[maxValue],
                        )
                    } else if (maxValue <= 0 && minValue > 0) { // 22 to -2 => 22-Any
                        minMaxString = String.format(
                            context.getString(R.string.text_more_than),
                            arrayValues[minValue],
                        )
                    } else if (maxValue >= 0 || minValue >= 0) {
                        minMaxString = context.getString(
                            R.string.filter_min_max_separator,
                            arrayValues[minValue],
                            arrayValues[maxValue],
                        )
                    }
                    minMaxString
                }

                else -> minMaxString
            }
        }

        /**
         * One-sided bounds are checked before the maxPrice <= 0 case, so min 300000 with max 0
         * gives the above text while 0 and 0 give an empty string; equal bounds show one amount,
         * and otherwise two amounts are joined by a hyphen.
         */
        private fun getPriceTextForSuggestionCard(context: Context, minPrice: Int, maxPrice: Int): String = when {
            minPrice <= 0 && maxPrice > 0 ->
                String.format(
                    context.getString(R.string.text_below),
                    StringUtils.formatIntToCurrency(maxPrice, true),
                )

            maxPrice <= 0 && minPrice > 0 ->
                String.format(
                    context.getString(R.string.text_above),
                    StringUtils.formatIntToCurrency(minPrice, true),
                )

            maxPrice <= 0 -> ""
            minPrice == maxPrice -> StringUtils.formatIntToCurrency(minPrice, true)
            else -> {
                StringUtils.formatIntToCurrency(minPrice, true) + "-" +
                    StringUtils.formatIntToCurrency(maxPrice, true)
            }
        }
    }
}
