package au.com.obtedex.common.view

import androidx.annotation.ColorRes
import com.valdavio.domain.R

/** The kind of a message block; it sets the block's background and accent colours. */
enum class MessageComponent(@ColorRes val backgroundColor: Int, @ColorRes val accentColor: Int) {
    INFO(R.color.message_component_info_background, R.color.message_component_info_accent)
}

/** How much of a message block shows: SIMPLE shows the icon and one line of text, DETAILED adds the title and action. */
enum class MessageComponentType {
    SIMPLE,
    DETAILED
}

/**
 * The content of a message block; an icon of 0 shows no icon. A one-line block may be given as
 * [message] with its leading icon [prefixResId].
 */
data class MessageComponentData(
    val title: String? = null,
    val details: String? = null,
    val action: String? = null,
    val icon: Int = 0,
    val message: String? = null,
    val prefixResId: Int = 0
)
