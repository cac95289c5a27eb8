package au.com.obtedex.feature

import au.com.obtedex.feature.featureflag.DeviceInfo
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The reinvented search is on for phones when remote config turns it on for everyone, or when the
 * user turned it on in Domain Labs. Remote config also names the group of users whom Domain Labs
 * invites to try it. Each answer is read when asked.
 */
class ReinventSearchFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val deviceInfo: DeviceInfo,
    private val reinventSearchEnabledUseCase: ReinventSearchEnabledUseCase
) : au.com.obtedex.data.feature.ReinventSearchFeature, au.com.obtedex.searchui.util.ReinventSearchFeature {

    override val reinventSearchFeatureFlagName: String = REINVENT_SEARCH_FLAG

    override fun isReinventSearchFeatureEnabled(): Boolean =
        !isTablet() && (isReinventSearchRemoteConfigurationEnabled() || isReinventSearchEnabledByUser())

    override fun isReinventSearchRemoteConfigurationEnabled(): Boolean =
        abTestManager.getBooleanVariant(REINVENT_SEARCH_FLAG)

    override fun isReinventSearchEnabledByUser(): Boolean =
        when (val result = runBlocking { reinventSearchEnabledUseCase() }) {
            is ResultWrapper.Success -> result.data
            else -> false
        }

    override fun isUserInReinventSearchRemotePromotionGroup(): Boolean =
        !isTablet() && abTestManager.getBooleanVariant(REINVENT_SEARCH_PROMOTION_FLAG)

    override fun isTablet(): Boolean = deviceInfo.isTablet()

    private companion object {
        const val REINVENT_SEARCH_FLAG = "ReinventSearch"
        const val REINVENT_SEARCH_PROMOTION_FLAG = "ReinventSearchPromotion"
    }
}
