/*
 * Shows a full-width, horizontally centred column of three stacked views, an image, a heading and
 * a description, all loaded from app resources, so the screen looks the same on every call. The
 * only input is the test-tag prefix, which each child appends to with "_IMAGE", "_TITLE" or
 * "_DESCRIPTION" so that UI tests can find each view separately. Colours, typography and spacing
 * are read from the theme's composition locals, so they follow whichever theme wraps the call.
 */
package au.com.obtedex.researchui.presentation.component.propertyhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.researchui.R

// `modifier` is the prefix used for the test tags of the child views.
@Composable
internal fun PropertyHistoryErrorComponent(modifier: String = "PROPERTY_HISTORY_ERROR") {
    // Width fills the parent but height only wraps the children, so the column takes just the
    // space of its three views plus the theme's xs bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = localDomainDimension.current.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The size is fixed at 120 dp square, whatever the drawable's own dimensions.
        Image(
            painter = painterResource(id = R.drawable.img_empty_property_history),
            contentDescription = "",
            modifier = Modifier
                .size(120.dp)
                .testTag("${modifier}_IMAGE")
        )
        // Theme xs spacing sets this text apart from the image.
        Text(
            text = stringResource(id = R.string.empty_property_history_title),
            modifier = Modifier
                .padding(top = localDomainDimension.current.xs)
                .testTag("${modifier}_TITLE"),
            color = localDomainColor.current.neutralHeavyDefault,
            style = localDomainTypography.current.heading
        )
        // Modifier order matters here: the top padding comes first, then the width is filled, then
        // 49 dp is taken from each side inside that width, so on a 360 dp column the text wraps
        // within 262 dp and each line is centred in that inset area.
        Text(
            text = stringResource(id = R.string.empty_property_history_description),
            modifier = Modifier
                .padding(top = localDomainDimension.current.xxs)
                .fillMaxWidth()
                .padding(horizontal = 49.dp)
                .testTag("${modifier}_DESCRIPTION"),
            color = localDomainColor.current.neutralMediumDefault,
            textAlign = TextAlign.Center,
            style = localDomainTypography.current.body
        )


    }
}
