/*
 * Renders the filter panel body inside an animated visibility scope. It draws a surface with
 * rounded top corners holding a column of header, category choices and a full-width apply button.
 * The state and every callback are captured at construction and passed straight through, and the
 * scope argument is not read. Taps reach the reset, buy, rent and sold handlers through
 * FilterHeader and FilterCategories, and reach the apply handler through the button.
 */
package au.com.obtedex.filterui.presentation.screens.all

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions

internal class AllFiltersScreenContentVisibility(
  private val onResetAllClicked: () -> Unit,
  private val state: FilterScreenState,
  private val onBuyClicked: () -> Unit,
  private val onRentClicked: () -> Unit,
  private val onSoldClicked: () -> Unit,
  private val onApplyClicked: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(it: AnimatedVisibilityScope) {
    Surface(
      modifier = Modifier
        .clickable(
          enabled = false,
          onClick = {},
        ),
      shape = RoundedCornerShape(
          topStart = DomainCompactDimensions.m,
          topEnd = DomainCompactDimensions.m,
        ),
      color = DomainLightColors.neutralSurfaceDefault,
    ) {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The header sits first in the top-aligned column and receives only the reset callback.
        FilterHeader(
          onResetAllClicked = onResetAllClicked,
        )
        // The categories read the shared state and route each of the three category taps to its
        // own callback.
        FilterCategories(
          state = state,
          onBuyClicked = onBuyClicked,
          onRentClicked = onRentClicked,
          onSoldClicked = onSoldClicked,
        )
        // The button is inset by m on the sides and bottom but not the top. The test tag lets UI
        // tests find it. The disabled content colour matches the enabled one, so only the
        // background changes when the button is disabled.
        Button(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = DomainCompactDimensions.m,
              end = DomainCompactDimensions.m,
              bottom = DomainCompactDimensions.m,
            )
            .testTag("FILTER_APPLY_BUTTON"),
          onClick = onApplyClicked,
          colors = ButtonDefaults.buttonColors(
              backgroundColor = DomainLightColors.interactiveBaseDefault,
              contentColor = DomainLightColors.neutralSurfaceDefault,
              disabledBackgroundColor = DomainLightColors.interactiveBaseDisabled,
              disabledContentColor = DomainLightColors.neutralSurfaceDefault,
            ),
          content = ComposableSingletonsAllFiltersScreenKt.lambda1,
        )
      }
    }
  }
}
