/*
 * Draws two overlapping circular avatars, one for a user and one for a partner, and builds the
 * initials they may show. Each circle picks its content in a fixed order: a remote photo when a
 * URL is present, then initials on a coloured fill when hasValidData accepts the user, and
 * otherwise a tinted outline icon. The partner circle is declared after the main one, so it draws
 * on top, shifted right by most of the avatar width. combineInitials supplies the initials text
 * for both circles.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.helper.UserAvatarHelper
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.data.user.UserState
import au.com.obtedex.shortlistui.R

import coil.compose.AsyncImage

/**
 * Both avatars start at the top-left corner of the outer Box, so only the offset separates them.
 */
@Composable
fun UserWithPartner(
    modifier: Modifier,
    size: Dp,
    user: UserState?,
    testTag: String,
    partner: UserState?
) {
    // With a size of 40.dp this gives 32.dp, so the partner covers the last 8.dp of the main
    // circle. Offset moves drawing without changing measured size, so the partner extends past the
    // outer Box unless the caller's modifier makes it wider.
    val offsetAmount = size * 0.8f
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        /**
         * main user avatar
         */
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(localDomainColor.current().neutralBaseDisabled)
                .border(.5.dp, localDomainColor.current().neutralSurfaceDefault, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The inner disabled-colour fill shows behind a loading photo or the outline icon.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(localDomainColor.current().neutralBaseDisabled),
                contentAlignment = Alignment.Center
            ) {
                // A non-null URL always wins, even if it is blank. The let block yields Unit
                // rather than null, so the fallback runs only when the photo or its URL is null.
                // The outline drawable is shown while loading and again if loading fails.
                user?.photo?.url?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = "agent photo",
                        modifier = Modifier
                            .size(size)
                            .clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.user_outline),
                        error = painterResource(id = R.drawable.user_outline)
                    )
                } ?: if (hasValidData(user)) {
                    // For example, "jane" and "doe" give "JD".
                    val initials = combineInitials(user?.firstName, user?.lastName, user?.email)

                    // The colour comes from userId when present, so the same account keeps one
                    // colour. Without an id, it is derived from the initials instead.
                    val backgroundColor = user?.userId?.let { userId ->
                        Color(ColorUtil.getRandomColorByAccountId(userId))
                    } ?: UserAvatarHelper.generateColorForName(initials)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // The test tag equals the initials, so tests can find an avatar by text
                        // such as "JD".
                        Text(
                            text = initials,
                            modifier = Modifier.testTag(initials),
                            color = localDomainColor.current().neutralSurfaceDefault,
                            textAlign = TextAlign.Center,
                            style = localDomainTypography.current().captionBold
                        )
                    }
                } else {
                    // ContentScale.None keeps the icon at its drawable size and centred instead of
                    // stretching it to the circle.
                    Image(
                        painter = painterResource(id = R.drawable.user_outline),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.None,  // Important: No scaling
                        colorFilter = ColorFilter.tint(localDomainColor.current().neutralSurfaceDefault)
                    )
                }
            }
        }
        /**
         * partner avatar overlapped with the main one
         */
        Box(
            modifier = Modifier
                .size(size)
                .offset(
                    x = offsetAmount,
                    y = 0.dp
                )
                .testTag(testTag + "_PLUS_ICON"),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the main avatar, the clip, fill and border sit on this inner Box. The outer
            // partner Box carries only size, offset and the "_PLUS_ICON" test tag.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(localDomainColor.current().neutralBaseDisabled)
                    .border(.5.dp, localDomainColor.current().neutralSurfaceDefault, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The partner uses the same order as the main avatar. The placeholder comes from
                // this module's resources, but the error image comes from the core UI module's
                // resources.
                partner?.photo?.url?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = "agent photo",
                        modifier = Modifier
                            .size(size)
                            .clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.user_outline),
                        error = painterResource(id = au.com.obtedex.core.ui.R.drawable.user_outline)
                    )
                } ?: if (hasValidData(partner)) {
                    val initials = combineInitials(partner?.firstName, partner?.lastName, partner?.email)

                    // The colour is chosen by the same rule as the main avatar: userId first, then
                    // the initials.
                    val backgroundColor = partner?.userId?.let { userId ->
                        Color(ColorUtil.getRandomColorByAccountId(userId))
                    } ?: UserAvatarHelper.generateColorForName(initials)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // The test tag is the initials string, so if both people have the same
                        // initials, both avatars carry the same tag.
                        Text(
                            text = initials,
                            modifier = Modifier.testTag(initials),
                            color = localDomainColor.current().neutralSurfaceDefault,
                            textAlign = TextAlign.Center,
                            style = localDomainTypography.current().captionBold
                        )
                    }
                } else {
                    // Here the icon wraps its content and is padded by the xxs dimension instead
                    // of filling the circle.
                    Image(
                        painter = painterResource(id = R.drawable.user_outline),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(localDomainDimension.current().xxs),
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(localDomainColor.current().neutralSurfaceDefault)
                    )
                }
            }
        }
    }
}

/**
 * The first character of each non-null, non-empty name is taken and uppercased. For example,
 * ("ann", null, "x@y") gives "A", and (null, "", "sam@y") gives "S". When every input is null or
 * empty, the result is "".
 */
fun combineInitials(firstName: String?, lastName: String?, email: String?): String {
    val firstInitial = firstName?.firstOrNull()?.toString() ?: ""
    val lastInitial = lastName?.firstOrNull()?.toString() ?: ""
    val emailInitial = email?.firstOrNull()?.toString() ?: ""
    // The email is used only when both name initials are empty. If either name has a character,
    // the email is ignored.
    return if (firstInitial.isEmpty() && lastInitial.isEmpty()) {
        emailInitial.uppercase()
    }  else {
        "${firstInitial.uppercase()}${lastInitial.uppercase()}"
    }
}
