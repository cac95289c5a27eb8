/*
 * Renders the account deletion request screen: a top bar wrapping content that shows the account's
 * avatar, name and email in a card, a "what this means" link, and a delete button fixed at the
 * bottom. AccountDeletionRequestScreen supplies only the bar and passes the callbacks through,
 * while AccountDeletionRequestContent does the layout and sizes it from whether the window width
 * is compact. Clicks go straight out through the caller's lambdas, and the only state held here is
 * the body's scroll state. Every test tag is built from one prefix, so UI tests can find each
 * part.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.userpreferencesui.R
import coil.compose.rememberAsyncImagePainter
import com.valdavio.domain.util.ColorUtils

/**
 * Width cap for both the body and footer columns on non-compact windows, so the two stay aligned
 * and centered instead of stretching across a wide screen.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

@Composable
fun AccountDeletionRequestScreen(
    modifier: Modifier = Modifier,
    account: UserAccount? = null,
    onDeleteClick: () -> Unit = {},
    onWhatThisMeansClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // The caller's modifier goes to the top bar, while the content gets a fresh Modifier padded by
    // the bar's padding values so it starts below the bar.
    TopBarDomain(
        modifier = modifier,
        title = stringResource(R.string.preference_account_deletion),
        onBackClick = onBackClick,
    ) { paddingValue ->
        account?.let {
            // The content is composed only once an account is present. With a null account, only
            // the top bar and its back action are shown.
            AccountDeletionRequestContent(
                modifier = Modifier.padding(paddingValue),
                userAccount = it,
                onDeleteClick = onDeleteClick,
                onWhatThisMeansClick = onWhatThisMeansClick,
            )
        }
    }
}

/**
 * testTagPrefix is put before each tag suffix; with the default, the card is tagged
 * "ACCOUNT_DELETION_REQUEST_CARD".
 */
