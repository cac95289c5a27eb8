/*
 * Renders an owner's property valuation screen in Compose from an OwnersValuationState held by
 * OwnersValuationViewModel. OwnersValuationScreen is the entry point: it reacts to login state,
 * user account and property slug with LaunchedEffects, sends events to the view model, and passes
 * the view model's uiState plus event-sending callbacks to the private
 * OwnersValuationScreenComponent. The component lays out a scrolling column with the address
 * title, estimate range, rental figures and chart. It shows the bottom sheets and the error dialog
 * only when flags in the state ask for them. The bottom-sheet flags are read from the state, so
 * opening or closing a sheet goes through a view model event rather than local state.
 * RentalPriceSection and buildRentalSubTitle turn nullable value details into text, showing "-" or
 * dropping missing parts.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography as DesignTypography
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.IDSButtons
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.ownersclient.businesslogic.state.OwnersPropertyValueDetailsState
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ErrorDialog
import au.com.obtedex.researchui.presentation.component.ResearchBottomSheet
import au.com.obtedex.researchui.presentation.screens.LocalIsLoggedIn
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.ValuationEstimateChart
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.ValuationEstimateRangeSection
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersValuationViewModel

/**
 * Renders only what the state holds and reports user actions through the callbacks, each of which
 * defaults to a no-op, so previews or tests can supply just the state.
 */
