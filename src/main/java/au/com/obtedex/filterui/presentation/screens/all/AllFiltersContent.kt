package au.com.obtedex.filterui.presentation.screens.all

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The sheet of the all-filters screen as it slides in: the header, the category tabs and the apply button of
 * [AllFiltersScreenContentVisibility], with the caller's actions.
 */
@Composable
internal fun AnimatedVisibilityScope.AllFiltersContent(
    onResetAllClicked: () -> Unit,
    state: FilterScreenState,
    onBuyClicked: () -> Unit,
    onRentClicked: () -> Unit,
    onSoldClicked: () -> Unit,
    onApplyClicked: () -> Unit,
) {
    AllFiltersScreenContentVisibility(onResetAllClicked, state, onBuyClicked, onRentClicked, onSoldClicked, onApplyClicked)
        .invoke(this)
}

/** The label of the header's reset-all button. */
@Composable
internal fun RowScope.ResetAllLabel() {
    ComposableSingletonsAllFiltersScreenKt.lambda2(this)
}
