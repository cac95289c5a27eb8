package au.com.obtedex.common.model

import au.com.obtedex.featureflag.feature.model.FeatureFlagData
import au.com.obtedex.util.Observable
import com.valdavio.domain.abtesting.ExperimentData
import kotlinx.coroutines.flow.Flow

/** The experiment values fetched from remote config, in the forms each tracker reports them. */
interface FirebaseExperimentsModel {
    val observables: Observables
    val mixpanelFeatureFlagObservable: Flow<List<FeatureFlagData>>

    interface Observables {
        /** Experiment name to the variant this install is in. */
        val experimentValuesObservable: Observable<Map<String, String>>
        val tealiumExperimentValuesObservable: Observable<List<ExperimentData>>
        val mixpanelExperimentValuesObservable: Observable<List<FeatureFlagData>>
    }
}
