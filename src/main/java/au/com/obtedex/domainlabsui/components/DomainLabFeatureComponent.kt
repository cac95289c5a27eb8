/*
 * Draws one DomainLab feature card for Compose: a rounded panel with a fixed shortlist-refresh
 * title, description and image, then a row holding a label and a switch. Only the feature's name
 * and enabled flag come from the data. The name goes into test tags and the callback, and the
 * enabled flag seeds the switch. The switch keeps its own state and reports each change upward.
 */
package au.com.obtedex.domainlabsui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.domainlabsui.DomainLabsFeature
import au.com.obtedex.domainlabsui.DomainLabsFeatureName
import au.com.obtedex.domainlabsui.R

/**
 * Shows the shortlist refresh DomainLab feature with a switch to enable or disable it.
 * @param domainLabsFeature The feature data to display.
 * @param onEnabledChanged Callback when the feature is enabled or disabled.
 */
@Composable
fun DomainLabFeatureComponent(
    domainLabsFeature: DomainLabsFeature,
    onEnabledChanged: (DomainLabsFeatureName, Boolean) -> Unit = { _, _ -> }
) {
    // Seeded from domainLabsFeature.enabled and keyed on it, so a later feature with a different
    // enabled value resets the switch to that value.
    val enabled: MutableState<Boolean> = remember(domainLabsFeature.enabled) { mutableStateOf(domainLabsFeature.enabled) }

    // The outer column supplies the card surface and outer padding. Every tag and modifier value
    // here is fixed, so every feature renders the same frame.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = LocalDomainColor.current.neutralSurfaceDefault)
            .padding(all = LocalDomainDimension.current.m)
            .testTag("DOMAIN_LABS_FEATURE_COMPONENT_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner panel is padded on the start, top and end but not the bottom, so the image at
        // the end of this column reaches the panel's lower edge.
        Column(
            modifier = Modifier
                .background(
                    color = LocalDomainColor.current.interactiveSubduedDefault,
                    shape = RoundedCornerShape(
                        LocalDomainDimension.current.s
                    )
                )
                .padding(
                    start = LocalDomainDimension.current.m,
                    top = LocalDomainDimension.current.m,
                    end = LocalDomainDimension.current.m,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title tag carries the feature name, so several cards on one screen can be told
            // apart. The description and image tags below are fixed and do not.
            Text(
                text = stringResource(R.string.shortlist_refresh_title),
                modifier = Modifier.testTag("DOMAIN_LABS_FEATURE_COMPONENT_TITLE_${domainLabsFeature.name}"),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = LocalDomainTypography.current.body
            )
            Text(
                text = stringResource(R.string.shortlist_refresh_description),
                modifier = Modifier
                    .padding(
                        top = LocalDomainDimension.current.xs
                    )
                    .testTag("DOMAIN_LABS_FEATURE_COMPONENT_DESCRIPTION"),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.caption
            )
            // The padding is applied after the size, so it is taken out of the 196dp box. The
            // picture is drawn in 147dp by 196dp minus the m spacing. A null content description
            // makes the image purely decorative for accessibility services.
            Image(
                painter = painterResource(id = au.com.obtedex.domainlabsui.R.drawable.domain_lab_shortlist_refresh),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 147.dp, height = 196.dp)
                    .padding(top = LocalDomainDimension.current.m)
                    .testTag("DOMAIN_LABS_FEATURE_COMPONENT_IMAGE")
            )
        }

        // The row has no width modifier of its own, so its width comes from the weighted spacer
        // below.
        Row(
            modifier = Modifier
                .padding(top = LocalDomainDimension.current.s)
                .testTag("DOMAIN_LABS_FEATURE_COMPONENT_TOGGLE"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.enable_feature),
                style = LocalDomainTypography.current.body
            )
            // The weighted spacer takes up the row's leftover width, which pushes the label and
            // switch to opposite ends.
            Spacer(modifier = Modifier.weight(1f))
            // The local state is updated before the callback, so the switch flips at once whatever
            // the parent does. The parent receives the new value, not the old one. The tag tracks
            // the current state, so it reads the name followed by _FALSE while off and the name
            // followed by _TRUE after the switch is turned on.
            Switch(
                checked = enabled.value,
                onCheckedChange = {
                    enabled.value = it
                    onEnabledChanged(domainLabsFeature.name, enabled.value)
                },
                modifier = Modifier
                    .testTag("${domainLabsFeature.name}_${enabled.value.toString().uppercase()}")
                    .semantics {
                        // This exposes the Compose test tags in this subtree as Android resource
                        // IDs, which lets UI Automator style tests find the switch by its tag.
                        this.testTagsAsResourceId = true
                    }
            )
        }
    }
}
