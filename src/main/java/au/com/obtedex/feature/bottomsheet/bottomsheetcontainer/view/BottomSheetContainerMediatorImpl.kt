package au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.view

import android.view.View
import androidx.fragment.app.Fragment
import au.com.obtedex.common.model.BottomSheetDisplayContent
import au.com.obtedex.feature.bottomsheet.agent.CallBackAgentBottomSheetFragment
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.NBNDisclaimerBottomSheetFragment
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.PropertyAlertFrequencyBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valdavio.domain.R
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Puts the page of the content into the sheet, as a child of the sheet's fragment, and opens the
 * sheet fully. Of the contents, the NBN disclaimer, the agent call back and the property alert (its
 * frequency page) have a page of their own in the tree.
 */
class BottomSheetContainerMediatorImpl @Inject constructor(
    private val view: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val weakFragment: WeakReference<Fragment>
) : BottomSheetContainerView.Mediator {

    override fun showContent(content: BottomSheetDisplayContent) {
        val fragment = weakFragment.get()?.takeIf { it.isAdded } ?: return
        val page = when (content) {
            is BottomSheetDisplayContent.NBNContent -> NBNDisclaimerBottomSheetFragment.newInstance()
            is BottomSheetDisplayContent.PropertyAlert -> PropertyAlertFrequencyBottomSheetFragment()
            is BottomSheetDisplayContent.CallBackAgent -> CallBackAgentBottomSheetFragment.newInstance()
            else -> return
        }
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.bottom_sheet_container_content, page, page.javaClass.simpleName)
            .commit()
        view.post { bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun dismissBottomSheet() {
        bottomSheetDialog.dismiss()
    }
}
