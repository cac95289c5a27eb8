package au.com.obtedex.searchui.typeahead

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * Header for one suggestion group: a tinted icon and an upper-cased title, then a full-width
 * divider. Both resource ids are resolved during composition, so each must exist.
 */
@Composable
fun SuggestionHeader(
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int
) {
    // Only start, end and top are padded; the divider closes the block with no bottom inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .padding(
                start = LocalDomainDimension.current.m,
                end = LocalDomainDimension.current.m,
                top = LocalDomainDimension.current.s
            )
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is the same fixed string for every iconRes, so screen
            // readers announce it unchanged.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "suggestionType",
                modifier = Modifier
                    .padding(end = LocalDomainDimension.current.s)
                    .size(24.dp),
                tint = LocalDomainColor.current.neutralMediumDefault
            )
            // uppercase() uses invariant-locale rules, so the title shows in capitals whatever its
            // stored casing.
            Text(
                text = stringResource(titleRes).uppercase(),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.overline
            )
        }
        DividerDomain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalDomainDimension.current.xs)
        )
    }
}
