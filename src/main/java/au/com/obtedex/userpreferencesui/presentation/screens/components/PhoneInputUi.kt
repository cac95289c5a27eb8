/*
 * Renders a phone number field whose tappable country code prefix opens a dropdown list of country
 * codes. The composable keeps no phone or selection state of its own: it reads everything from
 * UpdatePhoneNumberScreenState and reports edits, code selections and open or close requests
 * through callbacks. The caller must feed updated state back before any change appears on screen.
 * The only local state is the field's measured width, which the text field writes on layout and
 * the dropdown reads to size itself.
 */
package au.com.obtedex.userpreferencesui.presentation.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.input.KeyboardType

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.MaterialTextField
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenState

/**
 * Every parameter has a default, so the composable can be called with no arguments. The default
 * callbacks do nothing, so in that case user input never changes what is shown.
 */
@Composable
fun PhoneInputUi(
    modifier: Modifier = Modifier,
    state: UpdatePhoneNumberScreenState = UpdatePhoneNumberScreenState(),
    onPhoneNumberChange: (String) -> Unit = {},
    onCountryCodeSelected: (String, Int) -> Unit = { _, _ -> },
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // The value is in pixels and starts at 0, so the dropdown has zero width until the first
    // onSizeChanged pass. remember keeps the measured value across recompositions.
    var dropdownWidthPx by remember { mutableIntStateOf(0) }

    // Both values are read once per composition and captured by the lambdas below, so the prefix
    // click toggles relative to the state at that composition.
    val countryCodeList = state.countryCodeList
    val expandCountryListDropdown = state.expandCountryListDropdown

    // Wrapping both children in one Box gives the DropdownMenu the same parent as the text field,
    // so its popup opens anchored at the field.
    Box {
        // The field shows a leading "0" that the change handler strips again. For example,
        // phoneNumber "412345678" with no newPhoneNumber displays "0412345678". Typing one more
        // digit reports "4123456789". Once newPhoneNumber is set, it takes precedence over
        // phoneNumber. removePrefix drops only one "0", so "00412" is reported as "0412". If the
        // user deletes the leading 0, the text passes through unchanged.
        MaterialTextField(
            modifier = modifier
                .fillMaxWidth()
                .testTag("PHONE_NUMBER_INPUT_TEXT")
                // The dropdown menu takes the width of the text field.
                .onSizeChanged { dropdownWidthPx = it.width },
            value = "0" + (state.newPhoneNumber ?: state.phoneNumber),
            onValueChange = { newValue ->
                onPhoneNumberChange(newValue.trim().removePrefix("0"))
            },
            horizontalPadding = LocalDomainDimension.current().l,
            label = DomainTypography.compactCaption,
            placeholder = {
                Text(text = stringResource(R.string.phone_number))
            },
            prefix = {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(start = LocalDomainDimension.current().m)
                        .clickable { onExpandedChange(!expandCountryListDropdown) },
                ) {
                    // getOrNull gives a blank label instead of throwing when
                    // selectedCountryCodeIndex is out of range, for example when the list is empty
                    // or the index is -1.
                    Text(
                        modifier = Modifier.testTag("COUNTRY_CODE_TEXT"),
                        text = countryCodeList.getOrNull(state.selectedCountryCodeIndex)?.code ?: "",
                        style = DomainTypography.largeCaption,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                    )
                    // The chevron has no click handler of its own. Taps reach the enclosing Row,
                    // which asks the caller to flip the expanded flag.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_down_default),
                        contentDescription = "chevron icon",
                        tint = LocalDomainColor.current().neutralHeavyDefault,
                    )
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isValidate = true,
            errorMessage = if (state.phoneValidationError) stringResource(R.string.error_phone_number_inline) else null,
            shape = ShapeDefaults.ExtraSmall,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = LocalDomainColor.current().neutralHeavyDefault,
                unfocusedBorderColor = LocalDomainColor.current().neutralSubduedPressed,
                focusedBorderColor = LocalDomainColor.current().interactiveBaseDefault,
                focusedLabelColor = LocalDomainColor.current().interactiveBaseDefault,
            ),
        )

        // Visibility is fully controlled by state. onDismissRequest, raised for outside taps or
        // back, only asks the caller to close. The pixel width is converted with the current
        // density, so 1080 px at density 3.0 becomes 360 dp.
        DropdownMenu(
            modifier = Modifier
                .testTag("COUNTRY_CODE_DROP_DOWN_MENU")
                .width(LocalDensity.current.run { dropdownWidthPx.toDp() })
                .padding(top = LocalDomainDimension.current().m, bottom = LocalDomainDimension.current().xs),
            expanded = expandCountryListDropdown,
            onDismissRequest = {
                onExpandedChange(false)
            },
        ) {
            // This heading sits above the items as plain text, so it cannot be selected.
            Text(
                text = stringResource(R.string.select_country),
                modifier = Modifier
                    .padding(
                        horizontal = LocalDomainDimension.current().l,
                        vertical = LocalDomainDimension.current().xs
                    ),
                style = DomainTypography.compactBodyBold,
                color = LocalDomainColor.current().neutralHeavyDefault,
            )
            // The index is sent along with the code so the caller can store it as
            // selectedCountryCodeIndex. The index also makes each test tag unique. On click, the
            // selection is reported first and then the menu is asked to close.
            countryCodeList.forEachIndexed { index, countryCode ->
                DropdownMenuItem(
                    contentPadding = PaddingValues(
                        horizontal = LocalDomainDimension.current().l,
                        vertical = LocalDomainDimension.current().xs
                    ),
                    modifier = Modifier.testTag("COUNTRY_CODE_DROP_DOWN_MENU_ITEM_${index}"),
                    text = {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // With no alignment set, the country name sits at the Box's top start.
                            Text(
                                text = countryCode.country,
                                modifier = Modifier.testTag("COUNTRY_CODE_DROP_DOWN_MENU_ITEM_COUNTRY_${index}"),
                                style = DomainTypography.compactBody,
                                color = LocalDomainColor.current().neutralHeavyDefault,
                            )
                            // The code is pinned to the end of the same row in a lighter colour
                            // than the country name.
                            Text(
                                text = countryCode.code,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .testTag("COUNTRY_CODE_DROP_DOWN_MENU_ITEM_CODE_${index}"),
                                style = DomainTypography.compactCaption,
                                color = LocalDomainColor.current().neutralMediumDefault,
                            )
                        }
                    },
                    onClick = {
                        onCountryCodeSelected(countryCode.code, index)
                        onExpandedChange(false)
                    }
                )
            }
        }
    }
}
