/*
 * Repeats the same shortlist branch under two parents: directly under list view, and under Vital
 * in map view. That gives the add, remove, success and icon events of each view their own distinct
 * objects. No node overrides an event, so each one keeps the EventPath defaults.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of context data new properties, named by their place in this tree. */
object ContextDataNewProperties : EventPath() {
    object ListView : EventPath() {
        object Property : EventPath() {
            object Shortlist : EventPath() {
                object Add : EventPath() {
                    object Success : EventPath()
                }
                object Icon : EventPath()
                object Remove : EventPath() {
                    object Success : EventPath()
                }
            }
        }
    }
    object MapView : EventPath() {
        object Vital : EventPath() {
            object Property : EventPath() {
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
        }
    }
}
