package au.com.obtedex.common.model.navigation

import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

/** Resolves the app's navigation links through the adapter API. */
class NavigationResolverModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService
) : NavigationResolverModel
