package au.com.obtedex.common

import android.app.Application
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.valdavio.domain.R
import dagger.Module
import dagger.Provides

/** The Mixpanel client of the project named by `mixpanel_token` (a local placeholder in firebase.xml). */
@Module
class MixpanelModule {

    @Provides
    fun provideMixpanel(
        application: Application,
        @Suppress("UNUSED_PARAMETER") testManager: AbTestManager,
    ): MixpanelAPI? = MixpanelAPI.getInstance(application, application.getString(R.string.mixpanel_token), false)
}
