/*
 * Exposes a user bucket value, the new-user variant and its label, and an observable list of
 * experiment entries.
 */
package com.valdavio.domain.abtesting

import au.com.obtedex.util.Observable

interface ConfigForOnAppStartExperiments {
    interface Observables {
        val onAppStartExperimentObservable: Observable<List<ExperimentData>>
    }

    val userBucketValue: Int
    val newUserExperiment: String
    val observables: Observables
    val newExperimentVariant: VariantValues

}
