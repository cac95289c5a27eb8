package au.com.obtedex.filterui.presentation.screens.all

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.searchui.R

/**
 * Shared composable content lambdas for the filter screen buttons.
 */
internal object ComposableSingletonsAllFiltersScreenKt {
    /**
     * Content of the apply button.
     */
    val lambda1: @Composable RowScope.() -> Unit =
        { Text(stringResource(id = R.string.apply)) }

    /**
     * Content of the reset-all text button.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier
                .padding(
                    top = DomainCompactDimensions.m,
                    bottom = DomainCompactDimensions.m,
                )
                .testTag("FILTER_RESET_ALL"),
            text = stringResource(id = R.string.reset_all),
            color = DomainLightColors.interactiveMediumDefault,
            style = DomainTypography.compactBodyBold,
        )
    }
}
