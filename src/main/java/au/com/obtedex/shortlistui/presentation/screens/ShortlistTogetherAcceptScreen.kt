/*
 * Renders the screen for accepting a shared shortlist invite and merging it. The outer composable
 * reads the view model's uiState and shows a centred spinner while the partner is loading. Once
 * loaded, it lays out the content, with an error alert pinned to the bottom. The content
 * composable takes only plain values and callbacks, not the view model. The error type in the
 * state picks the alert's button text and whether the alert hides on its own, and hiding is
 * reported back as a HideErrorDialog event.
 */
package au.com.obtedex.shortlistui.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.shortlistui.R
import au.com.obtedex.shortlistui.presentation.screens.components.messagecard.AcceptInviteScreenAlertComponent
import au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether.ShortlistTogetherPartnerCard
import au.com.obtedex.shortlistui.presentation.screens.components.shortlisttogether.StackedRotatedShortlistImages
import au.com.obtedex.shortlistui.presentation.state.ShortListTogetherErrorType
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherScreenEvent
import au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortListAcceptViewModel

/**
 * Shows the loading spinner until the partner is loaded, then the content and the alert. The model
 * defaults to a view model built by the given factory, so callers that pass a factory share the
 * instance scoped to the current owner. Title, description, button text and both click callbacks
 * are forwarded unchanged to the content.
 */
@Composable
internal fun ShortlistTogetherMergeAndAcceptScreen(
    modifier: Modifier = Modifier,
    factory: ViewModelProvider.Factory,
    model: SharedShortListAcceptViewModel = viewModel(
        factory = factory
    ),
    mainTitle: String,
    description: String,
    onCloseClicked: () -> Unit,
    onMainButtonClicked: () -> Unit,
    mainButtonText: String,
    testTagPrefix: String = "SHORT_LIST_TOGETHER_ACCEPT_SCREEN"
) {

    // Every branch below works from this one state snapshot, so all the values shown in one
    // composition come from the same state.
    val uiState = model.uiState
    // Only partner loading swaps out the whole screen; merge progress is shown inside the content
    // as a spinner in place of the button.
    if (!uiState.isPartnerLoading) {
        // Padding by the navigation bar insets keeps the bottom-aligned alert above the system
        // navigation bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(WindowInsets.navigationBars.asPaddingValues())
                .testTag("${testTagPrefix}_MAIN_CONTENT"),
            contentAlignment = Alignment.TopStart
        ) {
            // This is the same object as uiState under a second name, not a copy.
            val interactive = uiState
            // When user is null, every partner field below is null, so the content falls back to
            // the default partner title, hides the email and uses the default button label.
            val activationInfo = interactive.user
            // The main button is disabled whenever an error alert is showing, for every error
            // type.
            ShortlistTogetherMergeAndAcceptScreenContent(
                isUserLoggedIn = uiState.isUserLoggedIn,
                isMergeInProgress = interactive.isMerging,
                mainTitle = mainTitle,
                description = description,
                onCloseClicked = onCloseClicked,
                onMainButtonClicked = onMainButtonClicked,
                mainButtonText = mainButtonText,
                partnerFirstName = activationInfo?.firstName,
                partnerLastName = activationInfo?.lastName,
                partnerEmail = activationInfo?.email,
                partnerUserId = activationInfo?.userId,
                firstImageUrl = interactive.listingFirstImageUrl,
                secondImageUrl = interactive.listingSecondImageUrl,
                mainButtonEnabled = !interactive.showError
            )
            // Only LOAD_INFO_ERROR gets the merge-error button text; MERGE_ERROR, LOGIN_ERROR and
            // null all use the general error text.
            val alertButtonText = when (interactive.errors.errorType) {
                ShortListTogetherErrorType.LOAD_INFO_ERROR ->
                    stringResource(R.string.shared_shortlist_accept_merge_error_dialog_button_text)

                else -> stringResource(R.string.shared_shortlist_general_error_dialog_button_text)
            }

            // This when has no else branch, so it must stay exhaustive: adding a value to
            // ShortListTogetherErrorType stops compiling until that value is handled here. For
            // example, MERGE_ERROR gives true, so the alert does not hide itself and waits for its
            // button.
            val shouldCallToAction = when (interactive.errors.errorType) {
                ShortListTogetherErrorType.LOAD_INFO_ERROR -> false

                // Merge and login errors keep the alert on screen so the user can act through the
                // error's action.
                ShortListTogetherErrorType.MERGE_ERROR,
                ShortListTogetherErrorType.LOGIN_ERROR -> true

                null -> false
            }

            // Hiding, automatic or manual, only raises the HideErrorDialog event; showError stays
            // true until the view model clears it. The button does nothing when the error has no
            // action.
            AcceptInviteScreenAlertComponent(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = interactive.showError,
                autoHide = !shouldCallToAction,
                onHideErrorToast = { model.setEvent(ShortlistTogetherScreenEvent.HideErrorDialog) },
                description = AnnotatedString(interactive.errors.message),
                buttonText = alertButtonText,
                onButtonClicked = { interactive.errors.action?.invoke() }
            )
        }
    } else {
        // Loading layout: it fills the screen without the navigation bar padding and centres a
        // 50dp spinner.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(50.dp)
                    .testTag("${testTagPrefix}_LOADING_INDICATOR"),
                color = LocalDomainColor.current().interactiveBaseDefault,
                strokeWidth = LocalDomainDimension.current().xxs,
            )
        }
    }
}

