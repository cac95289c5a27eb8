/*
 * Renders an in-depth article screen in Jetpack Compose and connects it to
 * IndepthContentViewModel. The stateful entry point listens for account and lifecycle changes,
 * asks the view model to load the requested article once, runs a screen job for side effects, and
 * turns each UI interaction into a view model event. The stateless content composable draws a
 * loading, error or article state from uiState. The article state holds the header, the body
 * elements, a disclaimer link and sheet, and a bottom CTA button whose visibility follows the
 * scroll. Sharing builds a tracked URL, opens the system chooser and attaches a broadcast intent
 * that is fired when the user picks a target.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.components.DisclaimerBottomSheet
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlText
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlTextType
import au.com.obtedex.contentui.presentation.components.image.ContentImage
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenEvent
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenState
import au.com.obtedex.contentui.presentation.viewmodel.IndepthContentViewModel
import au.com.obtedex.contentui.util.ShareBroadcastReceiver
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarWithBack
import au.com.obtedex.core.ui.extension.ScrollDirection
import au.com.obtedex.core.ui.extension.scrollDirection
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.user.UserAccount
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateful wrapper around IndepthContentScreenContent. Only onBackClick and onLinkClick are wired
 * straight into the UI. The other navigation callbacks go only to indepthContentScreenJob, so UI
 * clicks reach the caller only through the view model and that job.
 */
@Composable
fun IndepthContentScreen(
    source: String,
    userAccountLiveData: LiveData<UserAccount>,
    viewModel: IndepthContentViewModel,
    contentId: Int,
    onBackClick: () -> Unit = {},
    onPropertyCardClick: (contentId: String) -> Unit = {},
    onPropertyCardShortlistClick: (contentId: String) -> Unit = {},
    onCtaClick: (ctaLink: String) -> Unit = {},
    onContentImageClicked: (imageUrl: String, imageCaption: String) -> Unit = { _, _ -> },
    onLoginRequired: () -> Unit = {},
    onLinkClick: (linkUrl: String) -> Unit = {},
    onTableExpanded: (tableHeaderKey: String) -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Resolved here because stringResource can only be called during composition, not from the
    // coroutine launched below.
    val shareContentUrlText = stringResource(R.string.share_content_url_text)
    // With skipHiddenState = false the sheet can be fully hidden, so the disclaimer sheet can
    // start closed and be dismissed completely.
    val sheetState = rememberStandardBottomSheetState(skipHiddenState = false)

    // login / logout events
    DisposableEffect(lifecycleOwner) {
        // Forwards the account only when it differs from the one already in uiState. LiveData
        // hands its current value to each newly active observer, so without this check every
        // resubscription would send a redundant UserAccountChanged.
        val userAccountObserver = Observer<UserAccount> { changedUserAccount ->
            if (viewModel.uiState.userAccount != changedUserAccount) {
                viewModel.handleEvent(IndepthContentScreenEvent.UserAccountChanged(changedUserAccount))
            }
        }
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Adding the observer to a lifecycle that is already resumed replays ON_RESUME at
                // once, so ScreenOnResume is sent on first composition as well as on each later
                // resume.
                viewModel.setEvent(IndepthContentScreenEvent.ScreenOnResume)
            }
        }
        // Delivery is tied to lifecycleOwner, so account changes arrive only while that owner is
        // at least started.
        userAccountLiveData.observe(lifecycleOwner, userAccountObserver)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Both observers are removed when lifecycleOwner changes or the screen leaves composition,
        // so a new owner never gets duplicate observers.
        onDispose {
            userAccountLiveData.removeObserver(userAccountObserver)
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // init screen
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition. InitScreen is skipped only when the view
        // model already holds this article. For example, content id 42 with contentId 42 sends
        // nothing, while null content or contentId 43 sends InitScreen(43, source).
        if (viewModel.uiState.content?.id != contentId) {
            viewModel.setEvent(IndepthContentScreenEvent.InitScreen(contentId, source))
        }
    }

    DisposableEffect(lifecycleOwner) {
        // The job captures source, context and the callbacks as they were when the effect started.
        // Because the effect is keyed only on lifecycleOwner, new values passed in a later
        // recomposition reach it only after the owner changes. Cancelling on dispose ends the job
        // with the screen.
        val job = scope.launch {
            indepthContentScreenJob(
                source = source,
                viewModel = viewModel,
                onPropertyCardClick = onPropertyCardClick,
                onPropertyCardShortlistClick = onPropertyCardShortlistClick,
                onCtaClick = onCtaClick,
                onContentImageClicked = onContentImageClicked,
                onLoginRequired = onLoginRequired,
                onTableExpanded = onTableExpanded,
                context = context,
                shareContentUrlText = shareContentUrlText,
            )
        }

        onDispose { job.cancel() }
    }

    // Each content callback becomes a setEvent call. The retry event carries contentId so the view
    // model knows which article to reload.
    IndepthContentScreenContent(
        uiState = viewModel.uiState,
        disclaimerSheetState = sheetState,
        onBackClick = onBackClick,
        onShareClick = {
            viewModel.setEvent(IndepthContentScreenEvent.ShareButtonClicked)
        },
        onDisclaimerTextClick = {
            viewModel.setEvent(IndepthContentScreenEvent.OnDisclaimerTextClicked)
        },
        onDisclaimerDismiss = {
            viewModel.setEvent(IndepthContentScreenEvent.OnDisclaimerBottomSheetDismissed)
        },
        onErrorRetry = {
            viewModel.setEvent(IndepthContentScreenEvent.OnErrorRetryButtonClicked(contentId))
        },
        onPropertyCardClick = {
            viewModel.setEvent(IndepthContentScreenEvent.OnPropertyCardClicked(it))
        },
        onPropertyCardShortlistClick = {
            viewModel.setEvent(IndepthContentScreenEvent.OnPropertyCardShortlistClicked(it))
        },
        onContentImageClick = { imageUrl, caption ->
            viewModel.setEvent(IndepthContentScreenEvent.OnContentImageClicked(imageUrl, caption))
        },
        onScrollToBottom = {
            viewModel.setEvent(IndepthContentScreenEvent.OnScrollToBottom)
        },
        onTableExpanded = {
            viewModel.setEvent(IndepthContentScreenEvent.OnTableExpanded(it))
        },
        onLinkClick = onLinkClick,
        onCtaClick = {
            viewModel.setEvent(IndepthContentScreenEvent.CTADriverClicked)
        },
    )
}

