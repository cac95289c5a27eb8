package au.com.obtedex.common.model

import javax.inject.Inject

/** Remembers whether the member's search is around their own location. */
class AroundMyLocationModelImpl @Inject constructor() : AroundMyLocationModel {
    override var isAroundMyLocation: Boolean = false
        private set

    override fun setAroundMyLocation(isAroundMe: Boolean) {
        isAroundMyLocation = isAroundMe
    }
}
