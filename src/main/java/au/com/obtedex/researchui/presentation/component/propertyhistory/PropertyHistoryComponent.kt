/*
 * Renders a property's history as a heading followed by a timeline of event rows, with shimmer
 * placeholders over sample rows while loading. The outer composable shows at most three rows up
 * front and puts any further rows in an animated section, which a view-all button opens and
 * closes. The open or closed state lives only in that composable and is reported outward through a
 * callback. Each row pairs a year, month and vertical line column with the event's tag, price,
 * optional rental description, days on market and photos. Click callbacks pass unchanged from the
 * outer composable through each row to the photo component.
 */
package au.com.obtedex.researchui.presentation.component.propertyhistory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.homepriceguideclient.businesslogic.state.EventCategoryType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyTimelineEventState
import au.com.obtedex.researchui.R
import au.com.obtedex.utilities.helper.PriceHelper
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun PropertyHistoryComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    timelineList: List<PropertyTimelineEventState>,
    onClick: (String) -> Unit = {},
    onIndexClick: (Int) -> Unit = {},
    onExpandChange: (Boolean) -> Unit = {},
    onRowAction: () -> Unit = {},
    testTag: String = "PROPERTY_HISTORY",
) {
    // rememberSaveable keeps the open or closed state across configuration changes and recreation;
    // it starts closed, and only the view-all button changes it.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
    ) {
        // Heading
        Text(
            text = stringResource(R.string.property_history_title),
            style = localDomainTypography.current().heading,
            color = localDomainColor.current().neutralHeavyDefault,
            modifier =
                Modifier
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    ).testTag("${testTag}_HEADING"),
        )

        Spacer(modifier = Modifier.height(localDomainDimension.current().m))

        if (isLoading) {
            // While loading, timelineList is ignored: three sample rows are drawn with isLoading
            // true so their text sits under shimmer. The default no-op callbacks mean taps do
            // nothing during loading.
            PropertyHistoryMockData.mockPropertyTimeline.take(3).forEach { timeline ->
                PropertyHistoryRow(
                    isLoading = true,
                    timeLine = timeline,
                )
            }
        } else {
            // With three or fewer events every row is shown and no button appears. An empty list
            // also takes this branch and draws no rows.
            if (timelineList.size <= 3) {
                timelineList.forEachIndexed { index, timeline ->
                    PropertyHistoryRow(
                        false,
                        timeline,
                        onClick,
                        onIndexClick,
                        onRowAction,
                        testTag = "HISTORY_ROW_$index",
                    )
                }
            } else {
                // when count > 3
                timelineList.take(3).forEachIndexed { index, timeline ->
                    PropertyHistoryRow(
                        false,
                        timeline,
                        onClick,
                        onIndexClick,
                        onRowAction,
                        testTag = "HISTORY_ROW_$index",
                    )
                }

                // Shown only for lists longer than three. Its index restarts at 0 after drop(3),
                // so with five events the fourth and fifth rows are tagged HISTORY_ROW_EXPANDED_0
                // and HISTORY_ROW_EXPANDED_1.
                AnimatedVisibility(
                    visible = expanded,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    Column {
                        timelineList.drop(3).forEachIndexed { index, timeline ->
                            PropertyHistoryRow(
                                false,
                                timeline,
                                onClick,
                                onIndexClick,
                                onRowAction,
                                testTag = "HISTORY_ROW_EXPANDED_$index",
                            )
                        }
                    }
                }

                // The state flips before the callback runs, so the callback gets the new value: a
                // press while closed sets expanded to true and calls onExpandChange(true).
                PropertyHistoryViewAllButton(expanded, onClick = {
                    expanded = !expanded
                    onExpandChange(expanded)
                })
            }

            // Only an empty list reaches this, because it fell through the size <= 3 branch
            // without drawing rows, so the error component sits right under the heading and
            // spacer.
            if (timelineList.isEmpty()) {
                PropertyHistoryErrorComponent()
            }
        }
    }
}

/**
 * Lays out one timeline event as a narrow date column with a connecting vertical line on the left
 * and a content column that takes the remaining width.
 */
