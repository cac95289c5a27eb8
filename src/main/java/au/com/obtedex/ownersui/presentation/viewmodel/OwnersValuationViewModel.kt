/*
 * Holds the owners valuation screen state and fills it with the value details of one followed
 * property. handleEvent turns each event into a setState call that copies the state with a single
 * field changed. Those fields cover loading, error, the loaded details and two info panel toggles.
 * loadValueDetails is the suspend entry point: it checks the slug, wraps the use case call between
 * SetLoading(true) and SetLoading(false), and routes the result back through handleEvent.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.GetFollowedPropertyValueDetailsParam
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCase
import au.com.obtedex.ownersui.mapper.FollowedPropertyValueDetailsMapper
import au.com.obtedex.ownersui.presentation.state.OwnersValuationEffect
import au.com.obtedex.ownersui.presentation.state.OwnersValuationEvent
import au.com.obtedex.ownersui.presentation.state.OwnersValuationState
import javax.inject.Inject

class OwnersValuationViewModel @Inject constructor(
    private val getFollowedPropertyValueDetailsUserCase: GetFollowedPropertyValueDetailsUserCase
) : BaseViewModel<OwnersValuationEvent, OwnersValuationState, OwnersValuationEffect>() {

    override fun createInitialState(): OwnersValuationState =
        OwnersValuationState()

    override fun handleEvent(event: OwnersValuationEvent) {
        when (event) {
            is OwnersValuationEvent.SetLoading -> {
                setState {
                    copy(isLoading = event.isLoading)
                }
            }

            is OwnersValuationEvent.SetHasError -> {
                setState {
                    copy(hasError = event.hasError)
                }
            }

            is OwnersValuationEvent.LoadPropertyValueDetails -> {
                setState {
                    copy(valueDetails = event.valueDetails)
                }
            }

            is OwnersValuationEvent.SetShowEstimateOvertimeDetails -> {
                setState {
                    copy(showEstimateOvertimeInfoDetails = event.showEstimateOvertimeInfoDetails)
                }
            }

            is OwnersValuationEvent.SetLearnMoreEstimateValue -> {
                setState {
                    copy(showLearnMoreEstimateValue = event.showLearnMoreEstimateValue)
                }
            }
        }
    }

    suspend fun loadValueDetails(propertySlug: String?) {
        // A null or empty slug counts as an error and returns before the loading flag is raised,
        // so isLoading keeps its previous value and the use case is not called.
        if (propertySlug.isNullOrEmpty()) {
            handleEvent(
                OwnersValuationEvent.SetHasError(true)
            )
            return
        }
        handleEvent(
            OwnersValuationEvent.SetLoading(true)
        )
        val resultWrapper = getFollowedPropertyValueDetailsUserCase.invoke(
            params = GetFollowedPropertyValueDetailsParam(propertySlug)
        )
        // A success with null data still sends LoadPropertyValueDetails(null), which clears any
        // details loaded earlier. Non-null data goes through the mapper's extension function,
        // which with brings into scope.
        when (resultWrapper) {
            is ResultWrapper.Success -> {
                handleEvent(
                    OwnersValuationEvent.LoadPropertyValueDetails(
                        resultWrapper.data?.let {
                            with(FollowedPropertyValueDetailsMapper) { it.toOwnersPropertyValueDetailsState() }
                        }
                    )
                )
            }

            is ResultWrapper.Error -> {
                // The error path leaves valueDetails untouched, so earlier details stay in state
                // alongside hasError.
                handleEvent(
                    OwnersValuationEvent.SetHasError(true)
                )
            }
        }

        // Reached after both result branches, so loading is switched off whether the call
        // succeeded or failed.
        handleEvent(
            OwnersValuationEvent.SetLoading(false)
        )
    }
}
