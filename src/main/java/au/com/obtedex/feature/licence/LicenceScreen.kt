/*
 * Renders a screen of per-project licence details inside a top bar, backed by a view model scoped
 * to the hosting activity. LicenceScreen calls loadProjectLicences on a background dispatcher and
 * passes the view model's uiState to LicenceScreenContent. That content draws nothing while the
 * state is INITIAL. After that it shows either a no-data message card or a list sorted by project
 * name. Each row keeps its own expanded flag, which rotates a chevron and reveals the description,
 * licence and developer sections. Test tags combine the row index with a child index, so every
 * element can be found on its own.
 */
package au.com.obtedex.feature.licence

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MessageCard
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.feature.licence.model.Licence
import au.com.obtedex.feature.licence.model.ProjectLicence

import com.valdavio.domain.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The default view model uses the current activity as its store owner, so every screen hosted in
 * that activity shares one instance. The hosting activity must be a ComponentActivity, or the cast
 * fails when the default is evaluated.
 */
@Composable
fun LicenceScreen(
    factory: ViewModelProvider.Factory,
    viewModel: LicenceViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity,
        factory = factory
    ),
    onBack: (() -> Unit) = { },
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // A Unit key runs the effect once each time this composable enters composition. Leaving and
    // re-entering the composition starts another load.
    LaunchedEffect(Unit) {
        // The launch uses the remembered scope and Dispatchers.IO, so loadProjectLicences runs off
        // the main thread.
        coroutineScope.launch(Dispatchers.IO) {
            loadProjectLicences(context, viewModel)
        }
    }

    LicenceScreenContent(
        state = viewModel.uiState,
        onBack = onBack
    )
}

@Suppress("LongMethod")
@Composable
fun LicenceScreenContent(
    state: LicenceScreenState,
    onBack: (() -> Unit) = { },
) {
    TopBarDomain(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .statusBarsPadding(),
        title = stringResource(id = R.string.licence_screen_title),
        onNavigationClick = onBack,
    ) { paddingValues ->
        if (state.screenState != ScreenState.INITIAL) {
            // Reached for every state except INITIAL. An empty project list in any of those states
            // shows the no-data card instead of an empty list.
            if (state.projects.isEmpty()) {
                NoLicencesFound(paddingValues)
            } else {
                // Null project names sort first, and the comparison is case-sensitive. For
                // example, ["beta", null, "Zeta", "alpha"] becomes [null, "Zeta", "alpha",
                // "beta"]. The sort reruns on every recomposition of this content.
                val sortedList = state.projects.sortedBy { it.project }
                LicencesFound(
                    paddingValues = paddingValues,
                    list = sortedList
                )
            }
        }
    }
}

@Composable
private fun LicencesFound(
    paddingValues: PaddingValues,
    list: List<ProjectLicence>,
) {
    // Start and end insets depend on LTR or RTL layout, so the direction is needed to resolve
    // them.
    val layoutDirection = LocalLayoutDirection.current
    // Bottom padding is 0 so the list can scroll beneath the bottom inset. The trailing spacer
    // item gives the last row the same clearance.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = paddingValues.calculateStartPadding(layoutDirection),
                end = paddingValues.calculateEndPadding(layoutDirection),
                top = paddingValues.calculateTopPadding(),
                bottom = 0.dp,
            ),
    ) {
        // The index is the position in the sorted list, and it makes each row's test tags unique.
        itemsIndexed(list) { index, licence ->
            IndividualProjectLicenceScreen(index, licence)
        }

        // Keeps the last item clear of the bottom inset
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(paddingValues.calculateBottomPadding())
            )
        }
    }
}

@Composable
internal fun IndividualProjectLicenceScreen(
    index: Int,
    licence: ProjectLicence,
) {
    // The flag is saveable, so a row's expanded state is restored after a configuration change.
    var isDataExpanded by rememberSaveable { mutableStateOf(false) }
    // The target angle is only remembered, not saved. The effect below rebuilds it from
    // isDataExpanded, so a restored expanded row animates from 0 back to 180.
    val rotation = remember { mutableFloatStateOf(0f) }
    // Animates between 0 and 180 degrees over 500 ms whenever the target changes, including a
    // reversal mid-animation.
    val animatedRotation by animateFloatAsState(
        targetValue = rotation.floatValue,
        animationSpec = tween(durationMillis = 500),
        label = "Arrow animation"
    )

    // Point the chevron up while the details are shown
    LaunchedEffect(key1 = isDataExpanded) {
        // The assignment happens in an effect after composition, so the animation starts one frame
        // after the toggle.
        rotation.floatValue = if (isDataExpanded) {
            180f
        } else {
            0f
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping anywhere on the row toggles the flag. The icon button below toggles it too, so
        // both paths flip the same state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    isDataExpanded = !isDataExpanded
                }
                .padding(
                    top = LocalDomainDimension.current().xxs,
                    bottom = LocalDomainDimension.current().xxs
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null project name shows as empty text. weight(1f) gives the name all the width the
            // button leaves, which keeps the chevron at the end. Long names are cut to two lines
            // with an ellipsis.
            Text(
                text = licence.project ?: "",
                modifier = Modifier
                    .padding(
                        start = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().m
                    )
                    .weight(1f)
                    .testTag("LICENCE_MAIN_SCREEN_PROJECT_$index"),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = LocalDomainTypography.current().body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            IconButton(
                onClick = { isDataExpanded = !isDataExpanded },
                modifier = Modifier.testTag("LICENCE_MAIN_SCREEN_PROJECT_BUTTON_$index")
            ) {
                // The content description names what the next tap will do: show less while
                // expanded, show more while collapsed.
                Icon(
                    painter = painterResource(id = R.drawable.chevron_down_outline),
                    contentDescription = if (isDataExpanded) {
                        "Show less licence details"
                    } else {
                        "Show more licence details"
                    },
                    modifier = Modifier.graphicsLayer {
                        // The rotation is applied in the graphics layer, so the angle changes
                        // without a new layout.
                        rotationZ = animatedRotation
                    },
                )
            }
        }

        // AnimatedVisibility uses its default enter and exit transitions to reveal the details.
        AnimatedVisibility(
            visible = isDataExpanded,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null description adds no text at all, not an empty line.
                licence.description?.let { projectDesc ->
                    Text(
                        text = projectDesc,
                        modifier = Modifier
                            .padding(
                                start = LocalDomainDimension.current().m,
                                end = LocalDomainDimension.current().m,
                            )
                            .testTag("LICENCE_MAIN_SCREEN_PROJECT_DESCRIPTION_$index"),
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().caption,
                    )
                }
                // The licence section, heading included, is left out when the project lists no
                // licences.
                if (licence.licenses.isNotEmpty()) {
                    ProjectLicencesComponent(
                        index,
                        licence.licenses
                    )
                }

                // The developer section, heading included, is left out when there are no
                // developers. If both lists are empty and there is no description, expanding shows
                // only the spacer.
                if (licence.developers.isNotEmpty()) {
                    ProjectDeveloperComponent(
                        index,
                        licence.developers
                    )
                }
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))
            }
        }

        DividerDomain()
    }
}

