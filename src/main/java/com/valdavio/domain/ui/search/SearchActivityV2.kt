/*
 * Runs a full-screen search screen with a tab strip bound to a pager of search fragments and one
 * shared text field above them. Typing in the field, pressing the editor's search or enter action,
 * and switching tabs all end in onSearchQueryChanged on the fragment the pager currently shows.
 * That fragment is found through the adapter by the pager's current position. The selected tab
 * index is saved into the instance-state bundle and restored onto the pager when the screen is
 * recreated.
 */
package com.valdavio.domain.ui.search

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import au.com.obtedex.analytics.actions.NavigationActions
import au.com.obtedex.analytics.dimensionvalues.AddressSearchDimensionValue
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R
import com.valdavio.domain.base.BaseFragmentActivity
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.permissions.PermissionsManager
import com.valdavio.domain.util.afterTextChanged
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_new_search.*
import org.parceler.Parcels
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivityV2 : BaseFragmentActivity() {

    companion object {
        /**
         * Milliseconds to wait before focusing the field and asking for the keyboard;
         * showSoftKeyboard converts it to Long for the timer.
         */
        private const val SOFT_KEYBOARD_POP_UP_DELAY = 500
    }

    @Inject
    lateinit var abTestManager: AbTestManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var trackingManager: DomainTrackingManager

    /**
     * Parcelable holder for the selected tab index. It writes and reads a single int, so
     * writeToParcel and createFromParcel must keep the same order if fields are added.
     */
    data class State(val selectedTab: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(selectedTab)

        companion object {
            const val SAVED_STATE = "SearchActivitySavedState"
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel) = State(parcel.readInt())

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_search)
        // Injection must come before setupTabsAndViewpager and the listeners below, because they
        // use trackingManager.
        DomainApplication.mainComponent.inject(this)

        setupTabsAndViewpager()
        showSoftKeyboard()

        // Starts with the SUBURB placeholder; each tab selection replaces it with that tab's own
        // placeholder.
        search_edit_text.hint = getString(SearchTabTypes.SUBURB.mPlaceholder)
        // The text is trimmed before it is forwarded, so "  abc " reaches the fragment as "abc",
        // and text made only of spaces counts as empty and hides the clear button.
        search_edit_text.afterTextChanged { onSearchTextChanged(it.trim()) }
        search_edit_text.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Any of these three ids hides the keyboard, submits the trimmed text and consumes
                // the event. Other actions return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == KeyEvent.KEYCODE_ENTER) {
                    DomainUtils.hideSoftKeyboard(search_edit_text.context, search_edit_text.windowToken)
                    onFreeKeywordSearchRequest(search_edit_text.text.toString().trim())
                    return true
                }
                return false
            }
        })


        // On recreation the pager is moved back to the saved tab index.
        if (savedInstanceState != null) {
            val mSavedState = Parcels.unwrap<State>(savedInstanceState.getParcelable(State.SAVED_STATE))
            viewpager.currentItem = mSavedState.selectedTab
        }

        btn_back_navigation.setOnClickListener {
            DomainUtils.hideSoftKeyboard(it.context, it.windowToken)
            finish()
            // Replaces the default exit transition with the fade-out-bottom animation; it is
            // called right after finish().
            overridePendingTransition(0, R.anim.anim_fade_out_bottom)
            trackingManager.event(NavigationActions.SEARCH_CANCELLED)
        }

        // Sets the text to empty; the empty case in onSearchTextChanged then hides this button.
        btn_clear_search.setOnClickListener { search_edit_text.setText("") }
        trackingManager.setDimension(AddressSearchDimensionValue.ADDRESS_SEARCH)
    }

    fun updateUi(selectedTab: SearchTabTypes) {
        // always updates search bar view to match selected tab
        search_edit_text.hint = getString(selectedTab.mPlaceholder)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tab layout's position is stored, and on restore it is applied to the pager, which
        // setupWithViewPager links to the tabs.
        val selectedTabPosition = tab_layout.selectedTabPosition
        outState.putParcelable(State.SAVED_STATE, org.parceler.Parcels.wrap(State(selectedTabPosition)))
    }

    private fun setupTabsAndViewpager() {
        viewpager.adapter = SearchPagerAdapter(supportFragmentManager, this)
        tab_layout.setupWithViewPager(viewpager)
        tab_layout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The tab position indexes the same display-order list that the adapter
                        // uses for getCount and getItem, so tabs and pages line up.
                        val selectedSearchType = SearchTabTypes.getSearchTypeDisplayOrder()[tab.position]
                        trackingManager.event(selectedSearchType.trackingAction)
                        viewpager.currentItem = tab.position
                        search_edit_text.hint = getString(selectedSearchType.mPlaceholder)
                        updateUi(selectedSearchType)

                        // Re-sends the current text so the newly shown fragment runs the query the
                        // user already typed.
                        onSearchTextChanged(search_edit_text.text.toString().trim())
                    }
                }
        )
    }

    private fun showSoftKeyboard() {
        // After 500 ms, on the main thread, focuses the field and requests the keyboard. The
        // disposable is handed to addSubscription, and errors are only logged.
        val d = Observable.timer(SOFT_KEYBOARD_POP_UP_DELAY.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    search_edit_text.requestFocus()

                    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(search_edit_text, InputMethodManager.SHOW_IMPLICIT)
                }, {
                    Timber.e(it, "Error showing soft keyboard for full screen search activity")
                })

        addSubscription(d)
    }

    internal fun onFreeKeywordSearchRequest(freeKeyword: String) {
        val activeSearchFragment = activeSearchFragment

        if (activeSearchFragment != null) {
            activeSearchFragment.onSearchQueryChanged(freeKeyword)
        }
    }

    private fun onSearchTextChanged(text: String) {
        // INVISIBLE keeps the button's layout space, so the field does not shift as it appears and
        // disappears.
        btn_clear_search.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE

        val activeSearchFragment = activeSearchFragment
        if (activeSearchFragment != null) {
            activeSearchFragment.onSearchQueryChanged(text)
        }
    }

    /**
     * Resolves the fragment for the pager's current position. It is null when the adapter has not
     * yet instantiated that page, and callers then skip the query.
     */
    private val activeSearchFragment: SearchTabFragment?
        get() {
            val currentPosition = viewpager.currentItem
            return (viewpager.adapter as SearchPagerAdapter).getSearchFragmentAt(currentPosition)
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Notifies the permissions manager of the result.
        permissionsManager.onRequestPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // Reports the same cancellation event as the back button, after the default back handling.
        super.onBackPressed()
        trackingManager.event(NavigationActions.SEARCH_CANCELLED)
    }
}
