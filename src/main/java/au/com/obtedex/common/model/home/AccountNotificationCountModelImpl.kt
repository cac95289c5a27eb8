package au.com.obtedex.common.model.home

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.feature.featureflag.DomainLabsFeature
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject

/**
 * The count shown on the account tab, taken from the member's details in [repository] and whether
 * Domain Labs is promoted.
 */
class AccountNotificationCountModelImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: UserRepository,
    private val domainLabsFeature: DomainLabsFeature
) : AccountNotificationCountModel
