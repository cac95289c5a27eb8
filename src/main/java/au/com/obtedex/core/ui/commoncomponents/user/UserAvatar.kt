/*
 * Draws a round user avatar in Compose: a circle with a shadow and a border that shows a remote
 * photo when an image URL is given, or else a coloured disc with uppercase initials. The initials
 * come from combineInitials. The disc colour comes from the account id when there is one, and from
 * the initials otherwise. Every test tag starts with tagPrefix, so tests can find the photo, the
 * initials box and the initials text.
 */
package au.com.obtedex.core.ui.commoncomponents.user

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.shadowElevationOne
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.helper.UserAvatarHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import coil.compose.AsyncImage
import java.util.Locale

@Composable
fun UserAvatar(
    modifier: Modifier,
    imageUrl: String?,
    firstName: String?,
    lastName: String?,
    accountId: Int?,
    email: String?,
    size: Dp = 48.dp,
    tagPrefix: String = ""
) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // clearAndSetSemantics with an empty block removes the semantics of everything inside the
        // circle. This hides the "User photo" description and the initials text from accessibility
        // services.
        Box(
            modifier = Modifier
                .clearAndSetSemantics {}
                .size(size)
                .shadowElevationOne(CircleShape)
                .clip(CircleShape)
                .border(
                    1.dp,
                    LocalDomainColor.current.neutralTrimDefault,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            when {
                // Only a null URL falls back to initials. An empty or failing URL still takes this
                // branch, and the user_profile drawable is shown while loading and on error.
                imageUrl != null -> {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = "User photo",
                        placeholder = painterResource(R.drawable.user_profile),
                        error = painterResource(R.drawable.user_profile),
                        modifier = Modifier
                            .size(size)
                            .clip(CircleShape)
                            .clickable(onClick = {})
                            .testTag(tagPrefix + "_PROFILE_IMAGE"),
                    )
                }

                else -> {
                    val combinedInitials = combineInitials(firstName, lastName, email)
                    // A non-null accountId always wins. The name-based colour is used only when
                    // accountId is null.
                    val initialsColor = accountId?.let { Color(ColorUtil.getRandomColorByAccountId(it)) }
                        ?: UserAvatarHelper.generateColorForName(combinedInitials)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(initialsColor)
                            .testTag(tagPrefix + "_USER_INITIALS"),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The font size is half the avatar diameter, so the default 48.dp gives
                        // 24.sp.
                        Text(
                            modifier = Modifier.testTag(tagPrefix + "_" + combinedInitials),
                            text = combinedInitials,
                            color = LocalDomainColor.current.neutralSurfaceDefault,
                            style = LocalDomainTypography.current.captionBold,
                            fontSize = (size.value * 0.5f).sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds up to two letters from names, with the email as a fallback. For example, ("anna", "lee",
 * _) gives "AL", ("anna", null, _) gives "A", and (null, "", "bob@x") gives "B". If all three are
 * null or empty, the result is "".
 */
fun combineInitials(firstName: String?, lastName: String?, email: String?): String {
    val firstInitial = firstName?.firstOrNull()?.toString() ?: ""
    val lastInitial = lastName?.firstOrNull()?.toString() ?: ""
    val emailInitial = email?.firstOrNull()?.toString() ?: ""

    // Empty names count as missing, so the email letter is used only when neither name has a first
    // character.
    return if (firstInitial.isEmpty() && lastInitial.isEmpty()) {
        // Locale.ROOT keeps the uppercasing the same on every device locale.
        emailInitial.uppercase(Locale.ROOT)
    } else {
        "${firstInitial.uppercase(Locale.ROOT)}${lastInitial.uppercase(Locale.ROOT)}"
    }
}
