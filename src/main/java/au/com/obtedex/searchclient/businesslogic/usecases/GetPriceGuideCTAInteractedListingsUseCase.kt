package au.com.obtedex.searchclient.businesslogic.usecases

/** The ids of the listings whose price-guide call to action the member has used. */
interface GetPriceGuideCTAInteractedListingsUseCase {
    suspend operator fun invoke(): List<String>
}
