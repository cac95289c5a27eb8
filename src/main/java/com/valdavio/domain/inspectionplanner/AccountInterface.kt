package com.valdavio.domain.inspectionplanner

/**
 * The signed-in account as the inspection planner's services see it.
 */
interface AccountInterface {

    /**
     * The signed-in account's id; 0 when no one is signed in.
     */
    val accountId: Int

    fun isLoggedIn(): Boolean
}
