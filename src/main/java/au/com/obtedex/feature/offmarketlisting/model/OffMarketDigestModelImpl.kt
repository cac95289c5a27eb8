/*
 * Holds the adapter API service for the off-market digest and adds no members of its own.
 */
package au.com.obtedex.feature.offmarketlisting.model

import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

class OffMarketDigestModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService
) : OffMarketDigestModel
