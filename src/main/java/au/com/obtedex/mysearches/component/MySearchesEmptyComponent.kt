/*
 * Shows the empty state of the searches screen as a full-size column on the neutral background,
 * padded on every side by the theme's m dimension. The column stacks a fixed top gap, the
 * map_search_circle illustration, a heading and a body message. Colors, spacing and text styles
 * are read from the theme locals through current() during composition, so they follow whichever
 * provider wraps the component. The component takes no parameters and holds no state, and each
 * child carries a test tag for UI tests.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
import au.com.obtedex.homeui.R

@Composable
fun MySearchesEmptyComponent() =
    Column(
        modifier =
            Modifier
                .background(localDomainColor.current().neutralBackgroundDefault)
                .fillMaxSize()
                .padding(all = localDomainDimension.current().m)
                .testTag("MY_SEARCHES_EMPTY_LAYOUT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 235 dp value sets only the height of the leading Spacer. Because verticalArrangement
        // is Top, this gap pushes everything below it down from the top padding. imageSize makes
        // the illustration a 120 by 120 dp square.
        val imageHeight = 235.dp
        val imageSize = 120.dp
        Spacer(Modifier.height(imageHeight))
        Image(
            painter = painterResource(R.drawable.map_search_circle),
            contentDescription = "No items found",
            modifier =
                Modifier
                    .size(imageSize)
                    .testTag("MY_SEARCHES_EMPTY_IMAGE"),
        )
        // The heading is spaced from the image by its own top padding of xs. The body is spaced
        // from the heading by the separate Spacer of s that follows.
        Text(
            text = stringResource(R.string.my_searches_empty_state_title),
            modifier =
                Modifier
                    .padding(top = localDomainDimension.current().xs)
                    .testTag("MY_SEARCHES_EMPTY_HEADING"),
            color = localDomainColor.current().neutralHeavyDefault,
            style = localDomainTypography.current().heading,
        )
        Spacer(Modifier.height(localDomainDimension.current().s))
        // Only this text sets TextAlign.Center. The column centres each child as a block, so
        // wrapped lines of the heading would still align to the start.
        Text(
            text = stringResource(R.string.my_searches_empty_state_body),
            modifier = Modifier.testTag("MY_SEARCHES_EMPTY_MESSAGE"),
            color = localDomainColor.current().neutralMediumDefault,
            textAlign = TextAlign.Center,
            style = localDomainTypography.current().body,
        )
    }
