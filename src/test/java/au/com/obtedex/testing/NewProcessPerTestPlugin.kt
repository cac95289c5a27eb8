package au.com.obtedex.testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts the application again, as a new process would; Robolectric keeps static state between tests, so
 * the process-wide singletons that the application sets up are let go first: the analytics client's registry (a
 * second client with the same key in one process is refused) and the app database (whose file lies in the previous
 * test's data folder). A class that no test has set up yet is left alone: setting it up needs the main looper, which
 * does not exist at this point. As on Android, a default handler takes exceptions that no thread catches; without
 * one, the crash reporter that the application installs ends the whole test run.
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
    }

    private fun staticField(className: String, fieldName: String): java.lang.reflect.Field? {
        val type = Class.forName(className, false, javaClass.classLoader)
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val notYetSetUp = unsafe.javaClass.getMethod("shouldBeInitialized", Class::class.java).invoke(unsafe, type) as Boolean
        return if (notYetSetUp) null else type.getDeclaredField(fieldName).apply { isAccessible = true }
    }
}
