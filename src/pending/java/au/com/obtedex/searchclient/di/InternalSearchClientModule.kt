/*
 * Wires search-client interfaces to their implementations for Dagger, so anything that injects an
 * interface receives the matching Impl class. Each @Binds method only aliases a type: Dagger reads
 * the parameter and return types, builds the implementation through its own injectable
 * constructor, and ignores the method name. Several features are bound across three layers, use
 * case, repository and remote data source, so a use case can inject its repository and the
 * repository its data source from this one module. No scope is declared here, so any reuse of
 * instances depends on annotations on the implementation classes.
 */
package au.com.obtedex.searchclient.di

import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetAgencySuburbSubscriptionUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetAgencySuburbSubscriptionUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetIfExperimentPreviouslyUsedUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetIfExperimentPreviouslyUsedUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetPriceGuideCTAInteractedListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetPriceGuideCTAInteractedListingsUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetTimestampOfComparableSalesFirstTimeUseUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.GetTimestampOfRequestCallbackFirstTimeUseUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetTimestampOfRequestCallbackFirstTimeUseUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.PersonalisedSoldListingsV2UseCase
import au.com.obtedex.searchclient.businesslogic.usecases.PersonalisedSoldListingsV2UseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.RecentlySoldListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.RecentlySoldListingsUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.SavePriceGuideCTAInteractedListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SavePriceGuideCTAInteractedListingsUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.SaveTimestampOnComparableSalesFirstTimeUseUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.SaveTimestampOnRequestCallbackFirstTimeUseUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.SetExperimentAsPreviouslyUsedUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SetExperimentAsPreviouslyUsedUseCaseImpl
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateRecentSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateRecentSearchUseCaseImpl
import au.com.obtedex.searchclient.data.remote.AgencySuburbSubscriptionRemoteDataSource
import au.com.obtedex.searchclient.data.remote.AgencySuburbSubscriptionRemoteDataSourceImpl
import au.com.obtedex.searchclient.data.remote.GetLastSearchForArticleRemoteDataSource
import au.com.obtedex.searchclient.data.remote.GetLastSearchForArticleRemoteDataSourceImpl
import au.com.obtedex.searchclient.data.remote.RecentlySoldListingsRemoteDataSource
import au.com.obtedex.searchclient.data.remote.RecentlySoldListingsRemoteDataSourceImpl
import au.com.obtedex.searchclient.data.remote.SchoolRemoteDataSource
import au.com.obtedex.searchclient.data.remote.SchoolRemoteDataSourceImpl
import au.com.obtedex.searchclient.data.repository.AgencySuburbSubscriptionRepository
import au.com.obtedex.searchclient.data.repository.AgencySuburbSubscriptionRepositoryImpl
import au.com.obtedex.searchclient.data.repository.GetLastSearchForArticleRepository
import au.com.obtedex.searchclient.data.repository.GetLastSearchForArticleRepositoryImpl
import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepository
import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepositoryImpl
import au.com.obtedex.searchclient.data.repository.SchoolSearchRepository
import au.com.obtedex.searchclient.data.repository.SchoolSearchRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface InternalSearchClientModule {

    /**
     * The last-search-for-article feature is bound at all three layers here, so its
     * implementations can depend on each other's interfaces without another module.
     */
    @Binds
    abstract fun bindGetLastSearchForArticleUseCase(impl: GetLastSearchForArticleUseCaseImpl): GetLastSearchForArticleUseCase

    @Binds
    abstract fun bindGetLastSearchForArticleRepository(impl: GetLastSearchForArticleRepositoryImpl): GetLastSearchForArticleRepository

    /**
     * The return type sits on the next line; Dagger only requires it to be a supertype of the
     * parameter type, which is checked at compile time.
     */
    @Binds
    abstract fun bindGetLastSearchForArticleRemoteDataSource(impl: GetLastSearchForArticleRemoteDataSourceImpl):
        GetLastSearchForArticleRemoteDataSource

    /**
     * The agency suburb subscription feature gets the same three-layer set, listed here from data
     * source up to use case. Declaration order does not affect how Dagger resolves them.
     */
    @Binds
    abstract fun bindAgencySuburbSubscriptionRemoteDataSource
                (impl: AgencySuburbSubscriptionRemoteDataSourceImpl):
        AgencySuburbSubscriptionRemoteDataSource

    @Binds
    abstract fun bindAgencySuburbSubscriptionRepository
                (impl: AgencySuburbSubscriptionRepositoryImpl):
        AgencySuburbSubscriptionRepository

    @Binds
    abstract fun bindGetAgencySuburbSubscriptionUseCase
                (impl: GetAgencySuburbSubscriptionUseCaseImpl):
        GetAgencySuburbSubscriptionUseCase

    /**
     * The use cases bound from here on have no repository or data source in this module, so
     * whatever their constructors need must be bound elsewhere in the same component, or the graph
     * fails to compile.
     */
    @Binds
    abstract fun bindGetSearchListingsByIdsUseCase(impl: GetSearchListingsByIdsUseCaseImpl): GetSearchListingsByIdsUseCase

    @Binds
    abstract fun bindGetRecentSearchesUseCase(impl: GetRecentSearchesUseCaseImpl): GetRecentSearchesUseCase

    @Binds
    abstract fun bindGetSavedSearchesUseCase(impl: GetSavedSearchesUseCaseImpl): GetSavedSearchesUseCase

    /**
     * School profile lookups bind the use case, the remote data source and SchoolSearchRepository.
     * The differing parameter names (impl, remoteDataSourceImpl, repository) have no effect on the
     * binding.
     */
    @Binds
    abstract fun bindGetSchoolProfileUseCase(
        impl: GetSchoolProfileUseCaseImpl
    ): GetSchoolProfileUseCase

    @Binds
    abstract fun bindSchoolRemoteDataSource(
        remoteDataSourceImpl: SchoolRemoteDataSourceImpl
    ): SchoolRemoteDataSource

    @Binds
    abstract fun bindSchoolSearchRepository(
        repository: SchoolSearchRepositoryImpl
    ): SchoolSearchRepository

    /**
     * The method name drops "Personalised", which does not matter because Dagger keys the binding
     * on PersonalisedSoldListingsV2UseCase, the return type.
     */
    @Binds
    abstract fun bindSoldListingsV2UseCase(impl: PersonalisedSoldListingsV2UseCaseImpl): PersonalisedSoldListingsV2UseCase

    @Binds
    abstract fun bindGetNewListingCountForRecentSearchesUseCase(impl: GetNewListingCountForRecentSearchesUseCaseImpl):
            GetNewListingCountForRecentSearchesUseCase

    /**
     * Named without a bind prefix, like updateRecentSearchUseCase and
     * getTimestampOfComparableSalesFirstTimeUseUseCase below. It still only maps
     * CreateIdentifiableSearchUseCase to its implementation, and Dagger never calls it.
     */
    @Binds
    abstract fun createIdentifiableSearchUseCase(impl: CreateIdentifiableSearchUseCaseImpl):
            CreateIdentifiableSearchUseCase

    @Binds
    abstract fun updateRecentSearchUseCase(impl: UpdateRecentSearchUseCaseImpl): UpdateRecentSearchUseCase

    /**
     * Read and save use cases for price guide CTA interactions are bound as two independent types,
     * so replacing one implementation does not change the other binding.
     */
    @Binds
    abstract fun bindGetPriceGuideCTAInteractedListingsUseCase(impl: GetPriceGuideCTAInteractedListingsUseCaseImpl):
            GetPriceGuideCTAInteractedListingsUseCase

    @Binds
    abstract fun bindSavePriceGuideCTAInteractedListingsUseCase(impl: SavePriceGuideCTAInteractedListingsUseCaseImpl):
            SavePriceGuideCTAInteractedListingsUseCase

    /**
     * Request-callback and comparable-sales first-use timestamps each follow the same pattern: one
     * get binding and one save binding.
     */
    @Binds
    abstract fun bindGetTimestampOfRequestCallbackFirstTimeUseUseCase(impl: GetTimestampOfRequestCallbackFirstTimeUseUseCaseImpl):
            GetTimestampOfRequestCallbackFirstTimeUseUseCase

    @Binds
    abstract fun bindSaveTimestampOnRequestCallbackFirstTimeUseUseCase(impl: SaveTimestampOnRequestCallbackFirstTimeUseUseCaseImpl):
            SaveTimestampOnRequestCallbackFirstTimeUseUseCase

    @Binds
    abstract fun getTimestampOfComparableSalesFirstTimeUseUseCase(
        impl: GetTimestampOfComparableSalesFirstTimeUseUseCaseImpl
    ): GetTimestampOfComparableSalesFirstTimeUseUseCase

    @Binds
    abstract fun bindSaveTimestampOnComparableSalesFirstTimeUseUseCase(impl: SaveTimestampOnComparableSalesFirstTimeUseUseCaseImpl):
            SaveTimestampOnComparableSalesFirstTimeUseUseCase

    /**
     * Recently sold listings get the full three-layer set, mirroring the article and agency
     * subscription chains above.
     */
    @Binds
    abstract fun bindRecentlySoldListingsUseCase(
        impl: RecentlySoldListingsUseCaseImpl
    ): RecentlySoldListingsUseCase

    @Binds
    abstract fun bindRecentlySoldListingsRepository(
        impl: RecentlySoldListingsRepositoryImpl
    ): RecentlySoldListingsRepository

    @Binds
    abstract fun bindRecentlySoldListingsRemoteDataSource(
        impl: RecentlySoldListingsRemoteDataSourceImpl
    ): RecentlySoldListingsRemoteDataSource

    /**
     * Pairs with the next binding: one use case marks an experiment as used and the other checks
     * whether it was.
     */
    @Binds
    abstract fun bindSetExperimentAsPreviouslyUsedUseCase(impl: SetExperimentAsPreviouslyUsedUseCaseImpl):
            SetExperimentAsPreviouslyUsedUseCase

    /**
     * The method name says GetExperimentAsPreviouslyUsed, but the bound type is
     * GetIfExperimentPreviouslyUsedUseCase, and that is the type injection sites must request.
     */
    @Binds
    abstract fun bindGetExperimentAsPreviouslyUsedUseCase(impl: GetIfExperimentPreviouslyUsedUseCaseImpl):
            GetIfExperimentPreviouslyUsedUseCase
}
