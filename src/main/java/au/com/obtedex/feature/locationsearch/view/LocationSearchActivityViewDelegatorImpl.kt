/*
 * Runs the location search screen's views: a chips input for chosen locations, a row of option
 * tabs that act as buttons, two toolbar menu items and an optional horizontal list of suburb
 * suggestions. The constructor sets up the toolbar, the tabs and the suggestions. onStart binds
 * the edit text and chip listener, onResume subscribes to the text stream and onStop clears that
 * subscription. Typed text goes from a TextWatcher into textChangedSubject and, after 300 ms
 * without new input, to interactions.searchTextChanged. User actions go out through the
 * interactions object, and menu state lives in two flags that onPrepareOptionsMenu reads after
 * each invalidate request.
 */
package au.com.obtedex.feature.locationsearch.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.model.LocationOption
import au.com.obtedex.feature.locationsearch.model.LocationOptionMapper
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteraction
import au.com.obtedex.feature.locationsearch.viewmodel.LocationChipViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel
import com.doodle.android.chips.ChipsView
import com.doodle.android.chips.model.Contact
import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * view is the root that every findViewById searches. tabLayout is assigned during construction,
 * but chipsView is only assigned in onStart, so clearChipsFromChipsView, resetHints,
 * addLocationsAsChips and the CLEAR menu action throw UninitializedPropertyAccessException if they
 * run before the first onStart.
 */
