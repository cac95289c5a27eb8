package au.com.obtedex.core.ui.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The colour as an Android ARGB colour int, for views and bitmaps. */
val Color.toArgbInt: Int
    get() = toArgb()