/**
 * Lays out, top to bottom: the close icon, title, partner card, divider, then either the stacked
 * listing images or a placeholder, then the description and either the accept button or a merge
 * spinner. It reads only its parameters and theme locals, so a caller controls every displayed
 * value.
 */
@Composable
fun ShortlistTogetherMergeAndAcceptScreenContent(
    isUserLoggedIn: Boolean,
    isMergeInProgress: Boolean,
    modifier: Modifier = Modifier,
    mainTitle: String,
    description: String,
    onCloseClicked: () -> Unit,
    onMainButtonClicked: () -> Unit,
    mainButtonText: String,
    partnerFirstName: String?,
    partnerLastName: String?,
    partnerEmail: String?,
    partnerUserId: Int?,
    partnerSubtitle: String? = null,
    firstImageUrl: String?,
    secondImageUrl: String?,
    stackedImagesWidth: Dp = 130.dp,
    stackedImagesHeight: Dp = 100.dp,
    stackedImagesTag: String? = null,
    testTagPrefix: String = "SHORTLIST_TOGETHER_MERGE_CONTENT",
    mainButtonEnabled: Boolean = true
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The spacing values all come from the theme's dimension scale, so layout gaps follow the
        // current theme.
        Spacer(Modifier.height(LocalDomainDimension.current().xl))

        // The close icon is a 40dp image made clickable and marked with the Button role, so screen
        // readers announce it as a button labelled "Close".
        Image(
            painter = painterResource(R.drawable.ic_close_24),
            contentDescription = "Close",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .padding(horizontal = LocalDomainDimension.current().m)
                .size(40.dp)
                .clickable(onClick = onCloseClicked)
                .semantics { role = Role.Button },
        )
        Spacer(Modifier.height(LocalDomainDimension.current().l))
        // The heading semantics let accessibility services treat the title as a heading for
        // navigation.
        Text(
            text = mainTitle,
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().heading,
            modifier = Modifier
                .padding(horizontal = LocalDomainDimension.current().m)
                .semantics { heading() },
        )

        Spacer(Modifier.height(LocalDomainDimension.current().l))
        // This inner column centres its children horizontally, while the outer column keeps the
        // close icon and title start-aligned.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Determine partner name/title according to provided values.
            val (partnerTitleValue, useDefault) = when {
                // Both names present are joined with a space, for example "Ann" and "Lee" give
                // "Ann Lee". One name alone is used as it is. Both null select the default string
                // and set useDefault, which hides the email on the card.
                partnerFirstName != null && partnerLastName != null -> Pair("$partnerFirstName $partnerLastName", false)
                partnerFirstName == null && partnerLastName != null -> Pair(partnerLastName, false)
                partnerFirstName != null && partnerLastName == null -> Pair(partnerFirstName, false)
                else -> Pair(stringResource(R.string.logged_out_accept_screen_partner_title), true)
            }

            // The partner user id is passed to the card as avatarCount and can be null.
            ShortlistTogetherPartnerCard(
                name = partnerTitleValue,
                email = partnerEmail,
                showEmail = !useDefault,
                avatarSize = 50.dp,
                avatarCount = partnerUserId,
            )

            Spacer(Modifier.height(LocalDomainDimension.current().m))

            HorizontalDivider(
                modifier = modifier
                    .padding(horizontal = LocalDomainDimension.current().m),
                thickness = 1.dp,
            )

            // The stacked images need all three: a logged-in user and both URLs. For example, a
            // logged-in user whose second URL is null gets the 200dp placeholder instead.
            if (isUserLoggedIn && firstImageUrl != null && secondImageUrl != null) {
                // Empty clearAndSetSemantics removes the images and their children from the
                // accessibility tree, so stackedImagesTag does not reach screen readers through
                // this node.
                val imageModifier = Modifier.clearAndSetSemantics { }
                Spacer(Modifier.height(LocalDomainDimension.current().s))
                // The URLs are passed crossed, with secondImageUrl as the component's first image
                // and firstImageUrl as its second.
                StackedRotatedShortlistImages(
                    modifier = imageModifier,
                    firstImageUrl = secondImageUrl,
                    secondImageUrl = firstImageUrl,
                    favoriteIconRes = R.drawable.star_filled,
                    width = stackedImagesWidth,
                    height = stackedImagesHeight,
                    imageDescription = stackedImagesTag,
                )
            } else {
                // The placeholder is decorative: it has an empty description and cleared
                // semantics.
                Image(
                    painter = painterResource(R.drawable.spot),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .size(200.dp)
                        .clearAndSetSemantics { }
                )
            }
            // Logged-in users get the larger l gap below the image area; logged-out users get xs.
            Spacer(
                modifier = Modifier.height(
                    if (isUserLoggedIn) LocalDomainDimension.current().l
                    else LocalDomainDimension.current().xs
                )
            )

            Text(
                text = description,
                modifier = Modifier.padding(horizontal = LocalDomainDimension.current().m),
                color = LocalDomainColor.current().neutralMediumDefault,
                textAlign = TextAlign.Center,
                style = LocalDomainTypography.current().body
            )
            Spacer(Modifier.height(LocalDomainDimension.current().xl))
            // While merging, the spinner takes the button's place, so the button cannot be pressed
            // again until isMergeInProgress turns false.
            if (isMergeInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(50.dp),
                    color = LocalDomainColor.current().interactiveBaseDefault,
                    strokeWidth = LocalDomainDimension.current().xxs
                )
            } else {
                // Uses the same name rules as the partner title above: the joined name, one name
                // alone, or the default label when both are null. Keep the two in step so the card
                // and the spoken label agree.
                val accessibilityLabel = when {
                        partnerFirstName != null && partnerLastName != null -> stringResource(
                                R.string.shared_shortlist_accept_button_action_label_customized,
                                "$partnerFirstName $partnerLastName"
                            )

                            partnerFirstName == null && partnerLastName != null -> stringResource(
                                R.string.shared_shortlist_accept_button_action_label_customized,
                                partnerLastName
                            )
                            partnerFirstName != null && partnerLastName == null -> stringResource(
                                R.string.shared_shortlist_accept_button_action_label_customized,
                                partnerFirstName
                            )
                            else -> stringResource(R.string.shared_shortlist_accept_button_action_label_default)
                        }
                // The content description overrides the visible text for screen readers. This test
                // tag uses a "." separator under this composable's own prefix, which is separate
                // from the outer screen's prefix.
                ButtonDomain(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalDomainDimension.current().m)
                        .semantics { contentDescription = accessibilityLabel },
                    text = mainButtonText,
                    onClick = onMainButtonClicked,
                    testTag = "${testTagPrefix}.APPLY_BUTTON",
                    enabled = mainButtonEnabled,
                )
            }
        }
    }
}
