package au.com.obtedex.common.model

import au.com.obtedex.featureflag.feature.model.FeatureFlagData
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.abtesting.ExperimentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * The running experiments and feature flags as the trackers read them: the variant of each
 * experiment by name, Tealium's and Mixpanel's lists, and Mixpanel's flags as a flow.
 */
class FirebaseExperimentsModelImpl @Inject constructor() : FirebaseExperimentsModel {
    private val experimentValues = BehaviourSubject<Map<String, String>>()
    private val tealiumExperimentValues = BehaviourSubject<List<ExperimentData>>()
    private val mixpanelExperimentValues = BehaviourSubject<List<FeatureFlagData>>()
    private val mixpanelFeatureFlags = MutableStateFlow<List<FeatureFlagData>>(emptyList())

    override val observables: FirebaseExperimentsModel.Observables = object : FirebaseExperimentsModel.Observables {
        override val experimentValuesObservable: Observable<Map<String, String>> = experimentValues
        override val tealiumExperimentValuesObservable: Observable<List<ExperimentData>> = tealiumExperimentValues
        override val mixpanelExperimentValuesObservable: Observable<List<FeatureFlagData>> = mixpanelExperimentValues
    }

    override val mixpanelFeatureFlagObservable: Flow<List<FeatureFlagData>> = mixpanelFeatureFlags
}
