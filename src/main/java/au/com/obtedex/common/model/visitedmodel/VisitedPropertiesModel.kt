package au.com.obtedex.common.model.visitedmodel

import au.com.obtedex.util.Observable

/** The properties the user opened lately, newest first. */
interface VisitedPropertiesModel {
    val observables: Observables

    fun addVisitedPropertyId(id: Long)

    fun removeIdFromList(id: Long)

    fun refresh()

    interface Observables {
        val recentlyViewedPropertyObservable: Observable<List<RecentlyViewedProperty>?>
    }
}
