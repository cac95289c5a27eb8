/*
 * Binds the location search screen's views to the interaction callbacks it is given. Those views
 * are the toolbar, the row of option tabs, the chip-based search field, the suburb suggestion row
 * and the options menu. Construction sets up the toolbar and tabs, and builds the suggestion list
 * only when the feature allows it. onStart then looks up the chips view and attaches its
 * listeners, so any method that touches chipsView needs onStart to have run first. Typed text goes
 * into a BehaviorSubject, is debounced and trimmed, and reaches the search-text callback from a
 * subscription that lives from onResume until onStop. Two flags hold the menu state, and
 * onPrepareOptionsMenu reads them after each menu invalidation.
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

import au.com.obtedex.core.ui.helper.KeyboardHelper
import au.com.obtedex.feature.locationsearch.LocationSearchFeature
import au.com.obtedex.feature.locationsearch.model.LocationOption
import au.com.obtedex.feature.locationsearch.model.LocationOptionMapper
import au.com.obtedex.feature.locationsearch.model.SearchType
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchParentFragmentViewInteraction
import au.com.obtedex.feature.locationsearch.viewmodel.LocationChipViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel

import com.doodle.android.chips.ChipsView
import com.doodle.android.chips.model.Contact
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
 * Every view lookup goes through the injected root view, and every user action is forwarded to
 * interactions rather than handled here.
 */
