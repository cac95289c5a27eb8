/*
 * Extends the shared listing adapter so a shortlist feed can show three extra card types: a
 * partner invite/manage card, an empty state and a survey prompt. It also shows shortlist property
 * cards with extra details. getItemViewType maps each item's view-model class to a view-type
 * number. onCreateViewHolder inflates the matching holder, and onBindViewHolder sends each holder
 * to its bind method; any type not handled here falls back to the superclass. For property cards,
 * bindProperty lets the superclass bind first and then overlays the image fade, status label,
 * notes, owner avatars, inspection time and reaction icon. Holders are recycled, so most branches
 * set visibility for both the shown and the hidden case.
 */
package au.com.obtedex.feature.shortlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.listingadapters.shared.ListingAdapter
import au.com.obtedex.common.listingadapters.shared.viewholders.AdapterViewHolder
import au.com.obtedex.common.listingadapters.shared.viewholders.PropertyViewHolder
import au.com.obtedex.common.model.propertystatus.UserReactionHelper
import au.com.obtedex.common.viewmodels.core.PropertyViewModel
import au.com.obtedex.feature.feedback.Survey
import au.com.obtedex.feature.shortlist.adapter.viewholders.ShortlistAdapterView
import au.com.obtedex.feature.shortlist.adapter.viewholders.ShortlistEmptyStateViewHolder
import au.com.obtedex.feature.shortlist.adapter.viewholders.ShortlistManageInviteViewHolder
import au.com.obtedex.feature.shortlist.adapter.viewholders.ShortlistPropertyViewHolder
import au.com.obtedex.feature.shortlist.adapter.viewholders.ShortlistSurveyViewHolder
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistEmptyResultViewModel
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistManageInviteViewModel
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistPropertyViewModel
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistSurveyViewModel
import au.com.obtedex.feature.shortlist.util.ShortlistDataTransformationHelper
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.feature.shortlist.viewmodels.SubscriptionUserViewModel
import au.com.obtedex.util.ImageLoadHelper
import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.setVisible
import com.valdavio.domain.util.ColorUtils
import com.google.android.material.imageview.ShapeableImageView

/**
 * imageLoader is passed to the superclass and also used directly by setupProfile for avatars.
 * interactions receives every click callback wired up in this adapter.
 */
