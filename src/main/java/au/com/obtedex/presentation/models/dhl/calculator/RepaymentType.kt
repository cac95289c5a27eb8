/*
 * Lists the two repayment types, each with its label resource. Each type becomes either a form
 * option whose label is resolved through a Context, or option state that keeps the resource id to
 * look up later. Unlike the other calculator enums, it has no server type mapping.
 */
package au.com.obtedex.presentation.models.dhl.calculator

import android.content.Context
import androidx.annotation.StringRes

import com.valdavio.domain.R
import au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState
import com.valdavio.domain.lite.dhl.calculator.model.Option

enum class RepaymentType(@StringRes private val labelResourceId: Int) {
    PrincipalAndInterest(R.string.dhl_repayment_type_option_principal_and_interest),
    InterestOnly(R.string.dhl_repayment_type_option_interest_only);

    fun toFieldOption(context: Context) = Option(this.name, context.getString(labelResourceId))

    /** The same option as the newer calculator screens' bindings take it. */
    fun toOptionState() = OptionState(this.name, labelResourceId)

    companion object {
    }
}
