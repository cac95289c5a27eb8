/*
 * Builds the header column of a school profile from a search result. A row puts a dot painted in
 * the catchment colour beside the school's name, optional address and label lines follow, and on
 * the profile screen a tappable link ends it. Each optional field is skipped when it is absent, so
 * a sparse result still renders the dot and name row.
 */
package au.com.obtedex.core.ui.commoncomponents.school

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.school.state.SearchSchoolState

/**
 * The head of a school's profile: a dot in its catchment's colour, its name, address and labels. On the profile
 * screen a "More information" link follows, which the screen scrolls down to the disclaimer.
 */
@Composable
fun SchoolProfileBasicDetails(
    searchSchoolState: SearchSchoolState,
    catchmentColor: Color,
    isProfileScreen: Boolean,
    loadUrl: (url: String) -> Unit,
    onMoreInformationClicked: () -> Unit,
) {
    val dimension = LocalDomainDimension.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimension.m, vertical = dimension.s)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An empty Row serves only as a 12 dp circle filled with the catchment colour.
            Row(modifier = Modifier.size(12.dp).background(catchmentColor, CircleShape)) {}
            // A null school name becomes an empty string, so the dot row still lays out.
            Text(
                text = searchSchoolState.schoolName.orEmpty(),
                modifier = Modifier.padding(start = dimension.s).testTag("SCHOOL_PROFILE_NAME"),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = DomainTypography.compactLead,
            )
        }
        searchSchoolState.address?.displayAddress?.let {
            Text(text = it, color = LocalDomainColor.current.neutralMediumDefault, style = DomainTypography.compactCaption)
        }
        // Labels show only when the list is non-null and non-empty, joined with a middle dot. For
        // example, [Public, Co-ed] becomes "Public · Co-ed".
        searchSchoolState.schoolLabels?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it.joinToString(" · "), color = LocalDomainColor.current.neutralMediumDefault, style = DomainTypography.compactCaption)
        }
        // The link appears only when isProfileScreen is true. A tap is handed to
        // onMoreInformationClicked, and any scrolling is left to the caller.
        if (isProfileScreen) {
            Text(
                text = stringResource(R.string.school_more_information),
                modifier = Modifier.padding(top = dimension.s).clickable(onClick = onMoreInformationClicked),
                color = LocalDomainColor.current.interactiveMediumDefault,
                style = DomainTypography.compactCaption,
            )
        }
    }
}
