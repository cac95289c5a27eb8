/*
 * Tells Dagger which concrete use-case class to supply for each use-case type in the owners
 * feature, so consumers depend only on the interface or generic type. Each method is an abstract
 * @Binds declaration with no body: Dagger treats the parameter type as the implementation and the
 * return type as the key it satisfies, and the parameter must be a subtype of the return type.
 * Every binding is @Singleton, so all injection sites in a component share one instance, and the
 * component that installs this module must carry that scope.
 */
package au.com.obtedex.ownersclient.di

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCase
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.GetTrackedPropertiesUseCase
import au.com.obtedex.ownersclient.businesslogic.usecase.GetTrackedPropertiesUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Adding a second binding for any of these return types in the same graph is a compile-time
 * duplicate-binding error.
 */
@Module
abstract class OwnersUseCaseModule {

    /**
     * This binds to a parameterised BaseUseCase rather than its own interface, so callers must
     * request BaseUseCase with exactly these two type arguments; a BaseUseCase with other
     * arguments is a separate key and is not satisfied here.
     */
    @Binds
    @Singleton
    abstract fun bindGetOwnersWebsiteConfigUseCase(
        useCase: GetOwnersWebsiteConfigUseCaseImpl
    ): BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>

    @Binds
    @Singleton
    abstract fun bindGetPropertyFollowingStatusUseCase(
        useCase: GetPropertyFollowingStatusUseCaseImpl
    ): GetPropertyFollowingStatusUseCase

    @Binds
    @Singleton
    abstract fun bindGetFollowedPropertyValueDetailsUserCase(
        useCase: GetFollowedPropertyValueDetailsUserCaseImpl
    ): GetFollowedPropertyValueDetailsUserCase

    @Binds
    @Singleton
    abstract fun bindGetFollowedPropertiesDetailsUseCase(
        useCase: GetFollowedPropertiesDetailsUseCaseImpl
    ): GetFollowedPropertiesDetailsUseCase

    @Binds
    @Singleton
    abstract fun bindDetermineCalculatorCardUseCase(
        useCase: DetermineCalculatorCardUseCaseImpl
    ): DetermineCalculatorCardUseCase

    @Binds
    @Singleton
    abstract fun bindDetermineOverviewMyFinancesCarouselUseCase(
        useCase: DetermineOverviewMyFinancesCarouselUseCaseImpl
    ): DetermineOverviewMyFinancesCarouselUseCase

    @Binds
    @Singleton
    abstract fun bindGetTrackedPropertiesUseCase(
        useCase: GetTrackedPropertiesUseCaseImpl
    ): GetTrackedPropertiesUseCase
}
