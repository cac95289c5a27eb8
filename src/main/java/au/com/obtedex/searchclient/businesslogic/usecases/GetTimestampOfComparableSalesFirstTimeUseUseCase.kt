package au.com.obtedex.searchclient.businesslogic.usecases

/** When the member first used the comparable sales, in milliseconds; 0 if never. */
interface GetTimestampOfComparableSalesFirstTimeUseUseCase {
    suspend operator fun invoke(): Long
}
