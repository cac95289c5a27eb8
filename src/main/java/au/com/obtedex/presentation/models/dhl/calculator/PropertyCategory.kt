/*
 * Lists the calculator's property categories with their label resources. It converts each constant
 * into a server type string, into a form option whose label is resolved through a Context, or into
 * option state that keeps the raw resource id.
 */
package au.com.obtedex.presentation.models.dhl.calculator

import android.content.Context
import androidx.annotation.StringRes

import com.valdavio.domain.R
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import com.valdavio.domain.lite.dhl.calculator.model.Option

enum class PropertyCategory(@StringRes private val labelResourceId: Int) {
    Existing(R.string.dhl_property_category_option_existing),
    New(R.string.dhl_property_category_option_new),
    Land(R.string.dhl_property_category_option_land);

    /**
     * The server strings differ from the constant names, so a new constant needs a branch here,
     * and the exhaustive when will not compile without one.
     */
    fun toGQLType(): String {
        return when (this) {
            Existing -> "EstablishedHome"
            New -> "NewHome"
            Land -> "VacantLand"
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
