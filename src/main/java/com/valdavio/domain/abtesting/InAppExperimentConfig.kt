package com.valdavio.domain.abtesting

import au.com.obtedex.util.Observable

/** The experiments this install is in, assigned on the device when the app starts. */
interface InAppExperimentConfig {
    interface Observables {
        /** Every experiment this install is in; emitted once, only when there is at least one. */
        val inAppExperimentsObservable: Observable<List<ExperimentData>>

        /** Each experiment this install starts on this launch. */
        val onExperimentStartedObservable: Observable<ExperimentData>
    }

    /** 1..99, drawn once per start. */
    val userBucketValue: Int
    val observables: Observables
}
