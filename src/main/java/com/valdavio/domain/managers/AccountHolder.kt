package com.valdavio.domain.managers

import com.valdavio.domain.pojo.membership.DomainAccount

/** The signed-in member's account, read from [accountStorage] each time it is asked. */
class AccountHolder(private val accountStorage: SharedPreferenceAccountStorage) {

    val account: DomainAccount?
        get() = accountStorage.loadAccount()

    val accountId: Int
        get() = account?.accountId ?: 0

    fun isLoggedIn(): Boolean = account?.isAuthorised == true
}
