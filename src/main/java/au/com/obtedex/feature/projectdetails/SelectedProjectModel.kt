package au.com.obtedex.feature.projectdetails

import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.util.Observable

/**
 * The project (new development) the user has opened, its loaded details and the loading state.
 */
interface SelectedProjectModel {
    val projectDetails: ProjectDetails?

    val modelStateObservable: Observable<ModelState>

    val observables: Observables

    interface Observables {
        val projectDetailsObservable: Observable<ProjectDetails?>
    }
}
