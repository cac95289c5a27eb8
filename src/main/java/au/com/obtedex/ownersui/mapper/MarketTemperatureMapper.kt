/*
 * Turns a market temperature label into its UI enum by exact, case-sensitive string match.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersui.presentation.state.MarketTemperatureState

object MarketTemperatureMapper {
    // Unknown temperature labels map to null
    fun String.toMarketTemperatureState(): MarketTemperatureState? {
        // Branch order doesn't matter because each match is on the whole string: "Hot" never
        // matches "Very Hot", and "very hot" or a trailing space yields null.
        return when (this) {
            "Very Hot" -> {
                MarketTemperatureState.VERY_HOT
            }

            "Neutral" -> {
                MarketTemperatureState.NEUTRAL
            }

            "Hot" -> {
                MarketTemperatureState.HOT
            }

            "Cool" -> {
                MarketTemperatureState.COOL
            }

            "Warm" -> {
                MarketTemperatureState.WARM
            }

            else -> null
        }
    }
}
