package au.com.obtedex.searchui.typeahead

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuggestionType
import au.com.obtedex.searchui.mapper.TypeAheadMapper

// Current-location entry of the type-ahead list: a tappable column holding a divider,
// a row with a label and an icon, and a closing divider.
@Composable
fun CurrentLocationItem(
    modifier: Modifier,
    displayText: String,
    onSelected: (Boolean) -> Unit = {},
) {
    val dimensions = LocalDomainDimension.current()
    val colors = LocalDomainColor.current()
    val typography = LocalDomainTypography.current()
    // The whole column, spacers and dividers included, is the tap target, and it always reports
    // true to onSelected.
    Column(
        modifier =
            modifier
                .wrapContentHeight()
                .clickable { onSelected(true) }
                .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The top divider is inset by m on both sides, while the closing divider spans the full
        // width.
        DividerDomain(
            modifier =
                Modifier.padding(
                    start = dimensions.m,
                    end = dimensions.m,
                ),
        )

        // Together with the row's own xs vertical padding, this leaves a 2 × xs gap between
        // divider and content.
        Spacer(modifier = Modifier.size(dimensions.xs))

        // Padding comes before background, so the surface colour fills only the inner area and the
        // padding stays uncoloured.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.m,
                        top = dimensions.xs,
                        end = dimensions.m,
                        bottom = dimensions.xs,
                    )
                    .background(color = colors.neutralSurfaceDefault)
                    .testTag("TYPE_AHEAD_CURRENT_LOCATION"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1 gives the label all width the icon leaves, keeping the icon pinned at the
            // end even for long text.
            Text(
                modifier = Modifier.weight(1f),
                text = displayText,
                color = colors.neutralHeavyDefault,
                style = typography.body,
            )
            Icon(
                modifier = Modifier,
                painter = painterResource(TypeAheadMapper.getActionIcon(SuggestionType.CURRENT_LOCATION)),
                tint = colors.neutralMediumDefault,
                contentDescription = "suggestionType",
            )
        }
        Spacer(modifier = Modifier.size(dimensions.xs))
        DividerDomain(modifier = Modifier.fillMaxWidth())
    }
}
