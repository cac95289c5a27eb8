package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper

/** Whether the app install has already been reported to tracking. */
interface HasAppInstalledBeenTrackedUseCase {
    suspend operator fun invoke(): ResultWrapper<Boolean>
}
