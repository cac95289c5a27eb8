/*
 * Holds composable lambdas for the photo preview screen: a back-arrow icon tinted from the theme's
 * colour set, and a preview of PhotoPreviewScreenContent.
 */
package au.com.obtedex.researchui.presentation.screens.homepriceguide

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.researchui.R

internal val photoPreviewBackIcon: @Composable () -> Unit =
    @Composable {
      Icon(
          painter = painterResource(R.drawable.arrow_left_outline),
          contentDescription = "",
          tint = LocalDomainColor.current.invoke().neutralSurfaceDefault)
    }

internal val photoPreviewScreenPreview: @Composable () -> Unit =
    @Composable {
      // Opens on the first of twelve entries, all the same fake state.
      PhotoPreviewScreenContent(initialIndex = 0, photos = (1..12).map { fakePropertyMediaState })
    }
