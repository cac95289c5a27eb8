package au.com.obtedex.feature.featureflag

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchui.util.ReinventSearchFeature
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Domain Labs offers the features still being tried, now the reinvented search: it needs no
 * offering once that search is on for the user. The entry is promoted to the users of the remote
 * promotion group until they first open Labs.
 */
class DomainLabsFeatureImpl @Inject constructor(
    private val reinventSearchFeature: ReinventSearchFeature,
    private val hasDomainLabBeenAccessedUseCase: HasDomainLabBeenAccessedUseCase
) : DomainLabsFeature {
    override fun isDomainLabsFeatureEnabled(): Boolean = reinventSearchFeature.isReinventSearchFeatureEnabled()

    override fun shouldPromoteDomainLabsFeature(): Boolean =
        reinventSearchFeature.isUserInReinventSearchRemotePromotionGroup() &&
            !runBlocking { (hasDomainLabBeenAccessedUseCase() as? ResultWrapper.Success)?.data ?: false }
}
