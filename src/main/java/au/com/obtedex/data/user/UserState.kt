/*
 * Immutable value holding optional user fields; every property is nullable and defaults to null.
 */
package au.com.obtedex.data.user

import au.com.obtedex.data.search.state.MediaState

data class UserState(
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: Int? = null,
    val photo: MediaState? = null,
    val email: String? = null
)
