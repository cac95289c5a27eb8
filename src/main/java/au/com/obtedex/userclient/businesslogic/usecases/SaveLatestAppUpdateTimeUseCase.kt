package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper

/** Records the app's current update time when it is known and differs from the one recorded. */
interface SaveLatestAppUpdateTimeUseCase {
    suspend operator fun invoke(latestAppUpdateTime: Long?, currentAppUpdateTime: Long?): ResultWrapper<Unit>
}
