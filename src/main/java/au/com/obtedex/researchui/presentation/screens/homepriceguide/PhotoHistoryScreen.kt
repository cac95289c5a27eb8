/*
 * Shows a property's photo and floor-plan history as two tabs, each grouped by year.
 * PhotoHistoryScreen sends a one-off load event to PhotoHistoryViewModel, built from the shared
 * HomePriceGuideViewModel's property details, media and user account. It then renders whatever
 * PhotoHistoryState the view model exposes. PhotoHistoryScreenContent uses the state's single
 * floor-plans flag to pick both the highlighted tab and the body: a square-cell grid of images, or
 * a full-width list of floor plans. Both bodies emit a heading item per year, then one item per
 * media entry, then a spacer.
 */
package au.com.obtedex.researchui.presentation.screens.homepriceguide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import au.com.obtedex.core.ui.commoncomponents.propertycard.DynamicAspectRatioNetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.PhotoHistoryTabComponent
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoHistoryEvent
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoHistoryState
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoHistoryViewModel

import java.time.LocalDateTime

@Composable
internal fun PhotoHistoryScreen( //NOSONAR
    selectedPhotoYear: Int,
    modifier: Modifier = Modifier,
    shouldSelectFloorPlansTab: Boolean,
    sharedViewModel: HomePriceGuideViewModel,
    viewModel: PhotoHistoryViewModel,
    onImageClicked: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Both scroll states are created here, above the tab switch, so each tab keeps its scroll
    // position while the other tab is shown.
    val imagesGridState = rememberLazyGridState()
    val floorPlansListState = rememberLazyListState()

    // The Unit key makes this run once each time the screen enters composition. It reads the
    // shared view model's state at that moment, so later changes there are not sent again. When
    // propertyDetails or its media is null, an empty list is passed as allImages.
    LaunchedEffect(Unit) {
        viewModel.setEvent(
            PhotoHistoryEvent.LoadInitialData(
                selectedPhotoYear = selectedPhotoYear,
                shouldSelectFloorPlansTab = shouldSelectFloorPlansTab,
                allImages = sharedViewModel.uiState.propertyDetails?.media ?: emptyList(),
                propertyDetails = sharedViewModel.uiState.propertyDetails,
                userAccount = sharedViewModel.uiState.userAccount,
            ),
        )
    }

    // Re-runs whenever the index read during composition changes. Index 0 is skipped because the
    // grid already starts there. The index counts every grid item, including year headings and
    // spacers, not just images. Only the images grid is scrolled; the floor-plan list starts at
    // its top.
    LaunchedEffect(viewModel.uiState.initialScrollIndex) {
        if (viewModel.uiState.initialScrollIndex > 0) {
            imagesGridState.scrollToItem(viewModel.uiState.initialScrollIndex)
        }
    }

    TopBarDomain(
        title = stringResource(R.string.photo_history_toolbar_title),
        modifier = modifier,
        textAlign = TextAlign.Center,
        onNavigationClick = onBackClick,
    ) { topBarPadding ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(
                paddingValues = topBarPadding,
            ),
        ) {
            // Tab clicks only send events. The visible tab changes when the view model's state
            // flips shouldSelectFloorPlansTab and this recomposes.
            PhotoHistoryScreenContent(
                lazyListState = floorPlansListState,
                state = viewModel.uiState,
                onImagesTabClick = { viewModel.setEvent(PhotoHistoryEvent.SelectImagesTab) },
                onFloorPlansTabClick = { viewModel.setEvent(PhotoHistoryEvent.SelectFloorPlansTab) },
                lazyGridState = imagesGridState,
                onImageClicked = onImageClicked,
            )
        }
    }
}

/**
 * Lays out images year by year in a fixed-column grid, in the map's own iteration order. An empty
 * map gives an empty grid with no message.
 */
@Composable
fun ImageHistoryContent(
    lazyGridState: LazyGridState,
    images: Map<Int, List<PropertyMediaState>>,
    onImageClicked: (String) -> Unit,
    testTagPrefix: String = "IMAGES_HISTORY",
) {
    // Compact width gives 3 columns. Every other width class gives 6.
    val gridSize: Int = if (LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) 3 else 6

    LazyVerticalGrid(
        columns = GridCells.Fixed(gridSize),
        modifier = Modifier.testTag(
            tag = "${testTagPrefix}_LAZY_GRID",
        ).semantics {
            // Exposes the test tags as resource ids so tests outside Compose can find these nodes.
            testTagsAsResourceId = true
        },
        state = lazyGridState,
        verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
        content = {
            // Years are numbered newest first in the test tags
            val yearIndexMap = images.keys.sortedDescending()
            for ((propertyYear, mediaList) in images) {
                // The tag number comes from the newest-first order, not the iteration order. For
                // example, with keys iterated as 2019, 2023, 2021, the sorted list is [2023, 2021,
                // 2019], so 2019's heading is tagged _2_TITLE even though it is drawn first.
                val index = yearIndexMap.indexOf(propertyYear)
                // Spanning maxLineSpan puts the year heading on its own full row, whatever the
                // column count.
                item(
                    span = {
                        GridItemSpan(maxLineSpan)
                    },
                ) {
                    Text(
                        text = propertyYear.toString(),
                        style = LocalDomainTypography.current().heading,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        modifier = Modifier
                            .padding(
                                start = LocalDomainDimension.current().m,
                                bottom = LocalDomainDimension.current().m,
                            )
                            .testTag(
                                tag = "${testTagPrefix}_${index}_TITLE",
                            )
                            .semantics {
                                testTagsAsResourceId = true
                            },
                    )
                }
                // i restarts at 0 for each year, so an image's tag pairs the year's number with
                // its position inside that year, e.g. IMAGES_HISTORY_0_2_IMAGE for the third image
                // of the newest year.
                itemsIndexed(mediaList) { i, propertyMediaState ->
                    val imageModifier = Modifier
                        .aspectRatio(1f)
                        .clickable {
                            // Only the media id goes back to the caller. The caller decides what
                            // opening an image means.
                            onImageClicked(propertyMediaState.id)
                        }
                        .testTag(
                            tag = "${testTagPrefix}_${index}_${i}_IMAGE",
                        )
                        .semantics {
                            testTagsAsResourceId = true
                        }

                    // Uses the smaller url, not largeUrl, and forces a 1:1 cell through
                    // aspectRatio.
                    NetworkImage(
                        url = propertyMediaState.url,
                        modifier = imageModifier,
                        placeholder = painterResource(R.drawable.img_loading_placeholder),
                        errorPlaceholder = painterResource(R.drawable.img_error),
                    )
                }
                // A full-row spacer closes each year, so the next year's heading starts on a fresh
                // row after a gap.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                }
            }
        },
    )
}

