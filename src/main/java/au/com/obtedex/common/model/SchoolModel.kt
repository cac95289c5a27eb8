package au.com.obtedex.common.model

import au.com.obtedex.util.Observable

/** The schools near the selected place, told through [observables]. */
interface SchoolModel {
    val observables: Observables

    interface Observables {
        fun getSchoolsObservable(): Observable<List<Any>>
    }
}
