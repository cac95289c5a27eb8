/*
 * Groups four string resource ids for a card, each marked @StringRes as a string resource.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.annotation.StringRes

private data class CardStringResource(
    @StringRes val title: Int,
    @StringRes val paymentDesc: Int,
    @StringRes val ctaTitle: Int,
    @StringRes val notEnoughInfoDesc: Int
)