/**
 * Stateless body: everything it shows comes from state, and every action goes out through the
 * callbacks.
 */
@Composable
fun PhotoHistoryScreenContent(
    lazyListState: LazyListState,
    lazyGridState: LazyGridState,
    state: PhotoHistoryState,
    onImagesTabClick: () -> Unit = {},
    onFloorPlansTabClick: () -> Unit = {},
    onImageClicked: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralBackgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A single flag drives both the tab highlight and the body below, so the two cannot
        // disagree.
        PhotoHistoryTabComponent(
            isPhotosSelected = state.shouldSelectFloorPlansTab.not(),
            onPhotosClick = onImagesTabClick,
            onFloorPlansClick = onFloorPlansTabClick,
            modifier = Modifier.padding(
                horizontal = LocalDomainDimension.current().m,
                vertical = LocalDomainDimension.current().l,
            ),
        )
        // Floor plans get an explicit empty message when the map is empty. Images do not; an empty
        // images map just renders an empty grid.
        if (state.shouldSelectFloorPlansTab) {
            if (state.floorPlans.isEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(
                            tag = "FLOOR_PLAN_HISTORY_EMPTY_FLOOR_PLAN_TEXT",
                        ),
                    text = stringResource(id = R.string.empty_floor_plan_message),
                    textAlign = TextAlign.Center,
                    style = LocalDomainTypography.current().caption,
                    color = LocalDomainColor.current().neutralMediumDefault,
                )
            } else {
                FloorPlanHistoryContent(
                    lazyListState = lazyListState,
                    floorPlans = state.floorPlans,
                    onImageClicked = onImageClicked,
                )
            }
        } else {
            ImageHistoryContent(
                lazyGridState = lazyGridState,
                images = state.images,
                onImageClicked = onImageClicked,
            )
        }
    }
}

/**
 * One column item per floor plan, each at full width with its own aspect ratio, grouped under year
 * headings like the images grid.
 */
@Composable
fun FloorPlanHistoryContent(
    lazyListState: LazyListState,
    floorPlans: Map<Int, List<PropertyMediaState>>,
    onImageClicked: (String) -> Unit,
    testTagPrefix: String = "FLOOR_PLAN_HISTORY",
) {
    // A LazyColumn is used here rather than a grid, so each floor plan takes a full row.
    LazyColumn(
        state = lazyListState,
    ) {
        // Years are numbered newest first in the test tags
        val yearIndexMap = floorPlans.keys.sortedDescending()
        for ((propertyYear, mediaList) in floorPlans) {
            // Same newest-first numbering as the images grid. A year's tag number does not depend
            // on where the map places it.
            val index = yearIndexMap.indexOf(propertyYear)
            item {
                Text(
                    text = propertyYear.toString(),
                    style = LocalDomainTypography.current().heading,
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().m,
                        )
                        .testTag(
                            tag = "${testTagPrefix}_${index}_TITLE",
                        )
                        .semantics {
                            testTagsAsResourceId = true
                        },
                )
            }
            // Each floor plan becomes its own lazy item, so only the visible ones are composed. i
            // restarts at 0 within each year for the tags.
            mediaList.forEachIndexed { i, it ->
                item {
                    val imageModifier = Modifier
                        .padding(bottom = LocalDomainDimension.current().xxs)
                        .clickable { onImageClicked(it.id) }
                        .testTag(
                            tag = "${testTagPrefix}_${index}_${i}_IMAGE",
                        )
                        .semantics {
                            testTagsAsResourceId = true
                        }

                    // largeUrl is used here because the plan fills the width. The image decides
                    // its own height from its aspect ratio instead of a fixed square.
                    DynamicAspectRatioNetworkImage(
                        url = it.largeUrl,
                        modifier = imageModifier,
                        loadingPlaceholderImage = painterResource(id = R.drawable.img_loading_placeholder),
                        errorPlaceHolderImage = painterResource(id = R.drawable.img_error),
                    )
                }
            }
            // Adds a gap after each year's plans, before the next heading.
            item { Spacer(modifier = Modifier.height(LocalDomainDimension.current().m)) }
        }
    }
}

/**
 * Builds a PropertyMediaState with a fixed id, fixed URLs and the PROPERTY and IMAGE types. Its
 * date is the current time at each call, so two calls differ only in date.
 */
private fun getFakePropertyMediaState() = PropertyMediaState(
    id = "random_id",
    url = "https://images.example/photo_1020x500.png",
    largeUrl = "https://images.example/photo_1920x1080.png",
    type = PropertyMediaStateType.PROPERTY,
    date = LocalDateTime.now(),
    mediaCategory = MediaCategory.IMAGE,
)
