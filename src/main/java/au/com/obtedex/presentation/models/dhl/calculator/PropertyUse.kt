/*
 * Lists the two property uses, with their label resources. It maps each one to the server's type
 * string, to a form option with a resolved label, or to option state that holds the resource id.
 */
package au.com.obtedex.presentation.models.dhl.calculator

import android.content.Context
import androidx.annotation.StringRes

import com.valdavio.domain.R
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import com.valdavio.domain.lite.dhl.calculator.model.Option

enum class PropertyUse(@StringRes private val labelResourceId: Int) {
    Owner(R.string.dhl_property_use_option_owner),
    Investment(R.string.dhl_property_use_option_investment);

    /**
     * Owner maps to a different string, "OwnerOccupied", while Investment keeps its own name.
     */
    fun toGQLType(): String {
        return when (this) {
            Owner -> "OwnerOccupied"
            Investment -> "Investment"
        }
    }

    fun toFieldOption(context: Context) = Option(this.name, context.getString(labelResourceId))

    /** The same option as the newer calculator screens' bindings take it. */
    fun toOptionState() = OptionState(this.name, labelResourceId)

    companion object {
        @JvmStatic
        fun fromFieldOption(option: Option?) = option?.let { valueOf(option.name) }
    }
}
