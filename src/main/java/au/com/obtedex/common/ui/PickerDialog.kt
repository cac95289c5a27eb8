/*
 * Shows a dialog with two scrolling wheels for choosing a minimum and maximum value of one search
 * filter: price, bedrooms, bathrooms, car spaces or land size. onCreate reads the criteria and
 * filter type that newInstance stored in the arguments. getAlertDialog then loads that type's
 * option integers, attaches an adapter over them to the wheels and preselects each wheel from the
 * current criteria range. Wheel positions are indices into optionArrays. Scroll events keep a set
 * max index from falling below the min. Pressing Done turns the two indices back into integers,
 * wraps them in the SelectedFilter matching the type, passes it to the parent fragment if it
 * implements OnSelectListener, and dismisses.
 */
package au.com.obtedex.common.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.database.DataSetObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.feature.filter.helpers.SelectedFilter
import au.com.solsalio.utils.StringUtils

import com.valdavio.domain.R
import com.valdavio.domain.ui.NumberPicker

import kankan.wheel.widget.OnWheelScrollListener
import kankan.wheel.widget.WheelView
import kankan.wheel.widget.adapters.WheelViewAdapter

class PickerDialog : BaseDomainPickerDialog<SelectedFilter>(), OnWheelScrollListener {

    private lateinit var criteria: SearchCriteria
    private lateinit var type: Type

    /**
     * Integer values of the current type's options, read by index at Done. The adapter shows index
     * 0 as "any" whatever its value.
     */
    private lateinit var optionArrays: IntArray
    /**
     * Assigned for every type except PRICE. The adapter fetches its label arrays from resources
     * itself.
     */
    private lateinit var displayLabelArray: Array<String>

    private lateinit var minPicker: NumberPicker
    private lateinit var maxPicker: NumberPicker

    enum class Type {
        BEDROOM,
        BATHROOM,
        CAR_SPACE,
        LAND_SIZE,
        PRICE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty SearchCriteriaImpl when there are no arguments or nothing under
        // this key.
        criteria =
            arguments?.getParcelable<SearchCriteriaImpl>("SEARCH_CRITERIA") ?: SearchCriteriaImpl()

        // The cast is to a non-null Type, so a missing "TYPE" argument fails here. newInstance
        // always supplies it.
        type = arguments?.getSerializable("TYPE") as Type
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs after the base cancel handling and does nothing if the parent does not implement
        // the listener.
        super.onCancel(dialog)
        (parentFragment as? BaseDomainPickerDialog.OnCanceledListener)?.onCanceled()
    }

