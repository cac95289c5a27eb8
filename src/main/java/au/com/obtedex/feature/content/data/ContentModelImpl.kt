/*
 * Loads the home screen articles in the background and publishes them through a subject. refresh
 * launches a coroutine on the injected scope, asks the repository, and emits either the list or
 * null on failure. The install ID is passed straight through from the install ID model.
 */
package au.com.obtedex.feature.content.data

import au.com.obtedex.common.model.DomainInstallIdModel
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.feature.content.data.repository.ContentRepository
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ContentModelImpl @Inject constructor(
    private val contentRepository: ContentRepository,
    private val coroutineScope: CoroutineScope,
    private val contentFeature: ContentFeature,
    private val domainInstallIdModel: DomainInstallIdModel,
) : ContentModel {

    /**
     * Starts at null, so before the first refresh completes observers see the same value as after
     * a failed load.
     */
    private val contentSubject = BehaviourSubject<List<Content>?>(null)

    override val contentObservable: Observable<List<Content>?> = contentSubject

    override fun refresh() {
        // refresh returns at once and the result arrives later; when two calls overlap, each
        // emits, and the one that finishes later emits last.
        coroutineScope.launch {
            val content = try {
                contentRepository.getContent()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of being
                // logged and turned into a null list.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Home content failed to load")
                // A failed load replaces any list shown earlier with null rather than keeping the
                // old one.
                null
            }
            contentSubject.emit(content)
        }
    }

    override fun getInstallId(): String = domainInstallIdModel.installId
}
