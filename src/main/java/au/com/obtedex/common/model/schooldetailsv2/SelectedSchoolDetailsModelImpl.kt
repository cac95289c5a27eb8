package au.com.obtedex.common.model.schooldetailsv2

import au.com.obtedex.common.api.CoroutineApiService
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The school whose details are open, loaded through [apiService] in [coroutineScope]. */
class SelectedSchoolDetailsModelImpl @Inject constructor(
    private val apiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope
) : SelectedSchoolDetailsModel
