package au.com.obtedex.shortlistui.presentation.state

import android.graphics.Bitmap
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserState

/**
 * The shared shortlist screens (invite a partner, manage partners): the user and partner, the
 * invite link with its QR code once made, and whether the remove-partner dialog is open. The
 * shortlist screen's own state comes along for the tracking events.
 */
data class SharedShortlistScreenState(
    val userState: UserState? = null,
    val shortlistPartner: UserState? = null,
    val sharedShortlistId: String? = null,
    val shortlistScreenState: ShortlistScreenState = ShortlistScreenState(),
    val inviteURL: String? = null,
    val qrCodeBitmap: Bitmap? = null,
    val isShowingRemoveSharedShortlistDialog: Boolean = false,
) : UiState
