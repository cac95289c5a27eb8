package com.valdavio.domain.owners.model

import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

/** The owners model over the adapter API, as the models graph builds it. */
class HomeOwnersModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService
) : HomeOwnersModel
