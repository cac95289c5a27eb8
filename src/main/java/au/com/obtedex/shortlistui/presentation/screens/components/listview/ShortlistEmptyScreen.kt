/*
 * Shows the shortlist's empty state. It draws a full-screen surface with an illustration, a
 * heading, and explanatory copy that places the star icon inline in a sentence. A full-width
 * button at the bottom calls the supplied callback. Colours, spacing and type come from the theme
 * composition locals, read at each use. Accessibility is arranged so that the message block is
 * read from a single content description, while the separate texts, icons and the illustration
 * clear their own semantics.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.shortlistui.R
import au.com.obtedex.core.ui.R as CoreUiR

/**
 * Holds no state. The only input, onStartShortlistingClick, is passed unchanged to the button's
 * onClick, so the caller decides what happens next.
 */
@Composable
internal fun ShortlistEmptyScreen(
    onStartShortlistingClick: () -> Unit
) {
    val context = LocalContext.current

    // The background is applied before the padding, so the colour fills the whole screen,
    // including the padded margins. No bottom padding is set; the two spacers at the end of the
    // column provide the bottom gap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .padding(
                start = LocalDomainDimension.current().m,
                top = LocalDomainDimension.current().l,
                end = LocalDomainDimension.current().m,
            )
            .testTag("SHORTLIST_LOGOUT_CONTAINER"),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = LocalDomainDimension.current().xl
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
            // clearAndSetSemantics with an empty block removes this image's contentDescription
            // from the accessibility tree, so screen readers skip the illustration.
            Image(
                painter = painterResource(id = R.drawable.illustration_spot_shortlist),
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("SHORTLIST_LOGOUT_ICON")
                    .clearAndSetSemantics {},
                contentDescription = "logged out image",
                alignment = Alignment.Center,
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            Text(
                text = stringResource(id = R.string.empty_title),
                modifier = Modifier.testTag(tag = "SHORTLIST_LOGOUT_HEADER"),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = LocalDomainTypography.current().pageHeading,
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            // Each text and icon inside this Column clears its own semantics, so this
            // accessibility string is the only thing announced for the block. That replaces the
            // split sentence and the star with one readable phrase.
            Column(
                modifier = Modifier.semantics(
                    mergeDescendants = false
                ) {
                    contentDescription = context.getString(
                        R.string.empty_description_text_accessibility
                    )
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text, star and text are placed in a row so that the icon reads as part of the
                // sentence on screen.
                Row(
                    modifier = Modifier.testTag("SHORTLIST_LOGOUT_MESSAGE"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.empty_tap_text),
                        modifier = Modifier.clearAndSetSemantics {},
                        color = LocalDomainColor.current().neutralMediumDefault,
                        textAlign = TextAlign.Center,
                        style = LocalDomainTypography.current().body
                    )
                    // The icon size is fixed at 20 dp rather than taken from the theme dimensions.
                    // The tint matches the surrounding body text.
                    Icon(
                        painter = painterResource(id = CoreUiR.drawable.star_outline),
                        contentDescription = "shortlist icon",
                        modifier = Modifier
                            .size(20.dp)
                            .testTag("SHORTLIST_LOGOUT__STAR_ICON")
                            .clearAndSetSemantics {},
                        tint = LocalDomainColor.current().neutralMediumDefault
                    )
                    Text(
                        text = stringResource(id = R.string.empty_properties_you_love),
                        modifier = Modifier.clearAndSetSemantics {},
                        color = LocalDomainColor.current().neutralMediumDefault,
                        textAlign = TextAlign.Center,
                        style = LocalDomainTypography.current().body
                    )
                }
                Text(
                    text = stringResource(id = R.string.empty_track_properties_text),
                    modifier = Modifier
                        .padding(top = LocalDomainDimension.current().xxs)
                        .testTag("SHORT_LIST_ITEM_MESSAGE")
                        .clearAndSetSemantics {},
                    color = LocalDomainColor.current().neutralMediumDefault,
                    textAlign = TextAlign.Center,
                    style = LocalDomainTypography.current().body
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
                Text(
                    text = stringResource(id = R.string.empty_message),
                    modifier = Modifier
                        .testTag("SHORT_LIST_ITEM_MESSAGE")
                        .clearAndSetSemantics {},
                    color = LocalDomainColor.current().neutralMediumDefault,
                    textAlign = TextAlign.Center,
                    style = LocalDomainTypography.current().body
                )
            }
            // Weight 1 takes up all the height left after the fixed content, which keeps the
            // button anchored near the bottom on tall screens.
            Spacer(modifier = Modifier.weight(1f))
            // The button uses this module's star_outline drawable, with spacing s between the icon
            // and the label. Clicking it simply invokes the callback passed to the screen.
            ButtonDomain(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("START_SHORTLISTING_CTA"),
                text = stringResource(id = R.string.empty_cta),
                icon = R.drawable.star_outline,
                onClick = onStartShortlistingClick,
                iconPadding = LocalDomainDimension.current().s
            )
            // These two spacers add m plus xl of space below the button, standing in for the
            // bottom padding the outer Box leaves out.
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
        }
    }
}