@Composable
private fun OwnersValuationScreenComponent(
    showTopBar: Boolean,
    modifier: Modifier = Modifier,
    state: OwnersValuationState,
    onNavigateBack: () -> Unit = {},
    onOvertimeShow: () -> Unit = {},
    onOvertimeHide: () -> Unit = {},
    onLearnMoreShow: () -> Unit = {},
    onLearnMoreHide: () -> Unit = {},
    onSignIn: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onRequestAppraisal: (slug: String) -> Unit = {},
    onValueDetails: () -> Unit = {},
    copyrightUrl: String? = null,
    testTag: String = "VALUATION_SCREEN",
) {
    val dimension = LocalDomainDimension.current()

    // Compact widths use the theme's m dimension as side padding; every other width class gets a
    // fixed 84.dp so content does not stretch edge to edge on wide screens.
    val horizontalPadding = if (LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) {
        dimension.m
    } else {
        84.dp
    }

    TopBarDomain(
        title = stringResource(R.string.owners_valuation_title),
        showNavigation = showTopBar,
        onNavigationClick = onNavigateBack
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
                .padding(horizontal = horizontalPadding)
                .verticalScroll(
                    rememberScrollState()
                )
                .semantics {
                    // Exposes the testTag values in this subtree as resource ids, so UI automation
                    // tools outside Compose can find the tagged nodes.
                    testTagsAsResourceId = true
                }
                .testTag(tag = testTag)
        ) {
            Spacer(Modifier.height(dimension.l))
            // While loading, the placeholder modifier covers this line; when valueDetails is null
            // the text is empty, so only the placeholder shape is visible.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini)
                    .testTag(tag = "${testTag}_TITLE"),
                text = state.valueDetails?.let {
                    // Strips the state and postcode out of the display address before formatting.
                    // For example, "12 Smith St, Richmond VIC 3121" with state text "VIC" and
                    // postcode "3121" becomes "12 Smith St, Richmond" after replace and trim. If
                    // that exact "state postcode" pair is not in the address, the address is kept
                    // unchanged.
                    stringResource(
                        R.string.owners_valuation_address_template,
                        it.displayAddress.replace(it.state.toString() + " " + it.postcode, "").trim()
                    )
                }.orEmpty(),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = DesignTypography.compactHeading,
            )
            Spacer(Modifier.height(dimension.l))
            ValuationEstimateRangeSection(
                state = state,
                onLearnMoreClick = onLearnMoreShow
            )
            Spacer(Modifier.height(dimension.l))
            // The section builds its child tags from this prefix, giving tags such as
            // VALUATION_SCREEN_RENTAL_PRICE_SECTION_RENT_PER_WEEK.
            RentalPriceSection(state = state, testTag = "${testTag}_RENTAL_PRICE_SECTION")
            Spacer(Modifier.height(dimension.l))
            ValuationEstimateChart(
                state = state,
                onHowWeCalculateClick = onOvertimeShow,
            )
        }

        // Stays visible while the state flag is true; dismissing the sheet calls onOvertimeHide,
        // and the sheet only disappears once the state flag is cleared.
        if (state.showEstimateOvertimeInfoDetails) {
            ResearchBottomSheet(
                titleRes = R.string.how_we_calculate_title,
                onDismissed = { onOvertimeHide() },
            ) {
                Column(
                    modifier = Modifier.verticalScroll(
                        rememberScrollState()
                    )
                ) {
                    Text(
                        modifier = Modifier
                            .testTag(
                                tag = "${testTag}_ESTIMATE_OVERTIME_DETAILS"
                            ),
                        text = stringResource(R.string.owners_valuation_estimate_overtime_title),
                        style = LocalDomainTypography.current().subheading,
                        color = LocalDomainColor.current().neutralHeavyDefault
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimension.s)
                    )
                    Text(
                        text = stringResource(R.string.owners_valuation_how_we_calculate_content_part1),
                        style = LocalDomainTypography.current().body,
                        color = LocalDomainColor.current().neutralMediumDefault
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimension.s)
                    )
                    Text(
                        modifier = Modifier
                            .testTag(
                                tag = "${testTag}_ESTIMATE_OVERTIME_DETAILS"
                            ),
                        text = stringResource(R.string.owners_valuation_how_we_calculate_content_part2),
                        style = LocalDomainTypography.current().body,
                        color = LocalDomainColor.current().neutralMediumDefault
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimension.xl)
                    )
                    // The property slug may be null here when value details have not loaded yet.
                    IDSButtons(
                        onRequestAppraisal,
                        onValueDetails,
                        state.valueDetails?.propertySlug
                    )
                }
            }
        }

        if (state.showLearnMoreEstimateValue) {
            ResearchBottomSheet(
                titleRes = R.string.property_value_estimate_title,
                onDismissed = { onLearnMoreHide() }
            ) {
                Column {
                    // weight(1f) gives this scrolling column all the height left after the button
                    // column below is measured, so long text scrolls instead of pushing the
                    // buttons out of the sheet.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(
                                state = rememberScrollState()
                            )
                    ) {
                        Spacer(modifier = Modifier.height(dimension.s))
                        Text(
                            text = stringResource(R.string.property_value_content_part1),
                            style = LocalDomainTypography.current().caption,
                            color = LocalDomainColor.current().neutralHeavyDefault,
                        )
                        Spacer(modifier = Modifier.height(dimension.m))
                        Text(
                            text = stringResource(R.string.property_value_content_part2),
                            style = LocalDomainTypography.current().caption,
                            color = LocalDomainColor.current().neutralHeavyDefault,
                        )
                        Spacer(modifier = Modifier.height(dimension.l))
                        Text(
                            text = stringResource(R.string.property_value_content_disclaimer),
                            style = LocalDomainTypography.current().captionBold,
                            color = LocalDomainColor.current().neutralMediumDefault,
                        )
                        Spacer(modifier = Modifier.height(dimension.xxs))
                        Text(
                            text = stringResource(R.string.property_value_content_part3),
                            style = LocalDomainTypography.current().caption,
                            color = LocalDomainColor.current().neutralMediumDefault,
                        )
                        copyrightUrl?.let {
                            CopyrightNoticeText(url = it)
                        }
                        Spacer(modifier = Modifier.height(dimension.l))
                    }
                    // Buttons stay pinned below the scrollable content
                    Column(
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        IDSButtons(
                            onRequestAppraisal,
                            onValueDetails,
                            state.valueDetails?.propertySlug
                        )
                        Spacer(modifier = Modifier.height(dimension.l))
                    }
                }
            }
        }
        // Only the data-loading error has a dialog; every other dialog value, including null,
        // renders nothing. In OwnersValuationScreen, dismissing this dialog triggers a reload,
        // while its other action navigates back.
        when (state.dialog) {
            OwnersValuationDialog.DATA_LOADING_ERROR_DIALOG -> {
                ErrorDialog(
                    onErrorDismiss,
                    onNavigateBack
                )
            }

            else -> Unit
        }
    }
}

