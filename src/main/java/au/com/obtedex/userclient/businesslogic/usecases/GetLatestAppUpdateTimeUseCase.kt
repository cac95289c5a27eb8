package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper

/** When the app was last updated, as last recorded; null before the first record. */
interface GetLatestAppUpdateTimeUseCase {
    suspend operator fun invoke(): ResultWrapper<Long?>
}
