/*
 * Shows a logged-out prompt for inviting someone to a shared shortlist: a heading beside an
 * illustration, two body paragraphs, a divider and a send-invite button. The public entry point
 * only forwards its two callbacks to the content composable. The system back press and the button
 * are the only ways the screen reports to its caller. All spacing, colours and text styles come
 * from composition locals, so it must be composed inside a theme that provides them.
 */
package au.com.obtedex.shortlistui.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.shortlistui.R

/**
 * Thin wrapper that passes both callbacks through unchanged, keeping the screen's public signature
 * separate from the layout.
 */
@Composable
internal fun SharedShortlistLoggedOutInviteScreen(
    onSendInviteClicked: () -> Unit,
    onScreenDismissed: () -> Unit
) {
    SharedShortlistLoggedOutInviteScreenContent(
        onSendInviteClicked = onSendInviteClicked,
        onScreenDismissed = onScreenDismissed,
    )
}


/**
 * Stateless layout, so the caller decides what dismissal and sending an invite actually do.
 */
@Composable
internal fun SharedShortlistLoggedOutInviteScreenContent(
    onSendInviteClicked: () -> Unit,
    onScreenDismissed: () -> Unit
) {
    // Intercept system back button - dismisses the screen.
    BackHandler {
       // While this composable is in composition, back presses go here instead of to the default
       // back handling, so the caller must remove the screen or back will appear to do nothing.
       onScreenDismissed.invoke()
    }

    // Padding is applied before background, so the surface colour is drawn only inside an inset of
    // m on every side.
    Column(
        modifier = Modifier
            .padding(
                start = LocalDomainDimension.current.m,
                top = LocalDomainDimension.current.m,
                end = LocalDomainDimension.current.m,
                bottom = LocalDomainDimension.current.m
            )
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row spans the full width so the weighted heading can share space with the
        // illustration.
        Row(
            modifier = Modifier
                .padding(top = LocalDomainDimension.current.m)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the heading all width left after the image takes its natural size,
            // so long titles wrap instead of pushing the image out.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1.0f)
                    .testTag("SHARED_SHORTLIST_LOGGED_OUT_INVITE_HEADING_TEXT")
                    .padding(bottom = LocalDomainDimension.current.none),
                text = stringResource(R.string.invite_collaborator_title_logged_out),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.heading
            )
            // wrapContentSize keeps the illustration at its own drawable size rather than
            // stretching it.
            Image(
                modifier = Modifier
                    .wrapContentSize(),
                painter = painterResource(id = R.drawable.shortlist_collab_illustration),
                contentDescription = "",
            )
        }

        // The test tags on this and the other elements let UI tests find each element.
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .testTag("SHARED_SHORTLIST_LOGGED_OUT_INVITE_BODY_1")
                .padding(
                    top = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.m
                ),
            text = stringResource(R.string.invite_collaborator_logged_out),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = LocalDomainTypography.current.body
        )

        // Only bottom padding here, because the paragraph above already adds m below itself.
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .testTag("SHARED_SHORTLIST_LOGGED_OUT_INVITE_BODY_2")
                .padding(bottom = LocalDomainDimension.current.m),
            text = stringResource(R.string.invite_collaborator_desc_3),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = LocalDomainTypography.current.body
        )

        // The divider's l padding above and below adds to the button's own xl top padding, so the
        // gap before the button is l plus xl.
        DividerDomain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LocalDomainDimension.current.l,
                    bottom = LocalDomainDimension.current.l
                ),
            thickness = 1.dp
        )

        // Each click calls onSendInviteClicked; the screen does not dismiss itself afterwards.
        ButtonDomain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalDomainDimension.current.xl),
            text = stringResource(R.string.invite_collaborator_logged_out_send_invite),
            onClick = { onSendInviteClicked() },
            testTag = "SHARED_SHORTLIST_LOGGED_OUT_INVITE_SEND_INVITE"
        )
    }
}
