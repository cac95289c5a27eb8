/*
 * Names the shortlist screen's tracking events as nested singletons; no node overrides an event,
 * so each keeps what EventPath defines. The list and vitals branches share one shape, and
 * Shortlist.ListView.Property.Shortlist is a different object from the outer Shortlist.
 */
package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of shortlist, named by their place in this tree. */
object Shortlist : EventPath() {
    object RemoveFromList : EventPath()
    object RemoveFromVital : EventPath()
    object ListView : EventPath() {
        object Property : EventPath() {
            object Shortlist : EventPath() {
                object Remove : EventPath() {
                    object Success : EventPath()
                }
            }
        }
        object propertyInProject : EventPath()
    }
    object Vitals : EventPath() {
        object Property : EventPath() {
            object Shortlist : EventPath() {
                object Remove : EventPath() {
                    object Success : EventPath()
                }
            }
        }
        object propertyInProject : EventPath()
    }
}
