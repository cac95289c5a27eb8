/*
 * Sealed set of filter screen actions the view model receives: three tab selections and an apply
 * click.
 */
package au.com.obtedex.filterui.presentation.screens.all

import au.com.obtedex.core.ui.base.UiEvent

sealed class FilterScreenEvent : UiEvent {
    object BuyTabSelected : FilterScreenEvent()
    object RentTabSelected : FilterScreenEvent()
    object SoldTabSelected : FilterScreenEvent()
    object ApplyButtonClicked: FilterScreenEvent()
}
