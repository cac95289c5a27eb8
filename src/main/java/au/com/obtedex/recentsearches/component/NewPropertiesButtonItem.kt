/*
 * Draws a small card that shows how many new properties a search has, with one of two looks
 * depending on whether the count is positive. A positive count gets an interactive border, a
 * staggered scale-in animation, optional click handling and a number capped above 99. A zero or
 * negative count gets a disabled card with no animation and a fixed zero label. In both looks the
 * background colour depends on the display source, and the loading flag puts a shimmer placeholder
 * over both text lines.
 */
package au.com.obtedex.recentsearches.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.state.DisplaySource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer

/**
 * This component is aimed to show the amount of new properties from search results
 *
 * @param listingCount - The number of new properties available
 * @param animationIndex - Position used to stagger the delay of the appearing animation.
 * @param onClick - Defines action to perform the onClick.
 * @param isLoading - If true, a shimmer effect is applied. Hiding the content.
 * @param isClickable - If false, the card button is not clickable.
 */
@Composable
public fun NewPropertiesButtonIcon(
    listingCount: Int,
    animationIndex: Int,
    skipInitialAnimation: Boolean,
    onClick: () -> Unit = {},
    onListingCountAnimation: () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(LocalDomainDimension.current.none),
    tagPrefix: String = "NewProperties",
    isLoading: Boolean,
    source: DisplaySource,
    isClickable: Boolean = true,
) {
    // Kept across recompositions by remember. When skipInitialAnimation is false, this starts
    // true, so the AnimatedVisibility below shows the card at once with no enter animation. When
    // skipInitialAnimation is true, it starts false and the effect below flips it, which plays the
    // scale-in.
    var animate by remember { mutableStateOf(!skipInitialAnimation) }

    // Only the two branch tests read this copy; the count text reads listingCount directly, which
    // holds the same value.
    val logOfCount = listingCount

    // Staggers the cards by position: index 0 waits 100 ms, index 1 waits 300 ms and index 2 waits
    // 600 ms before scaling in.
    val animationDelay =
        if (animationIndex == 0) {
            100
        } else {
            animationIndex * 300
        }

    // Keyed on Unit, so it runs once each time this call enters composition. Setting animate to
    // true starts the scale-in. The callback fires here whatever the count is, so it also fires
    // for the zero card, which has no animation.
    if (skipInitialAnimation) {
        LaunchedEffect(
            key1 = Unit,
            block = {
                animate = true
                onListingCountAnimation()
            },
        )
    }

    // Declared without a value; each branch below assigns both vals exactly once, and the compiler
    // rejects any path that skips one.
    val border: BorderStroke
    val buttonBackgroundColors: CardColors

    // Home-screen cards use the background colour and all other sources use the surface colour.
    // Content colours equal the container colour, so each Text sets its own colour.
    if (logOfCount > 0) {
        border =
            BorderStroke(
                width = 0.5.dp,
                color = LocalDomainColor.current.interactiveTrimDefault,
            )

        buttonBackgroundColors =
            if (source == DisplaySource.HOME_SCREEN) {
                CardDefaults.cardColors(
                    containerColor = LocalDomainColor.current.neutralBackgroundDefault,
                    contentColor = LocalDomainColor.current.neutralBackgroundDefault,
                    disabledContainerColor = LocalDomainColor.current.neutralBackgroundDefault,
                    disabledContentColor = LocalDomainColor.current.neutralBackgroundDefault
                )
            } else {
                CardDefaults.cardColors(
                    containerColor = LocalDomainColor.current.neutralSurfaceDefault,
                    contentColor = LocalDomainColor.current.neutralSurfaceDefault,
                    disabledContainerColor = LocalDomainColor.current.neutralSurfaceDefault,
                    disabledContentColor = LocalDomainColor.current.neutralSurfaceDefault
                )
            }
    } else {
        // The colour choice here matches the positive branch, so the only difference in styling is
        // the border colour.
        border =
            BorderStroke(
                width = 0.5.dp,
                color = LocalDomainColor.current.neutralTrimDisabled,
            )
        if (source == DisplaySource.HOME_SCREEN) {
            buttonBackgroundColors =
                CardDefaults.cardColors(
                    containerColor = LocalDomainColor.current.neutralBackgroundDefault,
                    contentColor = LocalDomainColor.current.neutralBackgroundDefault,
                    disabledContainerColor = LocalDomainColor.current.neutralBackgroundDefault,
                    disabledContentColor = LocalDomainColor.current.neutralBackgroundDefault,
                )
        } else {
            buttonBackgroundColors =
                CardDefaults.cardColors(
                    containerColor = LocalDomainColor.current.neutralSurfaceDefault,
                    contentColor = LocalDomainColor.current.neutralSurfaceDefault,
                    disabledContainerColor = LocalDomainColor.current.neutralSurfaceDefault,
                    disabledContentColor = LocalDomainColor.current.neutralSurfaceDefault,
                )
        }
    }

    if (logOfCount > 0) {
        // Padding sits outside the card, matching the padding on the zero-count card. The enter
        // animation grows from scale 0 after the staggered delay. The exit target scale of 1 means
        // hiding would not shrink the card, and animate is never set back to false in this
        // function.
        AnimatedVisibility(
            visible = animate,
            modifier = Modifier.padding(LocalDomainDimension.current.s),
            enter =
            scaleIn(
                animationSpec = tween(delayMillis = animationDelay),
                initialScale = 0f,
            ),
            exit = scaleOut(targetScale = 1f),
        ) {
            // clickable comes before the shadow in the chain. When isClickable is false, the card
            // gets no click handling and onClick is never called. The shadow shape matches the
            // card shape.
            Card(
                modifier = (if (isClickable) Modifier.clickable(onClick = onClick) else Modifier)
                    .shadowElevationTwo(RoundedCornerShape(LocalDomainDimension.current.s)),
                shape = RoundedCornerShape(LocalDomainDimension.current.s),
                colors = buttonBackgroundColors,
                border = border
            ) {
                // requiredSizeIn keeps the card at least 48 by 48 dp, even for a one-digit count
                // and even if the parent offers less space.
                Box(
                    modifier = Modifier.requiredSizeIn(minWidth = 48.dp, minHeight = 48.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // animateContentSize animates the width when the text changes length, for
                    // example when the count goes from 9 to 10.
                    Column(
                        Modifier
                            .padding(
                                horizontal = LocalDomainDimension.current.xs,
                                vertical = LocalDomainDimension.current.xxs,
                            )
                            .animateContentSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Any count above 99 shows the count_above_99 resource instead of the
                        // number, so 150 shows that string while 99 shows "99". With the default
                        // prefix, the tag is "NewProperties_Count".
                        Text(
                            text = if (listingCount > 99) stringResource(R.string.count_above_99) else listingCount.toString(),
                            modifier = Modifier
                                .testTag("${tagPrefix}_Count")
                                .placeholder(
                                    visible = isLoading,
                                    highlight = PlaceholderHighlight.shimmer(),
                                ),
                            color = LocalDomainColor.current.interactiveMediumDefault,
                            style = LocalDomainTypography.current.bodyBold,
                        )
                        // The label is hard-coded rather than a resource. The negative offset
                        // lifts it 2 dp towards the count without changing the measured size of
                        // the column.
                        Text(
                            text = "new",
                            modifier = Modifier
                                .offset(y = (-2).dp)
                                .testTag("${tagPrefix}_New_Label")
                                .placeholder(
                                    visible = isLoading,
                                    highlight = PlaceholderHighlight.shimmer(),
                                ),
                            color = LocalDomainColor.current.interactiveMediumDefault,
                            style = LocalDomainTypography.current.captionBold,
                        )
                    }
                }
            }
        }
    } else {
        // This overload takes onClick but is disabled, so the empty lambda never runs and the
        // disabled colours apply. isClickable and the animation state have no effect here.
        Card(
            modifier = Modifier
                .padding(LocalDomainDimension.current.s),
            onClick = {},
            enabled = false,
            shape = RoundedCornerShape(LocalDomainDimension.current.s),
            colors = buttonBackgroundColors,
            border = border
        ) {
            Box(
                modifier = Modifier.requiredSizeIn(minWidth = 48.dp, minHeight = 48.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = LocalDomainDimension.current.xs,
                            vertical = LocalDomainDimension.current.xxs
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Always shows the count_zero resource, so a negative count looks the same as
                    // zero. The disabled colour and the regular body style set it apart from the
                    // bold positive look.
                    Text(
                        text = stringResource(R.string.count_zero),
                        modifier = Modifier
                            .testTag("${tagPrefix}_Count")
                            .placeholder(
                                visible = isLoading,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                        color = LocalDomainColor.current.interactiveMediumDisabled,
                        style = LocalDomainTypography.current.body,
                    )
                    // Same shape, offset and tag as the positive label, but with the regular
                    // caption style and the disabled colour.
                    Text(
                        text = "new",
                        modifier = Modifier
                            .offset(y = (-2).dp)
                            .testTag("${tagPrefix}_New_Label")
                            .placeholder(
                                visible = isLoading,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                        color = LocalDomainColor.current.interactiveMediumDisabled,
                        style = LocalDomainTypography.current.caption,
                    )
                }
            }
        }
    }
}
