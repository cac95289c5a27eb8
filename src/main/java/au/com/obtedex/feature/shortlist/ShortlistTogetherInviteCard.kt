/*
 * Renders a tappable card row with a text column on the left and a fixed 80 dp illustration on the
 * right. The column can show an optional caption and an optional call-to-action title followed by
 * an arrow icon. Tapping anywhere on the row calls onCtaClick. Spacing, text colors and type
 * styles come from the theme's composition locals, except one hard-coded color shared by the title
 * and the arrow.
 */
package au.com.obtedex.feature.shortlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography

import com.valdavio.domain.R

/**
 * Both texts default to null; if both are null, only the illustration shows, and the row still
 * responds to taps.
 */
@Composable
fun ShortlistTogetherDriverCard(
    caption: String? = null,
    title: String? = null,
    onCtaClick: () -> Unit
) {
    val brandColor = Color(0xFF0EA800)

    // clickable comes before padding, so the tap area includes the 14 dp vertical and m-sized
    // horizontal padding.
    Row(
        modifier = Modifier
            .clickable { onCtaClick() }
            .padding(
                start = localDomainDimension.current().m,
                end = localDomainDimension.current().m,
                top = 14.dp,
                bottom = 14.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width the image leaves, so long text wraps or
        // truncates instead of pushing the image out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = localDomainDimension.current().xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption is capped at two lines and ends with an ellipsis after that.
            caption?.let { text ->
                Text(
                    text = text,
                    color = localDomainColor.current().neutralHeavyDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = localDomainTypography.current().caption
                )
            }

            // The spacer sits inside the title block, so the gap above the title appears only when
            // a title exists, even if there is no caption.
            title?.let { text ->
                Spacer(modifier = Modifier.height(localDomainDimension.current().m))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title has no maxLines, so it can wrap onto any number of lines.
                    Text(
                        text = text,
                        color = brandColor,
                        style = localDomainTypography.current().bodyBold
                    )

                    Spacer(modifier = Modifier.width(localDomainDimension.current().xs))

                    Icon(
                        painter = painterResource(id = R.drawable.right_arrow_outline),
                        contentDescription = "right arrow icon",
                        tint = brandColor
                    )
                }
            }
        }

        Image(
            painter = painterResource(id = R.drawable.shortlist_collab_illustration),
            contentDescription = "shortlist collaboration illustration",
            modifier = Modifier.size(width = 80.dp, height = 80.dp)
        )
    }
}
