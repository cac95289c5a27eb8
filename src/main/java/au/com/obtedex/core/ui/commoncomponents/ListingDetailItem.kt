/*
 * Draws one icon-and-text fact of a listing as a single row, with tintColor shared by the icon and
 * the text. The second overload only renames its parameters and forwards them, leaving testTag
 * empty. While isPlaceHolder is true, the row is passed through domainPlaceholder with visible set
 * and expanded on.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.extension.domainPlaceholder

/**
 * One detail of a listing card (bedrooms, bathrooms, parking, land area...): a small icon in
 * [tintColor] and its text, followed by [innerPadding] before the next item.
 */
@Composable
fun ListingDetailItem(
    @DrawableRes drawable: Int,
    contentDescription: String,
    detailText: String,
    innerPadding: Dp,
    tintColor: Color,
    textStyle: TextStyle,
    testTag: String = "",
    isPlaceHolder: Boolean = false,
) {
    // The padding comes before the placeholder in the modifier chain. The placeholder therefore
    // covers the icon and text but not the trailing innerPadding gap between items.
    Row(
        modifier = Modifier
            .padding(end = innerPadding)
            .domainPlaceholder(visible = isPlaceHolder, expanded = true)
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 16.dp whatever textStyle is, so rows of different text sizes keep
        // icons of the same size.
        Icon(
            painter = painterResource(drawable),
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp),
            tint = tintColor,
        )
        // The 4.dp start padding separates the text from the icon. A long value, such as a land
        // area string, is cut to one line and ends with an ellipsis.
        Text(
            text = detailText,
            modifier = Modifier.padding(start = 4.dp),
            color = tintColor,
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The same detail item under the parameter names of the summary section. */
@Composable
fun ListingDetailItem(
    @DrawableRes iconResId: Int,
    altText: String,
    isPlaceHolder: Boolean,
    count: String,
    textPadding: Dp,
    iconTextColor: Color,
    textStyle: TextStyle,
) = ListingDetailItem(
    drawable = iconResId,
    contentDescription = altText,
    detailText = count,
    innerPadding = textPadding,
    tintColor = iconTextColor,
    textStyle = textStyle,
    isPlaceHolder = isPlaceHolder,
)
