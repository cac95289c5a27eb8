package com.valdavio.domain.inspectionplanner

/**
 * Where a schedule slot stands against the current time: BEFORE now (over), NOW (running) or
 * AFTER now (still to come).
 */
enum class CompareWithNowStatus {
    BEFORE,
    NOW,
    AFTER
}
