package com.valdavio.domain.managers

import com.valdavio.domain.inspectionplanner.AccountInterface
import com.valdavio.domain.pojo.membership.DomainAccount

/** The signed-in member's account, read from [accountStorage] each time it is asked. */
class AccountHolder(private val accountStorage: SharedPreferenceAccountStorage) : AccountInterface {

    val account: DomainAccount?
        get() = accountStorage.loadAccount()

    override val accountId: Int
        get() = account?.accountId ?: 0

    override fun isLoggedIn(): Boolean = account?.isAuthorised == true
}
