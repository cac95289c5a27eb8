/*
 * Renders the shortlist's logged-out state: a full-screen surface with an illustration, a centred
 * title and message, and a full-width login button pushed towards the bottom. The composable holds
 * no state, and its only interaction is the button, which hands the tap straight to the caller's
 * onLoginClick. Colours, spacing and typography all come from the domain theme locals, and each
 * element has a test tag so UI tests can find it.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.shortlistui.R

@Composable
fun ShortlistLoggedOutScreen(
    onLoginClick: () -> Unit
) {
    // Fills the screen and paints the surface colour, then insets the content by m on both sides
    // and l at the top, with no bottom padding; TopCenter keeps the column at the top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
                top = LocalDomainDimension.current().l
            )
            .testTag("SHORTLIST_LOGOUT_CONTAINER"),
        contentAlignment = Alignment.TopCenter
    ) {
        // The column adds xl of top padding and the first spacer adds another xl, so the
        // illustration sits l + xl + xl below the screen's top edge.
        Column(
            modifier = Modifier.padding(
                top = LocalDomainDimension.current().xl
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                Modifier.height(LocalDomainDimension.current().xl)
            )

            // Decorative illustration: its semantics are cleared so accessibility services skip it
            Image(
                painter = painterResource(id = R.drawable.logged_out_illustration),
                contentDescription = "logged out image",
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("SHORTLIST_LOGOUT_ICON")
                    .clearAndSetSemantics {},
                alignment = Alignment.Center
            )

            // Gap of size m between the illustration and the title.
            Spacer(Modifier.height(LocalDomainDimension.current().m))

            // The title uses the page-heading style and the message below uses the body style;
            // both are centred so that lines which wrap stay balanced.
            Text(
                modifier = Modifier.testTag("SHORTLIST_LOGOUT_HEADER"),
                text = stringResource(id = R.string.logged_out_title),
                style = LocalDomainTypography.current().pageHeading,
                color = LocalDomainColor.current().neutralHeavyDefault,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(LocalDomainDimension.current().m))

            Text(
                modifier = Modifier.testTag("SHORTLIST_LOGOUT_MESSAGE"),
                text = stringResource(id = R.string.logged_out_message),
                style = LocalDomainTypography.current().body,
                color = LocalDomainColor.current().neutralMediumDefault,
                textAlign = TextAlign.Center
            )

            // The weighted spacer takes whatever height the column has left after its fixed
            // children, which pushes the button down towards the bottom.
            Spacer(Modifier.weight(1f))

            // The button fills the width and has a leading star icon spaced s from its label; the
            // tap goes straight to onLoginClick.
            ButtonDomain(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SHORTLIST_LOGOUT_CTA"),
                buttonLabel = stringResource(id = R.string.login),
                iconLeft = R.drawable.star_outline,
                spaceIconLabel = LocalDomainDimension.current().s,
                onClick = onLoginClick
            )

            // These two spacers together leave m + xl of space below the button.
            Spacer(Modifier.height(LocalDomainDimension.current().m))

            Spacer(Modifier.height(LocalDomainDimension.current().xl))
        }
    }
}
