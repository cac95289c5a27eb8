/*
 * Holds one onboarding property-type option: an item pair, its PropertyType, and a mutable
 * selection flag.
 */
package au.com.obtedex.feature.onboarding.model

import com.valdavio.domain.basefeature.pojo.adapter.PropertyType

data class OnBoardingPropertyType(
        var item: Pair<String, Int>?,
        var type: PropertyType?,
        var isSelected: Boolean)
