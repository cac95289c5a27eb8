package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.feature.home.SuggestedCityConfig

/** A suggested city of the home screen's search card. */
interface CitySearchInteractions {
    fun clicked(suggestedCityConfig: SuggestedCityConfig)
}