    override fun getAlertDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.filters_refinements_picker, null)

        val builder = AlertDialog.Builder(activity, R.style.MaterialAlertDialog)

        minPicker = view.findViewById(R.id.refine_pickerFrom)
        // The ids are replaced so that onScrollingFinished can tell the two wheels apart by
        // comparing wheel.id.
        minPicker.id = R.id.wheel_from
        minPicker.addScrollingListener(this)
        minPicker.setHeading(getString(R.string.min))

        maxPicker = view.findViewById(R.id.refine_pickerTo)
        maxPicker.id = R.id.wheel_to
        maxPicker.addScrollingListener(this)
        maxPicker.setHeading(getString(R.string.max))

        when (type) {
            Type.PRICE -> {
                builder.setTitle(getString(R.string.filter_price))
                optionArrays = getPriceOptionByListingType(resources, criteria.listingType)
                val adapter = WheelAdapter(optionArrays, type)
                minPicker.setViewAdapter(adapter)
                maxPicker.setViewAdapter(adapter)

                // A null range looks up 0. indexOf returns -1 when the value is not among the
                // options, and that index is handed to the wheel unchanged.
                minPicker.currentItem = optionArrays.indexOf(criteria.priceRange?.first ?: 0)
                maxPicker.currentItem = optionArrays.indexOf(criteria.priceRange?.second ?: 0)
            }
            Type.BEDROOM -> {
                builder.setTitle(getString(R.string.filter_bedrooms))
                optionArrays = resources.getIntArray(R.array.bedroom_count_int)
                displayLabelArray = resources.getStringArray(R.array.bedroom_count_string)
                val adapter = WheelAdapter(optionArrays, type)
                minPicker.setViewAdapter(adapter)
                maxPicker.setViewAdapter(adapter)

                // Unlike price, a null range here looks up -1 rather than 0.
                minPicker.currentItem = optionArrays.indexOf(criteria.bedroomRange?.first ?: -1)
                maxPicker.currentItem = optionArrays.indexOf(criteria.bedroomRange?.second ?: -1)
            }
            Type.BATHROOM -> {
                builder.setTitle(getString(R.string.filter_bathrooms))
                optionArrays = resources.getIntArray(R.array.bathroom_count_int)
                displayLabelArray = resources.getStringArray(R.array.bathroom_count_string)
                val adapter = WheelAdapter(optionArrays, type)
                minPicker.setViewAdapter(adapter)
                maxPicker.setViewAdapter(adapter)

                minPicker.currentItem = optionArrays.indexOf(criteria.bathroomRange?.first ?: -1)
                maxPicker.currentItem = optionArrays.indexOf(criteria.bathroomRange?.second ?: -1)
            }
            Type.CAR_SPACE -> {
                builder.setTitle(getString(R.string.filter_parking))
                optionArrays = resources.getIntArray(R.array.parking_count_int)
                displayLabelArray = resources.getStringArray(R.array.parking_count_string)

                // Only the min wheel is used. The max wheel gets no adapter and is hidden, yet the
                // Done handler still reads its current item as the pair's second index.
                minPicker.setViewAdapter(WheelAdapter(optionArrays, type))
                minPicker.currentItem = optionArrays.indexOf(criteria.carSpaceRange?.first ?: -1)
                maxPicker.visibility = View.GONE
            }
            Type.LAND_SIZE -> {
                builder.setTitle(getString(R.string.filter_land_size))
                optionArrays = resources.getIntArray(R.array.landsize_count_int)
                displayLabelArray = resources.getStringArray(R.array.landsize_count_string)

                val adapter = WheelAdapter(optionArrays, type)
                minPicker.setViewAdapter(adapter)
                maxPicker.setViewAdapter(adapter)

                minPicker.currentItem = optionArrays.indexOf(criteria.landAreaRange?.first ?: -1)
                maxPicker.currentItem = optionArrays.indexOf(criteria.landAreaRange?.second ?: -1)
            }
        }

        builder.setView(view)
        // The no-op handler only creates the button. The real listener is set once the dialog is
        // shown, because getButton returns the button only after that. Replacing its click
        // listener also skips the automatic dismissal, so dismiss() is called explicitly.
        builder.setPositiveButton(getString(R.string.done)) { _, _ -> }

        val dialog = builder.create()
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

            button.setOnClickListener {
                // Indices map straight back to option values; for example, min index 2 yields from
                // = optionArrays[2].
                val from = optionArrays[minPicker.currentItem]
                val to = optionArrays[maxPicker.currentItem]
                // The filter is delivered only to a parent that implements OnSelectListener, while
                // dismiss() runs either way.
                val listener = parentFragment as? OnSelectListener
                if (listener != null) {
                    // Exhaustive over Type, so a new Type needs a case here, in getAlertDialog and
                    // in the adapter.
                    val filter = when (type) {
                        Type.PRICE -> SelectedFilter.PriceRange(Pair(from, to))
                        Type.BEDROOM -> SelectedFilter.BedRoomRange(Pair(from, to))
                        Type.BATHROOM -> SelectedFilter.BathRoomRange(Pair(from, to))
                        Type.LAND_SIZE -> SelectedFilter.LandSizeRange(Pair(from, to))
                        Type.CAR_SPACE -> SelectedFilter.CarSpaceRange(Pair(from, to))
                    }
                    listener.onSelected(filter)
                }
                dismiss()
            }
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reattaches this dialog to both wheels, removing first so each wheel holds it only once.
        minPicker.removeScrollingListener(this)
        minPicker.addScrollingListener(this)
        maxPicker.removeScrollingListener(this)
        maxPicker.addScrollingListener(this)
    }

    override fun onPause() {
        super.onPause()
        minPicker.removeScrollingListener(this)
        maxPicker.removeScrollingListener(this)
    }

    /**
     * Nothing is adjusted until a scroll ends.
     */
    override fun onScrollingStarted(wheel: WheelView?) {}

    // Keeps the two wheels ordered: a set max (index > 0) never stays below the min.
    override fun onScrollingFinished(wheel: WheelView?) {
        // Example: the max is at index 3 and the min is scrolled to 5, so the max animates to 5.
        // The max is then scrolled to 2 while the min sits at 5, so the min animates to 2. A max
        // at index 0 ("any") puts no limit on the min.
        if (wheel === null) return
        when (wheel.id) {
            R.id.wheel_from -> if (maxPicker.currentItem > 0 && minPicker.currentItem > maxPicker.currentItem) {
                maxPicker.setCurrentItem(minPicker.currentItem, true)
            }
            R.id.wheel_to -> if (maxPicker.currentItem != 0 && maxPicker.currentItem < minPicker.currentItem) {
                minPicker.setCurrentItem(maxPicker.currentItem, true)
            }
        }
    }

    /**
     * Renders each wheel row. Index 0 is always "any". Price rows format the integer as currency,
     * and the other types show the label at the same index of their string array. Those label
     * arrays must therefore be at least as long as the matching integer arrays.
     */
    private inner class WheelAdapter(displayIntegers: IntArray, type: Type) : WheelViewAdapter {
        private var myDisplayIntegers: IntArray = displayIntegers
        private var type: Type = type
        private var mLayoutInflater: LayoutInflater = LayoutInflater.from(activity)

        override fun getItemsCount() = myDisplayIntegers.size

        /**
         * Reuses the cached row view when the wheel offers one, otherwise inflates item_picker.
         */
        override fun getItem(index: Int, useCachedView: View?, parent: ViewGroup): View =
            (useCachedView as TextView? ?: mLayoutInflater.inflate(R.layout.item_picker, parent, false) as TextView).apply {
                if (index == 0) {
                    setText(R.string.any)
                    // Leaves only the apply block, so the view is still returned.
                    return@apply
                }
                val result = when (type) {
                    Type.PRICE -> StringUtils.formatIntToCurrency(myDisplayIntegers[index])
                    Type.BEDROOM -> getStringByIndex(resources.getStringArray(R.array.bedroom_count_string), index)
                    Type.BATHROOM -> getStringByIndex(resources.getStringArray(R.array.bathroom_count_string), index)
                    Type.CAR_SPACE -> getStringByIndex(resources.getStringArray(R.array.parking_count_string), index)
                    Type.LAND_SIZE -> getStringByIndex(resources.getStringArray(R.array.landsize_count_string), index)
                }
                setText(result)
            }

        /**
         * The option data is fixed once built, so there is no empty item and observers are never
         * notified.
         */
        override fun getEmptyItem(useCachedView: View?, parent: ViewGroup): View? = null

        override fun registerDataSetObserver(observer: DataSetObserver) {}

        override fun unregisterDataSetObserver(observer: DataSetObserver) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fixes the base listener's generic type to SelectedFilter; a parent fragment implements it to
     * receive the chosen range.
     */
    interface OnSelectListener : BaseDomainPickerDialog.OnSelectedListener<SelectedFilter>

    companion object {

        fun newInstance(searchCriteria: SearchCriteria, type: Type) = PickerDialog().apply {
            arguments = Bundle().apply {
                // The cast requires a SearchCriteriaImpl; any other SearchCriteria implementation
                // throws ClassCastException here.
                putParcelable("SEARCH_CRITERIA", searchCriteria as SearchCriteriaImpl)
                putSerializable("TYPE", type)

            }

        }

        /**
         * No bounds check is made, so an index past the end of the label array throws.
         */
        private fun getStringByIndex(resources: Array<String>, index: Int): String = resources[index]

        /**
         * Rent listings get the price_rent options, and every other listing type gets price_buy.
         */
        private fun getPriceOptionByListingType(resources: Resources, listingType: Listing.ListingType): IntArray = when (listingType) {
            Listing.ListingType.FOR_RENT -> resources.getIntArray(R.array.price_rent)
            else -> resources.getIntArray(R.array.price_buy)
        }
    }
}
