package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertyDetailState

/** The address and picture of a suggested property, by its slug. */
interface GetSuggestedPropertyDetailsUseCase : BaseUseCase<String, ResultWrapper<SuggestedPropertyDetailState?>>
