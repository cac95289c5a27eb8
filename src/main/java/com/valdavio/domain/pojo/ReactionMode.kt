package com.valdavio.domain.pojo

/**
 * A user's reaction to a property seen at an inspection. EMPTY means no reaction.
 */
enum class ReactionMode {
    LIKE, DISLIKE, EMPTY
}
