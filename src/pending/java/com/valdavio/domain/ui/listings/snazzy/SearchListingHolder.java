/*
 * Base RecyclerView holder for listing rows. The constructor inflates the layout and binds its
 * views. bindEntry stores the entry, sets a click listener that tracks an event and calls
 * itemClicked, runs the subclass bind, and then, for shortlistable search results only, sets the
 * shortlist icon, the Weldarix label and the inspection or auction dates. onShortlist either opens
 * a login prompt or flips the entry's favourite state through the shortlist manager. The
 * constructor here does not inject the @Inject fields; a subclass such as the priority-placement
 * holder does that itself.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.WeldarixManager;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Base class for listing view holders in a recyclerview
 */
public abstract class SearchListingHolder<T extends Listing> extends RecyclerView.ViewHolder {

    /**
     * Filled by the generated inject adapter, not by this class.
     */
    @Inject
    ShortlistMgr mShortlistManager;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    SearchService mSearchService;

    @Inject WeldarixManager mWeldarixManager;

    @BindView(R.id.shortlist_image)
    ImageView mFavouriteIcon;

    @BindView(R.id.auction)
    TextView mAuctionTextView;

    @BindView(R.id.inspection_time)
    TextView mInspectionTextView;

    /**
     * Nullable because some layouts lack these views, and the binding looks them up with
     * findViewById.
     */
    @Nullable @BindView(R.id.inspection_container)
    View mDatesContainer;

    @Nullable @BindView(R.id.divider)
    View mDivider;

    /**
     * Gives text such as "Sat 09 Mar - 10:30AM" in an English locale. It is used for both
     * inspection and auction times.
     */
    private SimpleDateFormat mDaySdf = new SimpleDateFormat("EEE dd MMM - h:mma", Locale.getDefault());
    protected T mEntry;

    @Nullable
    @BindView(R.id.weldarix_logo_listing)
    TextView mWeldarixLogo;

    public SearchListingHolder(int layoutId, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Runs the generated _ViewBinding, which fills the @BindView fields and wires the
        // shortlist click.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Final so every row follows the same order: store the entry, set the click listener, call
     * bind, then apply the shortlist icon, Weldarix label and dates.
     */
    public final void bindEntry(final T entry) {
        mEntry = entry;
        // Replaced on each bind, so the listener always captures the entry bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Action action = getItemClickGATracking();
                String label = getItemClickGATrackingLabel();
                // A null action skips tracking, but the click still reaches itemClicked.
                if (action != null) {
                    mTrackingManager.event(action, label);
                }
                itemClicked(entry);
            }
        });
        // Subclasses see mEntry already set when their bind runs.
        bind(entry);

        // Icon, Weldarix label and dates apply only to shortlistable search results. Other rows
        // leave these views as they were.
        if (mEntry instanceof SearchResultEntry) {
            // getListingType() must be non-null for every SearchResultEntry.
            if (((SearchResultEntry) mEntry).getListingType().isShortlistable()) {
                setFavouriteIconIfNeeded();
                if (mWeldarixLogo != null) {
                    DomainUtils.updateShapeBackgroundColour(mWeldarixLogo, itemView.getContext().getResources().getColor(R.color.weldarix_dark_blue));
                    mWeldarixLogo.setVisibility(((SearchResultEntry) entry).isWeldarixEnabled() ? View.VISIBLE : View.GONE);
                }
                if (mDatesContainer != null) {
                    setDatesIfNeeded();
                }

            }
        }
    }

    /**
     * Default label for the click event. Subclasses can override it.
     */
    protected String getItemClickGATrackingLabel() {
        return null;
    }

    private void setDatesIfNeeded() {
        if (mEntry instanceof SearchResultEntry && ((SearchResultEntry) mEntry).getUiSettings()
            .isShowDatesContainer()) {
            boolean isVisible = false;

            SearchResultEntry entry = (SearchResultEntry) mEntry;
            // Only the first inspection in the list is shown.
            if (CollectionUtils.isNotEmpty(entry.getEarliestInspections())) {
                Inspection inspection = entry.getEarliestInspections().get(0);
                mInspectionTextView.setText(mDaySdf.format(inspection.getTimeOpen()));
                mInspectionTextView.setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                mInspectionTextView.setVisibility(View.GONE);
            }

            // A null auction date hides the auction text. Otherwise it is formatted like the
            // inspection time.
            if (entry.getAuctionDate() == null) {
                mAuctionTextView.setVisibility(View.GONE);
            } else {
                isVisible = true;
                mAuctionTextView.setText(mDaySdf.format(entry.getAuctionDate()));
                mAuctionTextView.setVisibility(View.VISIBLE);
            }

            // The container shows if either date is shown. For example, with no inspections but an
            // auction date, the container and auction text are visible and the inspection text is
            // gone.
            mDatesContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
			// Assumes any layout with the dates container also has the divider, because mDivider
			// is used here without a null check.
			mDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            // Rows whose settings hide the dates container get both views hidden.
            mDatesContainer.setVisibility(View.GONE);
			mDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Empty by default. Subclasses override it to act on a row click.
     */
    protected void itemClicked(T entry) {

    }

    protected abstract Action getItemClickGATracking();

    private void setFavouriteIconIfNeeded() {
        // Null when the layout has no shortlist image, in which case nothing is set.
        if (mFavouriteIcon != null) {
            SearchResultEntry entry = (SearchResultEntry)mEntry;
            boolean isFavourite = entry.isFavourite();
            setFavouriteIcon(isFavourite);
        }
    }

    private void setFavouriteIcon(boolean isFavourite) {
        mFavouriteIcon.setImageResource(isFavourite ? R.drawable.ic_listing_shortlist_selected_no_padding : R.drawable.ic_listing_shortlist_no_padding);
    }

    @Optional
    @OnClick(R.id.shortlist_image)
    public void onShortlist(View view) {
        // The prompt opens only when the user is logged out and the preference still asks to show
        // it. A logged-out user with the prompt turned off toggles the favourite directly.
        if (!AccountMgr.getInstance().isLoggedin() && SharedPreferenceMgr.isShowingLogin(itemView.getContext(),
            "LOGIN_PROMPT_KEY_SHORTLIST")) {
            Intent loginPromptIntent = new Intent(view.getContext(), LoginDialogActivity.class);
            loginPromptIntent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST);
            view.getContext().startActivity(loginPromptIntent);
        } else {
            SearchResultEntry entry = (SearchResultEntry)mEntry;
            final Context context = itemView.getContext();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
            view.startAnimation(animation);
            // The new state is the opposite of the entry's current flag. The id is narrowed to an
            // int for the manager.
            final boolean isFavourite = !entry.isFavourite();
            mShortlistManager.setFavourite(entry.getId().intValue(), isFavourite);
            setFavouriteIcon(isFavourite);
        }
    }

    /**
     * Empty by default. Subclasses may release resources here.
     */
    public void freeResources() {

    }

    /**
     * Null by default, meaning the row needs no scroll listener.
     */
    public RecyclerView.OnScrollListener getOnScrollListener() {
        return null;
    }

    /**
     * Called only from bindEntry, after mEntry and the click listener are set.
     */
    public abstract void bind(T entry);
}
