package au.com.obtedex.feature.locationsearch

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.locationsearch.inject.DaggerLocationSearchActivityComponent
import au.com.obtedex.feature.locationsearch.inject.LocationSearchActivityComponent
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenter
import au.com.obtedex.searchui.typeahead.TypeAheadFragment
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R

/**
 * The location search screen: hosts the view the presenter and its view delegator drive, and
 * hands them the activity's lifecycle, menu, back and permission callbacks. The presenter's
 * interactions set the result the caller reads.
 */
class LocationSearchActivity : AppCompatActivity() {

    private lateinit var presenter: LocationSearchActivityPresenter

    /** The screen's component; its list fragments build theirs on it. */
    lateinit var component: LocationSearchActivityComponent
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the new search on, the location search is the Compose type-ahead, which hands the
        // chosen locations back the same way.
        if (DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled()) {
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, TypeAheadFragment().apply { arguments = intent.extras })
                    .commit()
            }
            return
        }
        setContentView(R.layout.activity_location_search)

        component = DaggerLocationSearchActivityComponent.builder()
            .activity(this)
            .activityLayoutView(findViewById(R.id.location_search_root))
            .application(application as DomainApplication)
            .trackingComponent(DIComponents.trackingComponent)
            .modelsComponentV2(DIComponents.modelsComponent)
            .build()
        presenter = component.searchActivityPresenter
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        if (::presenter.isInitialized) presenter.onResume()
    }

    override fun onPause() {
        if (::presenter.isInitialized) presenter.onPause()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean = ::presenter.isInitialized && presenter.onCreateOptionsMenu(menu)

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean = ::presenter.isInitialized && presenter.onPrepareOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = ::presenter.isInitialized && presenter.onOptionsItemSelected(item)

    override fun onBackPressed() {
        if (::presenter.isInitialized) presenter.onBackPressed()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (::presenter.isInitialized) presenter.onRequestPermissionResult(Pair(requestCode, grantResults))
    }
}
