/*
 * Holds one analytics event's category, action, label and value, all optional.
 */
package au.com.obtedex.trackingv2.trackers

data class GaEvent(val category: String? = null,
                   val action: String? = null,
                   val label: String? = null,
                   val value: Long? = null)
