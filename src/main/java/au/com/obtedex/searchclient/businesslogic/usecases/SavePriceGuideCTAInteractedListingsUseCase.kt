package au.com.obtedex.searchclient.businesslogic.usecases

/** Keeps the ids of the listings whose price-guide call to action the member has used, in place of those kept before. */
interface SavePriceGuideCTAInteractedListingsUseCase {
    suspend operator fun invoke(listingIds: List<String>)
}
