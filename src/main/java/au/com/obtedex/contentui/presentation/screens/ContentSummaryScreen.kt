/*
 * Draws an article summary screen and turns every user action into a ContentSummaryScreenEvent for
 * the view model. ContentSummaryScreen forwards account changes from the LiveData, draws the top
 * bar, and shows either an error card or SummaryContent, based on the view model's uiState.
 * SummaryContent builds one lazy list: a header, an optional image, the summary points, an
 * optional call-to-action button and a bottom spacer. It reports reaching the last item once per
 * article. Events are the only way these composables talk back to the view model.
 */
package au.com.obtedex.contentui.presentation.screens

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.components.SummaryItem
import au.com.obtedex.contentui.presentation.state.ContentSummaryScreenEvent
import au.com.obtedex.contentui.presentation.viewmodel.ContentSummaryViewModel
import au.com.obtedex.core.ui.commoncomponents.ErrorCard
import au.com.obtedex.core.ui.commoncomponents.button.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.imageloading.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.user.UserAccount

/**
 * An article's summary (highlights): its title, authors and date, picture and summary points, with
 * a personalised search button when the article carries one. The share action and the back arrow
 * sit in the top bar; reaching the end of the list is reported once per article.
 */
@Composable
fun ContentSummaryScreen(
    userAccountLiveData: LiveData<UserAccount>,
    contentSummaryViewModel: ContentSummaryViewModel,
) {
    // The composition's lifecycle owner scopes the observation: LiveData delivers only while that
    // owner is at least started, and drops the observer once the owner is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Every account change reaches the view model while the screen is shown.
    DisposableEffect(userAccountLiveData, lifecycleOwner) {
        // When attached, LiveData also delivers its current value if it has one, so the view model
        // gets the present account at once as well as later changes.
        val observer = Observer<UserAccount> { account ->
            contentSummaryViewModel.setEvent(ContentSummaryScreenEvent.UserAccountChanged(account))
        }
        userAccountLiveData.observe(lifecycleOwner, observer)
        // Removing the observer when the keys change or the screen leaves composition stops a
        // second observer from stacking up. Otherwise each account change would be sent more than
        // once.
        onDispose { userAccountLiveData.removeObserver(observer) }
    }
    // Everything below is drawn from this one uiState snapshot.
    val state = contentSummaryViewModel.uiState
    // A long title is cut with an ellipsis. The back arrow and the share icon only send events,
    // and the view model decides what they do.
    TopBarDomain(
        title = state.contentArticleState.title,
        titleEllipsis = true,
        onNavigationClick = { contentSummaryViewModel.setEvent(ContentSummaryScreenEvent.BackButtonClicked) },
        actions = {
            IconButton(
                modifier = Modifier.testTag("CONTENT_SUMMARY_SHARE"),
                onClick = { contentSummaryViewModel.setEvent(ContentSummaryScreenEvent.ShareButtonClicked) },
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_share),
                    contentDescription = "share icon",
                    tint = LocalDomainColor.current.invoke().interactiveMediumDefault,
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // An error takes precedence over everything else, loading included; retry is then the
            // only action besides the top bar.
            if (state.isError) {
                ErrorCard(
                    errorMessage = stringResource(R.string.content_summary_error),
                    onClick = { contentSummaryViewModel.setEvent(ContentSummaryScreenEvent.RetryButtonClicked) },
                    actionLabel = stringResource(R.string.retry),
                )
            } else {
                // Loading does not replace the content: SummaryContent receives the flag and draws
                // placeholders itself.
                SummaryContent(
                    mContentArticle = state.contentArticleState,
                    isShowLoadingPlaceholderState = state.isLoading,
                    onScrolledToBottom = { contentSummaryViewModel.setEvent(ContentSummaryScreenEvent.ScrolledToBottom) },
                    onCTAClick = { contentSummaryViewModel.setEvent(ContentSummaryScreenEvent.CTADriverClicked) },
                )
            }
        }
    }
}

/**
 * The article itself. While loading, placeholder summary points shimmer in place of the text.
 */
