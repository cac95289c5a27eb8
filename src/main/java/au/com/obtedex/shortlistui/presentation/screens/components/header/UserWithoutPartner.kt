/*
 * Renders a small pill-shaped header control that shows the user's avatar followed by a plus icon,
 * and calls onSharedShortlistClick when any part of the pill is tapped. The avatar slot picks the
 * first matching case: a remote photo loaded asynchronously, then a coloured circle with initials,
 * then a tinted outline icon. Both the photo and the initials need isPhotoAllowed, so when it is
 * false the outline icon is shown. Colours, spacing and type come from the domain theme
 * composition locals, so the composable must run inside a tree that provides them.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import au.com.obtedex.core.ui.R as coreR
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.helper.UserAvatarHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.user.UserState
import au.com.obtedex.shortlistui.R

@Composable
fun UserWithoutPartner(
    modifier: Modifier,
    userCellSize: Dp,
    isPhotoAllowed: Boolean,
    user: UserState?,
    onSharedShortlistClick: () -> Unit,
) {
    // The pill is a fixed 64 by 36 dp. The clip comes before background and clickable, so the fill
    // and the touch ripple both follow the rounded shape.
    Row(
        modifier = modifier
            .width(64.dp)
            .height(36.dp)
            .clip(RoundedCornerShape(52.dp))
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .border(
                width = 1.dp,
                color = LocalDomainColor.current().neutralTrimDefault,
                shape = CircleShape,
            )
            .clickable(
                onClick = onSharedShortlistClick,
            )
            .semantics(mergeDescendants = false) {
                // Exposes Compose test tags, such as the initials tag below, as resource ids so UI
                // automation outside Compose can find them.
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 4 dp padding plus the 28 dp circle gives 36 dp, which matches the pill height, so
        // the avatar sits flush inside it.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(28.dp)
                .clip(CircleShape)
                .background(LocalDomainColor.current().neutralBaseDisabled),
            contentAlignment = Alignment.Center,
        ) {
            val photoUrl = user?.photo?.url
            when {
                // This branch wins whenever a URL exists, even if initials could be built. The
                // outline drawable shows while the image loads, and the profile drawable replaces
                // it if the load fails.
                isPhotoAllowed && photoUrl != null -> {
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = "User photo",
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.user_outline),
                        error = painterResource(coreR.drawable.user_profile),
                    )
                }
                // Reached only when photos are allowed but there is no URL, and only when
                // hasValidData accepts the user. Otherwise the outline fallback is used.
                isPhotoAllowed && hasValidData(user) -> {
                    val text = combineInitials(
                        firstName = user?.firstName,
                        lastName = user?.lastName,
                        email = user?.email,
                    )
                    // Prefer the account-based colour, otherwise derive one from the initials
                    val accountColor = if (user?.userId == null) {
                        null
                    } else {
                        // This branch runs only when userId is non-null, which also lets user be
                        // used here without a safe call.
                        Color(ColorUtil.getRandomColorByAccountId(user.userId ?: 0))
                    }
                    // With no account id, the background colour is derived from the initials
                    // string built above.
                    val backgroundColor = accountColor ?: UserAvatarHelper.generateColorForName(text)
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Tagging with the initials lets tests find the avatar by the text it
                        // shows. The text is drawn in the surface colour so it contrasts with the
                        // coloured fill.
                        Text(
                            text = text,
                            modifier = Modifier.testTag(text),
                            color = LocalDomainColor.current().neutralSurfaceDefault,
                            textAlign = TextAlign.Center,
                            style = LocalDomainTypography.current().captionBold,
                        )
                    }
                }
                else -> {
                    // ContentScale.None keeps the drawable at its intrinsic size, and the parent
                    // Box centres it instead of stretching it to 28 dp.
                    Image(
                        painter = painterResource(R.drawable.user_outline),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(LocalDomainColor.current().neutralSurfaceDefault),
                    )
                }
            }
        }
        // The plus icon follows the avatar in the Row, with equal xxs padding on both sides.
        Image(
            painter = painterResource(R.drawable.plus_outline),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = LocalDomainDimension.current().xxs,
                    end = LocalDomainDimension.current().xxs,
                ),
            contentScale = ContentScale.None,
            colorFilter = ColorFilter.tint(LocalDomainColor.current().neutralHeavyDefault),
        )
    }
}
