/*
 * Supplies the schools observable: a private BehaviourSubject of lists, handed out typed only as
 * Observable.
 */
package au.com.obtedex.common.model

import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable

class SchoolObservableImpl : SchoolModel.Observables {
    private val _schoolsObservable = BehaviourSubject<List<Any>>()

    override fun getSchoolsObservable(): Observable<List<Any>> = _schoolsObservable
}
