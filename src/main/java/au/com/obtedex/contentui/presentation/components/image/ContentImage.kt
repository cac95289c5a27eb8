/*
 * Renders one image block of in-depth content: a network image cropped to one of two aspect
 * ratios, an optional "Photo:" label drawn over a dark bottom gradient, and an optional HTML
 * caption below it. The outer Column merges its descendants into a single button-role
 * accessibility node whose description is built from the label and the caption. The image Box and
 * the caption clear their own semantics so that combined text is what gets announced. Tapping the
 * image sends the URL and caption to onImageClick, while links inside the caption go to
 * onLinkClick.
 */
package au.com.obtedex.contentui.presentation.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlText
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlTextType
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@Composable
fun ContentImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    caption: String?,
    label: String?,
    isWide: Boolean,
    onImageClick: (String, String) -> Unit = { _, _ -> },
    onLinkClick: (String) -> Unit,
    testTag: String = "",
) {
    // Theme values come from composition locals; LocalDomainBorder is read as a value while the
    // other three are invoked.
    val domainDimension = LocalDomainDimension.current()
    val domainColor = LocalDomainColor.current()
    val domainTypography = LocalDomainTypography.current()
    val domainBorder = LocalDomainBorder.current

    Column(
        modifier = modifier
            .indepthContentHorizontalPadding()
            .padding(bottom = domainDimension.s)
            .semantics(mergeDescendants = true) {
                // With label "Harbour" and a null caption this gives "Photo: Harbour " with a
                // trailing space; when both are null it is a single space.
                contentDescription = (label?.let { "Photo: $it" } ?: "") + " " + (caption ?: "")
                role = Role.Button
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clearAndSetSemantics drops the image's own semantics and keeps only
        // testTagsAsResourceId, so UI tests can see the test tag as a resource id. The click
        // target covers the image and the label overlay.
        Box(
            modifier = Modifier.testTag(testTag).clearAndSetSemantics { testTagsAsResourceId = true }
                .clickable {
                    // A null caption is passed as an empty string, so the callback always receives
                    // two non-null values.
                    onImageClick(imageUrl, caption ?: "")
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // A wide image is 1.5 times as wide as it is tall, so 300dp wide gives 200dp high.
            // Otherwise the ratio is 0.8, so 300dp wide gives 375dp high.
            NetworkImage(
                url = imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(if (isWide) 1.5f else 0.8f)
                    .clip(RoundedCornerShape(domainBorder.outer)),
                placeholder = painterResource(id = R.drawable.img_loading_placeholder),
            )

            // An empty label is handled like a null one, and no overlay is drawn.
            if (label.isNullOrEmpty()) {
                // Nothing
            } else {
                // A 48dp strip fades from transparent to translucent black at the bottom so the
                // white label stays readable. Only its bottom corners are rounded, matching the
                // image's clip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            brush = Brush.verticalGradient(listOf(Color.Transparent, Color(0x99000000))),
                            shape = RoundedCornerShape(
                                bottomEnd = domainBorder.outer,
                                bottomStart = domainBorder.outer,
                            ),
                        )
                        .align(Alignment.BottomCenter),
                )

                // The label sits at the bottom-end corner with a light blurred shadow that adds
                // contrast.
                Text(
                    text = "Photo: $label",
                    modifier = Modifier.align(Alignment.BottomEnd).padding(
                        end = domainDimension.xs,
                        bottom = domainDimension.xs,
                    ),
                    color = domainColor.neutralSurfaceDefault,
                    style = domainTypography.mini.copy(
                        shadow = Shadow(
                            color = Color(0x40000000),
                            offset = Offset(0f, 0f),
                            blurRadius = 2f,
                        ),
                    ),
                )
            }
        }

        // Only a null caption is skipped; an empty string still renders HtmlText.
        if (caption == null) {
        } else {
            // Its semantics are cleared because the caption text is already part of the parent's
            // merged description.
            HtmlText(
                modifier = Modifier.clearAndSetSemantics {
                    // do nothing
                },
                htmlTextType = HtmlTextType.Caption(
                    text = caption,
                ),
                onTextClick = onLinkClick,
            )
        }

        // Adds an xs gap after the caption, on top of the Column's s bottom padding.
        Spacer(Modifier.height(domainDimension.xs))
    }
}
