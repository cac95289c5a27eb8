package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.ownersclient.businesslogic.state.GetOwnersWebsiteConfigParamsState

/** The web address of an owners page; null for a page the website config has no address for. */
interface GetOwnersWebsiteConfigUseCase : BaseUseCase<GetOwnersWebsiteConfigParamsState, String?>
