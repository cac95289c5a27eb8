/*
 * Implements the off-market details feature interface. It holds the A/B test manager, the QA
 * release manager and the two boolean preferences it is constructed with, and adds no members.
 */
package au.com.obtedex.feature.offmarketlisting

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.valdavio.domain.data.api.BooleanPreference

class OffMarketPropertyDetailsFeatureImpl(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val offMarketPropertySurveyClickedPreference: BooleanPreference,
    private val onboardingForOffMarketPromptedPreference: BooleanPreference
) : OffMarketPropertyDetailsFeature
