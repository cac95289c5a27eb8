/*
 * Builds a Compose invite screen for a shared shortlist. It shows a heading, a trailing graphic
 * that depends on the invite state, explanatory text, a dashed box with the invite link, an
 * optional QR code, and copy and share buttons. SharedShortlistInviteScreen is the entry point: it
 * binds the clipboard and adapts the caller's callbacks before passing everything to
 * SharedShortlistInviteScreenContent, which does all the drawing. Data flows one way, from the two
 * state objects into the UI and out through callbacks. Every copy or share path first checks that
 * state.inviteURL is non-null.
 */
package au.com.obtedex.shortlistui.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.QRCodeImage
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.OutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.shortlistui.R
import au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether.StackedRotatedShortlistImages
import au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether.AvatarWithAddPartner
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenState

/**
 * Stateless content for the invite screen. The copy and share callbacks receive the invite URL
 * string, and the back callback takes no arguments. The first and second values of listingIDs are
 * used as the first and second image URLs of the stacked images.
 */
@Composable
fun SharedShortlistInviteScreenContent(
    state: SharedShortlistScreenState,
    sharedShortlistInviteState: SharedShortlistInviteState,
    listingIDs: Pair<String, String>? = null,
    onScreenDismissed: () -> Unit,
    onCopiedInviteUrl: (String) -> Unit,
    onSharedInvitationURL: (String) -> Unit
) {
    // While this content is composed, system back goes to onScreenDismissed instead of the default
    // behaviour, so the caller must handle closing the screen itself.
    BackHandler {
        onScreenDismissed.invoke()
    }
    // Picks between two resource ids. INITIAL_INTERACTION returns initial and every other invite
    // state returns subsequent. For example, INITIAL_INTERACTION selects
    // invite_collaborator_title_1, and any other state selects invite_collaborator_title_2.
    fun typedKey(invite: SharedShortlistInviteState, initial: Int, subsequent: Int): Int {
        if (invite == SharedShortlistInviteState.INITIAL_INTERACTION) return initial
        return subsequent
    }
    val titleRes =
        typedKey(
            sharedShortlistInviteState,
            R.string.invite_collaborator_title_1,
            R.string.invite_collaborator_title_2
        )
    val descRes =
        typedKey(
            sharedShortlistInviteState,
            R.string.invite_collaborator_desc_1,
            R.string.invite_collaborator_desc_2
        )
    // Uses the same test as typedKey, here to choose the trailing graphic next to the heading
    // rather than a string.
    val isInitialState =
        sharedShortlistInviteState == SharedShortlistInviteState.INITIAL_INTERACTION
    // One radius drives the link box clip, its dashed outline, its top and bottom inner padding,
    // and the copy button's corners, so changing it keeps them all matched.
    val cornerRadius = LocalDomainDimension.current().s

    // Padding comes before background, so the outer inset is not painted with the surface colour.
    // verticalScroll is applied last, so the content scrolls inside the padded, coloured area.
    Column(
        modifier =
            Modifier
                .padding(
                    start = LocalDomainDimension.current().m,
                    top = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().m,
                    bottom = LocalDomainDimension.current().l
                )
                .background(color = LocalDomainColor.current().neutralSurfaceDefault)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = LocalDomainDimension.current().xl)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement =  Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title whatever width the trailing graphic leaves, so a long
            // title wraps instead of pushing the graphic out of the row.
            Text(
                modifier = Modifier
                    .testTag("SHARED_SHORTLIST_INVITE_HEADING_TEXT")
                    .wrapContentHeight()
                    .semantics { heading()  }
                    .weight(1f)
                    .padding(bottom = LocalDomainDimension.current().none),
                text = stringResource(titleRes),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = LocalDomainTypography.current().heading
            )
            // There are three outcomes: in the initial state, stacked listing images when a pair
            // is supplied or a static illustration otherwise, and in any later state, the user's
            // avatar.
            if (isInitialState) {
                when {
                    // Inside this branch listingIDs is smart-cast to non-null, so first and second
                    // can be read directly.
                    listingIDs != null -> {
                        StackedRotatedShortlistImages(
                            Modifier.padding(
                                end = LocalDomainDimension.current().m
                            ),
                            firstImageUrl = listingIDs.first,
                            secondImageUrl = listingIDs.second,
                            favoriteIconRes = au.com.obtedex.core.ui.R.drawable.ic_star_filled,
                            width = 76.dp,
                            height = 76.dp
                        )
                    }

                    else -> {
                        Image(
                            painter = painterResource(R.drawable.shortlist_collab_illustration),
                            contentDescription = "",
                            modifier = Modifier.wrapContentSize()
                        )
                    }
                }
            } else {
                // Every account field falls back when userAccount is null: isUserAttached becomes
                // false, the name becomes empty, and the image URL and account id stay null.
                AvatarWithAddPartner(
                    Modifier.padding(
                        end = (LocalDomainDimension.current().xl)
                    ),
                    isUserAttached = state.shortlistScreenState.userAccount?.isLoggedIn ?: false,
                    imageUrl = state.shortlistScreenState.userAccount?.profilePictureUrl,
                    name = state.shortlistScreenState.userAccount?.fullName ?: "",
                    accountId = state.shortlistScreenState.userAccount?.userId,
                    size = 50.dp
                )
            }
        }
        // The top gap is the sum of the m and s dimensions, which separates the description from
        // the heading row more than from the text below.
        Text(
            modifier = Modifier
                .testTag("SHARED_SHORTLIST_INVITE_BODY_1")
                .wrapContentHeight()
                .padding(
                    top = LocalDomainDimension.current().m + LocalDomainDimension.current().s,
                    bottom = LocalDomainDimension.current().m
                ),
            text = stringResource(descRes),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = LocalDomainTypography.current().body
        )

        // This second paragraph does not depend on the invite state, unlike the title and the
        // first description.
        Text(
            modifier = Modifier
                .testTag("SHARED_SHORTLIST_INVITE_BODY_2")
                .wrapContentHeight()
                .padding(bottom = LocalDomainDimension.current().s),
            text = stringResource(R.string.invite_collaborator_desc_3),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = LocalDomainTypography.current().body
        )

        // The divider separates the explanatory text above from the link-sharing section below.
        DividerDomain(
            Modifier
                .fillMaxWidth()
                .padding(top = LocalDomainDimension.current().s, bottom = LocalDomainDimension.current().l),
            thickness = 1.dp
        )

        Text(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = LocalDomainDimension.current().xs),
            text = stringResource(R.string.invite_with_link),
            color = LocalDomainColor.current().neutralMediumDefault,
            textAlign = TextAlign.Center,
            style = LocalDomainTypography.current().body
        )

        // The trim colour is read here, in composable scope, because the drawBehind lambda runs at
        // draw time and cannot read composition locals.
        val interactiveTrim = LocalDomainColor.current().interactiveTrimDefault
        // Order matters here. Clip comes before clickable, so the ripple stays inside the rounded
        // shape. drawBehind and clickable come before padding, so the dashed outline and the tap
        // area cover the padded box.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius))
                    .clickable(onClickLabel = "copy link to clipboard") {
                        // Tapping the box copies only when a URL exists. With a null URL the tap
                        // does nothing.
                        state.inviteURL?.let {
                            onCopiedInviteUrl.invoke(it)
                        }
                    }
                    .drawBehind {
                        // The dash pattern is 10 px drawn and 10 px skipped, starting at phase 0,
                        // with a 1 dp stroke converted to pixels in the draw scope.
                        val stroke =
                            Stroke(
                                width = 1.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                            )
                        // The outline is drawn over the box's full measured size, using the same
                        // corner radius as the clip.
                        drawRoundRect(
                            color = interactiveTrim,
                            cornerRadius = CornerRadius(cornerRadius.toPx()),
                            size = size,
                            style = stroke
                        )
                    }
                    .padding(
                        start = LocalDomainDimension.current().m,
                        top = cornerRadius,
                        end = LocalDomainDimension.current().m,
                        bottom = cornerRadius
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The URL is limited to one line and ellipsized if too long. While no URL exists the
            // box shows empty text.
            Text(
                modifier =
                    Modifier.testTag("SHARED_SHORTLIST_INVITE_URL_TEXT_HOLDER").semantics {
                        // An explicit description gives accessibility services a fixed label
                        // instead of the raw URL text.
                        contentDescription = "Invitation link"
                        // This exposes test tags from this node's subtree as resource ids, so
                        // tools outside Compose can find the link by its tag.
                        testTagsAsResourceId = true
                    },
                text = state.inviteURL ?: "",
                color = LocalDomainColor.current().neutralHeavyDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalDomainTypography.current().body
            )
        }

        // Both the caption and the QR image are skipped when no bitmap is present, so the buttons
        // then follow the link box directly.
        state.qrCodeBitmap?.let { qrCodeBitmap ->
            Text(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(
                            top = LocalDomainDimension.current().l,
                            bottom = LocalDomainDimension.current().l
                        ),
                text = "Or scan QR Code",
                color = LocalDomainColor.current().neutralMediumDefault,
                textAlign = TextAlign.Center,
                style = LocalDomainTypography.current().body
            )

            // The full-width Box centres the QR image horizontally, because the parent Column
            // aligns its children to the start.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The QR image is rendered at a fixed size of 200 dp.
                QRCodeImage(
                    qrCodeBitmap = qrCodeBitmap,
                    modifier =
                        Modifier.testTag(
                            "SHARED_SHORTLIST_INVITE_QR_CODE_IMAGE"
                        ),
                    sizeInDp = 200
                )
            }

        }

        // The copy button uses the same callback as tapping the link box. It is disabled while
        // inviteURL is null, and the onClick check repeats that guard.
        ButtonDomain(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = LocalDomainDimension.current().xl),
            buttonLabel = stringResource(au.com.obtedex.core.ui.R.string.copy),
            leadingIcon = au.com.obtedex.core.ui.R.drawable.copy_outline,
            testTag = "SHARED_SHORTLIST_INVITE_COPY_BUTTON",
            cornerSize = cornerRadius,
            onClick = {
                state.inviteURL?.let {
                    onCopiedInviteUrl.invoke(it)
                }
            },
            enabled = state.inviteURL != null
        )
        // The share button follows the same rule: it is enabled only with a URL and passes that
        // URL to onSharedInvitationURL.
        OutlinedButtonDomain(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = LocalDomainDimension.current().m),
            text = stringResource(au.com.obtedex.core.ui.R.string.share),
            onClick = {
                state.inviteURL?.let {
                    onSharedInvitationURL.invoke(it)
                }
            },
            enabled = state.inviteURL != null
        )
    }
}