@Composable
fun AccountDeletionRequestContent(
    modifier: Modifier = Modifier,
    userAccount: UserAccount,
    onDeleteClick: () -> Unit = {},
    onWhatThisMeansClick: () -> Unit = {},
    testTagPrefix: String = "ACCOUNT_DELETION_REQUEST",
) {
    // Read once and reused for the horizontal padding and for both column widths, so all three
    // switch together when the width class changes.
    val isCompactWith = DomainWindowWidthSizeClassProvider.isCompactWidth()

    // Body and footer are siblings in one Box, so the bottom-aligned footer is drawn over the
    // lower part of the full-height body and takes no space from it.
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = modifier
            .background(LocalDomainColor.current.neutralBackgroundDefault)
            .padding(
                horizontal = if (isCompactWith) {
                    // Compact windows get the smaller m side padding, and any other width class
                    // gets xxl.
                    LocalDomainDimension.current.m
                } else {
                    LocalDomainDimension.current.xxl
                }
            )
            .fillMaxSize()
            .testTag("${testTagPrefix}_ROOT")
    ) {
        // Body - Scrollable
        Column(
            modifier = Modifier
                .then(
                    when {
                        // On compact windows the column fills the padded width. Otherwise it is at
                        // most 656dp wide and centered by the Box's TopCenter alignment, so a
                        // 900dp area minus xxl padding on each side still gives a 656dp column.
                        isCompactWith -> Modifier.fillMaxWidth()
                        else -> Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    }
                )
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
        ) {
            // Title
            Text(
                text = stringResource(R.string.account_deletion_request_title),
                modifier = Modifier
                    .padding(
                        top = LocalDomainDimension.current.m,
                        bottom = LocalDomainDimension.current.xl,
                    )
                    .testTag("${testTagPrefix}_TITLE"),
                style = LocalDomainTypography.current.heading,
                color = LocalDomainColor.current.neutralHeavyDefault,
            )

            // Surface color plus a 1dp trim border set the card apart from the neutral background
            // behind it.
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = LocalDomainColor.current.neutralSurfaceDefault
                ),
                border = BorderStroke(
                    1.dp,
                    LocalDomainColor.current.neutralTrimDefault
                ),
                modifier = Modifier
                    .testTag("${testTagPrefix}_CARD")
            ) {
                // Profile Image and additional details
                val context = LocalContext.current
                // The placeholder drawable is derived from the user id via toInt(). With no id,
                // the drawable is null and the painter gets a null model.
                val drawable = userAccount.userId?.let { id ->
                    ColorUtils.getColoredDrawable(context, id.toInt())
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = LocalDomainDimension.current.m),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The Box stacks the image and the optional initials, so the initials are
                    // centered over the 64dp circle.
                    Box {
                        // The placeholder painter is passed in along with the URL. A 32dp corner
                        // radius on a 64dp square clips the image to a circle.
                        NetworkImage(
                            placeholder = rememberAsyncImagePainter(drawable),
                            modifier = Modifier
                                .size(64.dp)
                                .clip(RoundedCornerShape(32.dp))
                                .testTag("${testTagPrefix}_PROFILE_IMAGE"),
                            url = userAccount.profilePictureUrl,
                            contentDescription = "profile image",
                        )
                        // Initials are drawn only when there is no usable URL (null or blank),
                        // which leaves them over the placeholder. If initials are null, an empty
                        // Text is drawn.
                        if (userAccount.profilePictureUrl.isNullOrBlank()) {
                            // The Box's own modifier is not sized, so it takes the 64dp image size
                            // and centering the initials lands them in the middle of the circle.
                            Text(
                                text = userAccount.initials ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                style = LocalDomainTypography.current.subheading,
                                color = LocalDomainColor.current.neutralMediumDefault,
                            )
                        }
                    }

                    // A null name adds no Text and no top padding, so the email moves up under the
                    // avatar.
                    userAccount.fullName?.let { name ->
                        Text(
                            text = name,
                            modifier = Modifier
                                .padding(top = LocalDomainDimension.current.m)
                                .testTag("${testTagPrefix}_NAME"),
                            style = LocalDomainTypography.current.displayMedium,
                            color = LocalDomainColor.current.neutralHeavyDefault,
                        )
                    }

                    // A null email is skipped the same way, leaving the card's bottom padding
                    // right after the name or avatar.
                    userAccount.email?.let { email ->
                        Text(
                            text = email,
                            modifier = Modifier
                                .padding(top = LocalDomainDimension.current.xs)
                                .testTag("${testTagPrefix}_EMAIL"),
                            style = LocalDomainTypography.current.caption,
                            color = LocalDomainColor.current.neutralHeavyDefault,
                        )
                    }
                }
            }

            // Padding comes before clickable in the chain, so the top gap is outside the tap area
            // and only the text itself responds.
            Text(
                text = stringResource(R.string.account_deletion_what_this_means),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = LocalDomainDimension.current.m)
                    .clickable { onWhatThisMeansClick() }
                    .testTag("${testTagPrefix}_WHAT_THIS_MEANS"),
                color = LocalDomainColor.current.interactiveMediumDefault,
                style = LocalDomainTypography.current.bodyBold,
            )
        }

        // Footer
        Column(
            modifier = Modifier
                .then(
                    when {
                        // The same width rule as the body keeps the button edges in line with the
                        // card above it.
                        isCompactWith -> Modifier.fillMaxWidth()
                        else -> Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    }
                )
                .align(Alignment.BottomCenter)
        ) {
            // The button reuses the top bar's title string. Vertical padding before fillMaxWidth
            // keeps a gap above and below the full-width button inside the footer column.
            ButtonDomain(
                modifier = Modifier
                    .padding(vertical = LocalDomainDimension.current.m)
                    .fillMaxWidth()
                    .testTag("${testTagPrefix}_DELETE_BUTTON"),
                text = stringResource(R.string.preference_account_deletion),
                onClick = onDeleteClick,
            )
        }
    }
}
