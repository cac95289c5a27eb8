package au.com.obtedex.core.ui.helper

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils

/** Colour helpers for agency branding and account avatars. */
object ColorUtil {

    private const val DEFAULT_COLOUR = "#FFFFFF"
    private const val LIGHT_LUMINANCE = 0.5
    private val HEX_COLOUR = Regex("^#?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

    /** Avatar backgrounds; an account always gets the same one. */
    private val accountColours = intArrayOf(
        0xFF0E7C86.toInt(),
        0xFF5B3E96.toInt(),
        0xFFB5446E.toInt(),
        0xFF2F6FB2.toInt(),
        0xFFC2662D.toInt(),
        0xFF3C8D4A.toInt(),
    )

    /** The avatar colour (ARGB) of the account [accountId]. */
    fun getRandomColorByAccountId(accountId: Int): Int =
        accountColours[Math.floorMod(accountId, accountColours.size)]

    /** [hexColour] as a `#RRGGBB`/`#AARRGGBB` string, or white when it is missing or malformed. */
    fun getValidColor(hexColour: String?): String {
        val value = hexColour?.trim().orEmpty()
        if (!HEX_COLOUR.matches(value)) return DEFAULT_COLOUR
        return if (value.startsWith("#")) value else "#$value"
    }

    /** True when dark text reads well on the colour [hexColour]. */
    fun agencyBackgroundColorIsLightEnough(hexColour: String): Boolean =
        ColorUtils.calculateLuminance(android.graphics.Color.parseColor(getValidColor(hexColour))) > LIGHT_LUMINANCE

    /** Black on a light agency colour, white on a dark one. */
    fun getAgentTextColorForBackground(hexColour: String): Color =
        if (agencyBackgroundColorIsLightEnough(hexColour)) Color.Black else Color.White

    /** The Compose colour of [hexColour]; white when it is malformed. */
    fun hexToColor(hexColour: String): Color =
        Color(android.graphics.Color.parseColor(getValidColor(hexColour)))
}
