/*
 * Shows a logged-in user's inspection schedule as date tabs over a ViewPager, with a map of the
 * selected tab's properties that can be toggled on and off. It also lets the user enquire with
 * agents or react to a property. onCreate builds the views and calls loadData, which fetches the
 * schedule on an IO thread, splits it into per-tab lists in schedulesPlanner, and points the
 * pager, tabs and map at the chosen tab. After the first successful load, one subscription to
 * PropertyStatusManager's subject pushes every status change into the matching schedule items, the
 * collapse model and the map adapter. sendEnquiryImpl and updateReaction publish their results to
 * PropertyStatusManager, so their effects reach the screen through that same subscription.
 */
package com.valdavio.domain.inspectionplanner

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import au.com.obtedex.analytics.actions.InspectionAction
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.inspection.InspectionViewState
import au.com.obtedex.feature.inspection.InspectionViewStateImpl
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.core.screens.InspectionScreen
import au.com.obtedex.util.Completion
import au.com.obtedex.util.observe

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R
import com.valdavio.domain.base.BaseFragmentActivity
import com.valdavio.domain.base.databinding.EmptyStateLayoutBinding
import com.valdavio.domain.base.ui.emptystate.EmptyState
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.data.api.StringPreference
import com.valdavio.domain.databinding.ActivityInspectionPlannerBinding
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService
import com.valdavio.domain.inspectionplanner.service.InspectionDataProvider
import com.valdavio.domain.inspectionplanner.service.InspectionService
import com.valdavio.domain.inspectionplanner.service.PropertyStatusManager
import com.valdavio.domain.inspectionplanner.service.PropertyStatusRequest
import com.valdavio.domain.inspectionplanner.service.RequestSender
import com.valdavio.domain.inspectionplanner.service.convertInspectionData
import com.valdavio.domain.inspectionplanner.service.convertInspectionDataToMap
import com.valdavio.domain.inspectionplanner.utils.IntentUtils
import com.valdavio.domain.pojo.Enquiry
import com.valdavio.domain.pojo.ReactionMode
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import com.valdavio.domain.util.CollectionUtils
import com.valdavio.domain.util.UiUtils
import com.google.android.material.tabs.TabLayout

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class InspectionPlannerActivity : BaseFragmentActivity(), TabLayout.OnTabSelectedListener, PropertyStatusListener {

    /**
     * Remembers which inspections are collapsed, backed by a string preference, and is shared by
     * the pager adapter and the status subscription.
     */
    private lateinit var collapseModel: CollapseModel
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var inspectionPlannerSurveyClicked: BooleanPreference
    /**
     * Set once the PropertyStatusManager subscription exists, so a later loadData from retry or
     * login does not add a second one.
     */
    private var initSubscription: Boolean = false
    /**
     * Tab index to open. Null means no tab has been picked, restored or forced by the intent, and
     * getPosition then chooses a default.
     */
    private var lastSelectPostion: Int? = null
    private lateinit var layoutContainer: View
    var inputEmailDialog: Dialog? = null
    private lateinit var binding: ActivityInspectionPlannerBinding
    private lateinit var emptyLayout: View
    private lateinit var emptyBinding: EmptyStateLayoutBinding
    private val accountModel: DomainAccountModel

    private lateinit var mapFragment: InspectionMap

    private val propertyStatusModel: PropertyStatusModel
    @Inject
    lateinit var abTestManager: AbTestManager

    /**
     * One list per tab, built by convertInspectionData. It is assigned only by a successful load,
     * so the tab and FAB handlers rely on that load having completed.
     */
    private lateinit var schedulesPlanner: ArrayList<ArrayList<ScheduleItem>>
    private var allSchedulesItems: ArrayList<ScheduleItem>? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: InspectionDateTabAdapter
    private lateinit var mapListFab: MapListFab
    private lateinit var mapAdapter: ScheduleMapAdapter
    private val inspectionService: InspectionService
    private val inspectionAdapterService: InspectionAdapterService
    private val inspectionDataProvider: InspectionDataProvider
    /**
     * Consumes the first tab-selected callback so it does not overwrite lastSelectPostion.
     */
    private var firstLoad: Boolean = true
    /**
     * Index of schedule items by property id, built on first access from allSchedulesItems and
     * kept after that. It is first read inside the status subscription, which is only created
     * after allSchedulesItems has been assigned. One id can map to several items when a property
     * has more than one inspection.
     */
    private val schedulesItemMap: HashMap<String, List<ScheduleItem>> by lazy {
        if (allSchedulesItems != null) {
            convertInspectionDataToMap(allSchedulesItems!!)
        } else {
            HashMap()
        }
    }
    /**
     * Holds the data load, the status subscription and enquiry requests; cleared in onDestroy.
     */
    private val compositeSubscription = CompositeDisposable()
    /**
     * Records whether the map or the list is showing. It is handed to the tracking context in
     * onResume and released in onDestroy.
     */
    private val inspectionViewStateImpl: InspectionViewState = InspectionViewStateImpl()
    private val progressDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so abTestManager is ready when
        // shouldShowInspectionPlannerSurvey is called after loading.
        DomainApplication.mainComponent.inject(this)
        super.onCreate(savedInstanceState)

        sharedPreferences = applicationContext.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        inspectionPlannerSurveyClicked = BooleanPreference(sharedPreferences, "PREFERENCE_INSPECTION_PLANNER_SURVEY_CLICKED", false)
        // The collapse state is kept in the same private preferences file as the survey flag and
        // the enquiry contact details.
        collapseModel = SharedPrefCollapseModel(StringPreference(sharedPreferences, PREFERENCES_INSPECTION_PLANNER_COLLAPSED, null))
        initSubscription = false
        // The position stays unset unless the bundle holds the key.
        lastSelectPostion = if (savedInstanceState?.containsKey(lastSelectBundleKey) == true) savedInstanceState.getInt(lastSelectBundleKey) else null
        // The map adapter is handed to the map fragment before the fragment is committed in
        // initialiseMap. Later it also backs the horizontal recycler under the map.
        mapAdapter = ScheduleMapAdapter(this)
        mapFragment = InspectionMap.getInstance()
        mapFragment.mapAdapter = mapAdapter
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_planner)
        mapListFab = MapListFab(MapListFab.FAB_STATE.MAP, this, true)
        binding.fab = mapListFab
        binding.listener = this
        setupToolbar(binding)
        tabLayout = binding.tabLayout
        viewPager = binding.listContainer
        // Keeps up to five pages on each side of the current one alive, so moving to a nearby date
        // does not rebuild its list.
        viewPager.offscreenPageLimit = 5
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(this)
        layoutContainer = binding.layoutContainer

        // The layout must contain the empty include. Its error state is set here up front, and
        // hideProgress replaces it as needed.
        emptyBinding = binding.empty!!
        emptyLayout = emptyBinding.root
        emptyBinding.emptyState = EmptyState.INSPECTION_PLANNER_ERROR.viewModel
        // Opening with extra_inspection can force the starting tab. When the offset to the coming
        // Saturday is 0 or 1, it is raised by 9, so an offset of 1 opens tab 10 and 0 opens tab 9.
        // This replaces any restored position; other offsets leave the restored value as it was.
        if (intent != null && intent.getBooleanExtra("extra_inspection", false)) {
            var currentWeekTabOffset = getComingSaturdayOffset(Date())
            if (currentWeekTabOffset == 1 || currentWeekTabOffset == 0) {
                currentWeekTabOffset += 9
                lastSelectPostion = currentWeekTabOffset
            }
        }
        initialiseMap()
        loadData()
    }

    override fun onResume() {
        super.onResume()

        val trackingContext = DIComponents.modelsComponent.trackingContext()
        trackingContext.viewStates.setInspectionPlannerViewState(inspectionViewStateImpl)
        trackingContext.screen(InspectionScreen.viewed)
    }

    /**
     * Runs the bar from 0 to 75 over two seconds, slowing near the end, so a request shows
     * movement without reaching full. stopProgressAnimator then jumps to PROGRESS_MAX. For
     * example, a call that returns after one second leaves the bar part way to 75 before it is set
     * to 100.
     */
    private val progressAnimator = ValueAnimator.ofInt(ANIMATOR_PROGRESS_START, ANIMATOR_PROGRESS_END).apply {
        duration = ANIMATOR_PROGRESS_DURATION
        interpolator = DecelerateInterpolator()
        addUpdateListener { animation -> setProgressionStateChange(animation.animatedValue as Int) }
    }

    private fun startProgressAnimator() {
        // A running sweep is cancelled first, so an overlapping request starts again from 0.
        if (progressAnimator.isRunning) progressAnimator.cancel()
        progressAnimator.start()
    }

    private fun stopProgressAnimator() {
        if (progressAnimator.isRunning) progressAnimator.cancel()
        setProgressionStateChange(PROGRESS_MAX)
    }

    /**
     * Runs at construction, before onCreate, in declaration order with the property initializers.
     * It pulls the account, status model and API services from DIComponents rather than by
     * injection.
     */
    init {
        val accountComponent = DIComponents.modelsComponent
        this.accountModel = accountComponent.accountModel()
        this.propertyStatusModel = accountComponent.propertyStatusModel()

        val apiServiceComponent = DIComponents.apiServiceComponent
        this.inspectionService = apiServiceComponent.inspectionService()
        this.inspectionAdapterService = apiServiceComponent.inspectionAdapterService()
        // The provider is built from the two services above and an account model requested again
        // from the component.
        this.inspectionDataProvider = InspectionDataProvider(inspectionService, inspectionAdapterService, DIComponents.modelsComponent.accountModel())
    }

    /**
     * Shows the progress state, then either stops at the logged-out state or fetches the schedule
     * including past inspections. On success it builds the tab adapter, selects the tab from
     * getPosition for both the map and the pager, and ends in EMPTY or SUCCESS. On failure it
     * shows the error state, whose retry calls loadData again.
     */
    private fun loadData() {
        showProgress()
        if (!accountModel.isLoggedIn) {
            hideProgress(FetchDataStatus.LOGOUT)
            return
        }

        startProgressAnimator()

        val disposable = inspectionDataProvider.getInspectionDataIncludePast()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stopProgressAnimator()
                // The per-tab split and allSchedulesItems, which feeds the status index, both come
                // from the same response list.
                schedulesPlanner = convertInspectionData(it)

                allSchedulesItems = it
                // The survey is offered only when it has not been clicked and the A/B flag is on.
                // The adapter shares collapseModel and the click preference.
                pagerAdapter = InspectionDateTabAdapter(
                    this,
                    collapseModel,
                    schedulesPlanner,
                    shouldShowInspectionPlannerSurvey(),
                    inspectionPlannerSurveyClicked
                )
                viewPager.adapter = pagerAdapter

                setupCustomTabs(tabLayout)
                // The map shows the tab the pager is about to open. With no stored position, this
                // is the first non-empty tab from index 9 on.
                mapFragment.setSchedule(schedulesPlanner[getPosition()])
                viewPager.currentItem = getPosition()

                binding.mapScheduleRecyclerView.adapter = mapAdapter
                binding.mapScheduleRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

                // An empty response still builds the adapter and tabs, then shows the no-items
                // state instead of the list.
                if (it.isEmpty()) {
                    hideProgress(FetchDataStatus.EMPTY)
                } else {
                    hideProgress(FetchDataStatus.SUCCESS)
                }

                if (!initSubscription) {
                    // Each status update touches every item with that property id. Enquired and
                    // reaction are copied, and a null reaction becomes EMPTY. A DISLIKE with
                    // collapseWhenDislike set also collapses that inspection, keyed by its start
                    // time. The map adapter is updated even when no item matches the id.
                    val subscription = PropertyStatusManager.getSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { propertyStatusResponse ->
                            schedulesItemMap[propertyStatusResponse.propertyId]?.forEach { item ->
                                item.isEnquired = propertyStatusResponse.enquired
                                item.reaction = propertyStatusResponse.reaction ?: ReactionMode.EMPTY
                                if (propertyStatusResponse.collapseWhenDislike && propertyStatusResponse.reaction == ReactionMode.DISLIKE) {
                                    collapseModel.collapseInspection(
                                        propertyStatusResponse.propertyId,
                                        item.startTime.toLong(),
                                        true
                                    )
                                }
                            }
                            mapAdapter.update(propertyStatusResponse)
                        },
                        {
                            // Errors on the status stream are only logged.
                            Timber.e(it.localizedMessage)
                        }
                    )
                    compositeSubscription.add(subscription)
                    initSubscription = true
                }
            }, {
                stopProgressAnimator()
                hideProgress(FetchDataStatus.ERROR)
            })
        compositeSubscription.add(disposable)
    }

    /**
     * Picks the starting tab. A stored position is used when it falls inside schedulesPlanner.
     * Otherwise it returns the first non-empty list from index 9 on, or 9 if all of those are
     * empty. For example, with 19 lists a stored 25 is ignored, and if lists 9 and 10 are empty
     * but 11 is not, the result is 11.
     */
    private fun getPosition(): Int {
        if (null != lastSelectPostion && lastSelectPostion!! >= 0 && lastSelectPostion!! < schedulesPlanner.size) {
            return lastSelectPostion!!
        }
        for (i in 9 until schedulesPlanner.size) {
            if (CollectionUtils.isNotEmpty(schedulesPlanner[i])) {
                return i
            }
        }
        return 9
    }

    private fun initialiseMap() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.map_container, mapFragment, "MAP_FRAGMENT_TAG").commit()
    }

    /**
     * Replaces each tab's default view with the adapter's view for the same index. The tabs come
     * from the pager adapter through setupWithViewPager, so this must run after the adapter is
     * set.
     */
    private fun setupCustomTabs(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = pagerAdapter.getTabView(i)
            }
        }
        tabLayout.invalidate()
    }

    private fun setupToolbar(binding: ActivityInspectionPlannerBinding) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Skips the first callback and any tab without a position. Otherwise the position is
     * remembered for saving. When the FAB is in LIST state, which goes with the map display as
     * onFabClick sets it, the map switches to that tab's schedule. The FAB is hidden on a tab with
     * no inspections.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (firstLoad || null == tab?.position) {
            firstLoad = false
            return
        }
        lastSelectPostion = tab.position
        val fabState = mapListFab.state
        if (fabState == MapListFab.FAB_STATE.LIST) {
            mapFragment.closeOpenedMarker()
            mapFragment.setSchedule(schedulesPlanner[tab.position])
        }
        mapListFab.setShowFab(schedulesPlanner[tab.position].isNotEmpty())
        mapListFab.update()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Flips the FAB between LIST and MAP and reloads the map with the selected tab's schedule
     * either way. The new LIST state means the map display: empty tabs are locked and the tracked
     * mode becomes MAP. MAP state means the list display, and the empty tabs are unlocked.
     */
    fun onFabClick(fab: MapListFab) {
        val fabState = fab.state

        fab.state = if (fabState == MapListFab.FAB_STATE.LIST) MapListFab.FAB_STATE.MAP else MapListFab.FAB_STATE.LIST

        mapFragment.closeOpenedMarker()
        mapFragment.setSchedule(schedulesPlanner[tabLayout.selectedTabPosition])

        // The TabLayout's first child is taken as the strip holding one view per tab, which
        // updateTabs indexes directly.
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
        if (fab.state == MapListFab.FAB_STATE.LIST) {
            updateTabs(tabStrip, true)
            inspectionViewStateImpl.setCurrentDisplayMode(DisplayMode.MAP)
        } else {
            updateTabs(tabStrip, false)
            inspectionViewStateImpl.setCurrentDisplayMode(DisplayMode.LIST)
        }
        fab.updateTextAndIcon()
    }

    private fun shouldShowInspectionPlannerSurvey(): Boolean {
        return !inspectionPlannerSurveyClicked.get() && abTestManager.getBooleanVariant("SurveyInspectionPlanner")
    }

    /**
     * Rebuilds tab 0's custom view, then gives each empty tab among the first 19 a touch listener
     * that returns isMap. Returning true consumes the touch, so empty dates cannot be picked while
     * the map shows; false lets the touch through. Both schedulesPlanner and the strip need at
     * least 19 entries.
     */
    private fun updateTabs(tabStrip: LinearLayout, isMap: Boolean) {
        tabLayout.getTabAt(0)?.customView = null
        tabLayout.getTabAt(0)?.customView = pagerAdapter.getTabView(0)
        val views = ArrayList<Int>()
        for (i in 0 until 19) {
            if (schedulesPlanner[i].isEmpty()) {
                views.add(i)
            }
        }

        views.forEach { i -> tabStrip.getChildAt(i).setOnTouchListener { _, _ -> isMap } }
    }

    /**
     * Subscriptions are cleared first so no late result reaches this screen. The bar is then set
     * to full, an open email dialog is dismissed, and the tracking view state is released.
     */
    override fun onDestroy() {
        compositeSubscription.clear()

        stopProgressAnimator()

        inputEmailDialog?.dismiss()
        val trackingContext = DIComponents.modelsComponent.trackingContext()
        trackingContext.viewStates.setInspectionPlannerViewState(null)
        trackingContext.screen(InspectionScreen.gone)
        super.onDestroy()
    }

    /**
     * Hides the content, tabs, FAB and empty state while a request runs; hideProgress decides
     * which of them come back.
     */
    fun showProgress() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        layoutContainer.visibility = View.GONE
        tabLayout.visibility = View.GONE
        mapListFab.setShowFab(false)
        emptyLayout.visibility = View.GONE
    }

    /**
     * Every case but SUCCESS reuses the empty-state layout with its own view model and handler.
     * ERROR retries loadData. EMPTY returns RESULT_OK with the navigate-to-search extra and
     * closes. LOGOUT opens the login dialog with request code 2, which onActivityResult answers.
     * SUCCESS shows the content and tabs but not the FAB.
     */
    fun hideProgress(status: FetchDataStatus) {
        progressDisposable.clear()
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        when (status) {
            FetchDataStatus.SUCCESS -> {
                layoutContainer.visibility = View.VISIBLE
                tabLayout.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
            }
            FetchDataStatus.ERROR -> {
                emptyBinding.setHandler { loadData() }
                emptyBinding.emptyState = EmptyState.INSPECTION_PLANNER_ERROR.viewModel
                emptyLayout.visibility = View.VISIBLE
            }
            FetchDataStatus.EMPTY -> {
                emptyBinding.setHandler {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_KEY_NAVIGATE, EXTRA_VAL_GOTO_SEARCH)
                    )
                    finish()
                }
                emptyBinding.emptyState = EmptyState.INSPECTION_PLANNER_NO_ITEM.viewModel
                emptyLayout.visibility = View.VISIBLE
            }
            FetchDataStatus.LOGOUT -> {
                emptyBinding.setHandler {
                    val intent: Intent = Intent(this, LoginDialogActivity::class.java)
                    intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.INSPECTION_PLANNER)
                        .putExtra("EXTRA_LOGIN_SOURCE", "Inspection Planner")
                        .putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "inspection planner screen")
                    startActivityForResult(intent, 2)
                }
                emptyBinding.emptyState = EmptyState.INSPECTION_PLANNER_LOGOUT.viewModel
                emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a position that has been set is saved, matching the containsKey check in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (null != lastSelectPostion) {
            outState.putInt(lastSelectBundleKey, lastSelectPostion!!)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Values saved in preferences take priority; the account's values are only defaults, and phone
     * comes from preferences alone. With both email and name present the enquiry is sent at once;
     * otherwise the email dialog collects them first. The item's propertyId must be set and
     * numeric.
     */
    override fun sendEnquiry(scheduleItem: ScheduleItem, message: String) {
        val email = sharedPreferences.getString("email", accountModel.domainAccount?.email)
        val name = sharedPreferences.getString("name", accountModel.domainAccount?.getFullName())
        val phone = sharedPreferences.getString("phone", null)
        val postcode = sharedPreferences.getString("postcode", accountModel.domainAccount?.postcode)

        val enquiry = Enquiry(scheduleItem.propertyId!!.toLong(), name, email, phone, postcode, message)

        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(name)) {
            sendEnquiryImpl(scheduleItem, enquiry)
        } else {
            showInputEmailDialog(scheduleItem, enquiry)
        }
    }

    /**
     * Shows progress, sends the enquiry to every agent of the item, then posts the property status
     * marked as enquired.
     */
    @SuppressLint("CheckResult")
    private fun sendEnquiryImpl(scheduleItem: ScheduleItem, enquiry: Enquiry) {
        (findViewById<ProgressBar>(R.id.progress))!!.visibility = View.VISIBLE

        startProgressAnimator()

        // Zipped with the requests below, so the result is not delivered sooner than one second
        val delayObservable = Observable.just(0)
            .delay(1, TimeUnit.SECONDS)

        val domainAccount = accountModel.domainAccount
        // The request keeps the reaction PropertyStatusManager already holds for this property, so
        // enquiring does not reset it.
        val request = PropertyStatusRequest(PropertyStatusManager.getReaction(enquiry.propertyId.toString()), "" + domainAccount?.accountId, null, enquiry.propertyId.toString(), null, true)
        val propertyStatusResponseFlowable = this.inspectionService.postPropertyStatus(request)

        // Agent ids that are not numbers are skipped, and a failed send becomes empty, so one bad
        // agent does not stop the rest. If no send emits anything, switchIfEmpty raises an error
        // and showInternetError appears. Each successful send maps to the status post, and zip
        // pairs only the first of these with the single delayed item, so one status is published.
        // For example, with agents ["12", "x"] only 12 is contacted, and if that call fails the
        // error dialog appears.
        val disposable = Observable.zip(
            Observable.fromIterable(scheduleItem.agentIdList)
                .flatMap { agentId ->
                    agentId.toIntOrNull()?.let {
                        val requestSender = RequestSender().apply {
                            this.agentId = it
                            senderEmail = enquiry.email ?: ""
                            senderName = enquiry.name ?: ""
                            senderPostcode = enquiry.postcode ?: ""
                            propertyAddress = scheduleItem.address
                        }

                        sendEnquiryThroughService(requestSender, scheduleItem.isRental)
                    } ?: run {
                        return@flatMap Observable.empty<Any>()
                    }
                }
                .switchIfEmpty(Observable.error(Exception("Fail to send to any of the agent")))
                .flatMap {
                    Timber.d(it.toString())
                    return@flatMap propertyStatusResponseFlowable.toObservable()
                },
            delayObservable,
            { propertyStatus, _ ->
                propertyStatus
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { propertyStatus ->
                    stopProgressAnimator()
                    // Publishing through PropertyStatusManager lets the loadData subscription mark
                    // the items as enquired and update the map.
                    PropertyStatusManager.setPropertyStatus(propertyStatus.propertyStatus)
                    (findViewById<ProgressBar>(R.id.progress))!!.visibility = View.GONE
                },
                { error ->
                    stopProgressAnimator()
                    (findViewById<ProgressBar>(R.id.progress))!!.visibility = View.GONE
                    Timber.d(error.toString())
                    showInternetError()
                }
            )
        compositeSubscription.add(disposable)
    }

    /**
     * Rental items request an application and all others a sale contract. Errors become an empty
     * stream, so the caller sees only successes.
     */
    private fun sendEnquiryThroughService(
        requestSender: RequestSender,
        isRental: Boolean
    ): Observable<Any> {
        val (observable: Maybe<Any>, action: InspectionAction) = if (isRental) {
            Pair(inspectionAdapterService.requestApplication(requestSender), InspectionAction.REQUEST_RENTAL_APPLICATION)
        } else {
            Pair(inspectionAdapterService.requestContract(requestSender), InspectionAction.REQUEST_SALE_CONTRACT)
        }

        return observable.toObservable()
            .onErrorResumeNext(Observable.empty())
    }

    /**
     * Builds a dialog worded for rental or sale, prefilled with the enquiry's email and name, and
     * with privacy and online-safety links.
     */
    private fun showInputEmailDialog(scheduleItem: ScheduleItem, enquiry: Enquiry) {
        inputEmailDialog = Dialog(this)
        val dialog = inputEmailDialog!!
        dialog.setContentView(R.layout.dialog_input_email)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val requestApplicationText = if (scheduleItem.isRental) R.string.request_application else R.string.request_contract
        (dialog.findViewById<View>(R.id.request_contract_title) as TextView).setText(requestApplicationText)
        val inputEmailText = if (scheduleItem.isRental) R.string.input_email_for_request_rental_application else R.string.input_email_for_request_sale_contract
        (dialog.findViewById<View>(R.id.request_contract_description) as TextView).setText(inputEmailText)

        dialog.findViewById<TextView>(R.id.privacy).setClickableText(getString(R.string.privacy_policy_link)) {
            UiUtils.showPrivacyDialog(this@InspectionPlannerActivity, R.string.hpg_claim_privacy)
        }

        dialog.findViewById<TextView>(R.id.online_safety).setClickableText(getString(R.string.online_safety_link)) {
            DomainUtils.startBrowserIntent(this, getString(R.string.online_safety_url))
        }

        (dialog.findViewById<View>(R.id.email) as EditText).setText(enquiry.email)
        (dialog.findViewById<View>(R.id.name) as EditText).setText(enquiry.name)

        (dialog.findViewById<View>(R.id.send_enquiry) as Button).setOnClickListener { view ->
            val email = (dialog.findViewById<View>(R.id.email) as EditText).text.toString()
            // Both fields are checked on every click, so both errors can show at once. A field
            // that passes is saved to preferences and written into the enquiry even if the other
            // field fails, which prefills it next time.
            var emailPassed = false
            // The email must match the platform's email pattern; the name only has to be
            // non-empty.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                sharedPreferences.edit().putString("email", email).apply()
                emailPassed = true
                enquiry.email = email
            } else {
                (dialog.findViewById<View>(R.id.email) as EditText).error = getString(R.string.invalid_email)
            }

            var namePassed = false
            val name = (dialog.findViewById<View>(R.id.name) as EditText).text.toString()
            if (!TextUtils.isEmpty(name)) {
                sharedPreferences.edit().putString("name", name).apply()
                namePassed = true
                enquiry.name = name
            } else {
                (dialog.findViewById<View>(R.id.name) as EditText).error = getString(R.string.require_name)
            }

            // Only when both fields pass is the keyboard hidden, the enquiry sent and the dialog
            // closed.
            val canSend = emailPassed && namePassed
            if (canSend) {
                val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                sendEnquiryImpl(scheduleItem, enquiry)
                dialog.cancel()
            }
        }

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }

    private fun showInternetError() {
        val builder = AlertDialog.Builder(this, R.style.MaterialAlertDialog)
        builder.setTitle(R.string.request_contract_error_title)
        builder.setMessage(R.string.request_contract_error_description)
        builder.setPositiveButton("OK", null)
        builder.create().show()
    }

    /**
     * Posts the new reaction through propertyStatusModel. On completion it reads the model's
     * latest response, sets collapseWhenDislike and publishes it, so a dislike collapses the
     * inspection through the loadData subscription. On error it only shows a toast and logs,
     * leaving the items unchanged.
     */
    override fun updateReaction(scheduleItem: ScheduleItem, reaction: ReactionMode) {
        (findViewById<ProgressBar>(R.id.progress))!!.visibility = View.VISIBLE
        startProgressAnimator()
        val request = PropertyStatusRequest(reaction, "" + accountModel.domainAccount?.accountId, null, scheduleItem.propertyId.toString(), null, null)

        observe(
            object : Completion {
                override fun onComplete() {
                    stopProgressAnimator()
                    (findViewById<ProgressBar>(R.id.progress))!!.visibility = View.GONE
                    val propertyStatusResponse = propertyStatusModel.propertyStatusResponse
                    if (propertyStatusResponse != null) {
                        val propertyStatus = propertyStatusResponse.propertyStatus
                        if (propertyStatus != null) {
                            propertyStatus.collapseWhenDislike = true
                            PropertyStatusManager.setPropertyStatus(propertyStatus)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    stopProgressAnimator()
                    (findViewById<ProgressBar>(R.id.progress))!!.visibility = View.GONE
                    Toast.makeText(this@InspectionPlannerActivity, getString(R.string.fail_to_update_reaction), Toast.LENGTH_SHORT).show()
                    Timber.d(throwable.toString())
                }
            },
            propertyStatusModel.sendPropertyStatus(request)
        )
    }

    /**
     * Request code 2 is the login started from the logged-out state. The schedule reloads only if
     * the user is now logged in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && accountModel.isLoggedIn) {
            loadData()
        }
    }

    override fun openDirection(scheduleItem: ScheduleItem) {
        startActivity(IntentUtils.createDirectionIntent(scheduleItem.address))
    }

    /**
     * Outcome of a request, chosen by loadData and rendered by hideProgress.
     */
    enum class FetchDataStatus {
        EMPTY, ERROR, SUCCESS, LOGOUT,
    }

    private fun setProgressionStateChange(progress: Int) {
        (findViewById<ProgressBar>(R.id.progress))!!.progress = progress
    }

    companion object {
        private const val PREFERENCES_INSPECTION_PLANNER_COLLAPSED = "PREFERENCES_INSPECTION_PLANNER_COLLAPSED"
        const val SCREEN_DIRECTION = "inspection planner direction screen"
        const val EXTRA_KEY_NAVIGATE = "NAVIGATE"
        const val EXTRA_VAL_GOTO_SEARCH = "SEARCH"
        const val REQ_CODE_INSPECTION_PLANNER = 103
        /**
         * The animator takes 2000 ms to reach 75 of a 100-point bar.
         */
        const val ANIMATOR_PROGRESS_DURATION: Long = 2000
        const val ANIMATOR_PROGRESS_START = 0
        const val ANIMATOR_PROGRESS_END = 75
        const val PROGRESS_MAX = 100
    }

    /**
     * Bundle key for the selected tab, read in onCreate and written in onSaveInstanceState.
     */
    private val lastSelectBundleKey = "LastSelectPosition"
}
