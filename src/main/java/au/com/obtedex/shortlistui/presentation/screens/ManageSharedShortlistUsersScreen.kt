/*
 * Shows the signed-in user and their shared-shortlist partner, one under the other, with a Remove
 * action on the partner's row. The public entry point hands the state and both callbacks to the
 * content composable. Every value shown is read from SharedShortlistScreenState on each
 * recomposition, and nothing is kept locally. The content is a Column: a heading, a
 * ConstraintLayout row for the user, a divider, and a second ConstraintLayout row for the partner.
 * Actions go out only through the callbacks: system back calls onScreenDismissed and tapping
 * Remove calls onRemoveTextClicked.
 */
package au.com.obtedex.shortlistui.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.commoncomponents.user.UserAvatar
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.shortlistui.R
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenState

@Composable
fun ManageSharedShortlistUsersScreen(
    modifier: Modifier = Modifier,
    state: SharedShortlistScreenState,
    onScreenDismissed: () -> Unit,
    onRemoveTextClicked: () -> Unit,
) {
    // Passes the state and both callbacks through unchanged, so all layout and behaviour lives in
    // the content composable.
    ManageSharedShortlistUsersScreenContent(state, onScreenDismissed, onRemoveTextClicked)
}

/**
 * Every field read from the state here is nullable, so each use either falls back to a fixed value
 * or turns null into text.
 */
