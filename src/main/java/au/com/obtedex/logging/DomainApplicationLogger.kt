package au.com.obtedex.logging

import timber.log.Timber

/** Diagnostic log of the application's own state (window mode and the like). */
object DomainApplicationLogger {

    fun log(message: String, value: Any?) {
        Timber.tag("DomainApplication").d("%s %s", message, value)
    }
}
