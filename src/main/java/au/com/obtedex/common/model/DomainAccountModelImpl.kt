package au.com.obtedex.common.model

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.DetermineUserDHLMembershipUseCase
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.managers.AccountMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.rest.AdapterApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The signed-in member, read from the account store that sign-in writes. A signed-in member's home
 * loan membership is asked for when the model is made and again when a member signs in, and kept
 * with their account. Signing out clears the stored account and tells of no account; a password
 * reset is asked of the adapter API.
 */
class DomainAccountModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService,
    private val authenticationRequestHelper: AuthenticationRequestHelper,
    private val fcmTokenModel: FCMTokenModel,
    private val installIdModel: DomainInstallIdModel,
    private val domainAccountManager: DomainAccountManager,
    private val accountStorage: SharedPreferenceAccountStorage,
    private val determineUserDHLMembershipUseCase: DetermineUserDHLMembershipUseCase,
    private val userInEUStatus: BooleanPreference
) : DomainAccountModel {

    private val isLoggedInSubject = BehaviourSubject<Boolean>()
    private val accountSubject = BehaviourSubject<DomainAccount?>()
    private var membershipRequest: Disposable? = null

    override val domainAccount: DomainAccount?
        get() = domainAccountManager.getUserAccountByType(ACCOUNT_TYPE)

    override val isLoggedIn: Boolean
        get() = domainAccount?.isAuthorised == true

    override val userAccount: UserAccount?
        get() = domainAccount?.let { account ->
            UserAccount(
                isLoggedIn = account.isAuthorised,
                userId = account.accountId,
                subjectId = account.subjectId,
                userToken = account.oauthAccessToken,
                fullName = account.getFullName(),
                email = account.email,
                initials = listOfNotNull(account.givenName, account.familyName)
                    .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
                    .joinToString(""),
                profilePictureUrl = account.myProfilePictureUrl,
                isDHLUser = account.hasDHLMembership == true
            )
        }

    override val observables: DomainAccountModel.Observables = object : DomainAccountModel.Observables {
        override val isLoggedInObservable: Observable<Boolean> = isLoggedInSubject
        override val accountObservable: Observable<DomainAccount?> = accountSubject
    }

    init {
        val account = domainAccount
        isLoggedInSubject.emit(account?.isAuthorised == true)
        if (account != null) {
            accountSubject.emit(account)
            if (account.isAuthorised) updateMembership(account)
        }
    }

    override fun isInEU(): Boolean = userInEUStatus.get()

    override fun logout(): Observable<Throwable?> {
        val outcome = BehaviourSubject<Throwable?>()
        membershipRequest?.dispose()
        accountStorage.clearAccount()
        // The older account manager is signed out too, with the member's local shortlist and searches.
        DomainApplication.getObjectFromGraph(AccountMgr::class.java, DomainApplication.context).logout(true)
        isLoggedInSubject.emit(false)
        accountSubject.emit(null)
        outcome.emit(null)
        return outcome
    }

    override fun forgotPassword(username: String): Observable<Throwable?> {
        val outcome = BehaviourSubject<Throwable?>()
        adapterApiService.resetPassword(username).observeOn(AndroidSchedulers.mainThread()).subscribe({ outcome.emit(null) }, { outcome.emit(it) })
        return outcome
    }

    override fun saveAccount(account: DomainAccount) {
        val signsIn = account.isAuthorised && isLoggedInSubject.value != true
        accountStorage.saveAccount(account)
        if (isLoggedInSubject.value != account.isAuthorised) isLoggedInSubject.emit(account.isAuthorised)
        accountSubject.emit(account)
        if (signsIn) updateMembership(account)
    }

    /** Kept on [account] itself: the object that sign-in's account manager saves again with the member's profile. */
    private fun updateMembership(account: DomainAccount) {
        membershipRequest = determineUserDHLMembershipUseCase().observeOn(AndroidSchedulers.mainThread()).subscribe({ isMember ->
            account.hasDHLMembership = isMember
            val latest = accountSubject.value ?: account
            latest.hasDHLMembership = isMember
            accountStorage.saveAccount(latest)
            accountSubject.emit(latest)
        }, { Timber.e(it) })
    }

    private companion object {
        /** The type of the app's accounts on the device. */
        const val ACCOUNT_TYPE = "com.valdavio.domain.syncadapter"
    }
}
