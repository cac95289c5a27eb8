/*
 * Shows one school's profile inside a modal bottom sheet that opens itself shortly after first
 * composition and reports dismissal once it is hidden again or back is pressed.
 * SchoolProfileScreen hands everything to SchoolProfileScreenContent, which reads
 * SearchSchoolState and stacks its sections: basic details, student and staff figures, links, up
 * to three nearby schools and an optional disclaimer. Small private composables draw the dividers,
 * subheadings, label and value rows, link rows and the disclaimer. The disclaimer reports its
 * on-screen y position into shared state, and the more-information action scrolls the sheet to
 * that position. URLs leave the screen only through the loadUrl callback.
 */
package au.com.obtedex.searchui.presentation.screens.school

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.commoncomponents.school.SchoolProfileBasicDetails
import au.com.obtedex.core.ui.helper.SchoolSearchHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.school.state.SearchSchoolState
import au.com.obtedex.data.school.type.SchoolCatchmentType

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Public entry point that passes every argument through unchanged, with onDismissed becoming
 * onScreenDismissed in the content composable.
 */
@Composable
fun SchoolProfileScreen(
    modifier: Modifier = Modifier,
    searchSchoolState: SearchSchoolState,
    loadUrl: (url: String) -> Unit,
    onDismissed: () -> Unit,
) {
    SchoolProfileScreenContent(modifier, searchSchoolState, loadUrl, onDismissed)
}

