/*
 * Supplies platform objects to Dagger, all derived from the DomainApplication the graph is given.
 * These are the application under its platform type, its application context and a weak reference
 * to it, then assets, the content resolver, the Braze instance and a private preferences file,
 * each built from an earlier one.
 */
package au.com.obtedex.common

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.braze.Braze
import com.valdavio.domain.DomainApplication
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import javax.inject.Named

/**
 * The application and the platform objects taken from it: its context, assets, content resolver
 * and the user cache preferences file.
 */
@Module
object ApplicationModuleV2 {

    @Provides
    @JvmStatic
    fun appContext(app: DomainApplication): Context = app.applicationContext

    @Provides
    @JvmStatic
    fun application(app: DomainApplication): Application = app

    /**
     * Wraps the application context rather than the application object itself.
     */
    @Provides
    @JvmStatic
    fun weakReferenceContext(app: DomainApplication): WeakReference<Context> = WeakReference(app.applicationContext)

    @Provides
    @JvmStatic
    fun provideAssetManager(context: Context): AssetManager = context.assets

    @Provides
    @JvmStatic
    fun providesContentResolver(application: Application): ContentResolver = application.contentResolver

    @Provides
    @JvmStatic
    fun providesBraze(context: Context): Braze = Braze.getInstance(context)

    @Provides
    @JvmStatic
    @Named("PREFERENCES_USER_CACHE")
    fun providePreferencesUserCache(application: Application): SharedPreferences =
        application.getSharedPreferences("PREFERENCES_USER_CACHE", Context.MODE_PRIVATE)
}
