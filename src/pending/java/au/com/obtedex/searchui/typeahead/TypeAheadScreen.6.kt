package au.com.obtedex.searchui.typeahead

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuggestionType
import au.com.obtedex.searchui.mapper.TypeAheadMapper

@Composable
fun SuggestionContent(
    modifier: Modifier = Modifier,
    query: String,
    suggestions: List<LocationSuggestionState>,
    suggestionClicked: (LocationSuggestionState) -> Unit = {}, onScroll: (String) -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        Suggestions(
            modifier = modifier,
            query = query,
            suggestions = suggestions,
            onClick = {
                suggestionClicked(it)
            })
    }
}

@Composable
fun SuggestionItem(
    query: String,
    suggestion: LocationSuggestionState,
    type: SuggestionType,
    onClick: (LocationSuggestionState) -> Unit = {},
) {
    // Keyed on both values, so clickable gets the same lambda across recompositions and a new one
    // only when the handler or the item changes.
    val onItemClick = remember(onClick, suggestion) { { onClick(suggestion) } }

    val dimen = LocalDomainDimension.current
    val color = LocalDomainColor.current
    val typography = LocalDomainTypography.current
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .testTag("TYPE_AHEAD_SUGGESTIONS_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background, so the colour fills only the inset area and the outer
        // margin shows the parent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimen.m,
                    top = dimen.xs,
                    end = dimen.m,
                    bottom = dimen.xs
                )
                .background(color = color.neutralSurfaceDefault),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 0.dp,
                        top = dimen.xs,
                        end = 0.dp,
                        bottom = dimen.xs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start, //Start alignment generally for text display
            ) {
                Text(
                    text = addQueryTextStyle(suggestion.displayName, query),
                    style = typography.bodyBold
                )
                Text(
                    text = stringResource(id = TypeAheadMapper.geSuggestionTypeText(type)),
                    modifier = Modifier.padding(top = dimen.xxs),
                    color = color.neutralMediumDefault,
                    style = typography.mini
                )
            }
            Icon(
                painter = painterResource(TypeAheadMapper.getActionIcon(type)),
                contentDescription = "suggestionType",
                modifier = Modifier.padding(end = dimen.xxs),
                tint = color.neutralMediumDefault,
            )
        }
    }
}

@Composable
fun Suggestions(
    modifier: Modifier = Modifier,
    query: String,
    suggestions: List<LocationSuggestionState>,
    onClick: (LocationSuggestionState) -> Unit = {},
) {
    val listState = rememberLazyListState()
    val color = LocalDomainColor.current
    LazyColumn(
        modifier = modifier
            .width(TabletConstants.MAX_VIEW_WIDTH)
            .testTag("TYPE_AHEAD_SUGGESTIONS_LIST")
            .background(color = color.neutralSurfaceDefault),
        state = listState,
    ) {
        // When the list is empty, the list still shows as an empty block with the surface
        // background.
        if (suggestions.isNotEmpty()) {
            val suggestionList = suggestions.toList()
            items(suggestionList) { suggestion ->
                SuggestionItem(
                    query,
                    suggestion, suggestion.type, onClick = onClick
                )
            }
        }
    }
}


/**
 * This is a composable only because it reads the typography from LocalDomainTypography.
 */
@Composable
fun addQueryTextStyle(displayName: String, query: String): AnnotatedString {
    val typography = LocalDomainTypography.current
    // Text between matches takes the caller's style (bodyBold in SuggestionItem), and each match
    // is wrapped in the regular body style. For example, "Sydney NSW" with query "syd" gives "Syd"
    // in body, then "ney NSW" in bold.
    val annotatedString = buildAnnotatedString {
        var startIndex = 0
        // The blank check stops an empty query from looping forever, because indexOf of "" returns
        // startIndex and endIndex would never advance. A whitespace-only query also gets no
        // highlighting. Matching ignores case, but each piece is cut from displayName, so its own
        // casing is kept.
        while (displayName.indexOf(query, startIndex, true) != -1 && query.isNotBlank()) {
            val endIndex = displayName.indexOf(query, startIndex, true) + query.length
            append(displayName.substring(startIndex, displayName.indexOf(query, startIndex, true)))
            withStyle(style = typography.body.toSpanStyle()) {
                append(displayName.substring(displayName.indexOf(query, startIndex, true), endIndex))
            }
            // Moving past the end of the match means matches never overlap, and every character is
            // appended exactly once.
            startIndex = endIndex
        }
        // Appends whatever follows the last match, or the whole name when nothing matched.
        append(displayName.substring(startIndex, displayName.length))
    }
    return annotatedString
}
