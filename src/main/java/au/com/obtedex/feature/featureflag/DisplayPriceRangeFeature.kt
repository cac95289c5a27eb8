package au.com.obtedex.feature.featureflag

/** Whether listings show their price as a range. */
interface DisplayPriceRangeFeature {
    fun isDisplayPriceRangeEnabled(): Boolean
}
