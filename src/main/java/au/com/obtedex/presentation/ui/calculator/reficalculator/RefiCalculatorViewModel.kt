/*
 * Holds the refinance calculator's selectable options and editable inputs, with each input
 * starting from one fixed set of form values.
 */
package au.com.obtedex.presentation.ui.calculator.reficalculator

import android.app.Application
import androidx.lifecycle.MutableLiveData
import au.com.obtedex.presentation.commons.BaseAndroidViewModel
import au.com.obtedex.presentation.models.dhl.calculator.PropertyUse
import au.com.obtedex.presentation.models.dhl.calculator.RepaymentType
import au.com.obtedex.presentation.models.dhl.calculator.reficalculator.RefiFormData
import com.valdavio.domain.lite.dhl.calculator.model.Option
import javax.inject.Inject

class RefiCalculatorViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Builds one option per enum constant, in declaration order, each converted with the
     * application.
     */
    val propertyUseOptions: List<Option> = PropertyUse.values().map {
        it.toFieldOption(application)
    }

    val repaymentTypeOptions: List<Option> = RepaymentType.values().map {
        it.toFieldOption(application)
    }

    /**
     * This is the single source of the starting inputs. The default loan of 200,000 against a
     * 1,000,000 property is 20% of the price.
     */
    private val initialFormData = RefiFormData(
        interestRate = 0.025,
        propertyPrice = 1_000_000.0,
        loanAmount = 200_000.0,
        loanTerm = 30.0,
        propertyUse = PropertyUse.Owner,
        repaymentType = RepaymentType.PrincipalAndInterest
    )

    // All inputs
    val interestRateInput = MutableLiveData(initialFormData.interestRate)
    /**
     * These inputs are public mutable live data seeded with their start values, so observers get a
     * value at once and any holder can replace it.
     */
    val propertyPriceInput = MutableLiveData(initialFormData.propertyPrice)
    val loanAmountInput = MutableLiveData(initialFormData.loanAmount)
    val loanTermInput = MutableLiveData(initialFormData.loanTerm)
    /**
     * Holds the converted Option, not the enum, made with the same conversion as the option lists.
     */
    val propertyUseInput = MutableLiveData(initialFormData.propertyUse.toFieldOption(application))
    val repaymentTypeInput = MutableLiveData(initialFormData.repaymentType.toFieldOption(application))

    companion object {
    }
}