/**
 * Builds a caption of the form "<part4> <part5>." in which only the part5 text is a tappable,
 * underlined link to the given URL. The leading spacer is emitted into the caller's column, so the
 * gap appears only when the notice is shown.
 */
@Composable
private fun CopyrightNoticeText(url: String) {
    val dimension = LocalDomainDimension.current()
    val colour = LocalDomainColor.current()
    Spacer(modifier = Modifier.height(dimension.m))
    val footer = buildAnnotatedString {
        append(stringResource(R.string.property_value_content_part4))
        append(" ")
        // A LinkAnnotation.Url opens the URL through the platform URI handler when tapped, unless
        // a custom link handler is set in the styles; none is set here.
        withLink(
            LinkAnnotation.Url(
                url,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colour.interactiveBaseDefault,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
            ),
        ) {
            append(stringResource(R.string.property_value_content_part5))
        }
        append(".")
    }
    val caption = LocalDomainTypography.current().caption
    Text(
        text = footer,
        style = caption,
        color = colour.neutralMediumDefault,
    )
}

/**
 * Connects the view model to the stateless component. Effects keep the view model in step with
 * login, account and slug, and the callbacks translate UI actions into OwnersValuationEvent
 * values.
 */
@Composable
internal fun OwnersValuationScreen(
    showTopBar: Boolean,
    viewModel: OwnersValuationViewModel,
    propertySlug: String?,
    onNavigateBack: () -> Unit = {},
    onSignIn: () -> Unit = {},
    onRequestAppraisal: (slug: String) -> Unit = {},
    onValueDetails: () -> Unit = {},
    copyrightUrl: String? = null,
) {
    val isLoggedIn = LocalIsLoggedIn.current
    val userAccount = LocalUserAccount.current

    // Runs on first composition and whenever login state changes, so a logged-out user is sent
    // back at once and never stays on this screen.
    LaunchedEffect(key1 = isLoggedIn) {
        if (!isLoggedIn) onNavigateBack()
    }

    // Sends the current account to the view model on first composition and again each time the
    // account value changes.
    LaunchedEffect(key1 = userAccount) {
        viewModel.setEvent(OwnersValuationEvent.UserAccountChanged(userAccount = userAccount))
    }

    // Loads the valuation on first composition and again whenever the slug or the login state
    // changes; a null slug is passed through as is.
    LaunchedEffect(key1 = propertySlug, key2 = isLoggedIn) {
        viewModel.handleEvent(
            event = OwnersValuationEvent.LoadValueDetails(
                propertySlug = propertySlug,
                isLoggedIn = isLoggedIn,
            ),
        )
    }

    val uiState = viewModel.uiState

    // The tracking event is sent before the caller's navigation runs, so the appraisal request is
    // recorded even if navigation leaves the screen.
    OwnersValuationScreenComponent(
        showTopBar = showTopBar,
        state = uiState,
        onNavigateBack = onNavigateBack,
        onOvertimeShow = {
            viewModel.setEvent(OwnersValuationEvent.SetShowEstimateOvertimeDetails(show = true))
        },
        onOvertimeHide = {
            viewModel.setEvent(OwnersValuationEvent.SetShowEstimateOvertimeDetails(show = false))
        },
        onLearnMoreShow = {
            viewModel.setEvent(OwnersValuationEvent.SetLearnMoreEstimateValue(show = true))
        },
        onLearnMoreHide = {
            viewModel.setEvent(OwnersValuationEvent.SetLearnMoreEstimateValue(show = false))
        },
        onSignIn = onSignIn,
        // Reloads the valuation details after a loading error
        onErrorDismiss = {
            viewModel.setEvent(
                OwnersValuationEvent.LoadValueDetails(
                    propertySlug = propertySlug,
                    isLoggedIn = isLoggedIn,
                )
            )
        },
        onRequestAppraisal = {
            viewModel.setEvent(OwnersValuationEvent.TrackRequestAppraisal)
            onRequestAppraisal(it)
        },
        onValueDetails = onValueDetails,
        copyrightUrl = copyrightUrl,
    )
}

