package au.com.obtedex.researchui.presentation.screens

import androidx.navigation.NavHostController

import au.com.obtedex.researchui.model.ResearchDestination
import au.com.obtedex.researchui.presentation.viewmodel.ResearchNavHostViewModel

private suspend fun navigateByTrackedStatus(
    viewModel: ResearchNavHostViewModel,
    propertyId: String,
    navController: NavHostController,
    propertySlug: String
) {
    val propertyTrackedStatus = viewModel.getPropertyTrackedStatus(propertyId)
    // A null result and a null first element both lead to the confirmation screen; only a non-null
    // first routes to AlreadyTracking, carrying the second element.
    if (propertyTrackedStatus?.first != null) {
        navController.navigate(
            ResearchDestination.AlreadyTracking(
                propertySlug,
                propertyTrackedStatus.second
            ).getRouteWithArgs()
        )
    } else {
        navController.navigate(ResearchDestination.ConfirmationScreen(propertySlug).getRouteWithArgs())
    }
}