class ShortlistAdapter(
        private val imageLoader: ImageLoadHelper,
        private val interactions: ShortlistAdapterView.Interactions,
) : ListingAdapter(imageLoader, interactions) {

    /**
     * These numbers are matched before the superclass's types in both getItemViewType and
     * onCreateViewHolder. A base view type equal to one of them would be captured here instead of
     * reaching the superclass.
     */
    companion object {
        const val VIEW_TYPE_SHORTLIST_MANAGE_INVITE = 201
        const val VIEW_TYPE_SHORTLIST_EMPTY = 222
        const val VIEW_TYPE_SHORTLIST_SURVEY = 223

    }

    /**
     * Inflates the shortlist-only card for the three custom view types. Every other type,
     * including property cards, is created by the superclass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SHORTLIST_MANAGE_INVITE -> {
                createManageInviteViewHolder(inflater, parent)
            }

            VIEW_TYPE_SHORTLIST_EMPTY -> {
                createShortlistEmptyViewHolder(inflater, parent)
            }

            VIEW_TYPE_SHORTLIST_SURVEY -> {
                createShortlistSurveyViewHolder(inflater, parent)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Picks the view type from the item's runtime class. For example, a ShortlistSurveyViewModel
     * returns 223, which onCreateViewHolder turns into a ShortlistSurveyViewHolder. Items of any
     * other class keep the superclass's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ShortlistManageInviteViewModel -> {
                VIEW_TYPE_SHORTLIST_MANAGE_INVITE
            }

            is ShortlistEmptyResultViewModel -> {
                VIEW_TYPE_SHORTLIST_EMPTY
            }

            is ShortlistSurveyViewModel -> {
                VIEW_TYPE_SHORTLIST_SURVEY
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * bindProperty casts every property holder to ShortlistPropertyViewHolder, so this override
     * must keep returning that type and its matching layout.
     */
    override fun createPropertyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): PropertyViewHolder {
        return ShortlistPropertyViewHolder(
                layoutInflater.inflate(R.layout.adapter_shortlist_property, parent, false)
        )
    }

    /**
     * Each factory inflates with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    private fun createManageInviteViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShortlistManageInviteViewHolder {
        return ShortlistManageInviteViewHolder(
                inflater.inflate(R.layout.adapter_shortlist_manage_invite, parent, false)
        )
    }

    private fun createShortlistEmptyViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShortlistEmptyStateViewHolder {
        return ShortlistEmptyStateViewHolder(
                inflater.inflate(R.layout.home_shortlist_empty, parent, false)
        )
    }

    private fun createShortlistSurveyViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShortlistSurveyViewHolder {
        return ShortlistSurveyViewHolder(
                inflater.inflate(R.layout.adapter_shortlist_survey_cta, parent, false),
        )
    }

    /**
     * A null item returns without binding anything. The casts below depend on getItemViewType
     * having paired each holder with the matching view-model class; a mismatch would throw
     * ClassCastException. The empty-state holder has no branch here, so it is bound by the
     * superclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = getItem(position) ?: return

        when (holder) {
            is ShortlistManageInviteViewHolder -> {
                bindManageInvite(viewModel as ShortlistManageInviteViewModel, holder)
            }

            is ShortlistSurveyViewHolder -> {
                bindShortlistSurveyItem(viewModel as ShortlistSurveyViewModel, holder)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Sets up the invite card for the current subscription state. Each state shows or hides the
     * buttons and avatars it needs and wires their clicks to interactions.
     */
    private fun bindManageInvite(
            viewModel: ShortlistManageInviteViewModel,
            holder: ShortlistManageInviteViewHolder
    ) {
        val resources = holder.view.context.resources
        // Any other subscription state reaches the empty else branch, so the recycled holder keeps
        // whatever it showed before.
        when (viewModel.shortlistSubscriptionState) {
            ShortlistSubscriptionState.INVITE -> {
                // invite buddy ui showing
                holder.inviteSomeone.visibility = View.VISIBLE
                // A null string resource leaves the view's previous text in place rather than
                // clearing it.
                viewModel.infoStringRes?.let {
                    holder.info.text = resources.getString(it)
                }
                viewModel.titleStringRes?.let {
                    holder.title.text = resources.getString(it)
                    holder.title.visibility = View.VISIBLE
                }
                viewModel.inviteStringRes?.let {
                    holder.invite.text = resources.getString(it)
                    holder.invite.visibility = View.VISIBLE
                    // The invite and manage buttons both report viewModel.item through the same
                    // onManageOrInviteClick callback.
                    holder.invite.setOnClickListener {
                        interactions.manageInviteClicks.onManageOrInviteClick(viewModel.item)
                    }
                }
                viewModel.inviteNotNowStringRes?.let {
                    holder.notNow.text = resources.getString(it)
                    holder.notNow.visibility = View.VISIBLE
                    holder.notNow.setOnClickListener {
                        interactions.inviteCardDismissClicks.onNotNowClicked()
                    }
                }
                holder.manage.visibility = View.GONE
                holder.subscription.visibility = View.GONE
            }

            // State with a pending invite: only the user's own avatar can be shown, the partner
            // avatar stays hidden, and the add-partner view is shown.
            ShortlistSubscriptionState.INVITED -> {
                with(holder) {
                    inviteSomeone.visibility = View.GONE
                    notNow.visibility = View.GONE
                    title.visibility = View.GONE
                }
                viewModel.infoStringRes?.let {
                    holder.info.text = resources.getString(it)
                }
                holder.invite.visibility = View.GONE
                viewModel.manageStringRes?.let {
                    holder.manage.text = resources.getString(it)
                    holder.manage.visibility = View.VISIBLE
                    holder.manage.setOnClickListener {
                        interactions.manageInviteClicks.onManageOrInviteClick(viewModel.item)
                    }
                }
                holder.subscription.visibility = View.VISIBLE
                holder.addPartner.visibility = View.VISIBLE

                // setupProfile returns Unit, which is non-null, so the elvis branch runs only when
                // self is null and then hides the avatar.
                viewModel.self?.let {
                    holder.self.visibility = View.VISIBLE
                    setupProfile(it, holder.selfIcon, holder.selfText)
                } ?: holder.self.apply {
                    visibility = View.GONE
                }
                holder.partner.visibility = View.GONE
            }

            // Both users are linked here, so both avatars may appear, and the add-partner and
            // not-now views are hidden.
            ShortlistSubscriptionState.MARRIED -> {
                with(holder) {
                    inviteSomeone.visibility = View.GONE
                    title.visibility = View.GONE
                }
                viewModel.infoStringRes?.let {
                    holder.info.text = resources.getString(it)
                }
                holder.invite.visibility = View.GONE
                holder.notNow.visibility = View.GONE
                viewModel.manageStringRes?.let {
                    holder.manage.text = resources.getString(it)
                    holder.manage.visibility = View.VISIBLE
                    holder.manage.setOnClickListener {
                        interactions.manageInviteClicks.onManageOrInviteClick(viewModel.item)
                    }
                }
                holder.subscription.visibility = View.VISIBLE
                holder.addPartner.visibility = View.GONE
                viewModel.self?.let {
                    holder.self.visibility = View.VISIBLE
                    setupProfile(it, holder.selfIcon, holder.selfText)
                } ?: holder.self.apply {
                    this.visibility = View.GONE
                }
                // Either avatar can be hidden on its own, so a missing partner hides the partner
                // view while self still shows.
                viewModel.partner?.let {
                    holder.partner.visibility = View.VISIBLE
                    setupProfile(it, holder.partnerIcon, holder.partnerText)
                } ?: holder.partner.apply {
                    this.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * The title always comes from the fixed survey_shortlist string. A click always reports
     * Survey.Shortlist.
     */
    private fun bindShortlistSurveyItem(viewModel: ShortlistSurveyViewModel, holder: ShortlistSurveyViewHolder) {
        with(holder) {
            title.text = holder.view.context.getString(R.string.survey_shortlist)
            button.setOnClickListener {
                interactions.surveyClicks.onSurveyClicked(Survey.Shortlist)
            }
        }
    }

    /**
     * Prefers the photo URL; initials are used only when the URL is null. If both are null,
     * neither view is changed, so a recycled holder keeps its earlier avatar state.
     */
    private fun setupProfile(
            viewModel: SubscriptionUserViewModel,
            icon: ShapeableImageView,
            initials: TextView,
    ) {
        if (viewModel.url != null) {
            icon.visibility = View.VISIBLE
            initials.visibility = View.GONE
            // The same placeholder drawable is passed for both drawable arguments of the load
            // call.
            imageLoader.load(
                    viewModel.url,
                    icon,
                    R.drawable.profile_picture_placeholder,
                    R.drawable.profile_picture_placeholder
            )
        } else if (viewModel.initials != null) {
            icon.visibility = View.GONE
            initials.visibility = View.VISIBLE
            initials.text = viewModel.initials
            // The initials background is built from accountId, so its colour depends on the
            // account, not on the initials text.
            initials.background = ColorUtils.getColoredDrawable(
                    initials.context,
                    viewModel.accountId
            )
        }
    }

    /**
     * With showNotes true, the add/edit view is shown with the note text. A null or blank note,
     * such as "  ", gets the highlight icon and neutral400 text, and its click reports false for
     * having notes. A non-blank note gets the dark icon and neutral700 text and reports true. With
     * showNotes false, the plain notes view is shown and its click always reports false.
     */
    private fun bindShortlistPropertyNotes(viewModel: ShortlistPropertyViewModel, holder: ShortlistPropertyViewHolder) {
        if (viewModel.showNotes) {
            holder.notes.visibility = View.GONE
            holder.addEditNotes.visibility = View.VISIBLE
            holder.addEditNotes.text = viewModel.notes
            if (viewModel.notes.isNullOrBlank()) {
                holder.addEditNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes_highlight, 0, 0, 0)
                holder.addEditNotes.setTextColor(ContextCompat.getColor(holder.addEditNotes.context, R.color.neutral400))
            } else {
                holder.addEditNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes_dark, 0, 0, 0)
                holder.addEditNotes.setTextColor(ContextCompat.getColor(holder.addEditNotes.context, R.color.neutral700))
            }
            holder.addEditNotes.setOnClickListener {
                interactions.shortlistPropertyClicks.onNotesClicked(viewModel.item as ShortlistResult, viewModel.notes.isNullOrBlank().not())
            }
        } else {
            holder.notes.visibility = View.VISIBLE
            holder.addEditNotes.visibility = View.GONE
            holder.notes.setOnClickListener {
                interactions.shortlistPropertyClicks.onNotesClicked(viewModel.item as ShortlistResult, false)
            }
        }
    }

    /**
     * The superclass binds first, so every setting made below overrides the base binding for the
     * same views.
     */
    override fun bindProperty(
            viewModel: PropertyViewModel,
            holder: PropertyViewHolder,
            position: Int,
            extraInfo: Any?,
    ) {
        super.bindProperty(viewModel, holder, position, extraInfo)

        // These casts rely on property items being ShortlistPropertyViewModel and on holders
        // coming from createPropertyViewHolder.
        val propertyViewModel: ShortlistPropertyViewModel = viewModel as ShortlistPropertyViewModel
        bindPropertyImage(viewModel.image, holder)
        bindImageMaskForGoneProperty(propertyViewModel.isGone, holder)
        val shortlistPropertyViewHolder: ShortlistPropertyViewHolder = holder as ShortlistPropertyViewHolder

        // Shows the label only when it has non-empty text. If statusLabelColor is null, the
        // background set by an earlier binding stays in place. The hidden case resets the
        // background to transparent.
        if (!propertyViewModel.statusLabelText.isNullOrEmpty()) {
            shortlistPropertyViewHolder.statusLabel.text = propertyViewModel.statusLabelText
            shortlistPropertyViewHolder.statusLabel.visibility = View.VISIBLE
            if (propertyViewModel.statusLabelColor != null) {
                shortlistPropertyViewHolder.statusLabel.setBackgroundColor(
                        shortlistPropertyViewHolder.view.context.getColor(
                                propertyViewModel.statusLabelColor!!
                        )
                )
            }
        } else {
            shortlistPropertyViewHolder.statusLabel.visibility = View.GONE
            shortlistPropertyViewHolder.statusLabel.setBackgroundColor(
                    ContextCompat.getColor(shortlistPropertyViewHolder.view.context, R.color.transparent)
            )
        }

        bindShortlistPropertyNotes(propertyViewModel, shortlistPropertyViewHolder)

        // The owners row is shown when at least one of self or partner is present.
        setVisible(
                shortlistPropertyViewHolder.ownersLayout,
                propertyViewModel.self != null || (propertyViewModel.partner != null)
        )
        // The split line follows the self avatar and is hidden together with it.
        propertyViewModel.self?.let {
            shortlistPropertyViewHolder.self.visibility = View.VISIBLE
            shortlistPropertyViewHolder.splitLine.visibility = View.VISIBLE
            setupProfile(it, shortlistPropertyViewHolder.selfIcon, shortlistPropertyViewHolder.selfText)
            shortlistPropertyViewHolder.self.setOnClickListener {
                // The click looks up the full user record in the subscription entities by account
                // id. If self is null when the click happens, -1 is used as the id.
                interactions.shortlistPropertyClicks.onSelfProfileClicked(
                        viewModel.item as Property,
                        ShortlistDataTransformationHelper.findUser(
                                propertyViewModel.subscriptionItem?.entities,
                                propertyViewModel.self?.accountId ?: -1
                        )
                )
            }
        } ?: shortlistPropertyViewHolder.self.apply {
            visibility = View.GONE
            shortlistPropertyViewHolder.splitLine.visibility = View.GONE
        }

        propertyViewModel.partner?.let {
            shortlistPropertyViewHolder.partner.visibility = View.VISIBLE
            setupProfile(it, shortlistPropertyViewHolder.partnerIcon, shortlistPropertyViewHolder.partnerText)
            shortlistPropertyViewHolder.partner.setOnClickListener {
                interactions.shortlistPropertyClicks.onPartnerProfileClicked(
                        viewModel.item as Property,
                        ShortlistDataTransformationHelper.findUser(
                                propertyViewModel.subscriptionItem?.entities,
                                propertyViewModel.partner?.accountId ?: -1
                        )
                )
            }
        } ?: shortlistPropertyViewHolder.partner.apply {
            visibility = View.GONE
        }

        // A non-null inspection time is formatted into the next_inspection string; null hides the
        // inspections view.
        propertyViewModel.inspectionDateTime?.let {
            shortlistPropertyViewHolder.inspections.visibility = View.VISIBLE
            shortlistPropertyViewHolder.inspections.text = shortlistPropertyViewHolder
                .view.context.getString(R.string.next_inspection, it)
        } ?: shortlistPropertyViewHolder.inspections.apply {
            visibility = View.GONE
        }

        // A null isInspected leaves the reaction view untouched. True shows it with the icon for
        // reactionIcon, and false hides it. Every step safe-calls reaction because the holder may
        // not have that view.
        propertyViewModel.isInspected?.let {
            if (it) {
                holder.reaction?.let {
                    it.visibility = View.VISIBLE
                }

                holder.reaction?.let {
                    // non-positive icon ids clear the reaction drawable
                    it.setCompoundDrawablesWithIntrinsicBounds(
                            UserReactionHelper.getUserReactionIcon(propertyViewModel.reactionIcon)
                                    .takeIf { icon -> icon > 0 }
                                    ?.let { icon ->
                                        AppCompatDrawableManager.get().getDrawable(
                                                holder.reaction.context,
                                                icon
                                        )
                                    },
                            null,
                            null,
                            null
                    )
                }
            } else {
                holder.reaction?.let { it.visibility = View.GONE }
            }
        }
    }

    /**
     * Fades the photo to half opacity for a gone listing and restores full opacity otherwise, so a
     * recycled holder never keeps an earlier fade. A null image view is skipped.
     */
    private fun bindImageMaskForGoneProperty(isGone: Boolean, viewHolder: PropertyViewHolder) {
        if (isGone) {
            viewHolder.image?.alpha = .5f
        } else {
            viewHolder.image?.alpha = 1f
        }
    }
}
