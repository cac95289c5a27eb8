package au.com.obtedex.common.domain.interfaces

/** One open-for-inspection time of a listing, in epoch milliseconds. */
interface Inspection {
    val openTime: Long?
}