/**
 * Shows a heading, a subtitle describing the property, then one divider-topped row for each rental
 * figure, with a placeholder over the values while loading.
 */
@Composable
private fun RentalPriceSection(
    state: OwnersValuationState,
    testTag: String,
) {
    Text(
        text = stringResource(R.string.owners_valuation_rental_title),
        style = DesignTypography.regularBody,
        color = LocalDomainColor.current().neutralHeavyDefault,
    )
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))
    Text(
        text = buildRentalSubTitle(state = state.valueDetails),
        style = DesignTypography.compactCaption,
        color = LocalDomainColor.current().neutralBaseDefault,
        modifier = Modifier
            .fillMaxWidth()
            .domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini)
            .testTag(
                tag = "${testTag}_TITLE",
            ),
    )
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
    // Each Triple holds the label resource, the value from valueDetails and the test-tag suffix,
    // so both rows share one layout. Adding a row means adding a Triple here.
    listOf(
        Triple(R.string.owners_valuation_rent_per_week, state.valueDetails?.rentPerWeek, "RENT_PER_WEEK"),
        Triple(R.string.owners_valuation_rental_yield, state.valueDetails?.rentYield, "RENTAL_YIELD"),
    ).forEach {
        DividerDomain(Modifier)
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Labels are upper-cased at render time, so the string resources themselves can stay
            // in normal case.
            Text(
                text = stringResource(it.first).uppercase(),
                style = DesignTypography.compactMini,
                color = LocalDomainColor.current().neutralMediumDefault,
            )
            // A null or empty value shows "-". For example, a missing rentYield renders as "-"
            // rather than a blank cell.
            Text(
                text = it.second.takeUnless { value -> value.isNullOrEmpty() } ?: "-",
                modifier = Modifier
                    .domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini)
                    .testTag(
                        tag = "${testTag}_${it.third}",
                    ),
                style = DesignTypography.compactBodyBold,
                color = LocalDomainColor.current().neutralHeavyDefault,
            )
        }
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
    }
}

/**
 * Builds up to two formatted parts joined by a space. For example, 3 bedrooms, type HOUSE, suburb
 * "Richmond" and state VIC give the features text "3 bedroom house" and the location text
 * "Richmond, VIC", each wrapped in its own template. With a null state, only the features part is
 * built, from the word "property", because the location list ends up empty.
 */
@Composable
private fun buildRentalSubTitle(state: OwnersPropertyValueDetailsState? = null): String {
    // Bedrooms are converted with toInt, so any fractional part is dropped, and a null value omits
    // the bedroom words entirely.
    val bedroom = state?.bedrooms?.let { "${it.toInt()} bedroom" }
    // The type's enum name is lowercased for display, and a missing type falls back to the word
    // "property", so the features part is never empty.
    val type = state?.type?.name?.lowercase() ?: "property"
    val line1 = listOf(bedroom, type)
        .filterNot { it.isNullOrEmpty() }.joinToString(" ")
        .takeIf { it.isNotEmpty() }
        ?.let { stringResource(R.string.owners_valuation_rental_subtitle_features_template, it) }

    // Missing or empty suburb and state names are dropped before joining, so a lone suburb prints
    // without a trailing comma, and with neither name the location part is skipped.
    val line2 = listOf(state?.suburbName, state?.state?.name)
        .filterNot { it.isNullOrEmpty() }.joinToString(", ")
        .takeIf { it.isNotEmpty() }
        ?.let { stringResource(R.string.owners_valuation_rental_subtitle_location_template, it) }

    return listOf(line1, line2)
        .filterNot { it.isNullOrEmpty() }
        .joinToString(" ")
        .ifEmpty { "" }
}
