package au.com.obtedex.common.model

import com.valdavio.domain.lite.rest.GooglePlacesService
import javax.inject.Inject

/** Looks up places near a property through the places service. */
class GooglePlacesModelImpl @Inject constructor(
    private val googlePlacesService: GooglePlacesService
) : GooglePlacesModel
