package au.com.obtedex.utilities.util

import java.util.UUID

/** Small helpers shared by the feature modules. */
object GeneralHelper {
    /** A new random id, as the correlation id that links the tracking records of one screen load. */
    fun uniqueId(): String = UUID.randomUUID().toString()
}
