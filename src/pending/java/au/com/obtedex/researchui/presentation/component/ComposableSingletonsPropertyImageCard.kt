/*
 * Keeps one delete-icon lambda for a property image card, themed from composition locals whenever
 * it composes.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

object `ComposableSingletons$PropertyImageCardKt` {
    /**
     * The PROPERTY_IMAGE_DELETE_BTN test tag lets UI tests find this icon; the drawable comes from
     * the core ui R, not from researchui.
     */
    internal val `lambda$1508174066`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.delete_outline),
                contentDescription = "unfollow property",
                modifier = Modifier
                    .size(LocalDomainDimension.current.m)
                    .testTag("PROPERTY_IMAGE_DELETE_BTN"),
                tint = LocalDomainColor.current.neutralHeavyDefault,
            )
        }
}
