package au.com.obtedex.core.ui.helper

import androidx.compose.ui.graphics.Color
import kotlin.math.abs

/** Colours for the initials avatar of a user who has no photo. */
object UserAvatarHelper {

    private val avatarColors = listOf(
        Color(0xFF0EA800),
        Color(0xFF1B6EF3),
        Color(0xFF8B3FD9),
        Color(0xFFE0592A),
        Color(0xFF00897B),
        Color(0xFFC2185B),
    )

    /** The same name always gets the same colour; an empty name gets the first one. */
    fun generateColorForName(name: String?): Color {
        if (name.isNullOrEmpty()) return avatarColors.first()
        return avatarColors[abs(name.hashCode() % avatarColors.size)]
    }
}