/**
 * Draws a bold heading, then one caption line per developer, in list order. For example, row 2's
 * first developer is tagged LICENCE_MAIN_SCREEN_DEVELOPER_2_0.
 */
@Composable
fun ProjectDeveloperComponent(
    index: Int,
    developers: List<String>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading gets top padding so it sits apart from the text above it.
        val padding = LocalDomainDimension.current().m
        Text(
            text = stringResource(R.string.licence_screen_developers_section_heading),
            modifier = Modifier
                .padding(
                    start = padding,
                    end = padding,
                    top = padding
                )
                .testTag("LICENCE_MAIN_SCREEN_DEVELOPER_SECTION_HEADING_$index"),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().captionBold,
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))

        // Each developer is wrapped in its own full-width column. An empty list leaves just the
        // heading and spacer.
        developers.forEachIndexed { childIndex, developer ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = developer,
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current().m,
                            end = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().xxs
                        )
                        .testTag("LICENCE_MAIN_SCREEN_DEVELOPER_${index}_$childIndex"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = LocalDomainTypography.current().caption,
                )
            }
        }
    }
}

/**
 * Draws a bold heading, then for each licence its name and URL, each line only when present. The
 * URL line opens the link in another app when tapped.
 */
@Composable
fun ProjectLicencesComponent(
    index: Int,
    licenses: List<Licence>,
) {
    // LocalActivity can be null here. In that case the null-safe startActivity call below does
    // nothing.
    val context = LocalActivity.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val padding = LocalDomainDimension.current().m
        Text(
            text = stringResource(R.string.licences_screen_licence_section_heading),
            modifier = Modifier
                .padding(
                    start = padding,
                    end = padding,
                    top = padding
                )
                .testTag("LICENCE_MAIN_SCREEN_PROJECT_SECTION_HEADING_$index"),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().captionBold,
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))

        // childIndex is the licence's position in the project's list. Together with the row index
        // it makes the name and URL tags unique.
        licenses.forEachIndexed { childIndex, licence ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A licence with no name shows only its URL line, if it has one.
                licence.license?.let { license ->
                    Text(
                        text = license,
                        modifier = Modifier
                            .padding(
                                start = LocalDomainDimension.current().m,
                                end = LocalDomainDimension.current().m,
                                bottom = LocalDomainDimension.current().xxs
                            )
                            .testTag("LICENCE_MAIN_SCREEN_PROJECT_LICENCE_${index}_$childIndex"),
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().caption,
                    )
                }

                // Null and blank URLs are both hidden. A URL of "  " draws no line and offers no
                // click.
                licence.licenseUrl?.let { url ->
                    if (url.isNotBlank()) {
                        Text(
                            text = url,
                            modifier = Modifier
                                .padding(
                                    start = LocalDomainDimension.current().m,
                                    end = LocalDomainDimension.current().m,
                                    bottom = LocalDomainDimension.current().xxs
                                )
                                .clickable {
                                    // Uses the same value as url. Uri.parse does not check the
                                    // string, so a malformed URL only fails when an app tries to
                                    // open it.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(licence.licenseUrl))
                                    try {
                                        context?.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app can open this URL
                                    }
                                }
                                .testTag("LICENCE_MAIN_SCREEN_PROJECT_LICENCE_URL_${index}_$childIndex"),
                            color = LocalDomainColor.current().neutralHeavyDefault,
                            style = LocalDomainTypography.current().caption,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centres an info message card in the space left after all four insets. The sides get an extra m
 * of padding so the card does not touch the screen edges.
 */
@Composable
private fun NoLicencesFound(paddingValues: PaddingValues) {
    val layoutDirection = LocalLayoutDirection.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = paddingValues.calculateStartPadding(layoutDirection) + LocalDomainDimension.current().m,
                end = paddingValues.calculateEndPadding(layoutDirection) + LocalDomainDimension.current().m,
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and message come from string resources, so the empty state follows the app's
        // locale.
        MessageCard(
            alert = AlertType.INFO,
            iconId = R.drawable.ic_alert,
            title = stringResource(R.string.licence_no_data_title),
            message = stringResource(id = R.string.licence_no_data_message),
        )
    }
}
