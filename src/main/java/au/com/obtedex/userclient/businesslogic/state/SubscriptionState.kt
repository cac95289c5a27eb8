package au.com.obtedex.userclient.businesslogic.state

import au.com.obtedex.userclient.businesslogic.entities.Subscription

/** The screens' name for a user subscription; the same type as the entity. */
typealias SubscriptionState = Subscription
