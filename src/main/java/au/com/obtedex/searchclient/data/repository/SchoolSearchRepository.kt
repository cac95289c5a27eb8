package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SchoolProfileEntity

/** School profiles from the server. */
interface SchoolSearchRepository {
    /**
     * The implementation gives Success(null) when the server returns no school and Error when the
     * request fails.
     */
    suspend fun getSchoolProfile(schoolIdOrSeoName: String): ResultWrapper<SchoolProfileEntity?>
}
