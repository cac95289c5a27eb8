package au.com.obtedex.feature.dhlui.calculator.mapper

import com.valdavio.domain.lite.dhl.calculator.model.NumericInputType

/*
 * The calculator fields' text and the numbers behind it, by the rules of the calculators' input types
 * ([NumericInputType]): prices whole dollars grouped in thousands, terms whole years, interest rates
 * percentages with one decimal shown and held as fractions. A null number gives empty text.
 */

object NumericInputValueStateToPriceEntity {
    fun map(value: String?): Double? = NumericInputType.Price.stringToData(value)
}

object PriceEntityToNumericInputValueState {
    fun map(price: Double?): String = NumericInputType.Price.dataToString(price).orEmpty()
}

object NumericInputValueStateToTermEntity {
    fun map(value: String?): Double? = NumericInputType.Term.stringToData(value)
}

object TermEntityToNumericInputValueState {
    fun map(term: Double?): String = NumericInputType.Term.dataToString(term).orEmpty()
}

object NumericInputValueStateToInterestRateEntity {
    fun map(value: String?): Double? = NumericInputType.InterestRate.stringToData(value)
}

object InterestRateEntityToNumericValueState {
    fun map(rate: Double?): String = NumericInputType.InterestRate.dataToString(rate).orEmpty()
}
