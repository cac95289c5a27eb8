package au.com.obtedex.common

import android.location.Geocoder

import javax.inject.Inject

/**
 * A [DomainGeocoder] built on a plain [Geocoder].
 */
class DomainGeocoderImpl  @Inject constructor(

    /**
     * A plain geocoder for working with location-related data.
     */
    geoCoder: Geocoder
) : DomainGeocoder {

}
