package com.valdavio.domain.pojo

import java.util.Calendar

data class Shortlist(
        /**
         * Property id for the shortlist
         */
        var propertyId: Int = 0,
        /**
         * Date added
         */
        var date: Calendar? = null,
        /**
         * Shortlist action
         */
        var action: Int = 0,
        /**
         * Shortlist note
         */
        var note: String? = null,
        /**
         * Favourite
         */
        var isFavourite: Boolean = false
) {

    /**
     * Yields only the property id, so joining shortlists gives a plain id list.
     */
    override fun toString(): String {
        return propertyId.toString()
    }

    /**
     * Values for action; the default action of 0 equals ACTION_DELETED.
     */
    companion object {

        /**
         * If notes has been deleted
         */
        const val ACTION_DELETED = 0

        /**
         * If a note has been added
         */
        const val ACTION_ADDED = 1

        /**
         * If an action has been unchanged
         */
        const val ACTION_UNCHANGED = 2

        /**
         * If an action was updated
         */
        const val ACTION_UPDATED = 3
    }
}
