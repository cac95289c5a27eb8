package au.com.obtedex.common.domain.interfaces

/** One open-for-inspection time of a listing: when it opens and closes, in epoch milliseconds. */
interface Inspection {
    val openTime: Long?
    val closeTime: Long? get() = null
}
