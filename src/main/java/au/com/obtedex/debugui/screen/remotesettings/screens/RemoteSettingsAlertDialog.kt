/*
 * Shows a dialog for editing one remote setting as text. The composable seeds a local text state
 * from data, picks a keyboard type from the variant, and renders a single-line field with Cancel
 * and OK buttons. Typing writes into that state through updateText. OK reads the state via
 * currentText inside submitValue and hands it to onValueChange, while Cancel and dismissal both
 * call onDismiss. The dialog is closed only by the caller removing it from composition.
 */
package au.com.obtedex.debugui.screen.remotesettings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.BorderedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.featureflag.remote.firebaseabtesting.VariantType

@Composable
fun RemoteSettingsAlertDialog(
    variant: VariantType,
    title: String,
    data: String,
    onDismiss: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
) {
    // remember keeps the edited text across recompositions; since it has no key, a new data value
    // passed while the dialog stays shown does not reset the field.
    val text = remember { mutableStateOf(data) }
    // The keyboard type is also fixed on first composition. For example LONG gives a number
    // keyboard and DOUBLE a decimal one, while any variant not listed falls back to plain text;
    // the keyboard is only a hint, and nothing here checks that the text parses.
    val keyboardType = remember {
        mutableStateOf(
            when (variant) {
                VariantType.STRING -> KeyboardType.Text
                VariantType.LONG -> KeyboardType.Number
                VariantType.DOUBLE -> KeyboardType.Decimal
                else -> KeyboardType.Text
            },
        )
    }
    // Background and padding sit on the dialog's own modifier, so the surface color frames the
    // whole column.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .background(LocalDomainColor.current().neutralSurfaceDefault)
            .padding(LocalDomainDimension.current().m),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Container, indicator and focused placeholder colors all equal the surface color, so
            // no underline shows and only the cursor uses the interactive color; the test tags let
            // UI tests find the field and buttons.
            TextField(
                modifier = Modifier.testTag("REMOTE_SETTINGS_DIALOG_TEXT"),
                value = text.value,
                onValueChange = { updateText(text, it) },
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType.value),
                label = { Text(title) },
                textStyle = DomainTypography.compactBody,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                    unfocusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                    focusedPlaceholderColor = LocalDomainColor.current().neutralSurfaceDefault,
                    focusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                    unfocusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                    cursorColor = LocalDomainColor.current().interactiveBaseDefault,
                ),
                singleLine = true,
            )
            Row(
                modifier = Modifier
                    .padding(top = LocalDomainDimension.current().xs)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                BorderedButtonDomain(
                    buttonLabel = stringResource(R.string.cancel),
                    onClick = onDismiss,
                    testTag = "REMOTE_SETTINGS_DIALOG_CANCEL",
                )
                // The weighted spacer takes all free width, pushing OK to the far edge opposite
                // Cancel.
                Spacer(modifier = Modifier.weight(1f))
                ButtonDomain(
                    text = stringResource(R.string.ok),
                    onClick = { submitValue(onValueChange, text) },
                    testTag = "REMOTE_SETTINGS_DIALOG_OK",
                )
            }
        }
    }
}

private fun updateText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun currentText(state: MutableState<String>): String {
    return state.value
}

/**
 * The current text goes to the caller unchecked, so it may be empty if the user cleared the field.
 */
private fun submitValue(onValueChange: (String) -> Unit, text: MutableState<String>) {
    onValueChange(currentText(text))
}
