/*
 * Pairs an option's name with the string resource ID of its label.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

import androidx.annotation.StringRes

data class OptionState(
    val name: String,
    @StringRes val labelResourceId: Int
)