/**
 * Adapts URL-passing callbacks to parameterless ones. Copying places state.inviteURL on the
 * clipboard and then notifies the caller. Sharing forwards the event without the URL.
 */
@Composable
fun SharedShortlistInviteScreen(
    state: SharedShortlistScreenState,
    topTwoListingsWithPhotos: Pair<String, String>? = null,
    sharedShortlistInviteState: SharedShortlistInviteState,
    onScreenDismissed: () -> Unit,
    onSharedShortlistInviteURLCopied: () -> Unit,
    onSharedInvitationURL: () -> Unit
) {
    // The clipboard manager is captured during composition so that the click lambdas can use it
    // later, outside composition.
    val clipboard = LocalClipboardManager.current
    // The copy lambda reads state.inviteURL itself rather than using its inviteUrl argument.
    // Content calls it only with that same non-null value. The copied notification fires after
    // setText.
    SharedShortlistInviteScreenContent(
        state = state,
        listingIDs = topTwoListingsWithPhotos,
        sharedShortlistInviteState = sharedShortlistInviteState,
        onScreenDismissed = onScreenDismissed,
        onCopiedInviteUrl = { inviteUrl ->
            state.inviteURL?.let { field ->
                clipboard.setText(AnnotatedString(field))
            }
            onSharedShortlistInviteURLCopied.invoke()
        },
        onSharedInvitationURL = { onSharedInvitationURL.invoke() }
    )
}
