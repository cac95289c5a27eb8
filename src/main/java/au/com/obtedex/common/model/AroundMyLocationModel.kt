package au.com.obtedex.common.model

/** Whether the current search is around the user's own location. */
interface AroundMyLocationModel {
    val isAroundMyLocation: Boolean
    fun setAroundMyLocation(isAroundMe: Boolean)
}
