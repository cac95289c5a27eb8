/*
 * Renders a tappable shared-shortlist header avatar, choosing a layout from login state, user
 * presence and whether the partner record holds any data. The four UserAvatarState cases collapse
 * to two composables: three share UserWithoutPartner, while the partner case wraps UserWithPartner
 * in a clickable rounded box.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.data.user.UserState

@Composable
 fun SharedShortlistHeader(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean = false,
    user: UserState? = null,
    partner: UserState? = null,
    height: Dp = 30.dp,
    onSharedShortlistClick: () -> Unit,
    partnerName: String = ""
) {
    // Branch order matters: a logged-out caller gets LOGGED_OUT even with a user passed, and a
    // null user stops before the partner check.
    val userState: UserAvatarState = when {
        !isLoggedIn -> UserAvatarState.LOGGED_OUT
        user == null -> UserAvatarState.USER_WITHOUT_DATA

        // A null partner fails hasValidData, since every null-safe check yields false, so it falls
        // to USER_WITHOUT_PARTNER.
        hasValidData(partner) -> UserAvatarState.USER_WITH_PARTNER
        else -> UserAvatarState.USER_WITHOUT_PARTNER
    }

    when (userState) {
        UserAvatarState.LOGGED_OUT,
        UserAvatarState.USER_WITHOUT_DATA,
        UserAvatarState.USER_WITHOUT_PARTNER -> {
            UserWithoutPartner(modifier, height, isLoggedIn,user, onSharedShortlistClick)
        }
        UserAvatarState.USER_WITH_PARTNER -> {
            // The caller's modifier, fixed 54 dp width and click handling sit on this Box, so the
            // child gets a plain Modifier.
            Box(
                modifier = modifier
                    .size(54.dp,height)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onSharedShortlistClick() },

                contentAlignment = Alignment.TopStart
            ) {
                UserWithPartner(
                    Modifier,
                    height,
                    user,partnerName,partner
                )
            }
        }

    }
}

// A present photo URL counts even when empty; names and e-mail must be non-empty.
fun hasValidData(userState: UserState?): Boolean =
    userState?.photo?.url != null ||
            !userState?.firstName.isNullOrEmpty() ||
            !userState?.lastName.isNullOrEmpty() ||
            !userState?.email.isNullOrEmpty()
