/*
 * A search field that keeps no text of its own: it always shows the query the caller passes in,
 * which is updated through onQueryChange. Whether query is empty decides both the hint and the
 * clear button. The test tags are testTag plus the suffixes _BACK, _INPUT and _CLEAR, so UI tests
 * can find each of the three controls separately.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * The address search bar of the research screens: back, the typed address and, once something is typed, clear.
 * Every edit goes to [onQueryChange]; the field shows [query] as the caller holds it.
 */
@Composable
fun AddressTypeahead(
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    onBack: () -> Unit,
    testTag: String,
) {
    // Only the end side is padded, by the theme's xs dimension, so the back button sits flush at
    // the start of the row while the clear button keeps a gap from the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = LocalDomainDimension.current().xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack, modifier = Modifier.testTag(testTag + "_BACK")) {
            Icon(painter = painterResource(R.drawable.arrow_left_outline), contentDescription = stringResource(R.string.address_typeahead_back))
        }
        // weight(1f) gives the field whatever width the icon buttons leave. The field narrows when
        // the clear button appears after the first typed character.
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            singleLine = true,
            textStyle = LocalDomainTypography.current().body.copy(color = LocalDomainColor.current().neutralHeavyDefault),
            modifier = Modifier
                .weight(1f)
                .testTag(testTag + "_INPUT"),
            decorationBox = { field ->
                if (query.isEmpty()) {
                    // The hint is drawn under the field only while query is empty. field() must
                    // still run after it, or the text input itself would not be laid out.
                    Text(
                        text = stringResource(R.string.address_typeahead_hint),
                        style = LocalDomainTypography.current().body,
                        color = LocalDomainColor.current().neutralMediumDefault,
                    )
                }
                field()
            },
        )
        // Clear only exists once query has text. With an empty query, onClear cannot be triggered
        // from this row.
        if (query.isNotEmpty()) {
            IconButton(onClick = onClear, modifier = Modifier.testTag(testTag + "_CLEAR")) {
                Icon(painter = painterResource(R.drawable.close_outline), contentDescription = stringResource(R.string.address_typeahead_clear))
            }
        }
    }
}
