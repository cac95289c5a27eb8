package au.com.obtedex.common.model

import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

/** Holds the schools shown for a listing; [apiService] is the adapter API the schools come from. */
class SchoolModelImpl @Inject constructor(
    private val apiService: AdapterApiService
) : SchoolModel {
    override val observables: SchoolModel.Observables = SchoolObservableImpl()
}
