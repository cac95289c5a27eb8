package com.valdavio.domain.inspectionplanner.reactions

/**
 * Where the user gave a reaction to a property.
 */
enum class ReactionEventSource {
    FROM_DIALOG,
    FROM_NOTIFICATION,
    FROM_INSPECTION_PLANNER
}
