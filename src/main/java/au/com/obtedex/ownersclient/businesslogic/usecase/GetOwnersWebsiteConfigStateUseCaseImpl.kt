package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.common.websiteconfig.OwnersWebsiteConfigImpl
import au.com.obtedex.ownersclient.businesslogic.state.GetOwnersWebsiteConfigParamsState
import javax.inject.Inject
import javax.inject.Named

/**
 * The research screens' owners pages from the owners website config on the web base URL: the property report and
 * the terms; the config holds no address for the other pages, so they give null and the research host opens nothing.
 */
class GetOwnersWebsiteConfigStateUseCaseImpl @Inject constructor(
    @Named("WEB_BASE_URL") webBaseUrl: String,
) : GetOwnersWebsiteConfigUseCase {

    private val ownersWebsiteConfig = OwnersWebsiteConfigImpl(webBaseUrl)

    override suspend fun invoke(params: GetOwnersWebsiteConfigParamsState): String? =
        when (params) {
            is GetOwnersWebsiteConfigParamsState.DownloadProperty -> ownersWebsiteConfig.downloadPropertyReportUrl(params.propertySlug)
            GetOwnersWebsiteConfigParamsState.TermsAndConditions -> ownersWebsiteConfig.apmTermsAndConditionsUrl
            else -> null
        }
}
