/*
 * Fetches a school's profile by handing the given id or SEO name straight to the school search
 * repository and returning its result unchanged.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SchoolProfileEntity
import au.com.obtedex.searchclient.data.repository.SchoolSearchRepository
import javax.inject.Inject

class GetSchoolProfileUseCaseImpl @Inject constructor(
    private val schoolSearchRepository: SchoolSearchRepository
) : GetSchoolProfileUseCase {

    override suspend fun invoke(params: String): ResultWrapper<SchoolProfileEntity?> =
        schoolSearchRepository.getSchoolProfile(params)
}