/**
 * Builds the sheet and its dismissal logic; the layout's own main content is empty, so nothing but
 * the sheet and its scrim is drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SchoolProfileScreenContent(
    modifier: Modifier = Modifier,
    searchSchoolState: SearchSchoolState,
    loadUrl: (url: String) -> Unit,
    onScreenDismissed: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // View Coordinates of a specific Item in the Profile that needs to be scrolled to
    var scrollToPosition by remember { mutableStateOf(0F) }
    // Back press calls onScreenDismissed straight away and does not animate the sheet closed
    // first.
    BackHandler {
        onScreenDismissed()
    }
    // Tells the first Hidden value, the sheet's starting state, apart from a later Hidden that
    // comes from the user closing the sheet.
    var isFirstLoad by remember {
        mutableStateOf(true)
    }
    // With skipHalfExpanded set, show() opens the sheet fully instead of stopping at the
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Keyed on Unit, so one collector lives for the whole composition; snapshotFlow emits the
    // current sheet value at once and again whenever it changes.
    LaunchedEffect(Unit) {
        snapshotFlow { bottomSheetState.currentValue }
            .collect { value ->
                when (value) {
                    // The first Hidden, emitted right away, waits 400 ms and then opens the sheet.
                    // isFirstLoad is only cleared after show() returns, and show() suspends until
                    // the animation ends. Any later Hidden, from a drag down or a scrim tap, ends
                    // the screen through onScreenDismissed.
                    ModalBottomSheetValue.Hidden -> {
                        if (isFirstLoad) {
                            delay(400)
                            bottomSheetState.show()
                            isFirstLoad = false
                        } else {
                            onScreenDismissed()
                        }
                    }

                    else -> {
                    }
                }
            }
    }
    // Only the top corners are rounded, so the sheet's lower edge stays square against the bottom
    // of the screen.
    val cardShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The sheet column is held between 100 and 620 dp tall and scrolls with scrollState, the same
    // state the more-information action animates.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .heightIn(min = 100.dp, max = 620.dp)
                    .padding(top = LocalDomainDimension.current.m)
                    .background(LocalDomainColor.current.neutralBackgroundDefault)
                    .verticalScroll(scrollState)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Drag indicator drawn across the full sheet width on the surface colour.
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.home_indicator),
                    contentDescription = "draggable indicator",
                    modifier = Modifier
                        .background(LocalDomainColor.current.neutralSurfaceDefault)
                        .fillMaxWidth(),
                    tint = LocalDomainColor.current.neutralTrimDefault
                )
                // Only the first catchment decides the colour; a null or empty catchment list
                // falls back to SchoolCatchmentType.UNKNOWN before getSchoolFillColor maps it.
                val schoolCatchmentType = if (!searchSchoolState.schoolCatchments.isNullOrEmpty()) {
                    searchSchoolState.schoolCatchments?.first()?.schoolCatchmentType
                } else {
                    SchoolCatchmentType.UNKNOWN
                }
                SchoolProfileBasicDetails(
                    searchSchoolState,
                    SchoolSearchHelper.getSchoolFillColor(schoolCatchmentType),
                    isProfileScreen = true,
                    loadUrl = loadUrl,
                    onMoreInformationClicked = {
                        coroutineScope.launch {
                            // scrollToPosition is the disclaimer's root-relative y in pixels,
                            // rounded for animateScrollTo, so 812.6 becomes 813. If no disclaimer
                            // has been laid out it is still 0 and the sheet scrolls to the top.
                            // The tween gives a 500 ms animation.
                            scrollState.animateScrollTo(
                                scrollToPosition.roundToInt(), tween(500)
                            )
                        }
                    }
                )
                UnPaddedDivider()
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                Column(
                    modifier = Modifier.background(LocalDomainColor.current.neutralSurfaceDefault),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    UnPaddedDivider()
                    // Student and staff block, framed top and bottom by full-width dividers, with
                    // a padded divider under the heading.
                    SchoolDetailsSubheading(stringResource(id = R.string.student_and_staff_header))
                    PaddedDivider()
                    // Each count is turned into text with toString and no number formatting.
                    SchoolDetailsItem(
                        stringResource(id = R.string.total_enrolments),
                        searchSchoolState.schoolProfileState?.totalEnrolments.toString()
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.boys),
                        searchSchoolState.schoolProfileState?.boysEnrolments.toString()
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.girls),
                        searchSchoolState.schoolProfileState?.girlsEnrolments.toString()
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.indigeneous_students),
                        searchSchoolState.schoolProfileState?.indigenousEnrolments.toString()
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.language_other_than_english),
                        searchSchoolState.schoolProfileState?.languageBackgroundOtherThanEnglishPercentage.toString()
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.teaching_staff),
                        searchSchoolState.schoolProfileState?.teachingStaff.toString()
                    )
                    // Full-time-equivalent figures are truncated by toInt before the percent sign
                    // is added, so 12.9 shows as 12%.
                    SchoolDetailsItem(
                        stringResource(id = R.string.full_time_teaching),
                        "${
                            searchSchoolState.schoolProfileState?.fullTimeEquivalentTeachingStaff?.toInt()
                        }%"
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.non_teaching_staff),
                        searchSchoolState.schoolProfileState?.nonTeachingStaff.toString()
                    )
                    SchoolDetailsItem(
                        stringResource(id = R.string.full_time_non_teaching),
                        "${searchSchoolState.schoolProfileState?.fullTimeEquivalentNonTeachingStaff?.toInt()}%"
                    )
                    PaddedDivider()
                    // Entries that are null, or whose name is null, are skipped. A link whose url
                    // is null still gets a row, but tapping it does nothing.
                    for (schoolLink in searchSchoolState.links) {
                        schoolLink?.name?.let {
                            SchoolDetailsLink(
                                it,
                                schoolLink.url,
                                loadUrl
                            )
                        }
                    }
                    UnPaddedDivider()
                }
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                // The nearby block and its trailing spacer appear only when the list has entries;
                // take(3) caps it at three rows, each passed a null value so only the name shows.
                if (searchSchoolState.nearbySchools.isNotEmpty()) {
                    Column(
                        modifier = Modifier.background(LocalDomainColor.current.neutralSurfaceDefault),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        UnPaddedDivider()
                        SchoolDetailsSubheading(stringResource(id = R.string.nearby_schools))
                        PaddedDivider()
                        for (nearbySchool in searchSchoolState.nearbySchools.take(3)) {
                            SchoolDetailsItem(nearbySchool, null)
                        }
                        UnPaddedDivider()
                    }
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                }
                // The disclaimer and its spacer exist only when the text is non-null. Its
                // positioning callback overwrites scrollToPosition on each layout pass, which is
                // where the scroll target comes from.
                searchSchoolState.disclaimer?.let {
                    SchoolDetailsDisclaimer(Modifier.onGloballyPositioned { coordinates ->
                        scrollToPosition = coordinates.positionInRoot().y
                    }, text = it)
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                }
            }
        },
        modifier = modifier,
        sheetState = bottomSheetState,
        sheetShape = cardShape
    ) {

    }
}

/**
 * Divider inset by the m dimension on the left, right and top, and by s below, so it sits between
 * a heading and its rows.
 */
