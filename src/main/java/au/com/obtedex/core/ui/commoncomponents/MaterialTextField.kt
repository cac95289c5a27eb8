/*
 * Offers three text-field variants that all feed one private builder, each overload only renaming
 * or fixing some of its parameters. The builder pairs a bare BasicTextField with the outlined
 * Material decoration box and container. One interaction source is shared by all three, so focus
 * drives the border and label colours. Callers pick an overload by its required named argument:
 * horizontalPadding, borderRadius or padding. The phone-number overload drops its message unless
 * isValidate is true; for example, errorMessage "Invalid" with isValidate false gives a plain
 * field with no error colours.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * An outlined text field whose text sits [horizontalPadding] in from its border. [errorMessage],
 * when not null, is shown under the field and turns it to its error colours.
 */
@Composable
private fun OutlinedField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    errorMessage: String?,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    shape: Shape,
    colors: TextFieldColors,
    horizontalPadding: Dp?,
) {
    // Remembered once per field and passed to the text field, the decoration box and the
    // container. Without this shared source the outline and label would not react to focus or
    // presses.
    val interactionSource = remember { MutableInteractionSource() }
    // A null message means no error state and also no supporting line below, so the field takes no
    // extra height.
    val isError = errorMessage != null
    // Picks the error text colour when there is an error, and otherwise the focused colour whether
    // or not the field has focus. If that colour is Unspecified, the colour already in textStyle
    // is kept.
    val textColor = (if (isError) colors.errorTextColor else colors.focusedTextColor)
        .takeOrElse { textStyle.color }
    // enabled is fixed to true both here and in the container, so these fields never take a
    // disabled look. The visualTransformation of None matches the BasicTextField's default, so the
    // decoration box lays out the same text that is drawn.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            prefix = prefix,
            supportingText = errorMessage?.let { { Text(text = it) } },
            colors = colors,
            contentPadding = if (horizontalPadding != null) {
                // Only start and end are overridden; top and bottom keep the outlined defaults.
                // For example, 16.dp gives a 16.dp inset on each side in place of the default one.
                OutlinedTextFieldDefaults.contentPadding(start = horizontalPadding, end = horizontalPadding)
            } else {
                // The verification-code overload always passes null here, so all four sides keep
                // the outlined default padding.
                OutlinedTextFieldDefaults.contentPadding()
            },
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                )
            },
        )
    }
}

/**
 * The text field under the names of the phone number input: [label] is the text style, and the
 * [errorMessage] shows only while [isValidate] is true.
 */
@Composable
fun MaterialTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    horizontalPadding: Dp,
    label: TextStyle = LocalDomainTypography.current.body,
    placeholder: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isValidate: Boolean = false,
    errorMessage: String? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = OutlinedField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = label,
    label = null,
    placeholder = placeholder,
    prefix = prefix,
    errorMessage = errorMessage.takeIf { isValidate },
    singleLine = true,
    keyboardOptions = keyboardOptions,
    shape = shape,
    colors = colors,
    horizontalPadding = horizontalPadding,
)

/** The text field under the names of the verification code input: [label] is a composable. */
@Composable
fun MaterialTextField(
    value: String,
    modifier: Modifier = Modifier,
    borderRadius: Dp,
    onValueChanged: (String) -> Unit,
    textStyle: TextStyle = LocalDomainTypography.current.body,
    label: (@Composable () -> Unit)? = null,
    errorMessage: String? = null,
    isSingleLine: Boolean = true,
    keyBoardOptions: KeyboardOptions = KeyboardOptions.Default,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    shape: Shape = RoundedCornerShape(borderRadius),
) = OutlinedField(
    value = value,
    onValueChange = onValueChanged,
    modifier = modifier,
    textStyle = textStyle,
    label = label,
    placeholder = null,
    prefix = null,
    errorMessage = errorMessage,
    singleLine = isSingleLine,
    keyboardOptions = keyBoardOptions,
    shape = shape,
    colors = colors,
    horizontalPadding = null,
)

/** The text field under the names of the email input: [supportingText] is its error line. */
@Composable
fun MaterialTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    padding: Dp,
    singleLine: Boolean = true,
    baseTextStyle: TextStyle = LocalDomainTypography.current.body,
    placeholder: (@Composable () -> Unit)? = null,
    supportingText: String? = null,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = OutlinedField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = baseTextStyle,
    label = null,
    placeholder = placeholder,
    prefix = null,
    errorMessage = supportingText,
    singleLine = singleLine,
    keyboardOptions = KeyboardOptions.Default,
    shape = shape,
    colors = colors,
    horizontalPadding = padding,
)
