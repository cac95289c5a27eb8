/*
 * Defines the closed set of events the property alert screen can send. Because the base is a
 * sealed class, a when-expression over these events can cover every case without an else branch.
 * Events that carry data are data classes and are compared by value; events with no payload are
 * singleton objects.
 */
package au.com.obtedex.searchui.presentation.screens.propertyalerts

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.core.ui.state.SwipeState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity

sealed class PropertyAlertScreenEvent : UiEvent {
    /**
     * Packs all screen setup inputs into one event; only the criteria, the immediate-alert flag
     * and the result count are required.
     */
    data class LoadData(
        val searchCriteriaEntity: SearchCriteriaEntity,
        val savedSearch: SavedSearchEntity?,
        val trackingMetaData: String?,
        val swipeState: SwipeState?,
        val allowsImmediatePropertyAlert: Boolean,
        val userAccount: UserAccount?,
        val totalResultsCount: Int
    ) : PropertyAlertScreenEvent()

    data class OnChooseFrequency(val propertyAlert: PropertyAlertState) : PropertyAlertScreenEvent()

    data class OnFrequencyChanged(val freq: PropertyAlertState) : PropertyAlertScreenEvent()


    object OnBackButtonClicked : PropertyAlertScreenEvent()

    data class OnApplyClicked(val savedSearchPreferences: List<PropertyAlertState>) : PropertyAlertScreenEvent()

    object OnRemoveAlertClicked : PropertyAlertScreenEvent()

    /**
     * Lambdas compare by reference, so two such events are equal only when they hold the same
     * function instance.
     */
    data class OnShowErrorMessage(
        val errorEntity: ErrorEntity?,
        val functionToRetry: (() -> Unit)?
    ) : PropertyAlertScreenEvent()

    object OnHideErrorMessage : PropertyAlertScreenEvent()
    data class OnErrorActionClicked(val errorEntity: ErrorEntity?) : PropertyAlertScreenEvent()

}
