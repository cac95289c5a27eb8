/*
 * Contract that lets the location-search screen hand its lifecycle, back-press, options-menu and
 * permission-result callbacks to a presenter.
 */
package au.com.obtedex.feature.locationsearch.presenter

import android.view.Menu
import android.view.MenuItem
import kotlin.Pair

interface LocationSearchActivityPresenter {
    fun onCreate()
    fun onResume()
    fun onPause()
    fun onBackPressed()
    /**
     * Item and menu arguments are nullable, so implementations must cope with null.
     */
    fun onOptionsItemSelected(item: MenuItem?): Boolean
    fun onPrepareOptionsMenu(menu: Menu?): Boolean
    fun onCreateOptionsMenu(menu: Menu?): Boolean
    fun onRequestPermissionResult(results: Pair<Int, IntArray>)
}
