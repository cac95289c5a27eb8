/*
 * Shows a report offer screen, either as a full-screen dialog with a toolbar or, when the
 * fragment's tag is "large_screen", as a Material alert dialog whose own buttons replace the
 * footer. Both paths read the view model from the arguments, call bindViews on the layout, then
 * call the same four show and setup methods to fill in the ETA message, description points, click
 * handlers and price block. bindViews must run before those methods, because it assigns every
 * lateinit view field and refills descriptionViews, which showDescriptionContent then uses up.
 * Every show method tolerates a null view model by hiding or leaving the layout's default content.
 */
package au.com.obtedex.feature.bybreport

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import au.com.obtedex.common.view.MessageComponent
import au.com.obtedex.common.view.MessageComponentData
import au.com.obtedex.common.view.MessageComponentHelperImpl
import au.com.obtedex.common.view.MessageComponentType
import au.com.obtedex.feature.propertydetails.viewmodel.BybReportViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.BybReportViewModelImpl
import com.valdavio.domain.R
import com.valdavio.domain.lite.DomainUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import java.util.LinkedList

class BybReportDialogFragment : DialogFragment() {

    companion object {

        /**
         * The model must be a BybReportViewModelImpl so it can be stored as a Parcelable; any
         * other implementation throws ClassCastException at the cast.
         */
        fun newInstance(reportViewModel: BybReportViewModel): BybReportDialogFragment {
            return BybReportDialogFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the ones read back in onViewCreated and onCreateDialog.
                    putParcelable("byb_viewmodel", reportViewModel as BybReportViewModelImpl)
                }
            }
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: MaterialTextView
    private lateinit var toolbarSubtitle: MaterialTextView
    private lateinit var scrollView: ScrollView
    private lateinit var messageView: View
    private lateinit var descriptionTitle: MaterialTextView
    private lateinit var description1: MaterialTextView
    private lateinit var description2: MaterialTextView
    private lateinit var description3: MaterialTextView
    private lateinit var description4: MaterialTextView
    private lateinit var disclaimerText: MaterialTextView
    private lateinit var continueButton: MaterialButton
    private lateinit var payInfoLayout: ConstraintLayout
    private lateinit var footerLayout: ConstraintLayout
    private lateinit var partialCostLabel: MaterialTextView
    private lateinit var partialCost: MaterialTextView
    private lateinit var priceLabel: MaterialTextView
    private lateinit var price: MaterialTextView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var constraintLayout: ConstraintLayout

