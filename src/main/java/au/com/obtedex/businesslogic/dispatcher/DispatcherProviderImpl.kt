package au.com.obtedex.businesslogic.dispatcher

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's dispatchers: [Dispatchers.IO] for blocking work and [Dispatchers.Main] for the UI. */
class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
