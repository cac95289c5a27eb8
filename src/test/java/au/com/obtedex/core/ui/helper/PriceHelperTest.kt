/*
 * Plain JUnit checks of PriceHelper's formats. For example, 1_250_000 at precision 1 gives
 * "$1.2m", cut rather than rounded up to 1.3. Values under a thousand keep no suffix. Negative or
 * null input gives an empty string, or null components. The stylish form splits the price into
 * sign, number and upper-case suffix, with a null suffix under a thousand.
 */
package au.com.obtedex.core.ui.helper

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceHelperTest {

    @Test
    fun pricesShowInThousandsOrMillionsCutToThePrecisionAsked() {
        assertEquals("$1.2m", PriceHelper.formatToCurrencyPrecisionAt(1_250_000, 1))
        assertEquals("$1.5k", PriceHelper.formatToCurrencyKeepPrecision(1_500))
        assertEquals("$999", PriceHelper.formatToCurrencyKeepPrecision(999))
        assertEquals("", PriceHelper.formatToCurrencyPrecisionAt(-5, 1))
        assertEquals("", PriceHelper.formatToCurrencyKeepPrecision(null))
    }

    @Test
    fun stylishComponentsSplitTheSignTheNumberAndTheUpperCaseSuffix() {
        assertArrayEquals(arrayOf("$", "1.25", "M"), PriceHelper.getStylishPriceComponents(1_250_000))
        assertArrayEquals(arrayOf("$", "500", null), PriceHelper.getStylishPriceComponents(500))
        assertNull(PriceHelper.getStylishPriceComponents(-1))
    }

    @Test
    fun aRoundThousandKeepsItsSuffixApartAndATenthIsNotCutOneStepLow() {
        assertArrayEquals(arrayOf("$", "1", "K"), PriceHelper.getStylishPriceComponents(1_000))
        // 2_300_000 must give "$2.3m"; a tenth cut one step low would give "$2.2m".
        assertEquals("$2.3m", PriceHelper.formatToCurrencyPrecisionAt(2_300_000, 1))
    }

    @Test
    fun shortFormatDropsTheDecimalFromTenUpAndStepsToTheNextSuffix() {
        // 15_600 becomes "15k" because from ten up no decimal is kept; 1_234_567 steps to the next
        // suffix as "1.2m".
        assertEquals("15k", PriceHelper.shortPriceFormat(15_600.0, 0))
        assertEquals("1.2m", PriceHelper.shortPriceFormat(1_234_567.0, 0))
    }
}
