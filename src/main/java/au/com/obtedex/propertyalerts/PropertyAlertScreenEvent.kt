/*
 * Sealed event type for the property alert screen, so a when over it can be exhaustive. LoadData
 * carries the search criteria, saved search, account and result count, while the other cases carry
 * frequency choices and the apply, remove, back and error-message actions.
 */
package au.com.obtedex.propertyalerts

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState

sealed class PropertyAlertScreenEvent : UiEvent {
    /**
     * featureFlags is private, so only code inside LoadData can read it, yet it still takes part
     * in equals and hashCode.
     */
    data class LoadData(
        val searchCriteriaEntity: SearchCriteriaEntity,
        val savedSearch: SavedSearchEntity?,
        val trackingMetaData: String?,
        val swipeState: SwipeState?,
        val allowsImmediatePropertyAlert: Boolean,
        val userAccount: UserAccount?,
        // results count for the current search criteria
        val totalResultsCount: Int,
        private val featureFlags: Map<String, Any>
    ) : PropertyAlertScreenEvent()

    data class OnChooseFrequency(val propertyAlert: PropertyAlertState) : PropertyAlertScreenEvent()
    data class OnFrequencyChanged(val freq: PropertyAlertState) : PropertyAlertScreenEvent()
    object OnBackButtonClicked : PropertyAlertScreenEvent()
    data class OnApplyClicked(val savedSearchPreferences: List<PropertyAlertState>) : PropertyAlertScreenEvent()
    object OnRemoveAlertClicked : PropertyAlertScreenEvent()
    /**
     * Because functionToRetry is a lambda, two of these events compare equal only when they hold
     * the same function reference.
     */
    data class OnShowErrorMessage(val errorEntity: ErrorEntity?, val functionToRetry: (() -> Unit)?) : PropertyAlertScreenEvent()
    object OnHideErrorMessage : PropertyAlertScreenEvent()
    data class OnErrorActionClicked(val errorEntity: ErrorEntity?) : PropertyAlertScreenEvent()
}
