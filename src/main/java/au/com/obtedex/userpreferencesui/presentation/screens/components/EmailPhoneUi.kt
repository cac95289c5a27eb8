/*
 * Lays out one My details row as a Row with an icon and a column of one or two text lines. The
 * whole row, padding included, is one tap target. contentDescription does two jobs: it labels the
 * icon for screen readers, and it is the placeholder text when there is no value.
 */
package au.com.obtedex.userpreferencesui.presentation.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * The user's email or phone number on My details, with its icon; tapping it opens the editor.
 * A missing value shows the field's name instead.
 */
@Composable
fun EmailPhoneUi(
    @DrawableRes icon: Int,
    contentDescription: String,
    displayValue: String?,
    modifier: Modifier = Modifier,
    additionalContentDesc: String? = null,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = LocalDomainDimension.current.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(icon), contentDescription = contentDescription)
        Column(modifier = Modifier.padding(start = LocalDomainDimension.current.m)) {
            Text(text = displayValue?.takeIf { it.isNotBlank() } ?: contentDescription, style = LocalDomainTypography.current.body)
            // The second line is drawn whenever additionalContentDesc is non-null, so an empty
            // string still draws an empty line.
            additionalContentDesc?.let { Text(text = it, style = LocalDomainTypography.current.body) }
        }
    }
}
