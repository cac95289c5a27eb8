/*
 * Holds an analytics screen name, which may be null.
 */
package au.com.obtedex.trackingv2.trackers

data class GaScreen(val name: String? = null)
