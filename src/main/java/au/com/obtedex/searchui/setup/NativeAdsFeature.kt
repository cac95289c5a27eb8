/*
 * Declares a yes-or-no check for whether native ads are on.
 */
package au.com.obtedex.searchui.setup

interface NativeAdsFeature{
    fun isNativeAdsFeatureEnabled(): Boolean
}
