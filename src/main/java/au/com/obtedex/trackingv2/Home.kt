/*
 * Declares the home screen's tracking nodes as nested objects. None of these nodes maps an action
 * to an Event constant, so every action reports a PathEvent named by the node's nesting. For
 * example, Home.Content.Item.click gives "Home.Content.Item.click", built from the class name
 * Home$Content$Item with '$' turned into dots. Renaming or moving an object changes the strings it
 * sends.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of home, named by their place in this tree. */
object Home : EventPath() {
    object Content : EventPath() {
        object Item : EventPath()
    }
    object MembershipCardClick : EventPath()
    object MembershipCardRendered : EventPath()
    object MySearchesNewToYou : EventPath()
    object OwnersCardClick : EventPath()
    object OwnersCardRendered : EventPath()
    object RecentlyViewedPropertyCarousel : EventPath() {
        object Item : EventPath() {
            object EndCard : EventPath()
            object NotNow : EventPath()
            /**
             * The three carousels each nest Item.Shortlist with Action, Add and Remove. Their full
             * paths keep them apart, e.g. "Home.TheBlockCarousel.Item.Shortlist.Add.click" against
             * "Home.RecommendationCarousel.Item.Shortlist.Add.click".
             */
            object Shortlist : EventPath() {
                object Action : EventPath()
                object Add : EventPath()
                object Remove : EventPath()
            }
        }
    }
    object RecommendationCarousel : EventPath() {
        object Item : EventPath() {
            object Shortlist : EventPath() {
                object Action : EventPath()
                object Add : EventPath()
                object Remove : EventPath()
            }
        }
    }
    object ScreenView : EventPath()
    object SearchBox : EventPath()
    object TheBlockCarousel : EventPath() {
        object Item : EventPath() {
            object Shortlist : EventPath() {
                object Action : EventPath()
                object Add : EventPath()
                object Remove : EventPath()
            }
        }
    }
}
