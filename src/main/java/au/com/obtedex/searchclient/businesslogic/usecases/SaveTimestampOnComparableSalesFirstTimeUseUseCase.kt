package au.com.obtedex.searchclient.businesslogic.usecases

/** Keeps when the member first used the comparable sales, in milliseconds. */
interface SaveTimestampOnComparableSalesFirstTimeUseUseCase {
    suspend operator fun invoke(timestamp: Long)
}
