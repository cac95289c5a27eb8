/*
 * Holds one composable lambda that draws the a_nice_house drawable with an empty content
 * description, padded on its end by the s value of LocalDomainDimension.current().
 */
package au.com.obtedex.researchui.presentation.screens.trackproperty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R

/**
 * Being an object, this holds a single shared lambda instance that every caller reuses.
 */
internal object ComposableSingletonsTrackPropertyConfirmationScreenKt {
    /**
     * Caches the lambda within a singleton object.
     */
    internal val lambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.a_nice_house),
            contentDescription = "",
            modifier = Modifier.padding(end = LocalDomainDimension.current().s)
        )
    }
}
