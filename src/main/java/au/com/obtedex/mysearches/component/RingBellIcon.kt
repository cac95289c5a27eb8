package au.com.obtedex.mysearches.component

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.valdavio.domain.R

/** The bell shown beside notification prompts; it takes the colour of the content around it. */
@Composable
fun RingBellIcon(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(
        painter = painterResource(R.drawable.bell_outline),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}
