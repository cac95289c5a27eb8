/*
 * Builds suburb insights state from the response entity. Postcode, state, name and slug are
 * copied, and the optional profile and suburb shape are mapped, each staying null when absent.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.SuburbInsightsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import com.google.gson.Gson

object SuburbInsightsStateMapper {
    /**
     * Gson is needed only for the shape, whose boundary arrives as a GeoJSON string.
     */
    fun map(data: SuburbInsightsEntity, gson: Gson) = SuburbInsightsState(
        data.postCode,
        data.profile?.let {
            MarketInsightsProfileStateMapper.map(it)
        },
        data.state,
        data.suburbName,
        data.suburbShape?.let { SuburbShapeStateMapper.map(it, gson) },
        data.suburbSlug
    )
}
