/*
 * Tests for the older filter dialogs. PriceDialog is built and driven directly. The fragment
 * dialogs (OptionFragmentDialog, PropertyTypeDialog and PropertyTypeDialogSnazzy) are shown from
 * one FragmentActivity, with a Host or SnazzyHost fragment as their target and a request code.
 * Each test attaches its host first, then shows the dialog with show(), which commits and idles
 * the main looper. positive() presses the dialog's OK button, and the test then checks what the
 * host received through its callback. Rows are checked or clicked on views built by calling the
 * list adapter's getView with no view to reuse.
 */
package com.valdavio.domain.ui.dialogs

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.PropertyType
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.valdavio.domain.lite.pojo.adapter.School
import com.valdavio.domain.pojo.SearchCriteria
import com.valdavio.domain.ui.dialogs.lollipop.PropertyTypeDialogSnazzy
import com.google.gson.Gson
import kankan.wheel.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules of the older filter dialogs: the price wheels keep the range in order and report the chosen prices, and
 * the option and property-type lists hand the criteria they edit to the screen that opened them.
 */
@RunWith(RobolectricTestRunner::class)
class OlderFilterDialogsTest {

    /**
     * setup() takes the activity to the resumed state. JUnit makes a new test instance for each
     * test method, so each test gets its own activity and fragment manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun priceWheelsKeepTheRangeInOrderAndReportTheChosenPrices() {
        // Wheel rows sit one step above the indices of this array, because row 0 is the open end
        // (Max on the To wheel). For example, buy[2] opens From on row 3, and From on row 8 is
        // reported as buy[7].
        val buy = activity.resources.getIntArray(R.array.price_buy)
        val reported = mutableListOf<IntArray>()
        val dialog = PriceDialog(0, activity, android.R.style.Theme_Material_Light_Dialog)
        dialog.setPriceType(PriceDialog.PRICE_TYPE_BUYING)
        dialog.setFromAmount(buy[2])
        dialog.setToAmount(777) // on no row of the list: the To wheel opens on Max
        // Every report is collected, so that single() below can also check that the dialog
        // reported exactly once.
        dialog.setOnDismissPriceListener { type, from, to -> reported.add(intArrayOf(type, from, to)) }
        dialog.show()
        val from = dialog.findViewById<WheelView>(R.id.dialogPrice_wvFrom)
        val to = dialog.findViewById<WheelView>(R.id.dialogPrice_wvTo)
        // buy[2] maps to row 3. 777 matches no price, so the To wheel falls back to row 0.
        assertEquals(3, from.currentItem)
        assertEquals(0, to.currentItem)

        // Max means no upper limit, so a From turned anywhere leaves it alone; a To turned below From pulls From down.
        from.currentItem = 6
        // Changing currentItem in code runs no range rule. The test calls onScrollingFinished
        // itself, as the end of a user's turn would, so the dialog can adjust the other wheel.
        dialog.onScrollingFinished(from)
        assertEquals(0, to.currentItem)
        // To at row 4 is now below From at row 6, so From must come down to 4.
        to.currentItem = 4
        dialog.onScrollingFinished(to)
        assertEquals(4, from.currentItem)
        // A From turned past a set To pushes the To up to it.
        from.currentItem = 8
        dialog.onScrollingFinished(from)
        assertEquals(8, to.currentItem)

        // android.R.id.button1 is the dialog's positive button. Pressing it reports the type with
        // both prices and dismisses the dialog.
        dialog.findViewById<View>(android.R.id.button1).performClick()
        // Both wheels are on row 8, so both prices are buy[7]. The IntArray is turned into a list
        // so that assertEquals compares values rather than array identity.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE, buy[7], buy[7]), reported.single().toList())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anArrowThatTakesFromPastToPushesToUpAsTurningTheWheelDoes() {
        val buy = activity.resources.getIntArray(R.array.price_buy)
        val reported = mutableListOf<IntArray>()
        val dialog = PriceDialog(0, activity, android.R.style.Theme_Material_Light_Dialog)
        dialog.setPriceType(PriceDialog.PRICE_TYPE_BUYING)
        // buy[4] puts both wheels on row 5.
        dialog.setFromAmount(buy[4])
        dialog.setToAmount(buy[4])
        dialog.setOnDismissPriceListener { type, from, to -> reported.add(intArrayOf(type, from, to)) }
        dialog.show()

        // The down arrow moves From to the next row, row 6 (buy[5]). That passes To at row 5, so
        // To is pushed to row 6 as well, which is why both reported prices are buy[5].
        dialog.findViewById<View>(R.id.dialogPrice_fromArrowDown).performClick()
        dialog.findViewById<View>(android.R.id.button1).performClick()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE, buy[5], buy[5]), reported.single().toList())
    }

    @Test
    fun theInspectionOptionIsHandedOnOrDroppedWhenNothingIsChosen() {
        // The host is attached before any dialog names it as a target.
        val target = host()
        val criteria = SearchCriteria()
        // Advanced options are stored as strings, which is why the assertion on the original below
        // compares with "99". getAdvancedIntOption reads them back as numbers, with the default
        // given for a missing key.
        criteria.putAdvancedOptions("INSPECTIONS_AVAILABLE", 99) // on no row of the list
        criteria.putAdvancedOptions("AUCTION_AVAILABLE", 1)
        val options = OptionFragmentDialog.newInstance(OptionFragmentDialog.DIALOG_TYPE_INPSECTION_TIMES, criteria)
        show(options, target, 7)

        // No row matches 99, so nothing is chosen. Pressing OK then drops the inspection option
        // and keeps the unrelated auction option.
        positive(options)
        assertEquals(7, target.requestCode)
        assertNull(target.criteria!!.advancedOptions["INSPECTIONS_AVAILABLE"])
        assertEquals(1, target.criteria!!.getAdvancedIntOption("AUCTION_AVAILABLE", -1))
        // The dialog works on its own copy of the criteria. That is why the second dialog still
        // starts from 99.
        assertEquals("99", criteria.advancedOptions["INSPECTIONS_AVAILABLE"]) // the caller's own criteria is untouched

        val again = OptionFragmentDialog.newInstance(OptionFragmentDialog.DIALOG_TYPE_INPSECTION_TIMES, criteria)
        show(again, target, 7)
        // The click handler sits on the row's filter_rlMain view, so a row freshly built by
        // getView is enough to choose it.
        row(again, 2).findViewById<View>(R.id.filter_rlMain).performClick() // "This weekend"
        positive(again)
        // The row index and the stored value differ: row 2 stores 1.
        assertEquals(1, target.criteria!!.getAdvancedIntOption("INSPECTIONS_AVAILABLE", -1))
    }

    @Test
    fun theSearchedSchoolKeepsItsDistrictAndSuburbIdWhenTheArgumentsAreParcelled() {
        val target = host()
        val criteria = SearchCriteria()
        // The school is parsed from JSON, so its metadata.address_components carries district and
        // suburb_id, the two values checked after the round trip.
        criteria.school = Gson().fromJson("""{"id": 40101, "name": "Harbour View Primary School",
            "geo_location": {"latitude": -33.86, "longitude": 151.21}, "metadata": {"address_components":
            {"suburb": "Sydney", "postcode": "2000", "state_short": "NSW", "district": "Sydney City", "suburb_id": 36061}}}""", School::class.java)
        val options = OptionFragmentDialog.newInstance(OptionFragmentDialog.DIALOG_TYPE_INPSECTION_TIMES, criteria)
        // As the system keeps the arguments when it recreates the screen: written to a parcel and read back.
        val parcel = Parcel.obtain()
        // The arguments are written out, the read position is rewound to 0, and a new Bundle is
        // read from the same parcel. Without the rewind, reading would start past the data.
        options.requireArguments().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // A Bundle read from a parcel needs a class loader that can find the app's own classes,
        // such as School, before it can read them back.
        options.arguments = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = School::class.java.classLoader }
        show(options, target, 7)

        positive(options)
        val address = target.criteria!!.school.metadata.addressComponents
        assertEquals("Sydney City", address.district)
        assertEquals(36061, address.suburbId)
    }

    @Test
    fun thePropertyTypesOfTheSearchModeAreToggledAndHandedOn() {
        val target = host()
        val criteria = SearchCriteria()
        criteria.setSearchMode(SearchMode.RENT)
        // The list should hold exactly the property types of the rent mode, one row for each.
        val types = SearchMode.RENT.propertyTypes()
        // types[0] starts out ticked, and the first row's check box must show that.
        criteria.setPropertytypes(mutableListOf(types[0]))
        val dialog = PropertyTypeDialog.newInstance(criteria)
        show(dialog, target, 3)
        assertEquals(types.size, list(dialog).adapter.count)

        val first = row(dialog, 0)
        assertTrue(first.findViewById<CompoundButton>(R.id.filter_cbtnSelect).isChecked)
        // This click unticks types[0], and the next one ticks types[1]. The result is therefore
        // only types[1], not both.
        first.findViewById<View>(R.id.filter_rlMain).performClick()
        row(dialog, 1).findViewById<View>(R.id.filter_rlMain).performClick()
        positive(dialog)

        assertEquals(listOf<PropertyType>(types[1]), target.criteria!!.propertytypes)
        // The caller's criteria keep their original type, so the dialog edited a copy.
        assertEquals(listOf<PropertyType>(types[0]), criteria.propertytypes)
    }

    @Test
    @Suppress("DEPRECATION")
    fun theNewerPropertyTypeDialogListsTheListingTypesTypesAndStoresTheTickedOnes() {
        val target = SnazzyHost()
        // commitNow attaches the host at once, before the dialog names it as its target.
        activity.supportFragmentManager.beginTransaction().add(target, "snazzyHost").commitNow()
        // A rental search with only HOUSE chosen.
        val criteria = SearchCriteriaImpl(listingType = Listing.ListingType.FOR_RENT,
            propertyTypes = setOf(au.com.obtedex.common.model.searchservice.PropertyType.HOUSE))
        val dialog = PropertyTypeDialogSnazzy.newInstance(criteria)
        dialog.setTargetFragment(target, 5)
        dialog.show(activity.supportFragmentManager, "snazzy")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // The list is found by searching the dialog window's view tree, because the test has no ID
        // for it.
        val list = find(dialog.dialog!!.window!!.decorView)!!
        assertEquals(5, list.adapter.count) // House, Apartment / Unit, Townhouse / Villa, Land, Rural
        // A ListView in multiple-choice mode. Its checked positions, not check boxes in the rows,
        // hold the ticks.
        assertTrue(list.isItemChecked(0))
        // Position 2 is Townhouse / Villa in the order given above. Clicking it ticks it alongside
        // HOUSE.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2L)
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, target.requestCode)
        assertEquals(setOf(au.com.obtedex.common.model.searchservice.PropertyType.HOUSE,
            au.com.obtedex.common.model.searchservice.PropertyType.TOWNHOUSE), target.criteria!!.propertyTypes)
    }

    /** The newer filter screen: it takes the edited criteria of the newer dialogs. */
    class SnazzyHost : Fragment(), CriteriaUpdated {
        /**
         * -1 and null mean the dialog has not called back yet.
         */
        var requestCode = -1
        var criteria: au.com.obtedex.common.model.searchservice.SearchCriteria? = null

