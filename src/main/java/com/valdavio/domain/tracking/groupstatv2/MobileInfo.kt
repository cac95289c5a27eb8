package com.valdavio.domain.tracking.groupstatv2

/**
 * The device and user the group statistics are reported for. The user id is read on each call, so
 * it follows the user signing in and out.
 */
class MobileInfo(
    val deviceToken: String,
    val isTelephoneAvailable: Boolean,
    private val currentUserId: () -> String?
) {
    fun userId(): String? = currentUserId()
}
