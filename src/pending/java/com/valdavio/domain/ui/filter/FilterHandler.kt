/*
 * Turns a tap on a search filter option into the matching UI action. Each tap is first reported to
 * the host as a tracking event. The option then becomes one of three things: a dialog built from
 * the current SearchCriteria, an Intent for a selection activity, or a checkbox toggle. All three
 * go back to the host through FilterHandlerInterface. The companion object builds the dialogs and
 * intents, while the instance only picks one and passes it on with a tag or request code. The
 * handler holds no search state, so showing dialogs and handling their results stays with the
 * host.
 */
package com.valdavio.domain.ui.filter

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import au.com.obtedex.analytics.actions.FilterSearchActions
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl

import com.valdavio.domain.R
import com.valdavio.domain.ui.KeywordDialogActivity
import com.valdavio.domain.ui.SuburbDialogActivity
import com.valdavio.domain.ui.dialogs.FeaturesDialog
import com.valdavio.domain.ui.dialogs.PickerDialog
import com.valdavio.domain.ui.dialogs.lollipop.OptionFragmentDialogSnazzy
import com.valdavio.domain.ui.dialogs.lollipop.PropertyTypeDialogSnazzy

class FilterHandler(private val handlerInterface: FilterHandlerInterface) {
    /**
     * Request codes let the host tell the location and keyword activity results apart. The two
     * values must stay distinct.
     */
    private var REQUEST_CODE_SELECT_SUBURBS: Int = 0
    private val REQUEST_CODE_SELECT_KEYWORDS: Int = 1

    /**
     * Tags go to displayDialogPrompt with each dialog, one per dialog option.
     */
    private val DIALOG_TAG_PRICE: String = "PRICE"
    private val DIALOG_TAG_BEDROOM: String = "BEDROOM"
    private val DIALOG_TAG_BATHROOM: String = "BATHROOM"
    private val DIALOG_TAG_LANDSIZE: String = "LANDSIZE"
    private val DIALOG_TAG_PARKING: String = "PARKING"
    private val DIALOG_TAG_PROPERTY_TYPE: String = "PROPERTY_TYPE"
    private val DIALOG_TAG_FEATURE_TYPE: String = "FEATURE_TYPE"
    private val DIALOG_TAG_DATE_RANGE_TYPE: String = "DATE_RANGE_TYPE"
    private val DIALOG_TAG_AUCTION_TIME: String = "AUCTION_TIME"
    private val DIALOG_TAG_INSPECTION_TIME: String = "INSPECTION_TIME"

    companion object {
        fun pricePrompt(title: String, searchCriteria: SearchCriteria): PickerDialog {
            // The list of price steps depends on the listing type. A null priceRange gives 0 for
            // both ends; for example, no price set opens the picker with 0 and 0.
            return PickerDialog.newCurrencyInstance(title, priceRangeArrayResFrom(searchCriteria), searchCriteria.priceRange?.first ?: 0, searchCriteria.priceRange?.second ?: 0)
        }

        fun bedroomPrompt(title: String, searchCriteria: SearchCriteria): PickerDialog {
            // Both ends of bedroomRange are passed. Each end falls back to 0 when the range is
            // null.
            return PickerDialog.newInstance(title, R.array.bedroom_count_int, R.array.bedroom_count_string, searchCriteria.bedroomRange?.first ?: 0, searchCriteria.bedroomRange?.second ?: 0, true)
        }

        fun bathroomPrompt(title: String, searchCriteria: SearchCriteria): PickerDialog {
            return PickerDialog.newInstance(title, R.array.bathroom_count_int, R.array.bathroom_count_string, searchCriteria.bathroomRange?.first ?: 0, searchCriteria.bathroomRange?.second ?: 0, true)
        }

        fun parkingPrompt(title: String, searchCriteria: SearchCriteria): PickerDialog {
            // Unlike the other pickers, parking passes only the lower bound of carSpaceRange. The
            // upper bound is fixed at 0 and the final flag is false.
            return PickerDialog.newInstance(title, R.array.parking_count_int, R.array.parking_count_string, searchCriteria.carSpaceRange?.first ?: 0, 0, false)
        }

        fun propertyTypePrompt(searchCriteria: SearchCriteria): DialogFragment {
            return PropertyTypeDialogSnazzy.newInstance(searchCriteria)
        }

        fun featureTypesPrompt(searchCriteria: SearchCriteria): DialogFragment {
            return FeaturesDialog.newInstance(searchCriteria)
        }

        fun dateRangePrompt(searchCriteria: SearchCriteria): DialogFragment {
            // The dialog gets the result of copy() when the criteria is a SearchCriteriaImpl. Any
            // other SearchCriteria implementation passes null through the safe cast.
            return OptionFragmentDialogSnazzy.newInstance(OptionFragmentDialogSnazzy.OptionFragmentType.SOLD_DATE_RANGE, (searchCriteria as? SearchCriteriaImpl)?.copy())
        }

        fun landsizePrompt(title: String, searchCriteria: SearchCriteria): PickerDialog {
            // Land size is ranged like bedrooms and bathrooms, with each null end becoming 0.
            return PickerDialog.newInstance(title, R.array.landsize_count_int, R.array.landsize_count_string, searchCriteria.landAreaRange?.first ?: 0, searchCriteria.landAreaRange?.second ?: 0, true)
        }

        fun inspectionPrompt(searchCriteria: SearchCriteria): DialogFragment {
            return OptionFragmentDialogSnazzy.newInstance(OptionFragmentDialogSnazzy.OptionFragmentType.INSPECTION, (searchCriteria as? SearchCriteriaImpl)?.copy())
        }

        fun auctionPrompt(searchCriteria: SearchCriteria): DialogFragment {
            return OptionFragmentDialogSnazzy.newInstance(OptionFragmentDialogSnazzy.OptionFragmentType.AUCTION, (searchCriteria as? SearchCriteriaImpl)?.copy())
        }

        fun locationsActivity(context: Context, searchCriteria: SearchCriteria): Intent {
            // This cast is not safe. A SearchCriteria that is not a SearchCriteriaImpl throws
            // ClassCastException here. The same "SEARCH_CRITERIA" extra key is used for the
            // keyword activity.
            return Intent(context, SuburbDialogActivity::class.java).putExtra("SEARCH_CRITERIA", searchCriteria as SearchCriteriaImpl)
        }

        fun keywordsActivity(context: Context, searchCriteria: SearchCriteria): Intent {
            return Intent(context, KeywordDialogActivity::class.java).putExtra("SEARCH_CRITERIA", searchCriteria as SearchCriteriaImpl)
        }

        private fun priceRangeArrayResFrom(searchCriteria: SearchCriteria): Int {
            // The constant is on the left, so a null listingType simply compares false. Only
            // FOR_RENT selects the rent array; every other type, null included, gets the buy
            // array.
            return if (Listing.ListingType.FOR_RENT == searchCriteria.listingType) {
                R.array.price_rent
            } else {
                R.array.price_buy
            }
        }
    }