/**
 * Takes all screen state and callbacks as parameters. The only state it keeps itself is the list
 * scroll position and the settled visibility of the CTA button.
 */
@Composable
fun IndepthContentScreenContent(
    uiState: IndepthContentScreenState,
    disclaimerSheetState: SheetState,
    onBackClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onDisclaimerTextClick: () -> Unit = {},
    onDisclaimerDismiss: () -> Unit = {},
    onErrorRetry: () -> Unit = {},
    onPropertyCardClick: (propertyDriver: ContentElement.PropertyDriver) -> Unit = {},
    onPropertyCardShortlistClick: (propertyDriver: ContentElement.PropertyDriver) -> Unit = {},
    onContentImageClick: (imageUrl: String, caption: String) -> Unit = { _, _ -> },
    onScrollToBottom: () -> Unit = {},
    onTableExpanded: (String) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onCtaClick: () -> Unit = {},
) {
    val scrollState = rememberLazyListState()
    // Last settled CTA visibility. It starts visible and is written only by the two effects below.
    val showCTADriverState = remember { mutableStateOf(true) }
    // With DOWN the button is shown. With UP it is shown only if the last list item is on screen.
    // With no direction the settled value is kept. For example, with 12 items and last visible
    // index 11 the result is true, with index 9 it is false, and with no visible items lastOrNull
    // gives null and the elvis turns it into false.
    val showCTADriver = when {
        scrollState.scrollDirection() == ScrollDirection.DOWN -> true
        scrollState.scrollDirection() == ScrollDirection.UP -> {
            // derivedStateOf makes the read of layoutInfo tracked, so the branch is recomputed as
            // the visible items change while scrolling up.
            remember { derivedStateOf { scrollState.layoutInfo } }
                .let { layoutInfo ->
                    layoutInfo.value.visibleItemsInfo.lastOrNull()
                        ?.let { it.index == layoutInfo.value.totalItemsCount - 1 }
                } ?: false
        }

        else -> showCTADriverState.value
    }
    // A key change cancels the pending coroutine. If the computed value flips and flips back
    // within 100 ms, the first write never happens, so brief direction jitter does not restart the
    // show or hide animation.
    LaunchedEffect(showCTADriver) {
        delay(100)
        showCTADriverState.value = showCTADriver
    }
    // Fires each time canScrollForward becomes false, which also happens when the list is too
    // short to scroll at all. Reaching the end reports OnScrollToBottom and forces the button
    // visible.
    LaunchedEffect(scrollState.canScrollForward) {
        if (!scrollState.canScrollForward) {
            onScrollToBottom()
            showCTADriverState.value = true
        }
    }
    TopBarWithBack(
        modifier = Modifier.fillMaxSize(),
        onBackClicked = onBackClick,
        backButtonContentDescription = null,
        elevation = true,
        actions = {
            IconButton(
                onClick = onShareClick,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = stringResource(id = R.string.content_screen_share_article_description),
                        tint = LocalDomainColor.current.interactiveMediumDefault,
                    )
                },
            )
        },
    ) {
        // Loading takes precedence over an error. The article is shown only when neither flag is
        // set.
        when {
            uiState.isLoading -> {
                IndepthLoadingScreen()
            }

            uiState.hasError -> {
                ErrorLayout(
                    modifier = Modifier.padding(LocalDomainDimension.current.m),
                    title = stringResource(R.string.content_screen_error_title),
                    description = stringResource(R.string.content_screen_error_description),
                    buttonClickedCallback = { onErrorRetry() },
                )
            }

            else -> {
                Box(contentAlignment = Alignment.TopStart) {
                    LazyColumn(
                        state = scrollState,
                    ) {
                        item {
                            Spacer(
                                modifier = Modifier
                                    .height(LocalDomainDimension.current.s),
                            )
                        }

                        // Title
                        item {
                            // testTagsAsResourceId exposes the test tag as a resource id for UI
                            // Automator tests. A null content or title renders an empty heading.
                            HtmlText(
                                htmlTextType = HtmlTextType.Heading.H1(
                                    text = uiState.content?.title ?: "",
                                ),
                                onTextClick = onLinkClick,
                                modifier = Modifier
                                    .testTag("TITLE")
                                    .semantics {
                                        testTagsAsResourceId = true
                                    },
                            )
                        }

                        // Authors
                        item {
                            // Authors are joined with a comma and a space, so ["A", "B"] gives "By
                            // A, B". A null author list falls back to the default author string.
                            // An empty list gives "By " followed by nothing.
                            Text(
                                text = "By ${
                                uiState.content?.authors?.joinToString(separator = ", ") {
                                    it
                                } ?: stringResource(R.string.default_author)
                                }",
                                modifier = indepthContentHorizontalPadding(modifier = Modifier)
                                    .testTag("AUTHOR")
                                    .semantics {
                                        testTagsAsResourceId = true
                                    },
                                color = LocalDomainColor.current.neutralMediumDefault,
                                style = LocalDomainTypography.current.caption,
                            )
                        }

                        // Published date
                        item {
                            // Shows an empty line when there is no formatted date. The bottom
                            // padding separates the header from the image or body below it.
                            Text(
                                text = uiState.content?.publishedDateFormatted ?: "",
                                modifier = indepthContentHorizontalPadding(modifier = Modifier)
                                    .padding(
                                        top = LocalDomainDimension.current.xs,
                                        bottom = LocalDomainDimension.current.m,
                                    )
                                    .testTag("PUBLISHED_DATE")
                                    .semantics {
                                        testTagsAsResourceId = true
                                    },
                                color = LocalDomainColor.current.neutralMediumDefault,
                                style = LocalDomainTypography.current.caption,
                            )
                        }

                        // Featured Image
                        uiState.content?.featuredImage?.let { featuredImage ->
                            item {
                                // Added to the list only when the article has a featured image. A
                                // click passes the URL and caption to onContentImageClick, which
                                // the stateful screen turns into OnContentImageClicked.
                                ContentImage(
                                    imageUrl = featuredImage.url,
                                    caption = featuredImage.caption,
                                    label = featuredImage.credit,
                                    isWide = true,
                                    onImageClick = onContentImageClick,
                                    onLinkClick = onLinkClick,
                                    testTag = "FEATURED_IMAGE",
                                )
                            }
                        }

                        // Contents
                        uiState.content?.content?.onEach { element ->
                            item {
                                // getContentComponent returns a composable lambda that the
                                // trailing () invokes at once. Each body element gets its own lazy
                                // item with no key, so items are identified by position.
                                getContentComponent(
                                    contentElement = element,
                                    onPropertyDriverClick = onPropertyCardClick,
                                    onPropertyDriverAction = onPropertyCardShortlistClick,
                                    onImageClick = onContentImageClick,
                                    onTableClick = onTableExpanded,
                                    onLinkClicked = onLinkClick,
                                )()
                            }
                        }

                        // Disclaimer text
                        item {
                            DisclaimerText(
                                onDisclaimerClick = onDisclaimerTextClick,
                            )
                        }

                        // Promoted CTA driver
                        item {
                            CTAPromotedDriverElementView(
                                contentElement = ContentElement.CTADriver(
                                    linkText = "",
                                    subLabelText = "",
                                    backgroundColour = "PALE",
                                    foregroundColour = "DARK",
                                    backgroundImageWeb = "",
                                    backgroundImageJet = "",
                                    backgroundImageMob = "",
                                    ctaLink = "",
                                    isSubLabelVisible = true,
                                ),
                                onCtaClick = {},
                            )
                        }

                        // Space kept free for the personalised CTA button
                        if (uiState.content?.shouldShowPersonalisedCTA() == true) {
                            // Uses the same shouldShowPersonalisedCTA check as the floating button
                            // below, so the spacer exists exactly when the button can appear.
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .height(LocalDomainDimension.current.xl),
                                )
                            }
                        }
                    }
                    // Whether the sheet is open comes from uiState.showDisclaimerBottomSheet, so a
                    // dismissal is reported back through onDismiss rather than handled here. A
                    // missing disclaimer gives an empty list.
                    DisclaimerBottomSheet(
                        sheetState = disclaimerSheetState,
                        disclaimerText = uiState.content?.disclaimer ?: emptyList(),
                        showSheet = uiState.showDisclaimerBottomSheet,
                        onDismiss = onDisclaimerDismiss,
                        onLinkClick = onLinkClick,
                    )
                    // Shown only when the settled scroll visibility is true and the article asks
                    // for a personalised CTA. It sits over the bottom of the list. Its background
                    // fades from transparent to white at 0xCC alpha (about 80% opaque), so the
                    // content behind the button stays faintly visible.
                    AnimatedVisibility(
                        visible = showCTADriverState.value &&
                            uiState.content?.shouldShowPersonalisedCTA() == true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color(0xCCFFFFFF),
                                    ),
                                ),
                            )
                            .align(alignment = Alignment.BottomCenter),
                        enter = expandVertically(expandFrom = Alignment.Top),
                        exit = shrinkVertically(shrinkTowards = Alignment.Top),
                    ) {
                        // Clicks report only CTADriverClicked. The view model and the screen job
                        // decide what link, if any, to open.
                        ButtonDomain(
                            modifier = indepthContentHorizontalPadding(modifier = Modifier)
                                .padding(
                                    top = LocalDomainDimension.current.m,
                                    bottom = LocalDomainDimension.current.xl,
                                ),
                            buttonLabel = when (uiState.content?.customCTAType) {
                                CustomCTAType.BUY -> stringResource(R.string.cta_label_buy)
                                CustomCTAType.SOLD -> stringResource(R.string.cta_label_sold)
                                else -> ""
                            },
                            onClick = { onCtaClick() },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the disclaimer link below a thin separator line. A tap goes to the caller, which opens the
 * disclaimer sheet through the view model.
 */
@Composable
fun DisclaimerText(
    onDisclaimerClick: () -> Unit = {},
) {
    val greyDimmedColor = LocalDomainColor.current.neutralTrimDefault
    val strDisclaimerText = stringResource(R.string.disclaimer)
    Column(
        modifier = indepthContentHorizontalPadding(Modifier)
            .padding(
                vertical = LocalDomainDimension.current.l,
            )
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes after both paddings, so y = 0 is the top of the inner area. The
                // line spans its full width at 1 dp, and the text's own top padding keeps it clear
                // of the line.
                drawLine(
                    color = greyDimmedColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The semantics block gives accessibility services a button role and a labelled click
        // action. The action lambda returns true to report that it handled the click.
        Text(
            modifier = Modifier
                .padding(top = LocalDomainDimension.current.l)
                .clickable { onDisclaimerClick() }
                .semantics {
                    contentDescription = strDisclaimerText
                    role = Role.Button
                    onClick(label = "show disclaimer") {
                        onDisclaimerClick()
                        true
                    }
                },
            text = strDisclaimerText,
            color = LocalDomainColor.current.interactiveMediumDefault,
            style = LocalDomainTypography.current.caption,
        )
    }
}

/**
 * Share the content to other applications
 */
internal fun shareContentUrl(
    context: Context,
    shareContentUrlText: String,
    userAccount: UserAccount?,
    source: String,
    indepthContentArticleState: IndepthContentArticleState,
    indepthContentPostElements: Set<String>,
) {
    // buildUpon keeps the permalink's existing path and query, and the two tracking parameters are
    // appended after any query it already has.
    val contentUriBuilder = Uri.parse(indepthContentArticleState.permalink)
        .buildUpon()
        .appendQueryParameter("utm_source", "android-device")
        .appendQueryParameter("utm_type", "indepth")
    // The builder is placed into the text through its string form, so the shared text is the
    // localised prefix, a space, then the full tracked URL.
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "$shareContentUrlText $contentUriBuilder",
        )
        putExtra(Intent.EXTRA_TITLE, indepthContentArticleState.title)
        type = "text/plain"
    }
    // An explicit intent to ShareBroadcastReceiver. Account extras are added only when userAccount
    // is not null. The article state is passed as a single extra, so IndepthContentArticleState
    // must be Parcelable or Serializable for this putExtra overload to compile.
    val broadcastIntent = Intent(context, ShareBroadcastReceiver::class.java).also {
        userAccount?.let { userAccount ->
            it.putExtra("isLoggedIn", userAccount.isLoggedIn)
            it.putExtra("userId", userAccount.userId)
            it.putExtra("userToken", userAccount.userToken)
            it.putStringArrayListExtra("userGoals", ArrayList(userAccount.userGoals))
        }
        it.putExtra("contentArticleSource", source)
        it.putExtra("indepthContentArticleState", indepthContentArticleState)
        // Always false here, so the receiver gets the same extra key for every share from this
        // screen.
        it.putExtra("contentArticleIsHighlights", false)
        it.putStringArrayListExtra(
            "indepthContentPostElements",
            ArrayList(indepthContentPostElements),
        )
    }
    // With FLAG_UPDATE_CURRENT, a matching PendingIntent with the same request code is reused and
    // its extras are replaced, so each share carries the current article and account. It must be
    // mutable because the chooser fills in the chosen component before firing it.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        100,
        broadcastIntent,
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    // The chooser is titled with the article title. The IntentSender is fired when the user picks
    // a share target, which delivers the broadcast intent above to the receiver.
    context.startActivity(
        Intent.createChooser(
            intent,
            indepthContentArticleState.title,
            pendingIntent.intentSender,
        ),
    )
}
