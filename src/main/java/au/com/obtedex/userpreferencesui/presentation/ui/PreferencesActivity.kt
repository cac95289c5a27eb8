/*
 * Hosts a navigation host for the preferences graph and routes the toolbar's up action to it.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import au.com.obtedex.userpreferencesui.R

/** Hosts the account and preferences screens, starting on their menu. */
class PreferencesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)
        // The host is created only on first launch; after recreation, the fragment manager
        // restores it. commitNow adds it at once, so it exists before onCreate returns. As primary
        // navigation fragment, it takes the system back press.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.navigation.preferences)
            supportFragmentManager.beginTransaction()
                .replace(R.id.preferences_nav_host, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        return navHost.navController.navigateUp() || super.onSupportNavigateUp()
    }
}
