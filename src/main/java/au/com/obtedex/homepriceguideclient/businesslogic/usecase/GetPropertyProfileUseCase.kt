/*
 * Declares the use case contract that takes a String parameter and produces a ResultWrapper
 * holding a HomePriceGuidePropertyState.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.network.util.ResultWrapper

interface GetPropertyProfileUseCase : BaseUseCase<String, ResultWrapper<HomePriceGuidePropertyState>>
