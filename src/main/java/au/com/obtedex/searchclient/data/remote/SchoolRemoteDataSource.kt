package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetSchoolProfileQuery
import au.com.obtedex.network.util.ResultWrapper

interface SchoolRemoteDataSource {
    /** Fetches the profile of the school with this id or SEO name. */
    suspend fun getSchoolProfile(schoolIdOrSeoName: String): ResultWrapper<GetSchoolProfileQuery.Data>
}
