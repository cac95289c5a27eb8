/*
 * Draws the editable name form of My details from MyDetailsScreenState alone. Each field shows the
 * edited name if there is one, and otherwise the loaded name. Every keystroke and the Save tap are
 * passed up through the callbacks. The fields are controlled, so typed text appears only once the
 * caller has put it into the state's new names.
 */
package au.com.obtedex.userpreferencesui.presentation.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenState

/** The first and last name fields of My details, with Save once a name has changed. */
@Composable
fun NameUi(
    state: MyDetailsScreenState,
    modifier: Modifier = Modifier,
    onSaveClicked: () -> Unit = {},
    onFirstNameChanged: (String) -> Unit = {},
    onLastNameChanged: (String) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalDomainDimension.current.s),
    ) {
        // Before any edit, newFirstName is null and the loaded firstName shows; a null loaded name
        // gives an empty field. The test tag lets UI tests find this field.
        OutlinedTextField(
            value = state.newFirstName ?: state.firstName.orEmpty(),
            onValueChange = onFirstNameChanged,
            label = { Text(stringResource(R.string.first_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("MY_DETAILS_FIRST_NAME"),
        )
        OutlinedTextField(
            value = state.newLastName ?: state.lastName.orEmpty(),
            onValueChange = onLastNameChanged,
            label = { Text(stringResource(R.string.last_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("MY_DETAILS_LAST_NAME"),
        )
        // Enabled comes straight from isSaveButtonEnabled, and nothing here compares the names.
        Button(
            onClick = onSaveClicked,
            enabled = state.isSaveButtonEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
