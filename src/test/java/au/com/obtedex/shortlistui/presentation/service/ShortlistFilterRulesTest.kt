/*
 * Checks the shortlist tab's filter helper against five fixed listings: which filter pills a
 * shortlist yields, how choosing a pill enables or disables the others, which listings each filter
 * combination keeps, and how listings sort. The helper comes from a ShortlistViewModel built
 * through the application's injected fragment factory, so the real dependency graph backs every
 * call. All listing dates are offsets from one clock reading, which keeps the gaps between
 * listings fixed in days whenever the tests run.
 */
package au.com.obtedex.shortlistui.presentation.service

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.SoldDetailsState
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType.BUY
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType.INSPECTIONS
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType.LEASED
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType.RENT
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType.SOLD
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType.SUBURB
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import com.valdavio.domain.DomainApplication
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the shortlist tab's filter pills, filter combinations and sort orders follow (the tab's own helper). */
@RunWith(RobolectricTestRunner::class)
class ShortlistFilterRulesTest {

    /**
     * Set afresh before each test by theTabsHelper; lateinit because it needs the Robolectric
     * application, which the constructor cannot reach.
     */
    private lateinit var helper: ShortlistServiceHelper

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), used to shift listing,
     * inspection and sale times away from now.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Read once per test instance, so every date built by listing() is measured from the same
     * instant.
     */
    private val now = System.currentTimeMillis()
    /**
     * The only listing with an inspection (two days ahead) and the most recently listed (seven
     * days), so it is the sole Inspections result and first under NEWEST_TO_MARKET.
     */
    private val buySydney = listing("1", ListingStatusType.FOR_SELL, "Sydney", price = 1_900_000.0, listedDaysAgo = 7, inspectionInDays = 2)
    private val buySurryHills = listing("2", ListingStatusType.FOR_SELL, "Surry Hills", price = 2_000_000.0, listedDaysAgo = 30)
    /**
     * No price and no listed date: the sort checks expect it last under the price and
     * newest-to-market orders.
     */
    private val rentSydney = listing("3", ListingStatusType.FOR_RENT, "Sydney", price = null, listedDaysAgo = null)
    /**
     * Sold 10 days ago, inside the six-month period pill; soldLastYear below, sold 300 days ago,
     * falls only under the year pill.
     */
    private val soldLately = listing("4", ListingStatusType.SOLD, "Sydney", price = 1_800_000.0, listedDaysAgo = 60, soldDaysAgo = 10)
    private val soldLastYear = listing("5", ListingStatusType.SOLD, "Surry Hills", price = 2_100_000.0, listedDaysAgo = 330, soldDaysAgo = 300)
    /**
     * The input order; the filter checks expect their ids in this same order, e.g. BUY keeps "1"
     * then "2".
     */
    private val all = listOf(buySydney, buySurryHills, rentSydney, soldLately, soldLastYear)

    /**
     * Injects a bare fragment only to obtain its viewModelFactory, builds the view model in a new
     * ViewModelStore, then idles the main looper so work posted while it is created has run before
     * a test uses the helper.
     */
    @Before
    fun theTabsHelper() {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val fragment = ShortlistFragment()
        (app as ShortlistComponentProvider).provideShortlistComponent().inject(fragment)
        helper = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[ShortlistViewModel::class.java].shortlistHelper
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pillsOfAMarketBringTheirCounterpartAndExcludeTheOtherMarkets() {
        // Sold homes alone bring Buy (and with it Inspections); two suburbs bring the suburb pill.
        val tags = helper.getShortlistTags(listOf(soldLately, soldLastYear), true, null, null)
        // Two sold homes in two suburbs give BUY, SOLD, INSPECTIONS and SUBURB; the next line,
        // with one sold home in one suburb, gets no SUBURB pill.
        assertEquals(listOf(BUY, SOLD, INSPECTIONS, SUBURB), tags.map { it.filterType })
        assertEquals(listOf(BUY, SOLD, INSPECTIONS), helper.getShortlistTags(listOf(soldLately), true, null, null).map { it.filterType })
        // A lone rental with the flag false gives the rent side: RENT, LEASED, INSPECTIONS.
        assertEquals(listOf(RENT, LEASED, INSPECTIONS), helper.getShortlistTags(listOf(rentSydney), false, null, null).map { it.filterType })

        // Sold turns the other markets and Inspections off and goes first; Buy leaves Inspections on.
        val sold = helper.updateFilterPills(tags.first { it.filterType == SOLD }, tags, listOf(SOLD)).filterPills
        // The chosen Sold pill moves to the front; the rest keep their relative order.
        assertEquals(listOf(SOLD, BUY, INSPECTIONS, SUBURB), sold.map { it.filterType })
        // With Sold chosen only Suburb stays enabled beside it; Buy and Inspections are disabled.
        assertEquals(listOf(true, false, false, true), sold.map { it.isEnabled })
        val buy = helper.updateFilterPills(tags.first { it.filterType == BUY }, tags, listOf(BUY)).filterPills
        // Compared as a map, so only each pill's enabled state is checked, not the order.
        assertEquals(mapOf(BUY to true, SOLD to false, INSPECTIONS to true, SUBURB to true), buy.associate { it.filterType to it.isEnabled })
        // A second tap on the selected pill turns it off and the others back on.
        val again = helper.updateFilterPills(sold.first(), sold, emptyList()).filterPills
        // Passing the selected pill again with an empty selection clears every pill.
        assertEquals(listOf(false, false, false, false), again.map { it.isSelected })
        assertEquals(listOf(true, true, true, true), again.map { it.isEnabled })
    }

    @Test
    fun filterCombinations() = runBlocking {
        fun ids(filters: List<ShortlistFilterType>, suburbs: List<String> = emptyList()) =
            helper.applyCombinedFilters(all, filters, emptyList(), suburbs, null, null).propertyList.map { it.id }

        assertEquals(listOf("1", "2"), ids(listOf(BUY)))
        // Suburbs are given as "name state postcode", matching the addresses listing() builds; Buy
        // plus Suburb keeps only the for-sale home in Sydney.
        assertEquals(listOf("1"), ids(listOf(BUY, SUBURB), listOf("Sydney NSW 2000")))
        // Suburb alone crosses markets: it keeps the sold home "5" as well as the for-sale "2".
        assertEquals(listOf("2", "5"), ids(listOf(SUBURB), listOf("Surry Hills NSW 2010")))
        // Inspections: the homes with an inspection in the next ten days, under a pill per day that has one.
        val inspections = helper.applyCombinedFilters(all, listOf(INSPECTIONS), emptyList(), emptyList(), null, null)
        // Of the five, only listing "1" has an inspection, two days ahead, so it alone is kept and
        // its day's pill is the selected one.
        assertEquals(listOf("1"), inspections.propertyList.map { it.id })
        assertEquals(listOf(LocalDate.now().plusDays(2)), inspections.secondaryFilterPills.filter { it.isSelected }.map { it.date })
        // Rent with Inspections is empty, as the one inspected home is for sale.
        assertEquals(emptyList<String>(), ids(listOf(RENT, INSPECTIONS)))

        // Sold starts again from the whole shortlist: the sold homes of its first period pill (the last six months).
        val sold = helper.applyCombinedFilters(all, listOf(BUY, SOLD), emptyList(), emptyList(), null, null)
        // Buy plus Sold keeps neither for-sale home: only "4", since "5" sold 300 days ago is
        // outside the first period pill.
        assertEquals(listOf("4"), sold.propertyList.map { it.id })
        assertEquals(
            listOf(ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS to true, ShortlistSecondaryFilterType.SOLD_LAST_YEAR to false),
            sold.secondaryFilterPills.map { it.filterType to it.isSelected },
        )
        // The year's pill: both sold homes, the latest sale first; a sold home of another suburb stays out under Suburb.
        val year = ShortlistSecondaryFilterPillState(ShortlistSecondaryFilterType.SOLD_LAST_YEAR)
        // Under the year pill both sold homes qualify, "4" (10 days) before "5" (300 days).
        assertEquals(listOf("4", "5"), helper.getSecondaryFilter(all, listOf(SOLD), sold.secondaryFilterPills, year, emptyList(), null, null).propertyList.map { it.id })
        // Adding Suburb for Sydney drops "5", which is in Surry Hills.
        assertEquals(listOf("4"), helper.getSecondaryFilter(all, listOf(SOLD, SUBURB), sold.secondaryFilterPills, year, listOf("Sydney NSW 2000"), null, null).propertyList.map { it.id })
    }

    @Test
    fun sortOrdersAndTheOrderAFilterDefaultsTo() {
        fun ids(order: ShortlistSortOrder, listings: List<ShortlistedListingState>) = helper.sortShortlistedListings(order, listings).map { it.id }

        // Prices 1.8M ("4"), 1.9M ("1"), 2.0M ("2"), 2.1M ("5"); the unpriced rental "3" comes
        // last.
        assertEquals(listOf("4", "1", "2", "5", "3"), ids(ShortlistSortOrder.LOWEST_PRICE, all))
        // The reverse of the lowest-price order, yet "3" with no price still comes last.
        assertEquals(listOf("5", "2", "1", "4", "3"), ids(ShortlistSortOrder.HIGHEST_PRICE, all))
        // Listed 7, 30, 60 and 330 days ago give "1", "2", "4", "5"; "3" has no listed date and
        // ends the list.
        assertEquals(listOf("1", "2", "4", "5", "3"), ids(ShortlistSortOrder.NEWEST_TO_MARKET, all))
        // Input is given oldest sale first so the check shows the sort puts the latest sale (10
        // days) first.
        assertEquals(listOf("4", "5"), ids(ShortlistSortOrder.SALE_DATE, listOf(soldLastYear, soldLately)))

        // With SOLD among the filters, NEWEST_TO_MARKET becomes SALE_DATE even though LEASED is
        // also present.
        assertEquals(ShortlistSortOrder.SALE_DATE, helper.mapSortDefaultOrderBasedOnFilters(ShortlistSortOrder.NEWEST_TO_MARKET, listOf(SOLD, LEASED)))
        assertEquals(ShortlistSortOrder.LEASED_DATE, helper.mapSortDefaultOrderBasedOnFilters(ShortlistSortOrder.NEWEST_TO_SHORTLIST, listOf(LEASED)))
        // A price order is kept when Sold is chosen.
        assertEquals(ShortlistSortOrder.LOWEST_PRICE, helper.mapSortDefaultOrderBasedOnFilters(ShortlistSortOrder.LOWEST_PRICE, listOf(SOLD)))
        // SALE_DATE with no filters falls back to NEWEST_TO_SHORTLIST, yet the next check keeps
        // SALE_DATE when only BUY is chosen.
        assertEquals(ShortlistSortOrder.NEWEST_TO_SHORTLIST, helper.mapSortDefaultOrderBasedOnFilters(ShortlistSortOrder.SALE_DATE, emptyList()))
        assertEquals(ShortlistSortOrder.SALE_DATE, helper.mapSortDefaultOrderBasedOnFilters(ShortlistSortOrder.SALE_DATE, listOf(BUY)))
    }

    /**
     * Builds a shortlisted listing whose id serves both levels; postcode is 2000 for Sydney and
     * 2010 otherwise, times are epoch milliseconds, an inspection lasts 1,800,000 ms (30 minutes)
     * and the sold date is that millisecond value as a string.
     */
    private fun listing(
        id: String,
        type: ListingStatusType,
        suburb: String,
        price: Double?,
        listedDaysAgo: Int?,
        inspectionInDays: Int? = null,
        soldDaysAgo: Int? = null,
    ) = ShortlistedListingState(
        id = id,
        listingType = type,
        propertyListingState = PropertyListingState(
            id = id,
            address = AddressState(suburbName = suburb, state = StateType.NSW, postCode = if (suburb == "Sydney") "2000" else "2010"),
            exactPrice = price,
            dateListed = listedDaysAgo?.let { now - it * day },
            shortlisted = true,
            inspections = listOfNotNull(inspectionInDays?.let { InspectionState(openTime = now + it * day, closeTime = now + it * day + 1_800_000) }),
            soldDetails = soldDaysAgo?.let { SoldDetailsState(soldDate = (now - it * day).toString()) },
        ),
    )
}
