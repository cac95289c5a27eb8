/*
 * Lists the eight Australian states and territories offered by the calculator, each with its label
 * resource. It converts each one to the network States type, to a form option, or to option state.
 */
package au.com.obtedex.presentation.models.dhl.calculator

import android.content.Context
import androidx.annotation.StringRes

import au.com.obtedex.network.type.States

import com.valdavio.domain.R
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import com.valdavio.domain.lite.dhl.calculator.model.Option

enum class State(@StringRes private val labelResourceId: Int) {
    ACT(R.string.dhl_state_option_act),
    NSW(R.string.dhl_state_option_nsw),
    NT(R.string.dhl_state_option_nt),
    QLD(R.string.dhl_state_option_qld),
    SA(R.string.dhl_state_option_sa),
    TAS(R.string.dhl_state_option_tas),
    VIC(R.string.dhl_state_option_vic),
    WA(R.string.dhl_state_option_wa);

    /**
     * Each constant maps to the States constant of the same name. Because this when is exhaustive,
     * adding a state here will not compile until the network type and this branch match it.
     */
    fun toGQLType(): States {
        return when (this) {
            ACT -> States.ACT
            NSW -> States.NSW
            NT -> States.NT
            QLD -> States.QLD
            SA -> States.SA
            TAS -> States.TAS
            VIC -> States.VIC
            WA -> States.WA
        }
    }

    /**
     * The label is looked up through the given Context on every call, so it follows that Context's
     * locale.
     */
    fun toFieldOption(context: Context) = Option(this.name, context.getString(labelResourceId))

    /** The same option as the newer calculator screens' bindings take it. */
    fun toOptionState() = OptionState(this.name, labelResourceId)

    companion object {
        @JvmStatic
        fun fromFieldOption(option: Option?) = option?.let { valueOf(option.name) }
    }
}