@Composable
fun SummaryContent(
    mContentArticle: ContentArticleState,
    isShowLoadingPlaceholderState: Boolean,
    onScrolledToBottom: () -> Unit = {},
    onCTAClick: () -> Unit = {},
) {
    val dimension = LocalDomainDimension.current.invoke()
    val typography = LocalDomainTypography.current.invoke()
    val colors = LocalDomainColor.current.invoke()
    // Held here so that the bottom check below can read the list's layout info.
    val listState = rememberLazyListState()
    // derivedStateOf reads the layout on every change but only notifies readers when the boolean
    // flips. The last item is always the bottom spacer: with an image, three points and a button
    // there are seven items, so this turns true when index 6 is visible. A list short enough to
    // fit the screen is at the bottom right away.
    val reachedBottom by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    // Reported once an article has loaded and its last item comes into view.
    var reportedBottom by remember(mContentArticle) { mutableStateOf(false) }
    // Keyed on reaching the bottom and on loading, but not on reportedBottom, so setting the flag
    // does not restart the effect. Placeholders may fit on screen while loading, and the loading
    // check holds the report back. When loading ends, the effect restarts and reports if the end
    // is still in view.
    LaunchedEffect(reachedBottom, isShowLoadingPlaceholderState) {
        if (reachedBottom && !isShowLoadingPlaceholderState && !reportedBottom) {
            reportedBottom = true
            onScrolledToBottom()
        }
    }
    // Three empty strings give three shimmering placeholder rows while loading. Once loaded, an
    // empty summary gives no point rows at all.
    val points = if (isShowLoadingPlaceholderState) List(3) { "" } else mContentArticle.summary
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("CONTENT_SUMMARY_LIST"), state = listState) {
        item {
            Column(
                modifier = Modifier.padding(dimension.m),
                verticalArrangement = Arrangement.spacedBy(dimension.xs),
            ) {
                Text(text = mContentArticle.title, style = typography.pageHeading, color = colors.neutralHeavyDefault)
                // An empty author list leaves this line out; otherwise names are joined with
                // commas, so A and B give "A, B".
                if (mContentArticle.authors.isNotEmpty()) {
                    Text(
                        text = mContentArticle.authors.joinToString(", "),
                        style = typography.caption,
                        color = colors.neutralMediumDefault,
                    )
                }
                // An empty date string leaves the date line out.
                if (mContentArticle.publishedDateFormatted.isNotEmpty()) {
                    Text(
                        text = mContentArticle.publishedDateFormatted,
                        style = typography.caption,
                        color = colors.neutralMediumDefault,
                    )
                }
            }
        }
        // Only a non-null image url adds this item. The spacer under the image is inside the same
        // item, so it is removed with the image.
        mContentArticle.imageUrl?.let { url ->
            item {
                // The fixed 16:9 ratio reserves the image's height before it loads, so the rows
                // below do not jump. A missing alt text becomes an empty description.
                NetworkImage(
                    url = url,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    contentDescription = mContentArticle.imageAltText.orEmpty(),
                    placeholder = painterResource(R.drawable.placeholder_image),
                )
                Spacer(Modifier.height(dimension.m))
            }
        }
        // The first point hides its top line and the last hides its middle line, so a single point
        // hides both. While loading, placeholder 0 hides its top line and placeholder 2 its middle
        // line.
        itemsIndexed(points) { index, point ->
            SummaryItem(
                text = point,
                hideTopLine = index == 0,
                hideMiddleLine = index == points.lastIndex,
                isLoading = isShowLoadingPlaceholderState,
            )
        }
        // The button waits for loading to end and for the article's own check to pass.
        if (!isShowLoadingPlaceholderState && mContentArticle.shouldShowPersonalisedCTA()) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(dimension.m), contentAlignment = Alignment.Center) {
                    // CustomCTAType.SOLD picks the sold label; every other value, null included,
                    // gets the buy label.
                    ButtonDomain(
                        buttonLabel = stringResource(
                            if (mContentArticle.customCTAType == CustomCTAType.SOLD) {
                                R.string.content_summary_cta_sold
                            } else {
                                R.string.content_summary_cta_buy
                            },
                        ),
                        onClick = onCTAClick,
                    )
                }
            }
        }
        // Bottom spacing at the end of the list
        item { Spacer(Modifier.height(dimension.xxl + dimension.xl)) }
    }
}
