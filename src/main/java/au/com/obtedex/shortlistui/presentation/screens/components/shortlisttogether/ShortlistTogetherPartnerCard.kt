/*
 * Lays out a full-width row with a text column holding a name and an optional email, beside an
 * avatar box. One flag, showEmail, both reveals the email line and is passed to the avatar as
 * isUserAttached, so the two stay in step. Every child test tag is built by suffixing the testTag
 * parameter.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.core.ui.extension.clearSemanticsButKeepTestTag
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * Child tags append a suffix to testTag, so the default gives
 * SHORT_LIST_TOGETHER_PARTNER_CARD_USER_NAME, _USER_EMAIL and _AVATAR_CONTAINER.
 */
@Composable
fun ShortlistTogetherPartnerCard(
    modifier: Modifier = Modifier,
    name: String,
    email: String?,
    showEmail: Boolean,
    avatarUrl: String? = null,
    avatarSize: Dp = 50.dp,
    testTag: String = "SHORT_LIST_TOGETHER_PARTNER_CARD",
    avatarCount: Int?,
    useEmailForAvatar: Boolean = false,
) {
    // The caller's modifier starts the chain, and the full-width sizing and horizontal padding are
    // added after it.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = LocalDomainDimension.current.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1.5 and 0.5 split the padded width 3:1, so 320dp leaves 240dp for the text and
        // 80dp for the avatar box, and long text is ellipsized instead of pushing the avatar
        // aside.
        Column(
            modifier = Modifier
                .weight(1.5f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                modifier = Modifier.testTag("${testTag}_USER_NAME"),
                color = DomainLightColors.neutralHeavyDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalDomainTypography.current.captionBold,
            )

            // The null check also smart-casts email to String for Text, and with showEmail true
            // but email null only the name shows.
            if (showEmail && email != null) {
                Text(
                    text = email,
                    modifier = Modifier.testTag("${testTag}_USER_EMAIL"),
                    color = DomainLightColors.neutralMediumDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalDomainTypography.current.caption
                )
            }
        }

        // Semantics are cleared but the test tag is kept, so tests can still find the avatar
        // container.
        Box(
            modifier = Modifier
                .weight(0.5f)
                .clearSemanticsButKeepTestTag("${testTag}_AVATAR_CONTAINER"),
            contentAlignment = Alignment.CenterStart
        ) {
            // With useEmailForAvatar true and email null, the avatar gets a null name even though
            // name is non-null.
            AvatarWithAddPartner(
                isUserAttached = showEmail,
                imageUrl = avatarUrl,
                name = if (useEmailForAvatar) email else name,
                accountId = avatarCount,
                size = avatarSize,
            )
        }
    }
}
