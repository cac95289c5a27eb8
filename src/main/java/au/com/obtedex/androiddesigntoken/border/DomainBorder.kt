package au.com.obtedex.androiddesigntoken.border

import androidx.compose.ui.unit.dp

/** Corner radii: [mini] for small chips, [inner] for elements inside a card, [outer] for cards. */
object DomainBorder {
    val mini = 4.dp
    val inner = 6.dp
    val outer = 8.dp
}
