/*
 * Drives home screen views through a weakly held activity and its bottom navigation view. On
 * construction it looks up the sign-up bottom sheet, hides it and wires its buttons. Showing and
 * closing the sheet add and remove the slide callback that fades the background layer. Once a
 * cancelled result has been shown, the off-market result snackbar stays silent for later
 * not-logged-in results. Both the sheet and the snackbar can launch the login screen for a result,
 * and every activity-dependent action does nothing once the activity is gone.
 */
package au.com.obtedex.feature.home.mediator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import au.com.obtedex.common.model.SnackBarMessageUIContent
import au.com.obtedex.common.model.SnackBarType
import au.com.obtedex.common.ui.SnackBarStyleResMap
import au.com.obtedex.common.ui.SnackBarUtil
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction
import au.com.obtedex.feature.webview.DomainWebViewActivity

import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import java.lang.ref.WeakReference

import javax.inject.Inject

class HomeActivityViewMediatorImpl @Inject constructor(
    private val activity: WeakReference<Activity>,
    private val bottomNavigationView: BottomNavigationView,
    private val showBottomSheetInteraction: ShowBottomSheetInteraction
) : HomeActivityViewMediator {
    /**
     * Set when the cancelled message is first shown and never cleared here, so that message
     * appears at most once per instance.
     */
    private var signUpForOffMarketCancelled: Boolean = false
    /**
     * Stays null if the activity was gone at construction, and then showing or closing the sheet
     * does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetBackgroundLayer: View? = null
    // Fades the background layer in step with the sliding bottom sheet
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        // The offset runs from 0 when collapsed to 1 when expanded, so the layer is fully opaque
        // only when the sheet is fully open.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            bottomSheetBackgroundLayer?.alpha = slideOffset
        }
    }

    /**
     * Runs during construction, so the activity's layout with the sheet and its buttons must
     * already be set before this object is built.
     */
    init {
        setupSignUpBottomSheetView()
    }

    override fun showBadgeOnTabById(itemTab: BottomNavigationTab, unreadNumber: Int) {
        showBadgeOnItemId(itemTab, unreadNumber)
    }

    /**
     * The badge is reset before it is restyled and given the new number. With a maxCharacterCount
     * of 3, 150 unread shows as "99+".
     */
    private fun showBadgeOnItemId(itemTab: BottomNavigationTab, unreadNumber: Int) {
        removeBadgeOnTabById(itemTab)

        val itemId: Int = BottomNavigationTabMap.getBottomNavigationItemResId(itemTab)
        val badgeDrawable = bottomNavigationView.getOrCreateBadge(itemId)
        badgeDrawable.apply {
            backgroundColor =
                ContextCompat.getColor(bottomNavigationView.context, R.color.accentFive_trim_hover_domain)
            badgeTextColor =
                ContextCompat.getColor(bottomNavigationView.context, R.color.accentOne_surface_default_domain)
            number = unreadNumber
            maxCharacterCount = 3
            horizontalOffset = 6
            verticalOffset = 12
            isVisible = true
        }
    }

    /**
     * Uses getOrCreateBadge, so calling this for a tab that never had a badge attaches a hidden,
     * empty one.
     */
    override fun removeBadgeOnTabById(itemTab: BottomNavigationTab) {
        val itemId: Int = BottomNavigationTabMap.getBottomNavigationItemResId(itemTab)
        val badgeDrawable = bottomNavigationView.getOrCreateBadge(itemId)
        badgeDrawable.clearNumber()
        badgeDrawable.isVisible = false
    }

    private fun setupSignUpBottomSheetView() {
        activity.get()?.apply {
            val bottomSheet = findViewById<View>(R.id.sign_up_bottom_sheet)
            bottomSheetBackgroundLayer = findViewById(R.id.bottomSheetBackgroundLayer)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN


            // Launches login tagged "bottomsheet" and hides the sheet at once, without waiting for
            // the login result.
            findViewById<Button>(R.id.btn_sign_up).setOnClickListener {
                openLoginScreen("bottomsheet")
                closeSignUpBottomSheetForOffMarket()
            }

            // Shows the cancelled message, which also sets the flag, so cancelling the sheet again
            // later shows nothing.
            findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                closeSignUpBottomSheetForOffMarket()
                showOffMarketLoginResult(false)
            }

            val onMoreClicked = findViewById<Button>(R.id.btn_more)
            onMoreClicked.setOnClickListener {
                // The safe call leaves things unchanged if the layout has no details view.
                // Otherwise each tap toggles it between gone and visible.
                findViewById<TextView>(R.id.description_details)?.let {
                    it.visibility = if (it.visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun showSignUpBottomSheetForOffMarket() {
        bottomSheetBehavior?.apply {
            // The slide callback is registered only while the sheet is meant to be open and is
            // removed again on close.
            addBottomSheetCallback(bottomSheetCallback)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBackgroundLayer?.visibility = View.VISIBLE
    }

    private fun closeSignUpBottomSheetForOffMarket() {
        bottomSheetBehavior?.apply {
            removeBottomSheetCallback(bottomSheetCallback)
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        bottomSheetBackgroundLayer?.visibility = View.GONE
    }

    /**
     * Logged-in results always show the success message. The first not-logged-in result shows the
     * cancelled message with a login action, and every later one returns here without showing
     * anything.
     */
    override fun showOffMarketLoginResult(isLoggedIn: Boolean) {
        if (signUpForOffMarketCancelled && !isLoggedIn) {
            return
        }

        activity.get()?.apply {
            val snackBarOffMarket = Snackbar.make(
                findViewById<LinearLayout>(R.id.sign_up_bottom_sheet),
                if (isLoggedIn) {
                    getString(R.string.off_market_login_success_message)
                } else {
                    getString(R.string.off_market_login_cancelled_message)
                },
                Snackbar.LENGTH_INDEFINITE
            )
            // The 10000 ms duration replaces the indefinite length, so the message closes itself
            // after ten seconds unless acted on.
            snackBarOffMarket.duration = 10000
            snackBarOffMarket.setBackgroundTint(ContextCompat.getColor(this, R.color.andrew_header_grey_3))
            val textView = snackBarOffMarket.view.findViewById<TextView>(R.id.snackbar_text)
            // Lets the message wrap to three lines.
            textView.maxLines = 3

            if (isLoggedIn) {
                snackBarOffMarket.setAction(getString(R.string.ok)) { snackBarOffMarket.dismiss() }
            } else {
                signUpForOffMarketCancelled = true

                snackBarOffMarket.setAction(getString(R.string.off_market_login)) {
                    openLoginScreen("snackbar")
                    snackBarOffMarket.dismiss()
                }
            }

            snackBarOffMarket.show()
        }
    }

    /**
     * The request code 1001 returns the login result to the activity. The interaction tag records
     * whether the sheet or the snackbar started it.
     */
    private fun openLoginScreen(interactionCta: String) {
        activity.get()?.apply {
            val intent = Intent(this, LoginDialogActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.OFFMARKET)
            intent.putExtra("EXTRA_LOGIN_SOURCE", "saveEarlyAlert")
            intent.putExtra("EXTRA_LOGIN_INTERACTION_ITEM", interactionCta)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Inflates a custom snackbar layout, fills in its text and shows it through SnackBarUtil. It
     * then styles the background, icon and action colour by type. Those inflated views are the
     * ones shown, so styling after showing still takes effect.
     */
    override fun showPropertyAlertSnackBar(snackBarMessageUIContent: SnackBarMessageUIContent) {
        activity.get()?.apply {
            val layout = layoutInflater.inflate(R.layout.snack_bar_property_alert_create_success, null)
            val snackBarRoot = layout.findViewById<ConstraintLayout>(R.id.snackbar_root)
            val snackBarIcon = layout.findViewById<AppCompatImageView>(R.id.snackbar_icon)
            val snackBarTitle = layout.findViewById<TextView>(R.id.snackbar_title)
            val snackBarMessage = layout.findViewById<TextView>(R.id.snackbar_message)
            val snackBarAction = layout.findViewById<TextView>(R.id.snackbar_action_button)

            snackBarTitle.text = snackBarMessageUIContent.snackBarTitle
            snackBarMessage.text = snackBarMessageUIContent.snackBarMessage
            snackBarAction.text = snackBarMessageUIContent.snackBarActionText

            val snackbar = SnackBarUtil.showSnackBarWithCustomView(this, layout, 0)
            val snackBarStyle = SnackBarStyleResMap.getSnackBarStyleResFromType(snackBarMessageUIContent.snackBarType)
            snackBarRoot.setBackgroundResource(snackBarStyle.bgDrawable)
            snackBarIcon.setImageDrawable(ContextCompat.getDrawable(this, snackBarStyle.icon))
            snackBarAction.setTextColor(ContextCompat.getColor(this, snackBarStyle.actionTextColor))
            // A Success action opens the property alert bottom sheet, an Error action dismisses
            // the snackbar, and other types leave the action without a click handler.
            when (snackBarMessageUIContent.snackBarType) {
                SnackBarType.Success -> snackBarAction.setOnClickListener {
                    showBottomSheetInteraction.showPropertyAlertBottomSheetInteraction
                        .showPropertyAlertBottomSheetFromSnackBar()
                }

                SnackBarType.Error -> snackBarAction.setOnClickListener { snackbar.dismiss() }
                else -> Unit
            }
        }
    }

    /**
     * Starts the web view with the given URL and null as the third argument. Nothing happens if
     * the activity is gone.
     */
    override fun openContentUrlInWebView(contentUrl: String) {
        activity.get()?.let {
            it.startActivity(DomainWebViewActivity.createDomainWebViewActivityIntent(it, contentUrl, null))
        }
    }

    /**
     * Opens property details for the off-market listing id. Nothing happens if the activity is
     * gone.
     */
    override fun openOffMarketListing(preListingId: String) {
        activity.get()?.let {
            it.startActivity(au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2.intentForOffMarketListing(it, preListingId))
        }
    }
}
