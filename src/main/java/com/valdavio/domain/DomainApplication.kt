package com.valdavio.domain

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.obtedex.businesslogic.di.DaggerUtilityComponent
import au.com.obtedex.common.DaggerApplicationComponentV2
import au.com.obtedex.common.DaggerTrackingComponentV2
import au.com.obtedex.common.model.DaggerApiServicesComponent
import au.com.obtedex.common.model.DaggerModelsComponentV2
import au.com.obtedex.common.model.DomainAccountManagerImpl
import au.com.obtedex.contentui.di.ContentComponent
import au.com.obtedex.contentui.di.ContentComponentProvider
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.debugui.di.DebugComponent
import au.com.obtedex.debugui.di.DebugComponentProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.homeui.di.HomeUIComponentProvider
import au.com.obtedex.inject.AppModule
import au.com.obtedex.inject.DataStoreModule
import au.com.obtedex.logging.DomainAccountManagerLoggerImpl
import au.com.obtedex.searchui.di.SearchComponent
import au.com.obtedex.searchui.di.SearchComponentProvider
import au.com.obtedex.shortlistui.di.ShortlistComponent
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.userpreferencesui.di.PreferencesComponent
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import com.valdavio.domain.managers.SharedPreferenceAccountStorage

/**
 * The application: builds the program's Dagger graphs when the process starts and hands out the
 * components that the screens take from it ([DIComponents] and the six component providers). The
 * older screens' graph (DaggerAppComponent) joins when its screens are in the build.
 */
class DomainApplication : Application(),
    SearchComponentProvider,
    PreferencesComponentProvider,
    ShortlistComponentProvider,
    HomeUIComponentProvider,
    ContentComponentProvider,
    DebugComponentProvider {

    /** The signed-in user's account, or null when nobody is signed in; the screens observe it. */
    val userAccountLiveData: LiveData<UserAccount> = MutableLiveData()

    private val isLoggedInLiveData = MutableLiveData(false)

    override fun onCreate() {
        super.onCreate()
        context = this
        buildDependencyGraph()
        DIComponents.modelsComponent.v2Trackers().start()
        DIComponents.modelsComponent.trackingSubComponent().create().trackingLoader().load()
    }

    private fun buildDependencyGraph() {
        val utilityComponent = DaggerUtilityComponent.create()
        val appModule = AppModule(this)
        val applicationComponent = DaggerApplicationComponentV2.builder()
            .domainApplication(this)
            .userPreferencesDataStore(DataStoreModule().providesUserPreferenceDataStore(this))
            .build()
        DIComponents.apiServiceComponent = DaggerApiServicesComponent.builder().domainApplication(this).build()
        DIComponents.trackingComponent = DaggerTrackingComponentV2.builder()
            .applicationComponentV2(applicationComponent)
            .build()
        val accountStorage = SharedPreferenceAccountStorage(
            getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        )
        DIComponents.modelsComponent = DaggerModelsComponentV2.builder()
            .domainAccountManager(DomainAccountManagerImpl(AccountManager.get(this), DomainAccountManagerLoggerImpl(), accountStorage))
            .apiServicesComponent(DIComponents.apiServiceComponent)
            .applicationComponentV2(applicationComponent)
            .utilityComponent(utilityComponent)
            .deviceInfo(appModule.providesDeviceInfo(this))
            .build()
    }

    /** Builds the graphs again, so that changed debug settings (such as the server) take effect. */
    fun debugRestart() {
        buildDependencyGraph()
    }

    override fun provideSearchComponent(): SearchComponent =
        DIComponents.modelsComponent.searchComponent().create(userAccountLiveData)

    override fun providePreferencesComponent(): PreferencesComponent =
        DIComponents.modelsComponent.preferencesComponent().create(isLoggedInLiveData, userAccountLiveData)

    override fun provideShortlistComponent(): ShortlistComponent =
        DIComponents.modelsComponent.shortlistComponent().create(userAccountLiveData)

    override fun provideHomeUIComponent(): HomeUIComponent =
        DIComponents.modelsComponent.homeUIComponent().create(userAccountLiveData)

    override fun provideContentComponent(): ContentComponent =
        DIComponents.modelsComponent.contentComponent().create(userAccountLiveData)

    override fun provideDebugComponent(): DebugComponent =
        DIComponents.modelsComponent.debugComponent().create(userAccountLiveData)

    companion object {
        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        lateinit var mainComponent: au.com.obtedex.inject.AppComponent
    }
}
