package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.util.Observable

/** What the user has changed on the property details screen, apart from the listing itself. */
interface PropertyDetailsViewState {
    /** Whether the description card shows the whole description rather than its first lines. */
    var descriptionExpanded: Boolean

    val observables: Observables

    interface Observables {
        val descriptionExpanded: Observable<Boolean>
    }
}