class LocationSearchActivityViewDelegatorImpl @Inject constructor(
    val interactions: LocationSearchActivityViewInteraction,
    @Named("LocationSearchActivityView") val view: View,
    private val locationSearchFeature: LocationSearchFeature
) : LocationSearchActivityViewDelegator {

    private lateinit var chipsView: ChipsView
    private lateinit var tabLayout: TabLayout
    private val compositeDisposable = CompositeDisposable()
    private var showClearButton = false
    private var enableSearchButton = false
    private var searchTextWatcher: TextWatcher? = null
    /**
     * A BehaviorSubject keeps the latest text, so a subscription made in onResume first receives
     * whatever was typed before it subscribed.
     */
    internal val textChangedSubject: Subject<String> = BehaviorSubject.create()
    private lateinit var suburbSuggestionAdapter: SuburbSuggestionAdapter
    private lateinit var suburbSuggestionRecyclerView: RecyclerView

    /**
     * The suggestion adapter and list are only created when the feature allows suggestions, and
     * setSuburbSuggestions would throw on the uninitialised lateinit fields otherwise.
     */
    init {
        setupToolbar()
        setupTabLayout()
        if (locationSearchFeature.shouldShowSuburbSuggestions()) {
            setupSuburbSuggestions()
        }
    }

    /**
     * Runs on every onStart. It looks up the chips view again and installs a fresh watcher and
     * chips listener each time.
     */
    private fun observeSearchEditText() {
        val chipsView = view.findViewById<ChipsView>(R.id.search_edit_text)
        this.chipsView = chipsView
        val editText = chipsView.editText
        editText.setCursorVisible(true)
        editText.setTextAppearance(editText.context, R.style.CompactLocationItemCategory)

        // importantForAutofill exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        // Feeds the typed text into the debounced search stream
        searchTextWatcher?.let { editText.removeTextChangedListener(it) }
        // The watcher from an earlier onStart was removed just above, so each start leaves exactly
        // one watcher attached and each edit emits once.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emits the whole current text rather than the changed part, so deletions and
                // clears also emit, including an empty string.
                textChangedSubject.onNext(chipsView.editText.text.toString())
            }
        }
        searchTextWatcher = watcher
        editText.addTextChangedListener(watcher)

        DomainUtils.showSoftKeyboard(chipsView.editText, editText.context)

        // Adding a chip enables the search button, but deleting one does not disable it. Only
        // non-null deleted chips are passed on.
        chipsView.setChipsListener(object : ChipsView.ChipsListener {
            override fun onChipAdded(chip: ChipsView.Chip?) {
                enableSearchButton(true)
            }

            override fun onChipDeleted(chip: ChipsView.Chip?) {
                if (chip != null) interactions.locationItemRemoved.onLocationItemRemoved(chip)
            }

            override fun onTextChanged(text: CharSequence?) {
                // no-op
            }

            override fun onInputNotRecognized(text: String?): Boolean {
                return false
            }
        })
    }

    /**
     * After binding the input, reports SearchType.SUBURB to the toggle handler, so each start
     * begins in suburb mode.
     */
    override fun onStart() {
        observeSearchEditText()
        interactions.addressOrLocationToggle.onToggleAddressOrLocation(SearchType.SUBURB)
    }

    override fun onResume() {
        // onStop clears the disposable back to size 0, so a resume after a stop subscribes again.
        // A resume without a stop keeps the live subscription and avoids a duplicate.
        if (compositeDisposable.size() == 0) {
            observeChipsViewInput()
        }
    }

    override fun clearChipsFromChipsView() {
        chipsView.removeAllChips()
    }

    override fun setSearchText(searchText: String) {

    }

    /**
     * For example, typing "Syd" and then "ney " within 300 ms gives one emission, trimmed to
     * "Sydney". debounce emits on a background scheduler, so observeOn brings the value back to
     * the main thread before interactions are called. An error is logged and ends the stream until
     * the next stop and resume.
     */
    private fun observeChipsViewInput() {
        compositeDisposable.add(
            textChangedSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.trim().toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    interactions.searchTextChanged.onSearchTextChanged(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Tab 1 is the address/location toggle. In address mode it offers LOCATION to switch back, and
     * otherwise it offers ADDRESS. The !! throws if the mapper has no entry for the option.
     */
    override fun switchToAddressView(isAddress: Boolean) {
        tabLayout.getTabAt(1)?.customView = null

        if (isAddress) {
            tabLayout.getTabAt(1)?.customView = getTabLayoutItemView(
                LocationOptionMapper.valueOf(
                    LocationOption.LOCATION
                )!!
            )
        } else {
            tabLayout.getTabAt(1)?.customView = getTabLayoutItemView(
                LocationOptionMapper.valueOf(
                    LocationOption.ADDRESS
                )!!
            )
        }
    }

    /**
     * The hint only changes when the view's context is an Activity; otherwise nothing happens.
     */
    override fun resetHints(isAddress: Boolean) {
        (view.context as? Activity)?.runOnUiThread {
            val editText = chipsView.editText
            val hint = if (isAddress) view.context.getString(R.string.hint_compact_location_enter_address) else view.context.getString(R.string.hint_compact_location_enter_locations)
            editText.hint = hint
        }
    }

    /**
     * The chip list is reread on every pass, so a location whose displayName matches an existing
     * chip, or one added earlier in the same list, is skipped. Each item must be a Contact, or the
     * cast throws.
     */
    override fun addLocationsAsChips(locations: List<LocationChipViewModel>) {
        locations.map { it.item as Contact }
            .forEach {
                val hasChip = chipsView.chips.map { it.getContact().displayName }.contains(it.displayName)
                if (!hasChip) chipsView.addChip(it.displayName, "", it)
            }
    }

    /**
     * Nothing is set up unless search_container exists and is a Toolbar. Making it the support
     * action bar is what sends the navigation icon through android.R.id.home in
     * onOptionsItemSelected.
     */
    private fun setupToolbar() {
        view.findViewById<View>(R.id.search_container)?.let {
            val toolbar = it as? Toolbar ?: return
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_24dp)
            (toolbar.context as? AppCompatActivity)?.setSupportActionBar(toolbar)
        }
    }

    /**
     * The when branches below assume positions 0, 1 and 2 are AROUND_ME, ADDRESS and SCAN_QR_CODE.
     * An option the mapper returns null for is skipped, which would shift the later positions.
     */
    private fun setupTabLayout() {
        val tabLayout = view.findViewById<TabLayout>(R.id.location_option_tab)
        this.tabLayout = tabLayout
        listOf(
            LocationOption.AROUND_ME,
            LocationOption.ADDRESS,
            LocationOption.SCAN_QR_CODE
        ).map {
            LocationOptionMapper.valueOf(it)
        }.forEach {
            if (it == null) return@forEach

            val customView = getTabLayoutItemView(it)
            val tabItem = tabLayout.newTab()
            tabItem.customView = customView
            // Passing false adds the tab without selecting it.
            tabLayout.addTab(tabItem, false)
        }

        // No tab starts out selected. Both callbacks run the same action so each tab behaves like
        // a button.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> interactions.aroundMeClicked.onAroundMeClicked()
                    // Called with no argument, unlike the SUBURB value that onStart passes.
                    1 -> interactions.addressOrLocationToggle.onToggleAddressOrLocation()
                    2 -> interactions.qrCodeClicked.onQRCodeClicked()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> interactions.aroundMeClicked.onAroundMeClicked()
                    1 -> interactions.addressOrLocationToggle.onToggleAddressOrLocation()
                    2 -> interactions.qrCodeClicked.onQRCodeClicked()
                }
            }
        })
        // Start with no tab indicated as selected
        tabLayout.setScrollPosition(-1, 0f, false)
    }

    /**
     * The two leading spaces leave a gap between the left icon and the label.
     */
    private fun getTabLayoutItemView(item: LocationOptionMapper.LocationOptionImpl): TextView {
        return TextView(view.context).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextAppearance(context, R.style.LocationOptionTabTextStyle)
            append("  ")
            append(context.getString(item.label))
            setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        }
    }

    /**
     * Only stores the flag and requests a menu refresh; onPrepareOptionsMenu applies it.
     */
    override fun enableSearchButton(shouldEnable: Boolean) {
        enableSearchButton = shouldEnable
        invalidateOptionsMenu()
    }

    /**
     * Same pattern as enableSearchButton: the CLEAR item's visibility follows this flag on the
     * next menu preparation.
     */
    override fun showClearButton(shouldShow: Boolean) {
        showClearButton = shouldShow
        invalidateOptionsMenu()
    }

    override fun onStop() {
        compositeDisposable.clear()
    }

    override fun onBackPressed() {
        interactions.backPressed.onBackPressed()
    }

    /**
     * Both items are always shown as actions. Whether each is enabled or visible is decided later
     * in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.add(0, MenuItemIds.CLEAR, 0, "Clear")?.setIcon(R.drawable.ic_clear_dark)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu?.add(0, MenuItemIds.SEARCH, 0, "Search")?.setIcon(R.drawable.cs_search_btn_selector)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    /**
     * Both flags start false, so search starts disabled and clear starts hidden until the
     * presenter side changes them.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(MenuItemIds.SEARCH)?.isEnabled = enableSearchButton
        menu?.findItem(MenuItemIds.CLEAR)?.isVisible = showClearButton
        return true
    }

    /**
     * Returns true for every item, including ones it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        Timber.d("Selected item id: %s", item?.itemId)
        when (item?.itemId) {
            MenuItemIds.SEARCH -> {
                interactions.searchButtonClicked.onSearchButtonTapped()
                Timber.d("Search is tapped")
            }
            MenuItemIds.CLEAR -> {
                // Clearing the text also fires the TextWatcher, so an empty search text goes into
                // the debounced stream before the clear action is reported.
                clearChipsFromChipsView()
                chipsView.clearText()
                interactions.clearButtonClicked.onClearButtonTapped()
                Timber.d("Clear is tapped")
            }
            android.R.id.home -> {
                interactions.navigationUpClicked.navUpTapped()
            }
        }
        return true
    }

    override fun showSearchOptionBar(isShown: Boolean) {
        if (isShown) showSearchOptionBarWithAnimation() else hideSearchOptionBarWithAnimation()
    }

    /**
     * The row is looked up on every call rather than cached.
     */
    override fun showSuburbSuggestions(shouldShow: Boolean) {
        view.findViewById<View>(R.id.row_suburb_suggestions).visibility =
            if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * The list is copied into a new MutableList before it goes to the adapter.
     */
    override fun setSuburbSuggestions(suburbSuggestions: List<SuburbSuggestionViewModel>, scrollToFirst: Boolean) {
        suburbSuggestionAdapter.setData(suburbSuggestions.toMutableList())
        if (scrollToFirst) suburbSuggestionRecyclerView.scrollToPosition(0)
    }

    private fun setupSuburbSuggestions() {
        suburbSuggestionAdapter = SuburbSuggestionAdapter(interactions)
        val recyclerView = view.findViewById<RecyclerView>(R.id.suburb_suggestions)
        suburbSuggestionRecyclerView = recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = suburbSuggestionAdapter
    }

    private fun invalidateOptionsMenu() {
        interactions.invalidateOptionsMenu()
    }

    /**
     * Fades in over 500 ms by default. The bar is made visible and reset to transparent when the
     * animation starts. Each call sets its own listener on the shared animator, replacing the hide
     * listener.
     */
    private fun showSearchOptionBarWithAnimation(duration: Long = 500) {
        tabLayout.animate().alpha(1f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                tabLayout.visibility = View.VISIBLE
                tabLayout.alpha = 0f
            }
        })
    }

    /**
     * The bar becomes GONE only after the fade ends, so it keeps its layout space during the fade
     * and then stops taking space.
     */
    private fun hideSearchOptionBarWithAnimation(duration: Long = 500) {
        tabLayout.animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                tabLayout.visibility = View.GONE
            }
        })
    }

    companion object {
        /**
         * The ids are used both to add the items and to find them again. They must not clash with
         * android.R.id.home, which is handled in the same when.
         */
        object MenuItemIds {
            const val CLEAR = 1
            const val SEARCH = 2
        }
    }
}
