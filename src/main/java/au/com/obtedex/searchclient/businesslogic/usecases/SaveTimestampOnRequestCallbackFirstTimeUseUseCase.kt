package au.com.obtedex.searchclient.businesslogic.usecases

/** Keeps when the member first asked for a call back, in milliseconds. */
interface SaveTimestampOnRequestCallbackFirstTimeUseUseCase {
    suspend operator fun invoke(timestamp: Long)
}
