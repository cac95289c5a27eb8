package au.com.obtedex.propertyalerts

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.ErrorState
import au.com.obtedex.core.ui.state.PropertyAlertFrequency
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState

/**
 * PropertyAlert screen state.
 */
data class PropertyAlertScreenState(
    val savedSearch: SavedSearchEntity?=null,
    val searchCriteriaStateEntity: SearchCriteriaEntity=SearchCriteriaEntity(),
    val selectedPropertyAlertState: PropertyAlertState=PropertyAlertState(title = "New properties", frequency = PropertyAlertFrequency.DAILY),
    val shouldShowFrequencyPage: Boolean=false,
    val updatePropertyAlert: Boolean = true,
    val trackingMetaData: String? = null,
    val swipeState: SwipeState? = null,
    val propertyAlertStateItem: PropertyAlertState = PropertyAlertState(
            title = "New properties", frequency = PropertyAlertFrequency.DAILY,isOffMarket = false),
    val propertyAlertStateOffMarketItem: PropertyAlertState = PropertyAlertState(
            title = "Off-market Properties", frequency = PropertyAlertFrequency.DAILY,isOffMarket = true),
    val propertyAlertStateList: List<PropertyAlertState>? = emptyList(),
    val allowsImmediatePropertyAlert: Boolean = false,
    val showErrorMessage: Boolean = false,
    val errorState: ErrorState? = ErrorState(),
    val userAccount: UserAccount?=null,
    val totalResultsCount:Int = 0,
    val featureFlags: Map<String, Any> = emptyMap(),
) : UiState
