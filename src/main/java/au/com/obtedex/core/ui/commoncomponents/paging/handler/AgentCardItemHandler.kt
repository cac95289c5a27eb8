/*
 * Renders the agent card page of the listing pager and turns its button taps into callback items.
 * HandleItem receives the page item along with its position and the page count, and reads the
 * agency state from it. The agency's colour sets both the page background and a readable text
 * colour. Taps never call out directly; they append an AgentCardCallBackItem to the item's own
 * callback list for the pager to process.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.handler

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.paging.callback.AgentCardCallBackItem
import au.com.obtedex.core.ui.commoncomponents.paging.callback.CTA
import au.com.obtedex.core.ui.commoncomponents.paging.callback.PageItemCallbackType
import au.com.obtedex.core.ui.commoncomponents.paging.item.AgentCardPageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItemType
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * Draws the agent card page: the agent's photo and name and the agency's name on the agency's
 * colour, with call and email buttons whose taps are queued for the pager.
 */
class AgentCardItemHandler : PagerItemHandler(PageItemType.AGENT_CARD) {
    @Composable
    override fun HandleItem(item: PageItem, position: Int, itemCount: Int) {
        // Any item that is not an AgentCardPageItem draws nothing and raises no error.
        val card = item as? AgentCardPageItem ?: return
        val agency = card.state.agencyState
        // The same checked colour string feeds both the background and the text colour choice, so
        // the two stay matched.
        val background = ColorUtil.getValidColor(agency.agencyBackgroundColor)
        val textColor = ColorUtil.getAgentTextColorForBackground(background)
        // Records a CLICK carrying this page's position, the carousel size and the button pressed.
        // When callbackItems is null, the safe call skips the add and the tap records nothing.
        fun queue(cta: CTA) = card.callbackItems?.add(
            AgentCardCallBackItem(
                type = PageItemCallbackType.CLICK,
                itemPosition = position,
                carouselSize = itemCount,
                userClick = cta,
            ),
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorUtil.hexToColor(background))
                .testTag("PAGER_AGENT_CARD_ITEM"),
            verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().s, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Loads the agent photo into a 64dp circle, with the agent_avatar drawable passed as
            // its placeholder.
            NetworkImage(
                url = agency.agentPhotoUrl,
                placeholder = painterResource(R.drawable.agent_avatar),
                modifier = Modifier.size(64.dp).clip(CircleShape),
            )
            // A null agent name leaves out the name line. A null agency name still takes a line,
            // shown as empty text.
            agency.agentName?.let {
                Text(text = it, color = textColor, style = LocalDomainTypography.current().bodyBold)
            }
            Text(text = agency.agencyName.orEmpty(), color = textColor, style = LocalDomainTypography.current().caption)
            Row(horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().s)) {
                OutlinedButton(onClick = { queue(CTA.CALL_BUTTON_CLICK) }, modifier = Modifier.testTag("AGENT_CARD_CALL")) {
                    Text(text = stringResource(R.string.call), color = textColor)
                }
                OutlinedButton(onClick = { queue(CTA.EMAIL_BUTTON_CLICK) }, modifier = Modifier.testTag("AGENT_CARD_EMAIL")) {
                    Text(text = stringResource(R.string.email), color = textColor)
                }
            }
        }
    }
}