    /**
     * Callbacks the host implements. The handler only builds dialogs and intents, and the host
     * does all showing, toggling and tracking.
     */
    interface FilterHandlerInterface {
        fun triggerTrackingEvent(filterEvent: FilterSearchActions)

        fun toggleCheckbox(filterOption: FilterOptions)

        fun toggleMoreLessOptions()

        fun displayDialogPrompt(dialog: DialogFragment, tag: String, option: FilterOptions)

        fun displayDialogActivity(intent: Intent, requestCode: Int)

    }

    fun filterOptionTapped(filterOption: FilterOptions, context: Context, searchCriteria: SearchCriteria) {
        // Tracking fires before the when, so every tapped option is reported, even one that falls
        // through to the empty else branch.
        handlerInterface.triggerTrackingEvent(filterOption.tapTrackingAction)
        when (filterOption) {

            // Dialog titles come from string resources through the Context, so a Context is needed
            // even though the handler keeps none.
            FilterOptions.PRICE -> show(FilterHandler.pricePrompt(context.getString(R.string.priceRange), searchCriteria), DIALOG_TAG_PRICE, filterOption)
            FilterOptions.BEDROOMS -> show(FilterHandler.bedroomPrompt(context.getString(R.string.bedrooms), searchCriteria), DIALOG_TAG_BEDROOM, filterOption)
            FilterOptions.BATHROOMS -> show(FilterHandler.bathroomPrompt(context.getString(R.string.bathrooms), searchCriteria), DIALOG_TAG_BATHROOM, filterOption)
            FilterOptions.PARKING -> show(FilterHandler.parkingPrompt(context.getString(R.string.filter_parking), searchCriteria), DIALOG_TAG_PARKING, filterOption)
            FilterOptions.PROPERTY_TYPE -> show(FilterHandler.propertyTypePrompt(searchCriteria), DIALOG_TAG_PROPERTY_TYPE, filterOption)
            FilterOptions.FEATURES -> show(FilterHandler.featureTypesPrompt(searchCriteria), DIALOG_TAG_FEATURE_TYPE, filterOption)
            FilterOptions.SOLD_DATE_RANGE -> show(FilterHandler.dateRangePrompt(searchCriteria), DIALOG_TAG_DATE_RANGE_TYPE, filterOption)
            FilterOptions.LAND_SIZE -> show(FilterHandler.landsizePrompt(context.getString(R.string.filter_land_size), searchCriteria), DIALOG_TAG_LANDSIZE, filterOption)
            FilterOptions.INSPECTIONS -> show(FilterHandler.inspectionPrompt(searchCriteria), DIALOG_TAG_INSPECTION_TIME, filterOption)
            FilterOptions.AUCTIONS -> show(FilterHandler.auctionPrompt(searchCriteria), DIALOG_TAG_AUCTION_TIME, filterOption)
            // Location and keywords open activities instead of dialogs, and their results return
            // to the host under these request codes.
            FilterOptions.LOCATION -> show(FilterHandler.locationsActivity(context, searchCriteria), REQUEST_CODE_SELECT_SUBURBS)
            FilterOptions.KEYWORDS -> show(FilterHandler.keywordsActivity(context, searchCriteria), REQUEST_CODE_SELECT_KEYWORDS)

            // These options open nothing. The host flips their checkbox directly, with no search
            // criteria involved.
            FilterOptions.SURROUNDING_SUBURBS,
            FilterOptions.EXCLUDE_OFFERS,
            FilterOptions.FURNISHED,
            FilterOptions.ALLOW_PETS,
            FilterOptions.EXCLUDE_DEPOSIT -> handlerInterface.toggleCheckbox(filterOption)

            else -> {
            }
        }
    }

    /**
     * Overload for dialog options, which forwards the prompt, its tag and the tapped option
     * unchanged.
     */
    private fun show(dialogPrompt: DialogFragment, tag: String, option: FilterOptions) {
        handlerInterface.displayDialogPrompt(dialogPrompt, tag, option)
    }

    /**
     * Overload for activity options, which forwards the Intent and request code unchanged.
     */
    private fun show(dialogIntent: Intent, requestCode: Int) {
        handlerInterface.displayDialogActivity(dialogIntent, requestCode)
    }

    /**
     * Pure pass-through, so the host decides how to expand or collapse the option list.
     */
    fun toggleMoreLessOptions() {
        handlerInterface.toggleMoreLessOptions()
    }

}
