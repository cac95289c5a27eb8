package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SchoolProfileEntity

/** A school's profile and catchments, by its id or SEO name. */
interface GetSchoolProfileUseCase {
    suspend operator fun invoke(params: String): ResultWrapper<SchoolProfileEntity?>
}
