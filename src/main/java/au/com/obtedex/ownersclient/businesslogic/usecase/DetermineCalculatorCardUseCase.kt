package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.ownersclient.businesslogic.entity.CalculatorTypeEntity
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity

/** Picks the calculator card shown for the user's relation to the property. */
interface DetermineCalculatorCardUseCase : BaseUseCase<ClaimantEntity, CalculatorTypeEntity>
