package au.com.obtedex.feature.home

import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ApiServicesComponent
import au.com.obtedex.common.model.ModelsComponentV2

/** The app's Dagger components, built once by DomainApplication and read by the screens. */
object DIComponents {
    lateinit var modelsComponent: ModelsComponentV2

    lateinit var trackingComponent: TrackingComponentV2

    lateinit var apiServiceComponent: ApiServicesComponent
}
