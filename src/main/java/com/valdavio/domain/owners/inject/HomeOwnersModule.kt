package com.valdavio.domain.owners.inject

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import dagger.Module
import dagger.Provides

/**
 * The owners tab's bindings beyond its parent graphs: the tracking manager of the older screens,
 * taken from the app's graph.
 */
@Module
class HomeOwnersModule {

    @Provides
    fun provideTrackingManager(): DomainTrackingManager = DomainApplication.mainComponent.domainTrackingManager
}
