/*
 * Shows one enquiry history row and opens the matching listing when it is tapped. bindEntryToView
 * fills in the sent date, the trimmed message, the address and the image from a MashedHistoryEntry
 * whose entry must be an EnquiryHistoryEntry. It shows a loading drawable first and replaces it
 * with the listing's first photo when there is one. itemClicked builds a view intent from the
 * listing type and falls back to a project page when no type is known.
 */
package com.valdavio.domain.ui.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.managers.BaseHistoryEntry;
import com.valdavio.domain.managers.EnquiryHistoryEntry;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.tracking.ProfilePageActions;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class EnquiryHistoryViewHolder extends BaseHistoryViewHolder<MashedHistoryEntry> {

    @BindView(R.id.date_sent)
    TextView dateSent;

    @BindView(R.id.message)
    TextView message;

    /**
     * Asks the application object to inject this holder's dependencies once the base constructor
     * has set up itemView.
     */
    public EnquiryHistoryViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        ((DomainApplication)itemView.getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void trackItemClick() {
        // Records the profile-page action with the "enquiry" label, so taps here are told apart
        // from the "view" rows.
        mTrackingManager.event(ProfilePageActions.VIEW_PROPERTY_DETAILS, "enquiry");
    }

    @Override
    void bindEntryToView(MashedHistoryEntry listEntry) {
        itemView.getContext();
        final BaseHistoryEntry baseHistoryEntry = listEntry.getEntry();
        // The cast assumes the entry is an EnquiryHistoryEntry; any other kind throws
        // ClassCastException here.
        final EnquiryHistoryEntry enquiryEntry = (EnquiryHistoryEntry) baseHistoryEntry;

        // Gives short weekday, two-digit day and short month in the device locale, for example
        // "Tue 05 Mar".
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        dateSent.setText(dateFormat.format(enquiryEntry.getCreated()));

        RequestManager glide = Glide.with(itemView.getContext());
        // The placeholder is loaded first so a recycled row never keeps the previous listing's
        // photo when this listing has no media.
        glide.load(R.drawable.loading_image).centerCrop().into(image);

        if (!TextUtils.isEmpty(enquiryEntry.getMessage())) {
            final String enquiryMessage = enquiryEntry.getMessage();
            // Only the text from the last "Comments:" marker onward is shown. For example, "Name:
            // Sam\nComments: Is it available?" shows "Comments: Is it available?". A missing
            // marker (-1) shows the whole message, and a marker at index 0 would give the same
            // text anyway.
            int customMessage = enquiryMessage.lastIndexOf("Comments:");
            message.setText(customMessage > 0 ? enquiryMessage.substring(customMessage) : enquiryMessage);
        } else {
            // The text is cleared explicitly because the view may be recycled from another row.
            message.setText("");
        }

        // Without a listing the address is blanked and the placeholder image stays.
        if (listEntry.getSearchResult() == null) {
            address.setText("");
        } else {
            SearchResultEntry listing = listEntry.getSearchResult();

            final List<Media> mediaList = listing.getMediaList();
            if (mediaList != null && !mediaList.isEmpty()) {
                Media media = mediaList.get(0);
                glide.load(media.getImageUrl())
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .into(image);
            }
            address.setText(listing.getAddress());
        }
    }

    @Override
    void itemClicked(MashedHistoryEntry listEntry) {
        Intent nextPage;

        if (listEntry.getSearchResult() != null
            && listEntry.getSearchResult().getListingType() != null) {

            ListingType listingType = listEntry.getSearchResult().getListingType();
            // The listing type chooses the destination screen, and the entry id is narrowed to int
            // for the intent.
            nextPage = DomainUtils.ListingTypeHelper.createViewIntent(listingType, itemView.getContext(), listEntry.getEntry().getId().intValue());
        } else {
            // With no listing, or a listing with no type, the row opens as a project details page
            // using the same entry id.
            Timber.w("Doing the assumption that this is a project. Proceeding to open project details page.");
            nextPage = DomainUtils.ListingTypeHelper.createViewIntent(ListingType.PROJECT, itemView.getContext(), listEntry.getEntry().getId().intValue());
        }

        itemView.getContext().startActivity(nextPage);
    }
}
