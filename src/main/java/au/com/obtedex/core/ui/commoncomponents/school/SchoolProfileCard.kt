/*
 * Renders one clickable card for a school from a SearchSchoolState: an icon over a tinted circle,
 * then optional name and address lines, then a row of label chips. The caller's tint colours both
 * the circle behind the icon and the background of the first label chip. Every part's test tag is
 * built by appending a suffix to the one testTag argument, such as "_ICON" or "_SCHOOL_NAME".
 * Spacing comes from LocalDomainDimension and colours from LocalDomainColor, so the same card
 * follows whatever values those composition locals supply.
 */
package au.com.obtedex.core.ui.commoncomponents.school

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.state.SearchSchoolState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * Only searchSchoolState, tint and onItemClick must be given; shape defaults to 12 dp rounded
 * corners and modifier to an empty Modifier, which is extended rather than replaced.
 */
@Composable
fun SchoolProfileCard(
    searchSchoolState: SearchSchoolState,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    testTag: String = "",
    tint: Color,
    onItemClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so full width, click handling and the
    // "_COLUMN" tag are added after anything the caller set.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .testTag(testTag.plus("_COLUMN")),
        shape = shape,
        backgroundColor = LocalDomainColor.current().neutralSurfaceDefault,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The dimension set is read once here and reused for every child's padding, while
            // colours are looked up again at each use through LocalDomainColor.current().
            val domainDimension = LocalDomainDimension.current()
            // Padding comes before drawBehind, so the circle is centred on the icon's area inside
            // the padding rather than on the padded box.
            Icon(
                painter = painterResource(id = R.drawable.ic_school),
                contentDescription = "schoolType",
                modifier =
                    Modifier
                        .padding(
                            start = domainDimension.l,
                            top = domainDimension.l,
                            end = domainDimension.s,
                            bottom = domainDimension.none,
                        ).drawBehind {
                            // Radius 45f is in pixels, not dp, because DrawScope works in pixels,
                            // so the circle's size on screen changes with display density while
                            // the icon's does not.
                            drawCircle(
                                color = tint,
                                radius = 45f,
                            )
                        }.testTag(
                            testTag.plus("_ICON"),
                        ),
            )
            // A null name skips this Text entirely, so the address moves up to sit under the icon,
            // keeping only its own xs top gap instead of the name's s gap.
            searchSchoolState.schoolName?.let {
                Text(
                    text = it,
                    modifier =
                        Modifier
                            .padding(
                                start = domainDimension.m,
                                top = domainDimension.s,
                                end = domainDimension.s,
                                bottom = domainDimension.none,
                            ).testTag(testTag.plus("_SCHOOL_NAME")),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style =
                        DomainTypography.compactLead,
                )
            }
            // The address uses the smaller caption style and the medium neutral colour, which set
            // it apart from the heavier name line above.
            searchSchoolState.schoolAddress?.let {
                Text(
                    text = it,
                    modifier =
                        Modifier
                            .padding(
                                start = domainDimension.m,
                                top = domainDimension.xs,
                                end = domainDimension.s,
                                bottom = domainDimension.none,
                            ).testTag(testTag.plus("_SCHOOL_ADDRESS")),
                    color = LocalDomainColor.current().neutralMediumDefault,
                    style =
                        DomainTypography.compactCaption,
                )
            }
            // This row has its own clickable with the same callback, so a tap on the label area
            // also calls onItemClick through the row's own handler.
            Row(
                modifier =
                    Modifier
                        .padding(
                            start = domainDimension.m,
                            top = domainDimension.xs,
                            end = domainDimension.m,
                            bottom = domainDimension.xs,
                        ).fillMaxWidth()
                        .clickable(onClick = onItemClick)
                        .testTag(testTag.plus("_ROW")),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null label list draws no chips but the row and its padding stay. Example:
                // labels ["Primary", "Public"] give "Primary" on the tint in bold and "Public" on
                // the neutral trim in regular weight.
                searchSchoolState.schoolLabels?.forEachIndexed { index, item ->
                    Row(
                        modifier =
                            Modifier
                                .padding(
                                    start = 0.dp,
                                    top = domainDimension.xxs,
                                    end = domainDimension.xs,
                                    bottom = domainDimension.xs,
                                ).background(
                                    color =
                                        if (index == 0) {
                                            // Only the chip at index 0 takes the caller's tint, so
                                            // the first label always matches the icon circle.
                                            tint
                                        } else {
                                            LocalDomainColor.current().neutralTrimDefault
                                        },
                                    shape = RoundedCornerShape(4.dp),
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A null label shows as empty text, but its tag appends the null through
                        // String.plus, giving testTag + "_null_ITEM". Two identical labels get the
                        // same tag.
                        Text(
                            text = item ?: "",
                            modifier =
                                Modifier
                                    .padding(
                                        start = domainDimension.xxs,
                                        top = domainDimension.xxs,
                                        end = domainDimension.xxs,
                                        bottom = domainDimension.xxs,
                                    ).drawBehind {
                                        RoundedCornerShape(4.dp)
                                    }.testTag(testTag.plus("_").plus(item).plus("_ITEM")),
                            color = LocalDomainColor.current().accentOneHeavyDefault,
                            style =
                                if (index == 0) {
                                    // Bold goes with the tinted background at index 0, so both the
                                    // style and the colour choice key off the same index check.
                                    DomainTypography.regularMiniBold
                                } else {
                                    DomainTypography.regularMini
                                },
                        )
                    }
                }
            }
        }
    }
}
