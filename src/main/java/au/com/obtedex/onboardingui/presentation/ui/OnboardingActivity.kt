package au.com.obtedex.onboardingui.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the first-run onboarding tour ([OnboardingFragment]), which ends the screen when it closes. */
class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, OnboardingFragment()).commit()
        }
    }
}
