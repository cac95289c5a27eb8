package au.com.obtedex.userclient.businesslogic.usecases.shortlist

/** Whether the user turned the shortlist refresh on (in Labs, or by default as a new user). */
interface ShortlistRefreshEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
