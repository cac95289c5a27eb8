/*
 * Shows a settings screen that lists feature toggles, a feedback entry and an optional
 * confirmation dialog. DomainLabsScreen gets its view model from the hosting activity and asks it
 * to load data when the screen first appears. It turns each user action into a
 * DomainLabsScreenEvent passed to setEvent. DomainLabsScreenContent keeps no state of its own: it
 * draws from the state it is given and hands every interaction back through its callbacks, so the
 * view model's uiState decides what appears.
 */
package au.com.obtedex.domainlabsui

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.core.ui.commoncomponents.DomainAlertDialog
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.domainlabsui.components.DomainLabFeatureComponent
import au.com.obtedex.domainlabsui.components.EmptyFeatureItem
import au.com.obtedex.domainlabsui.components.GiveFeedbackItem
import au.com.obtedex.domainlabsui.viewmodel.DomainLabsViewModel

/**
 * The view model is scoped to the hosting activity, not to this composable, so it outlives the
 * screen. The cast requires that activity to be a ComponentActivity.
 */
@Composable
fun DomainLabsScreen(
    factory: ViewModelProvider.Factory,
    viewModel: DomainLabsViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity,
        factory = factory
    ),
    onBackClick: () -> Unit = {}
) {
    // Keyed on Unit, so recomposition does not resend LoadData. Leaving and re-entering
    // composition does send it again to the same activity-scoped view model.
    LaunchedEffect(Unit) {
        viewModel.setEvent(DomainLabsScreenEvent.LoadData)
    }

    // The top bar supplies paddingValues so the content starts below it. Note that dismissing the
    // dialog sends ConfirmClick, the same event as the confirm button.
    TopBarDomain(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .statusBarsPadding(),
        title = stringResource(id = R.string.domain_labs_title),
        onBackClick = onBackClick
    ) { paddingValues ->
        DomainLabsScreenContent(
            modifier = Modifier.padding(paddingValues),
            state = viewModel.uiState,
            onCheckChanged = { featureName, state ->
                viewModel.setEvent(DomainLabsScreenEvent.SetFeatureEnabled(featureName, state))
            },
            onDismissAlertClick = { viewModel.setEvent(DomainLabsScreenEvent.ConfirmClick) },
            onAlertConfirmClick = { viewModel.setEvent(DomainLabsScreenEvent.ConfirmClick) },
            onAlertCancelClick = { viewModel.setEvent(DomainLabsScreenEvent.CancelClick) },
            onGiveFeedbackClicked = { viewModel.setEvent(DomainLabsScreenEvent.GiveFeedbackClicked) }
        )
    }
}

/**
 * Holds no state of its own and reads only the state argument, so the default no-op callbacks let
 * it render without a view model.
 */
@Composable
fun DomainLabsScreenContent(
    modifier: Modifier = Modifier,
    state: DomainLabsScreenState,
    onCheckChanged: (DomainLabsFeatureName, Boolean) -> Unit = { _, _ -> },
    onDismissAlertClick: () -> Unit = {},
    onAlertConfirmClick: () -> Unit = {},
    onAlertCancelClick: () -> Unit = {},
    onGiveFeedbackClicked: () -> Unit = {}
) {
    // The outer Box takes a fresh Modifier, so the background fills the whole area. The caller's
    // modifier, which carries the top-bar padding, is applied only to the inner layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralBackgroundDefault),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxSize()
                .padding(top = LocalDomainDimension.current().l)
        ) {
            // Three references place the description at the top, the feature list below it and the
            // feedback item at the bottom.
            val (description, listFeature, feedback) = createRefs()

            Text(
                modifier = Modifier
                    .constrainAs(description) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = LocalDomainDimension.current().m),
                text = stringResource(id = R.string.domain_labs_description)
            )
            Column(
                modifier = Modifier
                    .constrainAs(listFeature) {
                        // The list hangs from the description and has no bottom link or scrolling,
                        // so its height follows the number of features.
                        top.linkTo(description.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = LocalDomainDimension.current().m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no features, a single placeholder item is shown instead of an empty column.
                if (state.availableFeatures.isEmpty()) {
                    EmptyFeatureItem()
                } else {
                    // onCheckChanged is passed through unchanged, so each component reports its
                    // own feature name with the new checked value.
                    state.availableFeatures.forEach { feature ->
                        DomainLabFeatureComponent(
                            domainLabsFeature = feature,
                            onEnabledChanged = onCheckChanged
                        )
                    }
                }
            }

            // Anchored to the parent's bottom edge, independent of how tall the list grows.
            GiveFeedbackItem(
                modifier = Modifier
                    .constrainAs(feedback) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(bottom = LocalDomainDimension.current().xl),
                onGiveFeedbackClicked
            )
        }

        // The dialog is declared after the layout inside the Box, so it draws on top. It stays
        // visible until the view model sets showAlertDialog to false after an event.
        if (state.showAlertDialog) {
            DomainAlertDialog(
                title = R.string.domain_labs_title1,
                description = R.string.domain_labs_description1,
                confirmText = R.string.domain_labs_confirm_text,
                dismissRequest = onDismissAlertClick,
                onConfirm = onAlertConfirmClick,
                onCancel = onAlertCancelClick
            )
        }
    }
}
