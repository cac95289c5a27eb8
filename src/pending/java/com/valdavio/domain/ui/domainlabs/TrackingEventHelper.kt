package com.valdavio.domain.ui.domainlabs

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.core.event.record.SwitchDomainLabsToggleEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDomainLabsEventRecord

/**
 * Builds the tracking records of the Labs screen.
 */
interface TrackingEventHelper {

    fun createViewDomainLabsEvent(domainLabsState: DomainLabsState, userAccount: UserAccount?): ViewDomainLabsEventRecord

    fun createSwitchDomainLabsToggleEvent(
        domainLabsState: DomainLabsState,
        featureName: DomainLabsFeatureName,
        userAccount: UserAccount?
    ): SwitchDomainLabsToggleEventRecord
}
