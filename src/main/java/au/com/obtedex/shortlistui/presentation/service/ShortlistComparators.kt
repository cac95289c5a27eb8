package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/** The default order of the filter pills (see filterPillPriorities). */
fun getFilterPillPriorities(): Map<ShortlistFilterType, Int> = filterPillPriorities

/** Filter pills in their default order; types without a priority go last. */
fun shortlistTagComparator(): Comparator<ShortlistFilterPillState> =
    compareBy { filterPillPriorities[it.filterType] ?: Int.MAX_VALUE }

private val ShortlistedListingState.soldDateMillis: Long?
    get() = propertyListingState.soldDetails?.soldDate?.toLongOrNull()

/** Most recently sold first; listings without a sale date last. */
fun saleDateComparator(): Comparator<ShortlistedListingState> =
    compareBy(nullsLast(reverseOrder())) { it.soldDateMillis }

/** Sold listings under the SOLD filter: most recently sold first, then newest to market. */
fun combinedSoldComparator(): Comparator<ShortlistedListingState> =
    saleDateComparator().then(newestToMarketComparator())

/** Sold listings under a sold-period pill: most recently sold first. */
fun secondarySoldComparator(): Comparator<ShortlistedListingState> = saleDateComparator()

/** Most recently listed first; listings without a listing date last. */
fun newestToMarketComparator(): Comparator<ShortlistedListingState> =
    compareBy(nullsLast(reverseOrder())) { it.propertyListingState.dateListed }

/** Most recently leased first; listings without a leased date last. */
fun leasedDateComparator(): Comparator<ShortlistedListingState> =
    compareBy(nullsLast(reverseOrder())) { it.propertyListingState.leasedDate }

/** Cheapest first; listings without a price last. */
fun lowestPriceComparator(): Comparator<ShortlistedListingState> =
    compareBy(nullsLast()) { it.propertyListingState.exactPrice }

/** Dearest first; listings without a price last. */
fun highestPriceComparator(): Comparator<ShortlistedListingState> =
    compareBy(nullsLast(reverseOrder())) { it.propertyListingState.exactPrice }

/** By the opening time of each listing's first inspection on the date, earliest first. */
fun inspectionDateComparator(date: LocalDate?): Comparator<ShortlistedListingState> =
    compareBy { listing ->
        listing.propertyListingState.inspections
            .mapNotNull { inspection -> inspection.openingDateTime?.let { OffsetDateTime.parse(it).toLocalDateTime() } }
            .firstOrNull { it.toLocalDate() == date }
            ?: LocalDateTime.MAX
    }
