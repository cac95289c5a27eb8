/*
 * Wires the disclaimer page's views: the title and body are looked up once at construction, the
 * close button forwards to the interactions, and showContent fills both texts from resources and
 * makes the root visible.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.valdavio.domain.R
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Draws the disclaimer into the sheet's view; the sheet itself is the parent fragment, which is
 * dismissed when the user closes the page.
 */
class NBNDisclaimerViewMediatorImpl @Inject constructor(
    private val view: View,
    private val parentFragment: WeakReference<Fragment>,
    private val interactions: NBNDisclaimerView.Interactions
) : NBNDisclaimerView.Mediator {

    private val title: TextView = view.findViewById(R.id.nbn_disclaimer_title)
    private val disclaimer: TextView = view.findViewById(R.id.nbn_disclaimer_text)

    init {
        view.findViewById<ImageButton>(R.id.nbn_disclaimer_close).setOnClickListener {
            interactions.onCloseClicked()
        }
    }

    override fun showContent() {
        title.setText(R.string.nbn_disclaimer_title)
        disclaimer.setText(R.string.nbn_disclaimer_body)
        view.visibility = View.VISIBLE
    }

    /**
     * The weak reference gives null once the sheet fragment is collected, and a parent that is not
     * a DialogFragment is left open; either way nothing happens.
     */
    override fun dismissBottomSheet() {
        (parentFragment.get() as? DialogFragment)?.dismiss()
    }
}
