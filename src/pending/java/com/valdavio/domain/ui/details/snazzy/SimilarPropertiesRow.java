/*
 * Provides a details-screen row that shows one stream card for a listing's advertiser, fetched
 * only when needed. update(PropertyDetails) copies the promo-level view and content types, the
 * advertiser id and name, the first contact's name and photo, and the listing id, and
 * includeInLayout decides visibility from these. The nested ViewBinder binds a cached StreamItem,
 * or else asks the API for a stream of the row's content type. It caches the first item returned
 * and binds again, or hides and removes the row when nothing comes back or the call fails. A
 * pending request is cancelled before a new one and on unbind.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.pojo.stream.Stream;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.SimilarPropertiesCardActions;
import com.valdavio.domain.ui.stream.StreamBinder;
import com.valdavio.domain.ui.stream.StreamContentType;
import com.valdavio.domain.ui.stream.StreamItem;
import com.valdavio.domain.ui.stream.StreamTrackingAction;
import com.valdavio.domain.ui.stream.StreamViewType;
import com.valdavio.domain.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class SimilarPropertiesRow extends BaseDetailsRow<PropertyDetails, SimilarPropertiesRow.ViewBinder> {

    /**
     * These fields are package-private because SimilarPropertiesRow$$Parcelable reads and writes
     * them directly, and a new field needs matching code there.
     */
    long mAdvertiserId;
    StreamContentType mStreamContentType;
    StreamItem mStreamItem;

    long mListingId;
    String mAdvertiserName;
    String mAdvertiserContactPhoto;
    String mAdvertiserContactFullName;
    /**
     * mStreamViewType is the view type this row was built for, and mDataStreamViewType is the one
     * derived from the listing's promo level; includeInLayout requires them to match.
     */
    StreamViewType mStreamViewType;

    StreamViewType mDataStreamViewType;

    boolean mHidden;

    /**
     * Used by the parcel reader, which then sets every field itself, including mStreamViewType.
     */
    SimilarPropertiesRow() {
    }

    @Override
    public int getType() {
        // Mixes in the view type's hash so that rows of different view types report different
        // types; mStreamViewType must be set before this is called.
        return super.getType() ^ mStreamViewType.hashCode();
    }

    SimilarPropertiesRow(StreamViewType streamViewType) {
        mStreamViewType = streamViewType;
    }

    /**
     * Joins first and last name, skipping empty parts. A null contact gives "", only "First" gives
     * "First", and only "Last" gives " Last" with a leading space.
     */
    private String getAdvertiserContactFullName(AdvertiserContact advertiserContact) {
        if (advertiserContact == null) {
            return "";
        }

        StringBuilder fullName = new StringBuilder();
        fullName.append( TextUtils.isEmpty(advertiserContact.getFirstName()) ? "" : advertiserContact.getFirstName());
        fullName.append( TextUtils.isEmpty(advertiserContact.getLastName()) ? "" : (" " + advertiserContact.getLastName() ));
        return fullName.toString();
    }


    @Override
    protected void update(PropertyDetails oldData) {
        // Both types are looked up by the listing's promo level.
        mDataStreamViewType = setInvalidate(
                mDataStreamViewType,
                StreamViewType.BY_LISTING_PROMO_LEVEL.get(oldData.getPromoLevel()));

        mStreamContentType  = setInvalidate(
                mStreamContentType,
                StreamContentType.BY_LISTING_PROMO_LEVEL.get(oldData.getPromoLevel()));

        final Advertiser advertiser = oldData.getAdvertiser();
        // An advertiser without an id is handled like no advertiser at all.
        if (advertiser != null && advertiser.getId() != null) {
            mAdvertiserId = advertiser.getId();
            mAdvertiserName = advertiser.getName();
            final List<AdvertiserContact> advertiserContactList = advertiser.getAdvertiserContactList();
            // With no contacts, the contact name and photo are cleared; otherwise only the first
            // contact is used.
            if (!CollectionUtils.isNotEmpty(advertiserContactList)) {
                mAdvertiserContactFullName = setInvalidate(mAdvertiserContactFullName, null);
                mAdvertiserContactPhoto = setInvalidate(mAdvertiserContactPhoto, null);
            } else {
                final AdvertiserContact advertiserContact = advertiserContactList.get(0);
                mAdvertiserContactPhoto = setInvalidate(mAdvertiserContactPhoto, advertiserContact.getImageUrl());
                mAdvertiserContactFullName = setInvalidate(mAdvertiserContactFullName, getAdvertiserContactFullName(advertiserContact));
            }
        } else {
            // Clearing the name here makes includeInLayout false, because an empty or null name
            // fails its TextUtils check.
            mAdvertiserName = setInvalidate(mAdvertiserName, null);
            mAdvertiserContactFullName = setInvalidate(mAdvertiserContactFullName, null);
            mAdvertiserContactPhoto = setInvalidate(mAdvertiserContactPhoto, null);
            mAdvertiserId = setInvalidate(mAdvertiserId, 0L);
        }
        mListingId = setInvalidate(mListingId, oldData.getId());
    }

    /**
     * mHidden is set by the ViewBinder after an empty or failed fetch, so such a row stays out of
     * the layout even when the other checks pass.
     */
    @Override
    public boolean includeInLayout() {
        // shown only when the listing's promo level maps to this row's view type and advertiser data is present
        return (mStreamViewType == mDataStreamViewType) && !TextUtils.isEmpty(mAdvertiserName) && !mHidden;
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity, mStreamViewType);
    }

    public static class ViewBinder extends InsetViewHolder<SimilarPropertiesRow> {

        /**
         * Label sent with the card's tracking action.
         */
        final static String TRACKING_LABEL_PROPERTY_DETAILS = "property details";
        @Inject AdapterApiService mAdapterApiService;
        @Inject DomainTrackingManager mTrackingManager;

        /**
         * View type from which the inner card holder is created.
         */
        private final StreamViewType mDataStreamViewType;
        /**
         * The one request that may be pending; update cancels it before starting another.
         */
        private CancellableCallback<Stream> mStreamCallback;

        private StreamBinder mStreamBinder;

        public ViewBinder(Context context, StreamViewType streamViewType) {
            super(View.inflate(context, R.layout.row_similar_properties, null),
                    0, 0,
                    0, R.dimen.padding_std);
            mDataStreamViewType = streamViewType;
            // Runs after the fields above are set, so the @Inject fields are filled through
            // SimilarPropertiesRow$ViewBinder$$InjectAdapter before any bind.
            DomainApplication.inject(this, context);
        }

        private void update(StreamItem streamItem) {
            // The inner card holder is created on the first item and added under the item view,
            // and later binds reuse it.
            if (mStreamBinder == null) {
                final ViewGroup parent = (ViewGroup) itemView;
                RecyclerView.ViewHolder viewHolder = mDataStreamViewType.createSnazzyViewHolder(parent, mDetailsFragment);

                // The holder returned for the view type has to implement StreamBinder, or this
                // cast throws.
                mStreamBinder = (StreamBinder) viewHolder;
                parent.addView(viewHolder.itemView);
            }

            if (streamItem.getCardCategory() != null) {
                // For agent-listing cards, a row with an advertiser name replaces the card's
                // title, subtitle and icon with the row's advertiser data and logs DATA_RETRIEVED
                // on every such bind.
                if (streamItem.getCardCategory() == StreamContentType.AGENT_LISTING) {
                    if (!TextUtils.isEmpty(mRow.mAdvertiserName)) {
                        mTrackingManager.event(SimilarPropertiesCardActions.DATA_RETRIEVED);
                        streamItem.setCardTitle(mRow.mAdvertiserName);
                        streamItem.setCardSubtitle(mRow.mAdvertiserContactFullName);
                        streamItem.setCardIcon(mRow.mAdvertiserContactPhoto);
                    }
                }
            }


            // A tracking action is set only when the card has a category and that category gives
            // one.
            final StreamTrackingAction streamTrackingAction = streamItem.getCardCategory() != null
                ? streamItem.getCardCategory().getStreamTrackingAction()
                : null;

            if (streamTrackingAction != null) {
                mStreamBinder.setStreamTrackingAction(
                        streamTrackingAction,
                        TRACKING_LABEL_PROPERTY_DETAILS);
            }

            mStreamBinder.bindEntry(streamItem);

            showStreamItem();
        }

        @Override
        protected void update(SimilarPropertiesRow row) {
            // No cached item yet, so any earlier request is cancelled before a new one starts.
            if (row.mStreamItem == null) {
                if (mStreamCallback != null) {
                    mStreamCallback.cancel();
                }
                // The request is limited to the row's single content type, which must be non-null
                // here.
                String[] cardTypes = {row.mStreamContentType.getApiString()};
                showProgress();
                mAdapterApiService.getStream(
                        null, mRow.mListingId, null, mRow.mAdvertiserId,
                        cardTypes, mStreamCallback = new CancellableCallback<Stream>() {
                    @Override
                    protected void onSuccess(Stream stream, Response response) {
                        if (CollectionUtils.isNotEmpty(stream.getStreamItems())) {
                            // Caching the item on the row means that binding again runs
                            // update(row) down the cached-item branch, with no new request.
                            mRow.mStreamItem = stream.getStreamItems().get(0);
                            bind(mRow);
                        } else {
                            // The hidden flag keeps includeInLayout false for this row, as well as
                            // removing it from the fragment.
                            mRow.mHidden = true;
                            mDetailsFragment.removeRow(mRow);
                        }
                    }

                    @Override
                    protected void onError(RetrofitError error) {
                        mRow.mHidden = true;
                        mDetailsFragment.removeRow(mRow);
                        Timber.w(error.getCause(), "Stream card in property details failed");
                    }
                });

            } else {
                update(mRow.mStreamItem);
            }
        }

        @Override
        protected void onUnbind() {
            // The reference is dropped as well, so the next update has no stale callback to
            // cancel.
            if (mStreamCallback != null) {
                mStreamCallback.cancel();
                mStreamCallback = null;
            }
        }

        /**
         * Child 0 of the item view shows progress and child 1 shows the card.
         */
        private void showProgress() {
            ((ViewAnimator)this.itemView).setDisplayedChild(0);
        }

        private void showStreamItem() {
            ((ViewAnimator)this.itemView).setDisplayedChild(1);
        }
    }
}
