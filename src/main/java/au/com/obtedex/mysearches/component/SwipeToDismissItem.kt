/*
 * Wraps content in a Material 3 swipe-to-dismiss box whose background follows the swipe direction:
 * a delete icon for end-to-start, a bell icon for start-to-end, and a plain neutral surface at
 * rest. SwipeToDismissItem owns the box and a reset path: the caller sets resetState to true to
 * snap the item back, and onStateReset tells it when to clear the flag. DismissBackground reads
 * only the shared dismissState's direction, which keeps the background in step with the drag.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
internal fun SwipeToDismissItem(
    content: @Composable () -> Unit,
    resetState: Boolean = false,
    onStateReset: () -> Unit = {},
    dismissState: SwipeToDismissBoxState = rememberSwipeToDismissBoxState(),
) {

    // Keyed on the reset flag, so the effect reruns whenever the caller changes it.
    val currentResetState = rememberUpdatedState(resetState)
    LaunchedEffect(resetState) {
        // Only a true flag acts. When the caller clears the flag after onStateReset, the effect
        // runs again but does nothing.
        if (currentResetState.value) {
            // snapTo moves straight to Settled with no animation. onStateReset runs only after the
            // snap completes.
            dismissState.snapTo(SwipeToDismissBoxValue.Settled)
            onStateReset()
        }
    }

    // The background is drawn behind the content and shows through as the content is dragged
    // aside.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            DismissBackground(dismissState)
        },
        content = {
            content()
        },
    )
}

@Composable
internal fun DismissBackground(dismissState: SwipeToDismissBoxState) {
    // Settled is the case when no swipe is in progress.
    when (dismissState.dismissDirection) {
        // For end-to-start swipes, the padding is on the end edge, so the icon sits on the side
        // the content moves away from.
        SwipeToDismissBoxValue.EndToStart -> Row(
            Modifier
                .fillMaxSize()
                .background(LocalDomainColor.current().criticalTrimDefault)
                .border(1.dp, LocalDomainColor.current().accentFiveTrimHover)
                .padding(end = LocalDomainDimension.current().m),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This weighted spacer takes all the free width, pushing the icon to the end even
            // though the arrangement is Start.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.delete_outline),
                contentDescription = stringResource(R.string.delete_swipe_description),
                tint = LocalDomainColor.current().criticalMediumDefault,
            )
        }

        // For start-to-end swipes, the icon stays at the start edge with no spacer.
        SwipeToDismissBoxValue.StartToEnd -> Row(
            Modifier
                .fillMaxSize()
                .background(LocalDomainColor.current().interactiveTrimDefault)
                .border(1.dp, LocalDomainColor.current().interactiveTrimSelected)
                .padding(start = LocalDomainDimension.current().m),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(R.drawable.bell_filled),
                contentDescription = stringResource(R.string.change_swipe_description),
                tint = LocalDomainColor.current().interactiveMediumDefault,
            )
        }

        // An empty row that only paints the neutral surface colour.
        SwipeToDismissBoxValue.Settled ->
            Row(
                Modifier
                    .fillMaxSize()
                    .background(LocalDomainColor.current().neutralSurfaceDefault),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) { }
    }
}