    private var viewModel: BybReportViewModel? = null
    private val messageComponentHelper = MessageComponentHelperImpl()
    /**
     * A queue of the four description rows: bindViews appends them and showDescriptionContent pops
     * one per point, so it holds views only between those two calls.
     */
    private val descriptionViews = LinkedList<MaterialTextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the model here rather than in onCreate, so it is set just before the show methods
        // below use it.
        viewModel = arguments?.getParcelable<BybReportViewModelImpl>("byb_viewmodel")
        bindViews(view)
        // In the large-screen case the alert dialog supplies its own title area, so the app bar is
        // hidden instead of configured.
        if (tag == "large_screen")
            appBarLayout.visibility = View.GONE
        else
            setupToolbar()
        showEtaMessageView()
        showDescriptionContent()
        setClickEvents()
        showPriceInfoContent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The large-screen branch inflates its own copy of the layout and fills it here, because
        // an alert dialog's content must be set on the builder before create().
        return if (tag == "large_screen") {
            MaterialAlertDialogBuilder(requireActivity(), R.style.Domain_ThemeOverlay_MaterialAlertDialog).apply {
                val inflater = LayoutInflater.from(this.context)
                val rootView = inflater.inflate(R.layout.byb_report, null)
                setView(rootView)
                bindViews(rootView)

                appBarLayout.visibility = View.GONE
                // The footer's continue button is hidden because the positive button below
                // performs the same purchase-link action.
                footerLayout.visibility = View.GONE

                // Pin the scroll view to the top since the app bar is hidden in the dialog
                val set = ConstraintSet()
                set.clone(constraintLayout)
                set.connect(R.id.scroll_view, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP)
                set.applyTo(constraintLayout)
                scrollView.run {
                    val params = layoutParams as ViewGroup.LayoutParams
                    // Wrap-content height lets the dialog size itself to the report text rather
                    // than to the full window.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = params
                }

                arguments?.apply {
                    getParcelable<BybReportViewModelImpl>("byb_viewmodel")?.apply {
                        // onCreateDialog runs on the main thread, and Activity.runOnUiThread runs
                        // the block at once there, so viewModel is assigned before the show calls
                        // below.
                        requireActivity().runOnUiThread {
                            viewModel = this
                        }
                    }
                }

                showEtaMessageView()
                showDescriptionContent()
                setClickEvents()
                showPriceInfoContent()

                // Does nothing when the item or its purchase link is null; the dialog still
                // closes, as alert-dialog buttons do by default.
                setPositiveButton(getString(R.string.continue_str)) { _, _ ->
                    viewModel?.item?.purchaseLink?.let { purchaseUrl ->
                        DomainUtils.startWebIntent(requireActivity(), purchaseUrl)
                    }
                }
                setNegativeButton(getString(R.string.dismiss)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }.create()
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Repoints every view field at the given root, so whichever root was bound last is the one the
     * show methods change.
     */
    private fun bindViews(view: View) {

        constraintLayout = view.findViewById(R.id.root)
        footerLayout = view.findViewById(R.id.footer_container)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        toolbarSubtitle = view.findViewById(R.id.toolbar_subtitle)
        scrollView = view.findViewById(R.id.scroll_view)

        messageView = view.findViewById(R.id.byb_message_view)
        descriptionTitle = view.findViewById(R.id.byb_description_title)
        description1 = view.findViewById(R.id.byb_description_1)
        description2 = view.findViewById(R.id.byb_description_2)
        description3 = view.findViewById(R.id.byb_description_3)
        description4 = view.findViewById(R.id.byb_description_4)
        // Order matters: points fill these rows top to bottom, because showDescriptionContent pops
        // from the head.
        descriptionViews.add(description1)
        descriptionViews.add(description2)
        descriptionViews.add(description3)
        descriptionViews.add(description4)

        disclaimerText = view.findViewById(R.id.disclaimer_text)
        continueButton = view.findViewById(R.id.btn_continue)

        payInfoLayout = view.findViewById(R.id.pay_info_layout)
        partialCostLabel = view.findViewById(R.id.partial_cost_label)
        partialCost = view.findViewById(R.id.partial_cost)
        priceLabel = view.findViewById(R.id.price_label)
        price = view.findViewById(R.id.price)
    }

    private fun showDescriptionContent() {
        // Three cases: null shows the title with no points, empty hides only the title, and a
        // non-empty list shows the title plus one row per entry.
        val resIds: List<Int>? = viewModel?.descriptionContentPointStringRes
        if (resIds != null && resIds.isEmpty()) {
            descriptionTitle.visibility = View.GONE
            // Returns before the hide-and-clear step below, so the four rows keep their layout
            // visibility and stay queued.
            return
        } else {
            descriptionTitle.visibility = View.VISIBLE
        }
        descriptionTitle.setText(R.string.byb_description_title)
        resIds?.forEachIndexed { _, resId ->
            val view = descriptionViews.pop()
            view.visibility = View.VISIBLE
            view.maxLines = 2
            val colors = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.primary600))
            val html = requireContext().getString(resId)
            view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            // Links are made clickable only when the raw resource string has an https URL; other
            // points keep default text handling.
            if(html.contains("https://")) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }
            TextViewCompat.setCompoundDrawableTintList(view, colors)
            view.compoundDrawablePadding = requireContext().resources.getDimensionPixelSize(R.dimen.padding_double)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_24, 0, 0, 0)
        }
        // Hide the description views left unused
        descriptionViews.forEach {
            it.visibility = View.GONE
        }
        // Emptying the queue means a later bindViews starts again from exactly four rows.
        descriptionViews.clear()
    }

    private fun showEtaMessageView() {
        // Both a null and an empty ETA text hide the message view; only non-empty text builds the
        // info message.
        viewModel?.etaMessageText?.let {
            if (it.isEmpty()) {
                messageView.visibility = View.GONE
                return
            }
            messageView.visibility = View.VISIBLE
            messageComponentHelper.getMessageLayout(messageView, MessageComponentType.SIMPLE, MessageComponent.INFO,
                    MessageComponentData(text = it, icon = R.drawable.ic_recent))
        } ?: run {
            messageView.visibility = View.GONE
        }
    }

    private fun showPriceInfoContent() {
        // The whole pay block depends on price alone; labels and partial cost are still set below
        // even when it is hidden.
        payInfoLayout.visibility = if (viewModel?.price != null) View.VISIBLE else View.GONE
        viewModel?.partialCostLabelStringRes?.apply {
            partialCostLabel.setText(this)
        }
        viewModel?.priceLabelStringRes?.apply {
            priceLabel.setText(this)
        }
        viewModel?.price?.apply {
            // toInt truncates toward zero, so 349.99 is shown as "$349" with no cents.
            price.text = "$${toInt()}"
        }
        viewModel?.partialCost?.apply {
            partialCost.text = "+ $${toInt()}"
        }
        // Only an explicit false changes the layout; a null item or null flag leaves the partial
        // cost visible at normal price size.
        if (viewModel?.item?.isInstigated == false) {
            partialCost.visibility = View.GONE
            // getDimension returns pixels, so the size unit must be COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.t_giant))
        }
    }

    private fun setClickEvents() {
        // Lets links inside the disclaimer text respond to taps.
        disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        continueButton.setOnClickListener {
            viewModel?.item?.purchaseLink?.let { purchaseUrl ->
                DomainUtils.startWebIntent(requireActivity(), purchaseUrl)
            }
        }
    }

    private fun setupToolbar() {
        // The subtitle is set only when a title resource exists; otherwise both keep their layout
        // text.
        viewModel?.toolbarTitleRes?.apply {
            toolbarTitle.text = context?.applicationContext?.resources?.getString(this)
            toolbarSubtitle.text = viewModel?.address
        }
        toolbar.setNavigationIcon(R.drawable.ic_close_dark_24dp)
        // Closing goes through the activity's back handling rather than calling dismiss directly.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The same layout is inflated in onCreateDialog for the large-screen dialog.
        return inflater.inflate(R.layout.byb_report, container, false)
    }
}
