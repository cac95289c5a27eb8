/*
 * Hosts one landing fragment under a toolbar whose back arrow behaves like the system back button,
 * and other screens open it through createIntent.
 */
package au.com.obtedex.presentation.ui.dhllanding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.valdavio.domain.R
import com.google.android.material.appbar.MaterialToolbar

class DHLLandingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dhl_landing)
        setupToolbar()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            showFragment(getFragmentToSwap())
        }
    }

    private fun getFragmentToSwap(): Fragment = DHLLandingFragment()

    private fun showFragment(fragmentToSwap: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.dhl_landing_container, fragmentToSwap)
            .commit()
    }

    private fun setupToolbar() {
        findViewById<MaterialToolbar>(R.id.toolbar).let {
            it.setNavigationIcon(R.drawable.ic_back_arrow)
            it.setTitle(R.string.dhl_landing_title)

            it.setNavigationOnClickListener {
                this.onBackPressed()
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DHLLandingActivity::class.java)
        }
    }
}
