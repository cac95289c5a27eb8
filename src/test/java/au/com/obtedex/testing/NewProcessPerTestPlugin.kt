package au.com.obtedex.testing

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts the application again, as a new process would; Robolectric keeps static state between tests, so
 * the process-wide singletons that the application sets up are let go first: the analytics client's registry (a
 * second client with the same key in one process is refused) and the app database (whose file lies in the previous
 * test's data folder). A class that no test has set up yet is left alone: setting it up needs the main looper, which
 * does not exist at this point. As on Android, a default handler takes exceptions that no thread catches; without
 * one, the crash reporter that the application installs ends the whole test run. Compose's main-thread dispatcher
 * also lives on: a dispatch it had posted as the previous test ended (a screen's state written by a late background
 * load) went with that test's main looper queue, and the dispatcher would wait for it ever after, and with it the
 * applying of snapshot changes, so that no later Compose test of the class would get idle; what it holds runs now.
 */
class NewProcessPerTestPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught in ${thread.name}: $error")
                error.printStackTrace()
            }
        }
        staticField("com.segment.analytics.Analytics", "INSTANCES")?.let { field ->
            val instances = field.get(null) as MutableList<*>
            synchronized(instances) { instances.clear() }
        }
        staticField("au.com.obtedex.persistence.DomainAppDatabase", "INSTANCE")?.set(null, null)
        (staticField("androidx.compose.ui.platform.AndroidUiDispatcher", "Main\$delegate")?.get(null) as Lazy<*>?)
            ?.takeIf { it.isInitialized() }
            ?.let { (it.value as CoroutineContext)[ContinuationInterceptor] }
            ?.let { dispatcher ->
                fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
                if (field("scheduledTrampolineDispatch").getBoolean(dispatcher) || field("scheduledFrameDispatch").getBoolean(dispatcher)) {
                    (field("dispatchCallback").get(dispatcher) as Runnable).run()
                }
            }
    }

    private fun staticField(className: String, fieldName: String): java.lang.reflect.Field? {
        val type = Class.forName(className, false, javaClass.classLoader)
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val notYetSetUp = unsafe.javaClass.getMethod("shouldBeInitialized", Class::class.java).invoke(unsafe, type) as Boolean
        return if (notYetSetUp) null else type.getDeclaredField(fieldName).apply { isAccessible = true }
    }
}