@Composable
fun PropertyHistoryRow(
    isLoading: Boolean = false,
    timeLine: PropertyTimelineEventState,
    onClick: (String) -> Unit = {},
    onIndexClick: (Int) -> Unit = {},
    onRowAction: () -> Unit = {},
    testTag: String = "HISTORY_ROW",
) {
    val dividerColor = localDomainColor.current().neutralTrimDefault

    // IntrinsicSize.Max sets the row's height from its tallest child, usually the content column.
    // This gives the left column's fillMaxHeight a bounded height, so the drawn line reaches the
    // bottom of the row.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null eventDate leaves both the year and month texts empty, not hidden.
            Text(
                text = timeLine.eventDate?.year?.toString() ?: "",
                style = localDomainTypography.current().body,
                color = localDomainColor.current().neutralHeavyDefault,
                modifier =
                    Modifier
                        .placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ).testTag("${testTag}_YEAR")
                        .semantics { testTagsAsResourceId = true },
            )

            // The "MMM" pattern gives a short month name, such as "Mar" for a March date under an
            // English default locale.
            Text(
                text =
                    timeLine.eventDate
                        ?.format(DateTimeFormatter.ofPattern("MMM"))
                        ?: "",
                style = localDomainTypography.current().mini,
                color = localDomainColor.current().neutralMediumDefault,
                modifier =
                    Modifier
                        .placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ).testTag("${testTag}_MONTH")
                        .semantics { testTagsAsResourceId = true },
            )

            // Timeline line
            Spacer(modifier = Modifier.height(localDomainDimension.current().xxs))
            // This spacer takes whatever height the column has left below the month, and
            // drawBehind draws a 1dp line down the horizontal middle of its bounds. Because the
            // content column's bottom spacer adds to the row height, the line runs past the
            // content and toward the next row.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        // Ensure the height fills the parent
                        .drawBehind {
                            val x = size.width / 2
                            drawLine(
                                color = dividerColor,
                                start = Offset(x, 0f), // Start at the top of the line
                                end = Offset(x, size.height), // End at the bottom of the line
                                strokeWidth = 1.dp.toPx(), // Standard 1dp divider width
                            )
                        },
            )
        }

        Spacer(modifier = Modifier.width(localDomainDimension.current().m))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                modifier =
                    Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    // The row's own testTag is passed on, so the tag's test tags share the row's
                    // prefix.
                    PropertyHistoryTag(isLoading, timeLine.category, testTag)
                    Spacer(modifier = Modifier.width(localDomainDimension.current().xs))
                    // A price of exactly 0 shows the unknown-price text. A non-zero price that the
                    // formatter turns into null falls back to the same text.
                    val price =
                        if (timeLine.eventPrice != 0L) {
                            PriceHelper.formatToCurrencyKeepPrecision(timeLine.eventPrice)
                                ?: stringResource(R.string.hpg_price_unknown)
                        } else {
                            stringResource(R.string.hpg_price_unknown)
                        }
                    Text(
                        text = price,
                        style = localDomainTypography.current().body,
                        color = localDomainColor.current().neutralHeavyDefault,
                        modifier =
                            Modifier
                                .placeholder(
                                    visible = isLoading,
                                    highlight = PlaceholderHighlight.shimmer(),
                                ).testTag("${testTag}_PRICE_TEXT"),
                    )
                    // The description appears only for rental events with a positive price. It is
                    // lowercased and its first character title-cased, so "PER WEEK" becomes "Per
                    // week". Locale.ROOT keeps the result the same whatever the device's locale.
                    if (timeLine.category == EventCategoryType.RENTAL && (timeLine.eventPrice ?: 0L) > 0L) {
                        timeLine.priceDescription?.let { priceDescription ->
                            Text(
                                text =
                                    priceDescription
                                        .lowercase(Locale.ROOT)
                                        .replaceFirstChar { it.titlecase(Locale.ROOT) },
                                style = localDomainTypography.current().body,
                                color = localDomainColor.current().neutralMediumDefault,
                                modifier =
                                    Modifier
                                        .padding(start = localDomainDimension.current().xxs)
                                        .placeholder(
                                            visible = isLoading,
                                            highlight = PlaceholderHighlight.shimmer(),
                                        ).testTag("${testTag}_PRICE_DESCRIPTION"),
                            )
                        }
                    }
                }
                // days on market
                timeLine.daysOnMarket?.toDouble()?.let { daysOnMarket ->
                    if (daysOnMarket > 0.0) {
                        // Reached only when days on market is above zero. The same integer both
                        // picks the plural form and fills the format argument, so 1 picks the
                        // singular form; any fraction is dropped by toInt.
                        Text(
                            text =
                                pluralStringResource(
                                    R.plurals.days_on_market_formatted,
                                    daysOnMarket.toInt(),
                                    daysOnMarket.toInt(),
                                ),
                            style = localDomainTypography.current().mini,
                            color = localDomainColor.current().neutralMediumDefault,
                            modifier =
                                Modifier
                                    .placeholder(
                                        visible = isLoading,
                                        highlight = PlaceholderHighlight.shimmer(),
                                    ).testTag("${testTag}_DAYS_ON_MARKET"),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(localDomainDimension.current().s))
            // Photo component
            timeLine.images
                .takeIf { !it.isNullOrEmpty() }
                ?.let {
                    // Shown only when images is neither null nor empty. The click callbacks are
                    // forwarded unchanged, and the tag extends the row's testTag.
                    PropertyHistoryPhotoComponent(
                        isLoading,
                        it,
                        onClick,
                        onIndexClick,
                        onRowAction,
                        tag = "${testTag}_PHOTO_COMPONENT",
                    )
                }
            // This bottom gap is part of the row's height, which is the space between one event's
            // content and the next event's date.
            Spacer(modifier = Modifier.height(localDomainDimension.current().l))
        }
    }
}
