package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper

/** Records whether the app install has been reported to tracking. */
interface SaveAppInstalledTrackedUseCase {
    suspend operator fun invoke(isTracked: Boolean): ResultWrapper<Unit>
}
