package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.ownersclient.businesslogic.entity.ActionCardTypeEntity
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity

/** Picks the "my finances" cards the dashboard shows for the user's relation to the property. */
interface DetermineOverviewMyFinancesCarouselUseCase : BaseUseCase<ClaimantEntity, List<ActionCardTypeEntity>>
