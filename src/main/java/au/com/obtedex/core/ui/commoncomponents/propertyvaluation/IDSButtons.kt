/*
 * Lays out the actions under a property estimate as a full-width, spaced column: an optional
 * filled button that hands the property's slug back to the caller, then a text button for the
 * valuation details. It keeps no state and forwards each tap to the caller's lambdas.
 */
package au.com.obtedex.core.ui.commoncomponents.propertyvaluation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/**
 * The actions under a property's estimate: request an appraisal of the property [propertySlug]
 * names (offered only when there is one) and read how the estimate is made.
 */
@Composable
fun IDSButtons(
    onRequestAppraisal: (slug: String) -> Unit,
    onValueDetails: () -> Unit,
    propertySlug: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().s),
    ) {
        // With a null slug the appraisal button is left out and only the details link shows.
        // Because the parameter is a val, the click lambda can pass the slug as non-null.
        if (propertySlug != null) {
            ButtonDomain(
                modifier = Modifier.fillMaxWidth(),
                buttonLabel = stringResource(R.string.valuation_request_appraisal),
                onClick = { onRequestAppraisal(propertySlug) },
                testTag = "IDS_REQUEST_APPRAISAL_BUTTON",
            )
        }
        // The details link is always shown, whether or not there is a slug.
        TextButtonDomain(
            modifier = Modifier.fillMaxWidth(),
            buttonLabel = stringResource(R.string.valuation_value_details),
            onClick = onValueDetails,
            testTag = "IDS_VALUE_DETAILS_BUTTON",
        )
    }
}
