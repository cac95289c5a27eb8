package au.com.obtedex.core.ui.state

import androidx.annotation.StringRes
import au.com.obtedex.core.ui.commoncomponents.AlertType

/**
 * An error as a message card shows it: the error, the card's style, the text of its action button
 * and the call that the action repeats.
 */
data class ErrorUIState(
    val errorState: ErrorState? = null,
    val alertType: AlertType? = null,
    @StringRes val buttonText: Int? = null,
    val function: (() -> Unit)? = null,
)
