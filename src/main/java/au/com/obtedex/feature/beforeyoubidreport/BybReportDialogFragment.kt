/*
 * Shows a report offer, with an ETA notice, up to four ticked description points, price details
 * and a button that opens the report's purchase link. The view model arrives as a Parcelable in
 * the fragment arguments through newInstance and is read back with getBybViewModel. The fragment
 * tag picks the layout: "large_screen" builds a Material alert dialog around its own inflated
 * layout with the app bar and footer hidden, and any other tag uses the default dialog with the
 * layout from onCreateView and a toolbar. In both paths bindViews must run before the show and
 * click methods, because they touch the lateinit view fields.
 */
package au.com.obtedex.feature.beforeyoubidreport

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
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

    /**
     * Null when the arguments carry no view model; each show method then hides its section or
     * leaves text unset instead of failing.
     */
    private var viewModel: BybReportViewModel? = null
    private val messageComponentHelper = MessageComponentHelperImpl()

    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    /**
     * Queue of the description rows in screen order, filled by bindViews and used up by
     * showDescriptionContent, which pops one row per point.
     */
    private val descriptionViews = LinkedList<MaterialTextView>()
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
    private lateinit var footerLayout: ConstraintLayout
    private lateinit var payInfoLayout: ConstraintLayout
    private lateinit var partialCostLabel: MaterialTextView
    private lateinit var partialCost: MaterialTextView
    private lateinit var priceLabel: MaterialTextView
    private lateinit var price: MaterialTextView

    companion object {
        fun newInstance(reportViewModel: BybReportViewModel): BybReportDialogFragment {
            val fragment = BybReportDialogFragment()
            val bundle = Bundle()
            // Only a BybReportViewModelImpl can be stored, because the cast throws
            // ClassCastException for any other BybReportViewModel.
            bundle.putParcelable(BYB_VIEW_MODEL_KEY, reportViewModel as BybReportViewModelImpl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.byb_report, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The tag is whatever the caller passed when showing the fragment, so the caller decides
        // between the alert-dialog and the full-screen layout.
        val dialog = if (tag == "large_screen") {
            val materialDialog = MaterialAlertDialogBuilder(requireActivity(), R.style.Domain_ThemeOverlay_MaterialAlertDialog)

            val inflater = LayoutInflater.from(materialDialog.context)
            // Inflated with no parent because the alert dialog owns and attaches this view.
            val layout = inflater.inflate(R.layout.byb_report, null)
            materialDialog.setView(layout)
            bindViews(layout)
            appBarLayout.visibility = View.GONE
            footerLayout.visibility = View.GONE
            // Pin the scroll view to the top of the root layout
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(R.id.scroll_view, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP)
            set.applyTo(constraintLayout)

            // Wrap-content height lets the dialog shrink to its content, while the width still
            // fills the dialog.
            scrollView.layoutParams = scrollView.layoutParams.apply {
                this.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                this.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }

            // Activity.runOnUiThread runs the block at once when called on the main thread, so
            // viewModel is set before the show methods below read it.
            arguments.getBybViewModel()?.let {
                requireActivity().runOnUiThread {
                    viewModel = it
                }
            }

            showEtaMessageView()
            showDescriptionContent()
            setClickEvents()
            showPriceInfoContent()

            // Does the same thing as continueButton, which is hidden with the footer in this mode;
            // the dialog also dismisses itself after the click.
            materialDialog.setPositiveButton(getString(R.string.continue_str)) { _, _ ->
                viewModel?.item?.let { report ->
                    (report.purchaseLink)?.let {
                        DomainUtils.startWebIntent(requireActivity(), it)
                    }
                }
            }

            materialDialog.setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                dialog.dismiss()
            }
            materialDialog.create()
        } else {
            // The default dialog gets its content from onCreateView, and onViewCreated then fills
            // it.
            super.onCreateDialog(savedInstanceState)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again from the arguments, so the field holds the view model in both dialog paths.
        viewModel = arguments.getBybViewModel()

        bindViews(view)

        // A large-screen dialog has no toolbar, so the app bar is hidden instead of being set up.
        if (tag == "large_screen") {
            appBarLayout.visibility = View.GONE
        } else {
            setupToolbar()
        }
        showEtaMessageView()
        showDescriptionContent()
        setClickEvents()
        showPriceInfoContent()
    }

    /**
     * Each call appends the four description rows to the queue, so the queue must be empty
     * beforehand for the pops to match the rows on screen.
     */
    private fun bindViews(view: View) {
        constraintLayout = view.findViewById(R.id.root)
        footerLayout = view.findViewById(R.id.footer_container)
        appBarLayout = view.findViewById(R.id.appbar)
        // The toolbar id comes from a different R class than the other ids.
        toolbar = view.findViewById(com.valdavio.domain.base.R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        toolbarSubtitle = view.findViewById(R.id.toolbar_subtitle)
        scrollView = view.findViewById(R.id.scroll_view)
        messageView = view.findViewById(R.id.byb_message_view)
        descriptionTitle = view.findViewById(R.id.byb_description_title)
        description1 = view.findViewById(R.id.byb_description_1)
        description2 = view.findViewById(R.id.byb_description_2)
        description3 = view.findViewById(R.id.byb_description_3)
        description4 = view.findViewById(R.id.byb_description_4)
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

    private fun setClickEvents() {
        // Makes links in the disclaimer text clickable.
        disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        continueButton.setOnClickListener {
            viewModel?.item?.let { report ->
                (report.purchaseLink)?.let {
                    DomainUtils.startWebIntent(requireActivity(), it)
                }
            }
        }
    }

    private fun setupToolbar() {
        // The title and subtitle are set only when the view model gives a title resource, so a
        // missing title also leaves the address unset.
        viewModel?.toolbarTitleRes?.let {
            toolbarTitle.text = context?.applicationContext?.resources?.getString(it)
            toolbarSubtitle.text = viewModel?.getAddress()
        }
        toolbar.setNavigationIcon(R.drawable.ic_close_dark_24dp)
        // Closing goes through the activity's back handling, not through a direct dismiss.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Each string resource fills the next queued row. With two points, rows 1 and 2 show HTML text
     * with a tinted tick, and rows 3 and 4 are hidden. More than four points would make pop throw
     * NoSuchElementException on the empty LinkedList.
     */
    private fun showDescriptionContent() {
        val content = viewModel?.getDescriptionContentPointStringRes()
        // Only the title is hidden here; the rows keep the visibility set in the layout.
        if (content.isNullOrEmpty()) {
            descriptionTitle.visibility = View.GONE
            return
        }

        descriptionTitle.visibility = View.VISIBLE
        descriptionTitle.setText(R.string.byb_description_title)

        content.forEach {
            val view = descriptionViews.pop()
            view.visibility = View.VISIBLE
            view.maxLines = 2
            val colorStateList: ColorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, R.color.primary600)
            )
            val htmlText = requireContext().getString(it)
            // The flags overload of fromHtml exists only from API 24 (N); older devices use the
            // one-argument form.
            view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlText)
            }

            if (htmlText.contains("https://")) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }

            // Tints the left tick icon with primary600 and spaces it from the text by
            // padding_double.
            TextViewCompat.setCompoundDrawableTintList(view, colorStateList)
            view.compoundDrawablePadding = requireContext().resources.getDimensionPixelSize(
                R.dimen.padding_double
            )
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_24, 0, 0, 0)
        }

        // Rows left over after the points are hidden, and the queue is cleared.
        descriptionViews.forEach {
            it.visibility = View.GONE
        }
        descriptionViews.clear()
    }

    private fun showEtaMessageView() {
        val etaMessage = viewModel?.getEtaMessageText()
        // An empty or null ETA message hides the message view; otherwise the helper builds an INFO
        // message with a clock-style prefix icon.
        if (etaMessage.isNullOrEmpty()) {
            messageView.visibility = View.GONE
        } else {
            messageView.visibility = View.VISIBLE
            messageComponentHelper.getMessageLayout(
                messageView,
                MessageComponentType.SIMPLE,
                MessageComponent.INFO,
                MessageComponentData(message = etaMessage, prefixResId = R.drawable.ic_recent)
            )
        }
    }

    private fun showPriceInfoContent() {
        // The whole pay-info block depends only on price being non-null, whatever the labels or
        // partial cost hold.
        payInfoLayout.visibility = viewModel?.price?.let { View.VISIBLE } ?: View.GONE
        viewModel?.partialCostLabelStringRes?.let {
            partialCostLabel.setText(it)
        }

        viewModel?.priceLabelStringRes?.let {
            priceLabel.setText(it)
        }

        viewModel?.price?.let {
            // toInt drops any fractional part, so 49.99 shows as "$49".
            price.text = "$${it.toInt()}"
        }

        viewModel?.partialCost?.let {
            // Shown with a leading "+ " as an amount added to the price.
            partialCost.text = "+ $${it.toInt()}"
        }

        // The explicit == false means a null item or a null flag keeps the partial cost visible.
        // Only a report known not to be instigated hides it and enlarges the price.
        if (viewModel?.item?.isInstigated == false) {
            partialCost.visibility = View.GONE
            // getDimension returns pixels, so the unit has to be COMPLEX_UNIT_PX to avoid scaling
            // the size twice.
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.t_giant))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The same key is used for writing in newInstance and for reading in getBybViewModel.
 */
private const val BYB_VIEW_MODEL_KEY = "byb_viewmodel"

/**
 * Returns null when the bundle is null or has nothing under the key.
 */
private fun Bundle?.getBybViewModel() = this?.getParcelable<BybReportViewModelImpl>(BYB_VIEW_MODEL_KEY)
