package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.OwnersPropertyValueDetailsState

/** The value details of a followed property, by its slug; null data when no followed property has it. */
interface GetFollowedPropertyValueDetailsUseCase : BaseUseCase<String, ResultWrapper<OwnersPropertyValueDetailsState?>>
