package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.ownersclient.businesslogic.state.GetOwnersWebsiteConfigParamsState

/** The web address of an owners page. */
interface GetOwnersWebsiteConfigUseCase : BaseUseCase<GetOwnersWebsiteConfigParamsState, String>
