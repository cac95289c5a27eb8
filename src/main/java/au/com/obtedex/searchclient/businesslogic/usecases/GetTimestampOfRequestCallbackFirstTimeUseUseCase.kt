package au.com.obtedex.searchclient.businesslogic.usecases

/** When the member first asked for a call back, in milliseconds; 0 if never. */
interface GetTimestampOfRequestCallbackFirstTimeUseUseCase {
    suspend operator fun invoke(): Long
}
