package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

/** Signing in with Facebook failed with [errorMessage]. */
data class FacebookAuthError(private val errorType: DomainEvent, val errorMessage: String?) : EventRecord(errorType)
