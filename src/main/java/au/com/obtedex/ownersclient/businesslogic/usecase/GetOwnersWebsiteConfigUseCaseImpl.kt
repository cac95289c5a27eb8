/*
 * Maps each owners page kind to its address from one website config built on the injected web base
 * URL. The when has no else branch and returns a non-null String, so every kind yields an address,
 * unlike the state-based use case, which returns null for pages without one.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.common.websiteconfig.OwnersWebsiteConfigImpl
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity
import javax.inject.Inject
import javax.inject.Named

/** Gives the website address of an owners page, built on the web base URL. */
class GetOwnersWebsiteConfigUseCaseImpl @Inject constructor(
    @Named("WEB_BASE_URL") webBaseUrl: String,
) : BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String> {

    /**
     * Built once per instance, so each call reuses the same base URL.
     */
    private val ownersWebsiteConfig = OwnersWebsiteConfigImpl(webBaseUrl)

    /**
     * The when is used as the result and has no else branch, so adding a params subtype stops this
     * compiling until a branch is added.
     */
    override suspend fun invoke(params: GetOwnersWebsiteConfigParamsEntity): String =
        when (params) {
            GetOwnersWebsiteConfigParamsEntity.FollowHomeFunnel -> ownersWebsiteConfig.followHomeFunnelUrl
            GetOwnersWebsiteConfigParamsEntity.APMTermsAndConditions -> ownersWebsiteConfig.apmTermsAndConditionsUrl
            is GetOwnersWebsiteConfigParamsEntity.DownloadPropertyReport ->
                ownersWebsiteConfig.downloadPropertyReportUrl(params.propertySlug)
        }
}