@Composable
fun ManageSharedShortlistUsersScreenContent(
    state: SharedShortlistScreenState,
    onScreenDismissed: () -> Unit,
    onRemoveTextClicked: () -> Unit,
) {

    // While this composable is in composition, the system back press is intercepted and calls
    // onScreenDismissed in place of the default back navigation.
    BackHandler {
        onScreenDismissed()
    }
    // Spacing tokens are read once from the composition local and shared by every padding below.
    val dimensions = localDomainDimension.current
    // Padding comes before background in the modifier chain, so the surface colour is drawn only
    // inside the padded area. There is no bottom padding here because the partner row supplies its
    // own bottom gap.
    Column(
        modifier = Modifier
            .padding(
                start = dimensions.m,
                top = dimensions.m,
                end = dimensions.m
            )
            .background(localDomainColor.current.neutralSurfaceDefault)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.manage_shared_shortlist_partner_title),
            modifier = Modifier
                .wrapContentHeight()
                .testTag(tag = "MANAGE_SHARED_SHORTLIST_HEADING_TEXT")
                .semantics {
                    // Marking the title as a heading lets screen readers jump to it when
                    // navigating by headings.
                    heading()
                }
                .padding(
                    bottom = dimensions.s
                ),
            color = localDomainColor.current.neutralHeavyDefault,
            style = localDomainTypography.current.heading,
        )

        ConstraintLayout(
            modifier = Modifier
                .padding(
                    top = dimensions.m
                )
                .fillMaxWidth(),
        ) {
            // Refs for the user row: the avatar, the "You" label and the user's email.
            val (profileImage, youText, userEmailText) = createRefs()
            // clearAndSetSemantics with an empty block removes the avatar from the accessibility
            // tree, so screen readers skip it in this row. accountId falls back to the fixed 1100
            // when userState or its userId is null, while the partner avatar below gets its
            // nullable id unchanged.
            UserAvatar(
                modifier = Modifier
                    .constrainAs(ref = profileImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clearAndSetSemantics { },
                imageUrl = state.userState?.photo?.url,
                firstName = state.userState?.firstName,
                lastName = state.userState?.lastName,
                accountId = state.userState?.userId ?: 1100,
                email = state.userState?.email,
            )

            Text(
                text = "You",
                modifier = Modifier
                    .testTag("MANAGE_SHARED_SHORTLIST_USER_YOU_TEXT")
                    .constrainAs(ref = youText) {
                        // Centring on the avatar while the email is pinned to the avatar's bottom
                        // keeps the label and the email from sharing a baseline.
                        centerVerticallyTo(profileImage)
                        start.linkTo(profileImage.end)
                    }
                    .wrapContentHeight()
                    .padding(
                        start = dimensions.s,
                        top = dimensions.xxs,
                        bottom = dimensions.xxs
                    ),
                color = localDomainColor.current.neutralHeavyDefault,
                style = localDomainTypography.current.captionBold,
            )

            // Kotlin's nullable toString() turns a missing state or email into the literal text
            // "null". A width of fillToConstraints between the avatar's end and the parent's end,
            // with maxLines = 1, makes a long address end in an ellipsis instead of pushing past
            // the row.
            Text(
                text = state.userState?.email.toString(),
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag("MANAGE_SHARED_SHORTLIST_USER_EMAIL_TEXT")
                    .constrainAs(ref = userEmailText) {
                        bottom.linkTo(profileImage.bottom)
                        start.linkTo(profileImage.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = dimensions.s,
                        bottom = dimensions.xxs
                    ),
                color = localDomainColor.current.neutralHeavyDefault,
                style = localDomainTypography.current.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The l padding above and below the 1dp divider separates the two rows.
        DividerDomain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensions.l,
                    bottom = dimensions.l
                ),
            thickness = 1.dp,
        )

        // Shortlist partner row with remove action
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    bottom = dimensions.l
                )
                .fillMaxWidth(),
        ) {
            // Refs for the partner row. The two text refs are bounded on the right by removeText,
            // so they never overlap the action.
            val (partnerImage, partnerNameText, partnerEmailText, removeText) = createRefs()
            // Unlike the user's avatar, this one keeps its semantics and stays visible to
            // accessibility services.
            UserAvatar(
                modifier = Modifier
                    .constrainAs(ref = partnerImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                imageUrl = state.shortlistPartner?.photo?.url,
                firstName = state.shortlistPartner?.firstName,
                lastName = state.shortlistPartner?.lastName,
                accountId = state.shortlistPartner?.userId,
                email = state.shortlistPartner?.email,
            )

            // The fallback label is used only when both names are null, which includes a null
            // shortlistPartner. That is why the !! in the other branch cannot throw. With only one
            // name set, interpolation prints "null" for the other: firstName "Ann" with lastName
            // null gives "Ann null".
            val partnerName =
                if (state.shortlistPartner?.firstName == null && state.shortlistPartner?.lastName == null) {
                    "Your shortlist partner"
                } else {
                    "${state.shortlistPartner!!.firstName} ${state.shortlistPartner!!.lastName}"
                }

            Text(
                text = partnerName,
                modifier = Modifier
                    .testTag("MANAGE_SHARED_SHORTLIST_OTHER_USER_NAME_TEXT")
                    .constrainAs(ref = partnerNameText) {
                        // Top-linked to the avatar while the email is bottom-linked, so name and
                        // email stack against the avatar's height.
                        top.linkTo(partnerImage.top)
                        start.linkTo(partnerImage.end)
                        end.linkTo(removeText.start)
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.s,
                        top = dimensions.xxs,
                        bottom = dimensions.xxs
                    ),
                color = localDomainColor.current.neutralHeavyDefault,
                style = localDomainTypography.current.captionBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // As in the user row, a null partner or email is shown as the text "null". The text is
            // ellipsized before it reaches the Remove action.
            Text(
                text = state.shortlistPartner?.email.toString(),
                modifier = Modifier
                    .testTag("MANAGE_SHARED_SHORTLIST_OTHER_USER_EMAIL_TEXT")
                    .constrainAs(ref = partnerEmailText) {
                        bottom.linkTo(partnerImage.bottom)
                        start.linkTo(partnerImage.end)
                        end.linkTo(removeText.start)
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.s,
                        bottom = dimensions.xxs
                    ),
                color = localDomainColor.current.neutralHeavyDefault,
                style = localDomainTypography.current.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The start padding comes before clickable in the chain, so the gap sits outside the
            // touch target. Because the row's text refs end at this ref's start, the gap also
            // separates the action from the name and email.
            Text(
                text = "Remove",
                modifier = Modifier
                    .testTag("MANAGE_SHARED_SHORTLIST_REMOVE_TEXT")
                    .padding(start = dimensions.s)
                    .constrainAs(ref = removeText) {
                        // Centred vertically on the partner avatar and pinned to the parent's end,
                        // so the action stays on the right whatever the text lengths are.
                        centerVerticallyTo(partnerImage)
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        onClickLabel = "remove your shortlist partner",
                        onClick = onRemoveTextClicked
                    )
                    .semantics {
                        // onClickLabel describes the click action to accessibility services, and
                        // the Button role makes screen readers announce this plain text as a
                        // button.
                        role = Role.Button
                    }
                    .wrapContentHeight(),
                color = localDomainColor.current.neutralHeavyDefault,
                style = localDomainTypography.current.captionBold,
            )
        }
    }
}
