/*
 * Shows a centred empty-state card: a Rive animation, a title, a description and a search button,
 * stacked top to bottom inside a box that fills the space it is given. Default texts come from
 * string resources, so callers can pass just onClick. The window width size class decides whether
 * the column spans the available width or is capped. The tag argument is turned into the button's
 * test tag.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.ComposeRiveAnimationView
import au.com.obtedex.core.ui.commoncomponents.buttons.OutlinedButtonDomain
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.researchui.R

/**
 * Cap on the content column's width. It applies only outside compact windows, so the text does not
 * stretch across wide screens.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

/**
 * stringResource resolves the defaults during composition. onClick defaults to a no-op, so the
 * button does nothing unless a handler is passed. With the default tag "NEW_SEARCH", the button's
 * test tag becomes "NEW_SEARCH_BUTTON".
 */
@Composable
fun NoDataCard(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.data_error_layout_title),
    description: String = stringResource(id = R.string.data_error_layout_description),
    buttonText: String = stringResource(id = R.string.new_search),
    onClick: () -> Unit = {},
    tag: String = "NEW_SEARCH",
    animate: Boolean = false
) {
    // Any size class other than COMPACT takes the capped-width branch below.
    val isWindowWidthCompact =
        LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The plain Modifier in the compact branch adds nothing. Because widthIn comes before
        // padding, the horizontal padding sits inside the 656dp cap, leaving at most 656dp minus
        // twice m for content.
        Column(
            modifier = Modifier
                .then(
                    if (isWindowWidthCompact) {
                        Modifier
                    } else {
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    },
                )
                .wrapContentHeight()
                .padding(horizontal = LocalDomainDimension.current().m),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A fixed 120dp square bounds the animation, keeping its size independent of the Rive
            // file.
            Box(
                modifier = Modifier
                    .size(120.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The animation only starts on its own when animate is true.
                ComposeRiveAnimationView(
                    riveFileId = R.raw.not_found,
                    autoPlay = animate,
                )
            }
            Spacer(Modifier.height(LocalDomainDimension.current().m))
            Text(
                text = title,
                style = LocalDomainTypography.current().heading,
                color = LocalDomainColor.current().neutralHeavyDefault,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(LocalDomainDimension.current().xs))
            Text(
                text = description,
                style = LocalDomainTypography.current().body,
                color = LocalDomainColor.current().neutralMediumDefault,
                textAlign = TextAlign.Center
            )
            // The larger gap (l) separates the action button from the text block above it.
            Spacer(Modifier.height(LocalDomainDimension.current().l))
            // The shadow's rounded shape uses the same outer radius as cornerRadius, so the shadow
            // follows the button's outline.
            OutlinedButtonDomain(
                modifier = Modifier.shadowElevationTwo(shape = RoundedCornerShape(LocalDomainBorder.current.outer)),
                text = buttonText,
                image = R.drawable.search_outline,
                onButtonClicked = onClick,
                cornerRadius = LocalDomainBorder.current.outer,
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalDomainColor.current().interactiveBaseDefault,
                    contentColor = LocalDomainColor.current().neutralSurfaceDefault,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = LocalDomainColor.current().interactiveBaseDisabled
                ),
                testTag = "${tag}_BUTTON"
            )
            // The trailing spacer keeps a small gap (s) below the button inside the column.
            Spacer(Modifier.height(LocalDomainDimension.current().s))
        }
    }
}
