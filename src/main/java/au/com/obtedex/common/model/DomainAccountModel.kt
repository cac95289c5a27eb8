package au.com.obtedex.common.model

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.util.Observable
import com.valdavio.domain.pojo.membership.DomainAccount

/**
 * The signed-in member. [logout] and [forgotPassword] return the outcome of the request: a
 * [au.com.obtedex.util.Completion] added to it hears of success or the error.
 */
interface DomainAccountModel {
    val userAccount: UserAccount?
    val isLoggedIn: Boolean
    val domainAccount: DomainAccount?
    val observables: Observables

    fun isInEU(): Boolean

    fun logout(): Observable<Throwable?>

    fun forgotPassword(username: String): Observable<Throwable?>

    /** Stores [account], signed in or changed by the member, as the signed-in member and tells its observers. */
    fun saveAccount(account: DomainAccount)

    interface Observables {
        val isLoggedInObservable: Observable<Boolean>
        val accountObservable: Observable<DomainAccount?>
    }
}
