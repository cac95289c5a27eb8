/*
 * Holds fixed composable lambdas for the in-depth content screen: spacers for lazy-list items, a
 * share icon, and three sample screens drawn through IndepthContentScreenContent. Each lambda is
 * built once, when the object is first used, and the same instance is handed out on every call.
 * Spacer heights and the icon tint are read from LocalDomainDimension and LocalDomainColor at
 * composition time, so they follow whatever theme values the caller provides. The sample lambdas
 * cover the loading, error and loaded-article states, each with a hidden standard bottom sheet.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.contentclient.businesslogic.state.ContentImage
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsIndepthContentScreen {
    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of a lazy-list
     * item; its height is the theme's m dimension.
     */
    internal val itemSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
        }

    /**
     * Has the same height as itemSpacer, but it is a separate value, so changing one leaves the
     * other untouched.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
        }

    internal val bottomPaddedSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Adds a fixed 48dp to the theme's xl dimension; for example, if xl were 32dp the
            // spacer would be 80dp tall.
            Spacer(modifier = Modifier.height(LocalDomainDimension.current.xl + 48.dp))
        }

    internal val shareIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = "Share",
                tint = LocalDomainColor.current.interactiveMediumDefault,
            )
        }

    private val loadingPreview: @Composable () -> Unit =
        @Composable {
            IndepthContentScreenContent(
                state = IndepthContentScreenState(isLoading = true),
                bottomSheetState = rememberStandardBottomSheetState(SheetValue.Hidden, skipHiddenState = false),
            )
        }

    private val errorPreview: @Composable () -> Unit =
        @Composable {
            // Only isError is set, so every other field of the state keeps its default.
            IndepthContentScreenContent(
                state =
                    IndepthContentScreenState(
                        isError = true,
                    ),
                bottomSheetState = rememberStandardBottomSheetState(SheetValue.Hidden, skipHiddenState = false),
            )
        }

    private val articlePreview: @Composable () -> Unit =
        @Composable {
            // The article has empty paragraphs and affiliations, so this sample draws only the
            // headline, author, date, lead image and related fields.
            IndepthContentScreenContent(
                state =
                    IndepthContentScreenState(
                        article =
                            IndepthContentArticleState(
                                assetId = 12345,
                                versionId = 5,
                                headline = "Behind the Listing wrap 2024: A look back at homes we loved",
                                url = "https://www.property-news.example/news/inside-grandview-where-architecture-landscape-and-heritage-collide-1384792/",
                                author = listOf("Sam Example"),
                                publicationDate = "2025-02-03T15:56:42+1100",
                                leadImage =
                                    ContentImage(
                                        imageUrl = "image_url",
                                        imageCredit = "Alex Sample",
                                        imageCaption = "A heritage-listed Sydney red gum had to be preserved and it proved to be an inspiration to the architect.",
                                    ),
                                isPublished = true,
                                affiliations = emptyList(),
                                paragraphs = emptyList(),
                                campaign = "news",
                                state = "vic",
                                configurations = listOf("the-block", "domain-only"),
                            ),
                    ),
                bottomSheetState = rememberStandardBottomSheetState(SheetValue.Hidden, skipHiddenState = false),
            )
        }
}
