package au.com.obtedex.businesslogic.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers the app's work runs on, given through Dagger so that tests can swap
 * them. Written with Java getters so that Kotlin callers may read either
 * {@code dispatcherProvider.ioDispatcher} or {@code dispatcherProvider.getIoDispatcher()}.
 */
public interface DispatcherProvider {
  CoroutineDispatcher getIoDispatcher();

  CoroutineDispatcher getMainDispatcher();
}
