package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.network.GetFollowedPropertiesQuery
import au.com.obtedex.ownersclient.FollowedProperty
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity

/** Maps a followed property between the server's claim, the entity and the kept proto message. */
object FollowedPropertiesMapper {
    fun mapToEntity(claim: GetFollowedPropertiesQuery.Claim): FollowedPropertyEntity =
        FollowedPropertyEntity(id = claim.id, propertyId = claim.propertyId, claimant = ClaimantMapper.mapToClaimantEntity(claim.claimant))

    fun mapToEntity(followedProperty: FollowedProperty): FollowedPropertyEntity =
        FollowedPropertyEntity(id = followedProperty.id, propertyId = followedProperty.propertyId)

    /** A missing id is kept as an empty string: proto strings cannot be null. */
    fun mapToFollowedProperty(followedPropertyEntity: FollowedPropertyEntity): FollowedProperty =
        FollowedProperty.newBuilder()
            .setId(followedPropertyEntity.id.orEmpty())
            .setPropertyId(followedPropertyEntity.propertyId.orEmpty())
            .build()
}
