/*
 * Passes every start on to HomeActivity with the incoming extras and data, may stack onboarding
 * above it, then finishes. The launch count rises in onCreate only on a fresh creation and is read
 * in onStart, so the first-launch check sees the new value.
 */
package au.com.obtedex.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.logging.DomainApplicationLogger
import au.com.obtedex.onboardingui.presentation.ui.OnboardingActivity
import com.valdavio.domain.managers.SharedPreferenceMgr

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Each start of the app counts a launch (the first-launch sign-in and experiments read it).
        if (savedInstanceState == null) SharedPreferenceMgr.incrementAppLaunchCount(this)
    }

    override fun onStart() {
        super.onStart()
        handleIntentData(intent)
    }

    private fun handleIntentData(intent: Intent?) {
        val newIntent = Intent(this, HomeActivity::class.java)
        intent?.let {
            if (it.action != Intent.ACTION_MAIN) {
                // isInMultiWindowMode needs API 24; LAUNCH_ADJACENT opens home beside this window
                // and pairs with the NEW_TASK flag added next.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DomainApplicationLogger.log("App in Multi-Window mode:", isInMultiWindowMode)
                    if (isInMultiWindowMode) {
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
                    }
                }
                // Any action but ACTION_MAIN, null included, gets NEW_TASK plus CLEAR_TASK, so
                // home becomes the root of a fresh task.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent.extras?.let { bundle ->
                newIntent.putExtras(bundle)
            }
            intent.data?.let { data ->
                newIntent.data = data
            }
        }
        // Home starts first so onboarding lands on top of it; a null intent starts home with no
        // flags, extras or data.
        startActivity(newIntent)
        // A fresh install's first launch from the launcher shows the onboarding tour over home, until it has been shown once.
        if (intent?.action == Intent.ACTION_MAIN && SharedPreferenceMgr.getAppLaunchCount(this) == 1 &&
            DIComponents.modelsComponent.onboardingFeature().shouldShowOnboarding()
        ) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        finish()
    }
}
