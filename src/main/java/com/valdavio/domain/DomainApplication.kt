package com.valdavio.domain

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import au.com.obtedex.feature.fcm.NotificationChannelHelper
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.util.Observer
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.homeui.di.HomeUIComponentProvider
import au.com.obtedex.inject.AppComponent
import au.com.obtedex.inject.AppModule
import au.com.obtedex.inject.DaggerAppComponent
import au.com.obtedex.logging.DomainAccountManagerLoggerImpl
import au.com.obtedex.searchui.di.SearchComponent
import au.com.obtedex.searchui.di.SearchComponentProvider
import au.com.obtedex.shortlistui.di.ShortlistComponent
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.userpreferencesui.di.PreferencesComponent
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.solsalio.common.database.Datastore
import com.facebook.FacebookSdk
import com.facebook.accountkit.AccountKit
import com.google.firebase.FirebaseApp
import com.google.android.gms.analytics.Tracker
import com.valdavio.domain.base.BaseApplication
import com.valdavio.domain.lite.io.BandwidthProvider
import com.valdavio.domain.managers.DomainAPIMgr
import com.valdavio.domain.managers.PropertyMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.managers.ShortlistMgr
import com.valdavio.domain.orm.OrmDbHelper
import javax.inject.Inject

/**
 * The application: builds the program's Dagger graphs when the process starts and hands out the
 * components that the screens take from it: the older screens inject themselves through
 * [mainComponent] or, where it has no method for them, the Dagger 1 object graph of [Modules]
 * ([BaseApplication]), the others through [DIComponents] and the six component providers.
 */
open class DomainApplication : BaseApplication(),
    SearchComponentProvider,
    PreferencesComponentProvider,
    ShortlistComponentProvider,
    HomeUIComponentProvider,
    ContentComponentProvider,
    DebugComponentProvider {

    @Inject
    lateinit var gdprCheck: GdprCheck

    @Inject
    lateinit var abTestManager: AbTestManager

    @Inject
    lateinit var gaTracker: Tracker

    @Inject
    lateinit var bandwidthProvider: BandwidthProvider

    @Inject
    lateinit var qaFeatureReleaseManager: QaFeatureReleaseManager

    @Inject
    lateinit var userPreferenceDataStore: DataStore<Preferences>

    /** The one database helper of the process, made on first use. */
    private val ormDbHelper by lazy { OrmDbHelper(this) }

    /** The user's account (signed out: one with isLoggedIn false, as the screens' non-null observers expect); the screens observe it. */
    val userAccountLiveData: LiveData<UserAccount> = MutableLiveData()

    private val isLoggedInLiveData = MutableLiveData(false)

    /** The account model tells of each sign-in and sign-out; the screens' live data follow it. */
    private val accountObserver = Observer<Boolean> { isLoggedIn, _, _ ->
        isLoggedInLiveData.postValue(isLoggedIn == true)
        (userAccountLiveData as MutableLiveData).postValue(DIComponents.modelsComponent.accountModel().userAccount ?: UserAccount())
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // The SDKs' init providers have done these where the platform runs providers first; they are no-ops then.
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        AccountKit.initialize(this, null)
        NotificationChannelHelper.createChannels(this)
        buildDependencyGraph()
        // Branch's session (HomeActivity.onStart) needs the instance that the models graph makes.
        DIComponents.modelsComponent.branchInstance()
        DIComponents.modelsComponent.v2Trackers().start()
        DIComponents.modelsComponent.trackingSubComponent().create().trackingLoader().load()
        gdprCheck.initialise()
        abTestManager.fetchAndActivateVariants()
        setUpOlderManagers()
    }

    /**
     * What sign-in's older syncs (AccountMgr.sync) use, as DomainAppLoader and the older screens set it up for the
     * older launcher: the DOMAIN store (opened on first use) and the managers they reach through getInstance().
     */
    protected open fun setUpOlderManagers() {
        Datastore.createDataStore(this, "DOMAIN", DomainAppLoader(this, null))
        listOf(PropertyMgr::class.java, ShortlistMgr::class.java, DomainAPIMgr::class.java).forEach { getObjectFromGraph(it) }
    }

    private fun buildDependencyGraph() {
        val utilityComponent = DaggerUtilityComponent.create()
        val appModule = AppModule(this)
        mainComponent = DaggerAppComponent.builder()
            .appModule(appModule)
            .utilityComponent(utilityComponent)
            .build()
        mainComponent.inject(this)
        val applicationComponent = DaggerApplicationComponentV2.builder()
            .domainApplication(this)
            .userPreferencesDataStore(userPreferenceDataStore)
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
        DIComponents.modelsComponent.accountModel().observables.isLoggedInObservable.add(accountObserver)
        // Braze builds the tray notification of each push message it receives with the app's factory, on this graph.
        com.braze.Braze.customBrazeNotificationFactory = au.com.obtedex.feature.fcm.DomainBrazeNotificationFactory()
    }

    /** Builds the graphs again, so that changed debug settings (such as the server) take effect. */
    fun debugRestart() {
        buildDependencyGraph()
        createObjectGraph()
        setUpOlderManagers()
    }

    override fun getModules(): Array<Any> = Modules.list(this)

    /** A release build: the debug menus stay hidden. */
    override fun isDebug(): Boolean = false

    /** The objects the older classes ask for by type: the database helper, else the Dagger 1 graph's. */
    override fun <T> getObjectFromGraph(type: Class<T>): T = when (type) {
        OrmDbHelper::class.java -> type.cast(ormDbHelper)
        else -> super.getObjectFromGraph(type)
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

    /**
     * Gives an older screen or service its @Inject fields from the older screens' graphs: the [AppComponent]
     * inject method that takes the object's own class, else the Dagger 1 object graph, which refuses an
     * object that its modules do not inject. Java's `DomainApplication.inject(...)` reaches it through
     * [BaseApplication]'s static inject calls.
     */
    override fun injectMembers(target: Any) {
        val injectMethod = AppComponent::class.java.methods.firstOrNull {
            it.name == "inject" && it.parameterTypes.singleOrNull() == target.javaClass
        }
        if (injectMethod != null) {
            injectMethod.invoke(mainComponent, target)
        } else {
            super.injectMembers(target)
        }
    }

    companion object {
        /** The application; Java's `DomainApplication.getContext()` is [BaseApplication]'s, the same object. */
        lateinit var context: Context

        @JvmStatic
        lateinit var mainComponent: AppComponent

        @JvmStatic
        fun <T> getObjectFromGraph(type: Class<T>, context: Context): T =
            (context.applicationContext as DomainApplication).getObjectFromGraph(type)

        /** As [injectMembers], for the Kotlin callers. */
        fun inject(target: Any) = BaseApplication.inject(target, context)

        /** As [inject], in the form the callers that hold a context use. */
        fun inject(target: Any, context: Context) = BaseApplication.inject(target, context)
    }
}
