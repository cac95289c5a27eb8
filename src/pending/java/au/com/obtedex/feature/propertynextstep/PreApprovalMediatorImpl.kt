/*
 * Wires the pre-approval screen's views to a PreApprovalInteraction. Construction looks up the
 * button, toolbar and footer link in the given view and sets up back navigation. Click handling is
 * not set up until isPromoted is called.
 */
package au.com.obtedex.feature.propertynextstep

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import au.com.obtedex.feature.propertynextstep.interactions.PreApprovalInteraction

import com.valdavio.domain.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import java.lang.ref.WeakReference

import javax.inject.Inject

class PreApprovalMediatorImpl @Inject constructor(
    private val view: View,
    private val activity: WeakReference<Activity>,
    private val interaction: PreApprovalInteraction
    ) : PreApprovalMediator {
    private lateinit var ctaGetStarted: MaterialButton
    private lateinit var toolbar: MaterialToolbar
    private lateinit var link: AppCompatTextView

    /**
     * bindViews must run before setupToolbar, because setupToolbar reads the lateinit toolbar, and
     * reading it unassigned throws.
     */
    init {
        bindViews()
        setupToolbar()
    }

    private fun bindViews() {
        view.apply {
            ctaGetStarted = findViewById(R.id.getStartedButton)
            toolbar = findViewById(com.valdavio.domain.base.R.id.toolbar)
            link = findViewById(R.id.linkTextview)
        }
    }

    private fun setupToolbar() {
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_arrow)
            // The activity is held weakly, so the back button finishes it only while it still
            // exists and does nothing otherwise.
            setNavigationOnClickListener { activity.get()?.finish() }
        }
    }

    /**
     * Both listeners capture the flag passed in. Calling this again replaces them, so the value
     * from the latest call is the one sent on click.
     */
    override fun isPromoted(isPromoted: Boolean) {
        ctaGetStarted.setOnClickListener { interaction.onPreApprovalGetStartedClicked.onGetStartedClicked(isPromoted)  }
        link.setOnClickListener {
            interaction.onPreApprovalGetStartedClicked.onFooterClicked()
        }
    }
}
