/*
 * Holds the main component's SavedSearchBridge, read once on first access of this object.
 */
package com.valdavio.domain.managers

import com.valdavio.domain.DomainApplication

object SavedSearchBridgeSingleton {

    @JvmField
    val savedSearchBridge: SavedSearchBridge = DomainApplication.mainComponent.savedSearchBridge
}
