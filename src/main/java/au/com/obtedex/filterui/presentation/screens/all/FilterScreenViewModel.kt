/*
 * Keeps the filter screen's selected tab, turning each tab event into a copied state with that
 * tab.
 */
package au.com.obtedex.filterui.presentation.screens.all

import au.com.obtedex.core.ui.base.BaseViewModel

import javax.inject.Inject

class FilterScreenViewModel @Inject constructor() : BaseViewModel<FilterScreenEvent, FilterScreenState, Any>() {
    /**
     * The screen starts on the BUY tab through the state's default value.
     */
    override fun createInitialState(): FilterScreenState = FilterScreenState()

    /**
     * Each tab event changes only selectedFilterTab through copy, and ApplyButtonClicked leaves
     * the state unchanged.
     */
    override fun handleEvent(event: FilterScreenEvent) {
        when (event) {
            is FilterScreenEvent.BuyTabSelected -> setState { copy(selectedFilterTab = FilterTabType.BUY) }
            is FilterScreenEvent.RentTabSelected -> setState { copy(selectedFilterTab = FilterTabType.RENT) }
            is FilterScreenEvent.SoldTabSelected -> setState { copy(selectedFilterTab = FilterTabType.SOLD) }
            is FilterScreenEvent.ApplyButtonClicked -> {}
        }
    }
}
