package au.com.obtedex.common.model

import android.accounts.AccountManager
import au.com.obtedex.logging.DomainAccountManagerLogger
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import javax.inject.Inject

/**
 * Reads the signed-in member from the account store. The device's [accountManager] holds the
 * accounts of the app's type; the member's details are kept in [accountStorage], which the sign-in
 * writes.
 */
class DomainAccountManagerImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val logger: DomainAccountManagerLogger,
    private val accountStorage: SharedPreferenceAccountStorage
) : DomainAccountManager {

    override fun getUserAccountByType(accountType: String): DomainAccount? = accountStorage.loadAccount()
}
