package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDemandScreenDemandDetailsState
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams

/** Buyer demand around a followed property and its area, for the owners demand screen. */
interface GetPropertySupplyDemandDetailsUseCase :
    BaseUseCase<FetchPropertySupplyDemandDetailsParams, ResultWrapper<OwnersDemandScreenDemandDetailsState?>>
