package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState

/** The properties whose address matches what the user typed. */
interface GetSuggestedPropertiesUseCase : BaseUseCase<String, ResultWrapper<List<SuggestedPropertiesState>?>>
