package au.com.obtedex.common.model

import com.valdavio.domain.pojo.membership.DomainAccount

/** Reads the member's account from the device's account store. */
interface DomainAccountManager {
    /** The account stored under [accountType], or null when none is. */
    fun getUserAccountByType(accountType: String): DomainAccount?
}