class LocationSearchParentFragmentViewDelegatorImpl @Inject constructor(
    val interactions: LocationSearchParentFragmentViewInteraction,
    @Named("LocationSearchActivityView") private val view: View,
    private val locationSearchFeature: LocationSearchFeature
) : LocationSearchParentFragmentViewDelegator {

    companion object

    private val compositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject replays its latest text to a new subscriber, so after onStop and onResume
     * the last typed text is sent to the search-text callback again once the debounce passes.
     */
    private val textChangedSubject: Subject<String> = BehaviorSubject.create()
    /**
     * Kept so that a repeated onStart removes the previous watcher before adding a new one;
     * otherwise each edit would be emitted once per onStart call.
     */
    private var searchTextWatcher: TextWatcher? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var chipsView: ChipsView
    /**
     * Both suggestion fields are set only when the feature allows suggestions, so
     * setSuburbSuggestions must not be called otherwise.
     */
    private lateinit var suburbSuggestionRecyclerView: RecyclerView
    private lateinit var suburbSuggestionAdapter: SuburbSuggestionAdapter

    /**
     * Both start false, so Search is disabled and Clear is hidden until a caller changes them.
     */
    private var enableSearchButton = false
    private var showClearButton = false

    /**
     * Only the toolbar, the tabs and the suggestion list are built at injection time; chipsView is
     * not looked up until onStart.
     */
    init {
        setupToolbar()
        setupTabLayout()
        if (locationSearchFeature.shouldShowSuburbSuggestions()) {
            setupSuburbSuggestions()
        }
    }

    private fun observeSearchEditText() {
        chipsView = view.findViewById(R.id.search_edit_text)
        chipsView.apply {
            editText.isCursorVisible = true
            editText.setTextAppearance(editText.context, R.style.CompactLocationItemCategory)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The autofill exclusion exists only from API 26, so older devices skip it.
                editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
            searchTextWatcher?.let { editText.removeTextChangedListener(it) }
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit pushes the whole current text, including the empty string left
                    // after clearing.
                    textChangedSubject.onNext(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }.also { searchTextWatcher = it })
            KeyboardHelper.showSoftKeyboard(editText, editText.context)
            chipsView.setChipsListener(object : ChipsView.ChipsListener {
                override fun onChipDeleted(chip: ChipsView.Chip?) {
                    chip?.let {
                        interactions.locationItemRemoved.onLocationItemRemoved(it)
                    }
                }

                override fun onChipAdded(chip: ChipsView.Chip?) {
                    // Adding a chip enables Search, but deleting a chip does not disable it here;
                    // that is left to the removal callback's handler.
                    enableSearchButton(true)
                }

                override fun onInputNotRecognized(text: String?): Boolean {
                    return false
                }

                override fun onTextChanged(text: CharSequence?) {
                }

            })
        }
    }

    override fun clearChipsFromChipsView() {
        chipsView.removeAllChips()
    }

    override fun onStart() {
        // The watcher is attached before the toggle, so the field is ready before the search type
        // is forced to SUBURB.
        observeSearchEditText()
        interactions.addressOrLocationToggle.onToggleAddressOrLocation(SearchType.SUBURB)
    }

    override fun onResume() {
        // clear() in onStop empties the composite, so the subscription is rebuilt after a stop. A
        // resume without a stop finds size 1 and does not add a second subscriber.
        if (compositeDisposable.size() == 0) {
            observeChipsViewInput()
        }
    }

    private fun observeChipsViewInput() {
        // Only text that stays unchanged for 300 ms passes. For example, typing "ab" then "abc"
        // within 300 ms emits only "abc", and "  abc " arrives as "abc". An error is logged and
        // ends the stream.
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
                }))
    }

    override fun switchToAddressView(isAddress: Boolean) {
        // Tab index 1 is the address/location toggle. It shows the other mode: in address mode it
        // offers LOCATION, otherwise ADDRESS. The !! throws if the mapper returns null.
        tabLayout.getTabAt(1)?.customView = null
        if (isAddress) {
            tabLayout.getTabAt(1)?.apply {
                customView = getTabLayoutItemView(LocationOptionMapper.valueOf(LocationOption.LOCATION)!!)
            }
        } else {
            tabLayout.getTabAt(1)?.apply {
                customView = getTabLayoutItemView(LocationOptionMapper.valueOf(LocationOption.ADDRESS)!!)
            }
        }
    }

    override fun resetHints(isAddress: Boolean) {
        (view.context as? Activity)?.runOnUiThread {
            chipsView.editText.hint = if (isAddress) {
                view.context.getString(R.string.hint_compact_location_enter_address)
            } else {
                view.context.getString(R.string.hint_compact_location_enter_locations)
            }
        }
    }

    override fun addLocationsAsChips(locations: List<LocationChipViewModel>) {
        // The cast throws if an item is not a Contact. Existing chip names are re-read for each
        // contact, so duplicates are skipped both against shown chips and within the list. For
        // example, chips ["A"] and input ["A","B","B"] add only one "B".
        locations.map { it.item as Contact }.forEach { contact ->
            if (chipsView.chips.map { it.contact.displayName }.contains(contact.displayName).not()) {
                chipsView.addChip(contact.displayName, "", contact)
            }
        }
    }

    override fun setSearchText(searchText: String) {
    }

    private fun setupToolbar() {
        (view.findViewById<View>(R.id.search_container) as? Toolbar)?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_green_24dp)
            (context as? AppCompatActivity)?.setSupportActionBar(this)
        }
    }

    private fun setupTabLayout() {
        tabLayout = view.findViewById<View>(R.id.location_option_tab) as TabLayout
        // The tab listener assumes positions 0, 1 and 2 mean around-me, address and QR code. A
        // null from the mapper skips that tab and shifts the later positions.
        listOf(LocationOption.AROUND_ME, LocationOption.ADDRESS, LocationOption.SCAN_QR_CODE)
            .map { LocationOptionMapper.valueOf(it) }
            .forEach {
                if (it != null) {
                    // Passing false adds each tab without selecting it, so adding tabs fires no
                    // selection callback.
                    tabLayout.addTab(tabLayout.newTab().apply {
                        customView = getTabLayoutItemView(it)
                    }, false)
                }
            }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A reselect runs the same action as a select, so tapping the current tab again still
            // triggers it.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        interactions.aroundMeClicked.onAroundMeClicked()
                    }
                    1 -> {
                        interactions.addressOrLocationToggle.onToggleAddressOrLocation()
                    }
                    2 -> {
                        interactions.qrCodeClicked.onQRCodeClicked()
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        interactions.aroundMeClicked.onAroundMeClicked()
                    }
                    1 -> {
                        interactions.addressOrLocationToggle.onToggleAddressOrLocation()
                    }
                    2 -> {
                        interactions.qrCodeClicked.onQRCodeClicked()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // Start with no tab indicated as selected
        tabLayout.setScrollPosition(-1, 0f, false)
    }

    private fun getTabLayoutItemView(item: LocationOptionMapper.LocationOptionImpl): TextView {
        val textView = TextView(view.context)
        textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        textView.setTextAppearance(textView.context, R.style.LocationOptionTabTextStyle)
        // The leading spaces separate the label from the icon drawn at the start of the text.
        textView.append("  ")
        textView.append(view.context.getString(item.label))
        textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        return textView
    }

    /**
     * This and showClearButton only record a flag and ask the host to invalidate the menu, which
     * leads to onPrepareOptionsMenu reading the new values.
     */
    override fun enableSearchButton(shouldEnable: Boolean) {
        this.enableSearchButton = shouldEnable
        invalidateOptionsMenu()
    }

    override fun showClearButton(shouldShow: Boolean) {
        this.showClearButton = shouldShow
        invalidateOptionsMenu()
    }

    override fun onStop() {
        compositeDisposable.clear()
    }

    override fun onBackPressed() {
        interactions.backPressed.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            // Ids 1 (Clear) and 2 (Search) are the literals that onPrepareOptionsMenu and
            // onOptionsItemSelected match against.
            add(Menu.NONE, 1, Menu.NONE, "Clear")
                .setIcon(R.drawable.ic_clear_dark)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            add(Menu.NONE, 2, Menu.NONE, "Search")
                .setIcon(R.drawable.cs_search_btn_selector)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Search stays visible but is greyed out when disabled, while Clear is hidden entirely.
        menu?.findItem(2)?.isEnabled = enableSearchButton
        menu?.findItem(1)?.isVisible = showClearButton
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        Timber.d("Selected item id: %s", item?.itemId)
        when (item?.itemId) {
            // Home is the navigation icon set in setupToolbar.
            android.R.id.home -> {
                interactions.navigationUpClicked.navUpTapped()
            }
            1 -> {
                // Chips and typed text are both cleared before the clear callback runs, so its
                // handler sees an empty field.
                clearChipsFromChipsView()
                chipsView.clearText()
                interactions.clearButtonClicked.onClearButtonTapped()
                Timber.d("Clear is tapped")
            }
            2 -> {
                interactions.searchButtonClicked.onSearchButtonTapped()
                Timber.d("Search is tapped")
            }
        }
        // Every item, including unmatched ids, is reported as handled.
        return true
    }

    override fun showSearchOptionBar(isShown: Boolean) {
        if (isShown) {
            showSearchOptionBarWithAnimation()
        } else {
            hideSearchOptionBarWithAnimation()
        }
    }

    private fun invalidateOptionsMenu() {
        interactions.invalidateOptionsMenu()
    }

    private fun showSearchOptionBarWithAnimation(animDuration: Long = 500L) {
        // The bar is made visible at alpha 0 when the animation starts, then fades to 1 over the
        // duration, 500 ms by default.
        tabLayout.animate()
            .alpha(1f)
            .setDuration(animDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    tabLayout.visibility = View.VISIBLE
                    tabLayout.alpha = 0f
                }
            })
    }

    private fun hideSearchOptionBarWithAnimation(animDuration: Long = 500L) {
        tabLayout.animate().alpha(0f)
            .setDuration(animDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The bar becomes GONE once the fade ends; alpha stays 0 for the next show.
                    tabLayout.visibility = View.GONE
                }
            })
    }

    override fun showSuburbSuggestions(shouldShow: Boolean) {
        // This only toggles the row's visibility; the list content is left as it is.
        view.findViewById<View>(R.id.row_suburb_suggestions).visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setSuburbSuggestions(suburbSuggestions: List<SuburbSuggestionViewModel>, scrollToFirst: Boolean) {
        // A mutable copy is handed to the adapter, so the caller's list is not the one the adapter
        // holds.
        suburbSuggestionAdapter.setData(suburbSuggestions.toMutableList())
        if (scrollToFirst) {
            suburbSuggestionRecyclerView.scrollToPosition(0)
        }
    }

    private fun setupSuburbSuggestions() {
        suburbSuggestionAdapter = SuburbSuggestionAdapter(interactions)

        suburbSuggestionRecyclerView = view.findViewById(R.id.suburb_suggestions)
        // A horizontal layout makes the suggestions scroll sideways in a single row.
        suburbSuggestionRecyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        suburbSuggestionRecyclerView.adapter = suburbSuggestionAdapter
    }
}
