/*
 * Shows a property-type picker that keeps a working copy of the selection in local Compose state
 * and hands it back only when Apply is pressed. The heading shows how many types are selected and
 * can clear them, and the type list toggles one type per click. At non-compact widths, Cancel and
 * Apply sit side by side at the end of a row. At compact width only a full-width Apply button is
 * shown. No selection change reaches the caller until onApply runs.
 */
package au.com.obtedex.filterui.presentation.screens.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.DialogOutlinedButtonDomain
import au.com.obtedex.core.ui.helper.isButtonNavigationEnabled
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.screens.propertytype.PropertyTypeHeadingComponent
import au.com.obtedex.searchui.presentation.screens.propertytype.PropertyTypesComponent

@Suppress("LongMethod")
@Composable
fun PropertyTypeSelectionScreen(
    propertyTypes: List<SearchHighLevelPropertyType>,
    onCancel: () -> Unit = {},
    onApply: (List<SearchHighLevelPropertyType>) -> Unit = {},
) {
    // The passed-in list seeds the state only once, because remember has no keys. If propertyTypes
    // changes while this screen stays composed, the working selection keeps the user's edits and
    // ignores the new list.
    val selectedTypes = remember {
        mutableStateOf(propertyTypes)
    }
    val localcontext = LocalContext.current
    BackHandler(enabled = false) {
        if (localcontext.isButtonNavigationEnabled()) {
            onCancel.invoke()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The count shows the working selection, not the caller's list. Reset empties the
        // selection locally and does not call onApply, so an empty list reaches the caller only if
        // Apply is pressed afterwards.
        PropertyTypeHeadingComponent(
            count = selectedTypes.value.size,
            onReset = {
                selectedTypes.value = emptyList()
            },
        )

        // Each click toggles membership. With [A, B] selected, clicking B gives [A] and clicking C
        // gives [A, B, C]. Minus removes the first equal element and plus appends at the end, so
        // the list keeps click order. Assigning a new list rather than changing the old one is
        // what makes the state trigger recomposition.
        PropertyTypesComponent(
            selectedTypes.value,
            onTypeClick = {
                selectedTypes.value = if (selectedTypes.value.contains(it)) {
                    selectedTypes.value - it
                } else {
                    selectedTypes.value + it
                }
            },
        )

        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
            // Only non-compact widths get a Cancel button, so at compact width this screen offers
            // no way to call onCancel.
            if (!DomainWindowWidthSizeClassProvider.isCompactWidth) {
                DialogOutlinedButtonDomain(
                    Modifier.padding(
                        start = LocalDomainDimension.current().s,
                        top = LocalDomainDimension.current().s,
                        end = LocalDomainDimension.current().xs,
                        bottom = LocalDomainDimension.current().xs,
                    ),
                    stringResource(R.string.cancel),
                    {
                        // Cancel leaves the working selection unapplied and only notifies the
                        // caller through onCancel.
                        onCancel()
                    },
                    false,
                )
                // Apply passes the current working list, which may be empty after a reset or after
                // every type has been toggled off.
                ButtonDomain(
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current().xs,
                            top = LocalDomainDimension.current().s,
                            end = LocalDomainDimension.current().s,
                            bottom = LocalDomainDimension.current().xs,
                        )
                        .testTag("PROPERTY_TYPE_APPLY_BUTTON"),
                    name = stringResource(R.string.apply),
                    iconResId = au.com.obtedex.core.ui.R.drawable.tick_outline,
                    onClick = {
                        onApply(selectedTypes.value)
                    },
                    testTag = "PROPERTY_TYPE_APPLY_BUTTON",
                )
            } else {
                // Compact width: full-width apply button only
                ButtonDomain(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LocalDomainDimension.current().m)
                        .testTag("PROPERTY_TYPE_APPLY_BUTTON"),
                    name = stringResource(R.string.apply),
                    iconResId = au.com.obtedex.core.ui.R.drawable.tick_outline,
                    onClick = {
                        onApply(selectedTypes.value)
                    },
                    testTag = "PROPERTY_TYPE_APPLY_BUTTON",
                )
            }
        }
    }
}
