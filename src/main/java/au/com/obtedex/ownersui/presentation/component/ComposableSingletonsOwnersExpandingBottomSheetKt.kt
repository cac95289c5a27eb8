/*
 * Holds two fixed composable lambdas for an expanding bottom sheet: a close icon and a scrollable
 * block of placeholder text. Both read colours, and the icon also its size, from the
 * LocalDomainColor and LocalDomainDimension composition locals, so they must be invoked inside a
 * composition that provides those locals.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R

internal object ComposableSingletonsOwnersExpandingBottomSheetKt {
    /**
     * Close icon sized by the theme's m dimension and tinted with the heavy neutral colour; its
     * content description gives screen readers a label.
     */
    val `lambda-1`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(R.drawable.ic_close_24),
        contentDescription = "Close information sheet",
        modifier = Modifier.size(LocalDomainDimension.current.m),
        tint = LocalDomainColor.current.neutralHeavyDefault
      )
    }

    val `lambda-2`: @Composable () -> Unit = {
      Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(
          text = "This is bottom sheet content",
          style = DomainTypography.compactBody,
          color = LocalDomainColor.current.neutralHeavyDefault
        )
      }
    }

}
