/*
 * Translates the claimant category between the business entity and the UI state in both
 * directions, constant for constant. Each when is exhaustive with no else, so adding a value to
 * either type breaks compilation until both functions gain a branch.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity
import au.com.obtedex.ownersui.presentation.state.ClaimantState

object ClaimantMapper {
    fun ClaimantEntity.toState(): ClaimantState {
        return when (this) {
            ClaimantEntity.OWNER_AND_LIVE_HERE -> {
                ClaimantState.OWNER_AND_LIVE_HERE
            }

            ClaimantEntity.LANDLORD -> {
                ClaimantState.LANDLORD
            }

            ClaimantEntity.TENANT -> {
                ClaimantState.TENANT
            }

            ClaimantEntity.JUST_CURIOUS -> {
                ClaimantState.JUST_CURIOUS
            }
        }
    }

    /**
     * This is the inverse of toState: taking a value through toState and then toEntity returns the
     * same constant, and edits must keep that round trip.
     */
    fun ClaimantState.toEntity(): ClaimantEntity {
        return when (this) {
            ClaimantState.OWNER_AND_LIVE_HERE -> {
                ClaimantEntity.OWNER_AND_LIVE_HERE
            }

            ClaimantState.LANDLORD -> {
                ClaimantEntity.LANDLORD
            }

            ClaimantState.TENANT -> {
                ClaimantEntity.TENANT
            }

            ClaimantState.JUST_CURIOUS -> {
                ClaimantEntity.JUST_CURIOUS
            }
        }
    }
}
