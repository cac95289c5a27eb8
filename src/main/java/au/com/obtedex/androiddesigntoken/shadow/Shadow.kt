package au.com.obtedex.androiddesigntoken.shadow

import androidx.compose.ui.graphics.Color

/** A drop shadow token: colour, offset and blur radius in dp, and opacity (0 to 1). */
data class Shadow(
    val color: Color,
    val x: Int,
    val y: Int,
    val radius: Int,
    val opacity: Float,
)
