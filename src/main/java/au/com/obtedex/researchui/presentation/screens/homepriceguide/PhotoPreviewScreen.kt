/*
 * Shows a full-screen, black-backed photo viewer for a property's media. PhotoPreviewScreen sends
 * one LoadInitialData event to PhotoPreviewViewModel, built from the shared
 * HomePriceGuideViewModel's property details, media and user account. It draws the content only
 * once the view model's state holds images. PhotoPreviewScreenContent sizes a horizontal pager to
 * the image list, scrolls it to the selected index and shows the current page's month and year as
 * a heading. It draws each page as a network image, with a dot indicator below. Test tags built
 * from tagPrefix mark the date text, the pager, each page image and the indicator.
 */
package au.com.obtedex.researchui.presentation.screens.homepriceguide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.paging.pager.FinitePagerIndicator
import au.com.obtedex.core.ui.commoncomponents.propertycard.DynamicAspectRatioNetworkImage
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoPreviewEvent
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoPreviewViewModel

import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * photoId picks the starting photo, which the view model resolves against the media list. onClick
 * is passed down to the header Surface.
 */
@Composable
internal fun PhotoPreviewScreen(
    photoId: String,
    sharedViewModel: HomePriceGuideViewModel,
    viewModel: PhotoPreviewViewModel,
    onClick: () -> Unit = {},
) {

    // Keyed on Unit, so the event is sent once while this screen stays in composition, and later
    // changes to the shared state are not resent. With null propertyDetails, allImages is an empty
    // list.
    LaunchedEffect(Unit) {
        viewModel.setEvent(
            PhotoPreviewEvent.LoadInitialData(
                photoId = photoId,
                allImages = sharedViewModel.uiState.propertyDetails?.media ?: emptyList(),
                propertyDetails = sharedViewModel.uiState.propertyDetails,
                userAccount = sharedViewModel.uiState.userAccount
            )
        )
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Until images arrive the Box stays empty; the content below indexes into the list and
        // needs at least one image.
        if (viewModel.uiState.images.isNotEmpty()) {
            PhotoPreviewScreenContent(
                selectedIndex = viewModel.uiState.selectedIndex,
                images = viewModel.uiState.images,
                onClick = onClick,
            )
        }
    }

}

@Composable
fun PhotoPreviewScreenContent(
    selectedIndex: Int,
    images: List<PropertyMediaState>,
    onClick: () -> Unit = {},
    tagPrefix: String = "PHOTO_PREVIEW_SCREEN",
) {
    // The lambda reads images.size on each query, so the page count follows a new list without
    // recreating the state.
    val pagerState = rememberPagerState(pageCount = {
        images.size
    })

    // Re-runs whenever selectedIndex changes and scrolls the pager to that index, including a
    // return to index 0.
    LaunchedEffect(selectedIndex) {
        pagerState.scrollToPage(selectedIndex)
    }

    // Held across recompositions and null at first, so the heading reads "" until the page effect
    // below sets a date.
    var imageDateTime by remember {
        mutableStateOf<LocalDateTime?>(value = null)
    }

    // Runs each time the current page changes. For example, swiping from page 0 to page 2 sets
    // imageDateTime to images[2].date. A null date blanks the heading.
    LaunchedEffect(pagerState.currentPage) {
        // The emptiness check stops an out-of-range index when the list is empty.
        if (images.isNotEmpty()) { imageDateTime = images[pagerState.currentPage].date }
    }

    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(start = LocalDomainDimension.current.m, top = LocalDomainDimension.current.l),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(onClick = onClick, color = Color.Black) {
            }

            // Shown as "<full month name> <year>" of the current photo's date
            val monthString = imageDateTime?.let {
                // Uses the device's default locale. For example, a date in December 2024 with an
                // English locale gives "December 2024".
                val month = it.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                val year = it.year
                "$month $year"
            } ?: ""
            Text(
                modifier = Modifier.fillMaxWidth().testTag("${tagPrefix}_DATE_TEXT")
                    .semantics {
                    // Exposes the test tags as resource IDs, so UI automation outside Compose
                    // tests can find these nodes.
                    this.testTagsAsResourceId = true
                },
                text = monthString,
                color = LocalDomainColor.current.neutralSurfaceDefault,
                style = LocalDomainTypography.current.heading,
            )
        }

        // weight(1f) gives the pager all height left between the header row and the indicator.
        // Pages are composed by index as they are needed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f).testTag("${tagPrefix}_PAGER"),
        ) { index ->
            DynamicAspectRatioNetworkImage(
                modifier = Modifier.testTag("${tagPrefix}_PAGER_IMAGE_$index")
                    .semantics { this.testTagsAsResourceId = true },
                url = images[index].largeUrl,
                loadingPlaceholderImage = painterResource(R.drawable.img_loading_placeholder),
                errorPlaceHolderImage = painterResource(R.drawable.img_error)
            )
        }

        // Bottom pager indicator
        FinitePagerIndicator(
            modifier = Modifier.padding(bottom = 44.dp)
                .testTag("${tagPrefix}_PAGER_INDICATOR"),
            pagerState = pagerState,
            maxVisibleDots = 6,
            itemCount = images.size,
        )
    }
}

private fun getFakePropertyMediaState() = PropertyMediaState(
    id = "random_id",
    largeUrl = "https://images.example/sample-photo-1.png",
    type = PropertyMediaStateType.PROPERTY,
    date = LocalDateTime.of(2024,12,10,12,0,0),
    mediaCategory = MediaCategory.IMAGE,
    url = "https://images.example/sample-photo-2.png"
)
