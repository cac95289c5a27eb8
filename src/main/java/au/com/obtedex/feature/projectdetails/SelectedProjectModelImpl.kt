/*
 * Holds the opened project's details and the loading state in two BehaviourSubjects and exposes
 * them as read-only Observables. projectDetails reads the details subject's current value, and
 * observers of projectDetailsObservable watch that same subject, so both always agree.
 */
package au.com.obtedex.feature.projectdetails

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.model.GraphQLApiService
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The project (new development) the user has opened. Observers are told when it changes; the
 * model state starts IDLE.
 */
class SelectedProjectModelImpl @Inject constructor(
    private val apiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope,
    private val graphQLApiService: GraphQLApiService
) : SelectedProjectModel {

    private val projectDetailsSubject = BehaviourSubject<ProjectDetails?>()
    /**
     * The state starts as IDLE, so an observer that subscribes before any load still receives a
     * value.
     */
    private val modelStateSubject = BehaviourSubject(ModelState.IDLE)

    override val projectDetails: ProjectDetails?
        get() = projectDetailsSubject.value

    /**
     * The subject is exposed under the Observable type, so callers can observe the state but
     * cannot push new values.
     */
    override val modelStateObservable: Observable<ModelState>
        get() = modelStateSubject

    /**
     * The object is created once, and its getter returns the same subject on every call.
     */
    override val observables: SelectedProjectModel.Observables = object : SelectedProjectModel.Observables {
        override val projectDetailsObservable: Observable<ProjectDetails?>
            get() = projectDetailsSubject
    }
}
