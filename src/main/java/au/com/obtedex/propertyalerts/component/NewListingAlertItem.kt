package au.com.obtedex.propertyalerts.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import com.valdavio.domain.R

/**
 * The row under a search's new listings that offers its property alert: a saved search names how often its alerts
 * come, a recent one offers to create one. A tap reports [AlertClickSource.DRIVER_ITEM].
 */
@Composable
fun NewListingAlertItem(
    propertyAlertFrequencyType: PropertyAlertFrequencyType?,
    isSavedSearch: Boolean,
    onAlertClick: (AlertClickSource) -> Unit,
) {
    val text = if (isSavedSearch && propertyAlertFrequencyType != null) {
        stringResource(R.string.new_listing_alert_frequency, propertyAlertFrequencyType.name.lowercase())
    } else {
        stringResource(R.string.new_listing_alert_create)
    }
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAlertClick(AlertClickSource.DRIVER_ITEM) }
            .padding(localDomainDimension.current().m)
            .testTag("NEW_LISTING_ALERT_ITEM"),
        color = localDomainColor.current().neutralMediumDefault,
        style = localDomainTypography.current().mini,
    )
}