        override fun onSearchCriteriaUpdate(requestCode: Int, criteria: au.com.obtedex.common.model.searchservice.SearchCriteria) {
            this.requestCode = requestCode
            this.criteria = criteria
        }
    }

    /** The screen that opens the dialogs: it takes their edited criteria. */
    class Host : Fragment(), RefineCriteriaUpdated {
        /**
         * -1 and null mean the dialog has not called back yet.
         */
        var requestCode = -1
        var criteria: SearchCriteria? = null

        override fun onCriteriaUpdate(requestCode: Int, criteria: SearchCriteria) {
            this.requestCode = requestCode
            this.criteria = criteria
        }
    }

    private fun host(): Host {
        val host = Host()
        // commitNow adds the host to the activity's fragment manager synchronously. That is the
        // same manager that later shows the dialogs, so the host can be set as their target
        // straight away.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        return host
    }

    @Suppress("DEPRECATION")
    private fun show(dialog: DomainFragmentDialog, target: Fragment, requestCode: Int) {
        // The dialog hands its result to this fragment with requestCode. The tests check that the
        // code comes back unchanged.
        dialog.setTargetFragment(target, requestCode)
        dialog.show(activity.supportFragmentManager, "dialog")
        // show() only schedules a transaction. Running it, and then idling the looper for work it
        // posts, leaves the dialog built and showing.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun positive(dialog: DomainFragmentDialog) {
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs anything the button click posted, so the host has received the criteria
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! makes a dialog with no window or no list fail the test at once.
     */
    private fun list(dialog: DomainFragmentDialog): ListView = find(dialog.dialog!!.window!!.decorView)!!

    /** A row as the list builds it. */
    private fun row(dialog: DomainFragmentDialog, position: Int): View {
        val list = list(dialog)
        return list.adapter.getView(position, null, list)
    }

    /**
     * Depth-first search in child order: it returns the first ListView found, the view itself if
     * it is one, or null when the tree has none.
     */
    private fun find(view: View): ListView? {
        if (view is ListView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