@Composable
private fun PaddedDivider() {
    val domainDimension = LocalDomainDimension.current
    DividerDomain(
        Modifier
            .fillMaxWidth()
            .padding(
                start = domainDimension.m,
                top = domainDimension.m,
                end = domainDimension.m,
                bottom = domainDimension.s
            ),
        thickness = 1.dp
    )
}

/**
 * Edge-to-edge divider that frames each section block.
 */
@Composable
private fun UnPaddedDivider() {
    DividerDomain(Modifier.fillMaxWidth(), thickness = 1.dp)
}

/**
 * Uses the caller's modifier, which is how the positioning callback gets attached to this text; it
 * shares the SCHOOL_NAME test tag with the subheading.
 */
@Composable
private fun SchoolDetailsDisclaimer(
    modifier: Modifier,
    text: String?
) {
    // Draws nothing for null text; the one caller here already passes a non-null string.
    if (text == null) return
    val domainDimension = LocalDomainDimension.current
    Text(
        text = text,
        modifier = modifier
            .padding(
                start = domainDimension.m,
                top = domainDimension.s,
                end = domainDimension.s,
                bottom = domainDimension.none
            )
            .testTag("testTag_SCHOOL_NAME"),
        color = LocalDomainColor.current.neutralMediumDefault,
        style = LocalDomainTypography.current.largeMini,
    )
}

/**
 * Label and value row. With a null label nothing is drawn; with a null value only the label
 * appears.
 */
@Composable
private fun SchoolDetailsItem(
    text: String?,
    value: String?
) {
    if (text == null) return
    val domainDimension = LocalDomainDimension.current
    Row(
        Modifier
            .padding(
                start = domainDimension.m,
                top = 0.dp,
                end = domainDimension.m,
                bottom = domainDimension.xs
            )
            .fillMaxWidth()
            .testTag("testTag_ROW"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1F) lets the label take the free width, which pushes the value to the end of the
        // row.
        Text(
            text = text,
            Modifier
                .padding(domainDimension.xxs)
                .weight(1F)
                .testTag("testTag_ITEM"),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = LocalDomainTypography.current.caption,
        )
        // The value Text is skipped entirely when the value is null, rather than drawn empty.
        value?.let {
            Text(
                text = value,
                Modifier
                    .padding(domainDimension.xxs)
                    .testTag("testTag_ITEM"),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.caption,
            )
        }
    }
}

/**
 * The whole row is clickable, not just the label. A tap forwards the url to loadUrl only when it
 * is non-null.
 */
@Composable
private fun SchoolDetailsLink(
    text: String,
    url: String?,
    loadUrl: (url: String) -> Unit
) {
    val domainDimension = LocalDomainDimension.current
    Row(
        Modifier
            .padding(
                start = domainDimension.m,
                top = 0.dp,
                end = domainDimension.m,
                bottom = domainDimension.xs
            )
            .clickable {
                url?.let {
                    loadUrl(it)
                }
            }
            .fillMaxWidth()
            .testTag("testTag_ROW"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            Modifier
                .padding(domainDimension.xxs)
                .testTag("testTag_ITEM"),
            color = LocalDomainColor.current.interactiveMediumDefault,
            style = LocalDomainTypography.current.body,
        )
        // Trailing external-link icon, nudged down by xxs so it lines up with the label text.
        Icon(
            painter = painterResource(id = R.drawable.ic_external_link),
            contentDescription = "websiteUrl",
            Modifier
                .padding(top = domainDimension.xxs)
                .testTag("EXTERNAL_LINK_ICON"),
            tint = LocalDomainColor.current.interactiveMediumDefault
        )
    }
}

/**
 * Section heading; unlike the other texts it takes its style straight from
 * DomainTypography.compactSubheading instead of LocalDomainTypography.
 */
@Composable
private fun SchoolDetailsSubheading(
    text: String,
) {
    val domainDimension = LocalDomainDimension.current
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = domainDimension.m,
                top = domainDimension.s,
                end = domainDimension.s,
                bottom = domainDimension.none
            )
            .testTag("testTag_SCHOOL_NAME"),
        color = LocalDomainColor.current.neutralHeavyDefault,
        style = DomainTypography.compactSubheading,
    )
}
