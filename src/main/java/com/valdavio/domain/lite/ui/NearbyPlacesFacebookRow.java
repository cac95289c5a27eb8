/*
 * Nearby-places card for a property details screen that searches places around the property's
 * location by user-picked categories and lists the hits. The row object holds the state that
 * outlives view recycling: location, whether the category form is open, the checked category API
 * values and the last results. ViewBinder draws that state into a ViewAnimator with four children
 * (empty, progress, result list, form). The action button toggles the form, and closing the form
 * with categories checked fires a cancellable Graph service search. A successful search stores the
 * categories in a string preference, turns up to MAX_PLACES places into PlacesResult rows and
 * shows them. showContent times the progress child so it neither flashes in nor disappears too
 * quickly.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.support.annotation.IntDef;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.io.CancellableCallback;
import com.valdavio.domain.lite.pojo.adapter.NearbyPlacesFacebookTypes;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.pojo.facebook.FacebookPlace;
import com.valdavio.domain.lite.pojo.facebook.FacebookPlaceSearchResponse;
import com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.PlacesCardActions;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Row state lives here rather than in the ViewBinder, so a rebound view restores the open form,
 * the ticked categories and the cached results from it.
 */
public class NearbyPlacesFacebookRow extends BaseDetailsRow<PropertyDetails, NearbyPlacesFacebookRow.ViewBinder> {
    private static final String TYPE_DELIMITER = ",";
    GeoLocation mGeoLocation;
    boolean mFormExpanded;
    /**
     * Holds category API values, not display names; the form switches, readPreference and
     * loadPlaces all read or write this one set, sized up front to the number of known types.
     */
    Set<String> mCheckedPlaceTypes = new HashSet<String>(NearbyPlacesFacebookTypes.values().length);
    /**
     * Null until a search succeeds, and set back to null when a search returns no places; the
     * result holder treats null as an empty list.
     */
    List<PlacesResult> mResultList;

    @Override
    public int getUserPreferenceKey() {
        return R.string.pref_show_places_card_key;
    }

    @Override
    protected void update(PropertyDetails data) {
        // setInvalidate returns the value that is stored, so the location comes fresh from each
        // data update.
        mGeoLocation = setInvalidate(mGeoLocation, data.getGeoLocation());
    }

    @Override
    public boolean includeInLayout() {
        // loadPlaces reads mGeoLocation's coordinates without a null check, so the card is laid
        // out only once the data supplied a location.
        return mGeoLocation != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context, false);
    }

    /**
     * Display-ready values for one place: distance and likes are already formatted strings, and
     * rating may be null.
     */
    public static class PlacesResult {
        String mName;
        Double mRating;
        String mDistance;
        String mLikes;
        String mLink;
        String mAppLink;
        String mIcon;
        String mCategory;

        PlacesResult() {
        }

        public PlacesResult(String name, Double rating, String distance, String likes, String link, String appLink, String icon, String category) {
            mName = name;
            mRating = rating;
            mDistance = distance;
            mLikes = likes;
            mLink = link;
            mAppLink = appLink;
            mIcon = icon;
            mCategory = category;
        }

    }

    public static class ViewBinder extends HasOptionsCardViewHolder<NearbyPlacesFacebookRow> {

        public static final int RESULT_SIZE = 3;
        /**
         * Passed as the limit when taking places from a response, so the card keeps at most six.
         */
        private static final int MAX_PLACES = 6;
        @Inject
        FacebookGraphService mFacebookGraphService;
        @Inject
        DomainTrackingManager mTrackingManager;
        @PreferenceFacebookPlacesTypes
        @Inject
        StringPreference mFacebookPlacesTypesPreference;

        @BindView(R.id.header_caption)
        TextView mHeaderCaption;

        @BindView(R.id.action_button)
        TextView mActionButton;

        @BindView(R.id.nearby_places)
        LinearLayout mNearbyPlacesContainer;

        @BindView(R.id.card_body)
        ViewAnimator mContent;

        FormViewHolder mFormViewHolder;
        ResultListViewHolder mResultListViewHolder;

        /**
         * Starts at construction time, so the minimum progress duration also applies to the first
         * non-progress switch made shortly after the binder is created.
         */
        private long mProgressStartTime = System.currentTimeMillis();
        private static final int PROGRESS_DELAY_MILLIS = 400;
        private Runnable mDelayedHide;
        /**
         * The callback of the request in flight; each loadPlaces cancels the previous one before
         * replacing it, and onUnbind cancels and clears it.
         */
        private CancellableCallback<FacebookPlaceSearchResponse> mCallback;

        public ViewBinder(Context context, boolean hidable) {
            // Inflated without a parent; the card's layout parameters come from wherever the
            // holder's view is later attached.
            super(View.inflate(context, R.layout.row_neaby_places, null), hidable);
            BaseApplication.inject(this, context);

            mSlideDownOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
            mSlideInFromBottom = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
            mSlideOutToTop = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top);
            mSlideInFromTop = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
        }


        /**
         * These values are passed straight to setDisplayedChild and getChildAt, so each must equal
         * the index of its child inside mContent.
         */
        private static final int CHILD_EMPTY = 0;
        private static final int CHILD_PROGRESS = 1;
        private static final int CHILD_RESULT_LIST = 2;
        private static final int CHILD_FORM = 3;

        private Animation mSlideDownOutAnimation;
        private Animation mSlideInFromBottom;
        private Animation mSlideOutToTop;
        private Animation mSlideInFromTop;

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({CHILD_EMPTY, CHILD_FORM, CHILD_PROGRESS, CHILD_RESULT_LIST})
        public @interface ContentType {
        }

        @Override
        protected void update(NearbyPlacesFacebookRow row) {
            // resetCard first puts the card in its empty state; the form, cached results or a new
            // search below may then replace it.
            resetCard();

            // Read persisted preference
            readPreference();

            // Decide whether to show the form or not.
            toggleForm(row.mFormExpanded);
            if (!row.mFormExpanded) {
                if (CollectionUtils.isNotEmpty(row.mResultList)) {
                    showContent(CHILD_RESULT_LIST);
                } else if (!TextUtils.isEmpty(mFacebookPlacesTypesPreference.get())) {
                    // Cached results win over a new search; if there are none but a preference was
                    // saved, the search runs again. loadPlaces builds its query from
                    // mCheckedPlaceTypes, which readPreference just filled, while the string
                    // passed here is only written back on success.
                    loadPlaces(mFacebookPlacesTypesPreference.get());
                }
            }
        }

        /**
         * Only the expanded case changes the UI; passing false just records the flag, and the
         * caller chooses the next content child.
         */
        private void toggleForm(boolean formExpanded) {
            // Update the row (state is retained across view recycling).
            mRow.mFormExpanded = formExpanded;

            // Show form if it is set to be "open"
            if (formExpanded) {
                mHeaderCaption.setVisibility(View.VISIBLE);
                updateTextView(mHeaderCaption.getResources().getString(R.string.locations_nearby_places_call_to_action), mHeaderCaption);
                showContent(CHILD_FORM);
                mActionButton.setText(R.string.nearby_places_form_save);
            }
        }

        /**
         * Fills the checked set from the saved comma-joined string only while the set is empty, so
         * choices already held in memory are never overwritten. A type counts as saved when its
         * API value occurs anywhere in the string.
         */
        private void readPreference() {
            String preference = mFacebookPlacesTypesPreference.get();
            if (!TextUtils.isEmpty(preference) && CollectionUtils.isEmpty(mRow.mCheckedPlaceTypes)) {
                for (NearbyPlacesFacebookTypes type : NearbyPlacesFacebookTypes.values()) {
                    if (preference.contains(type.getApiValue())) {
                        mRow.mCheckedPlaceTypes.add(type.getApiValue());
                    }
                }
            }
        }

        // Show form after clicking "edit" action button
        @OnClick(R.id.action_button)
        public void onActionButtonClick() {
            // Closing an open form either starts a search with the checked types or, when none are
            // checked, deletes the saved preference and returns to the empty card. Opening it
            // switches to the form child.
            mDetailsFragment.scrollToRow(mRow);

            // Add optimal animation whether we re-open the form to edit or need to cicle back to
            // empty state.
            if (mRow.mFormExpanded) {
                // Animations are set before the child changes: hideForm does not switch children;
                // the later loadPlaces or resetCard does.
                mContent.setInAnimation(mSlideInFromBottom);
                mContent.setOutAnimation(mSlideOutToTop);
                hideForm();
                if (CollectionUtils.isNotEmpty(mRow.mCheckedPlaceTypes)) {
                    // Joined in HashSet iteration order, e.g. types a and b become "a,b" or "b,a";
                    // this is the string persisted after a successful search.
                    String types = TextUtils.join(TYPE_DELIMITER, mRow.mCheckedPlaceTypes);

                    // Track click on collapse button of expanded form
                    mTrackingManager.event(PlacesCardActions.FORM_DONE);

                    // Track user selected categories
                    for (String type : mRow.mCheckedPlaceTypes) {
                        mTrackingManager.event(PlacesCardActions.CATEGORY_PICKED, type);
                    }
                    loadPlaces(types);
                } else {
                    mFacebookPlacesTypesPreference.delete();
                    resetCard();
                }
            } else {
                mContent.setInAnimation(mSlideInFromTop);
                mContent.setOutAnimation(mSlideDownOutAnimation);

                // Track click on the edit action button
                mTrackingManager.event(PlacesCardActions.PICK_CATEGORIES);

                // Show form and expand for the first time

                showForm();
            }
        }

        /**
         * Trigger loading of places (will create a new request that is cancelable)
         *
         * @param types place types to persist once places were found (comma separated)
         */
        public void loadPlaces(final String types) {
            // Transform to JSON which is expected by API
            List<String> facebookTypes = new ArrayList<String>();
            // Each type is wrapped in double quotes, and Arrays.toString adds brackets and ", "
            // separators, so types a and b become ["a", "b"], a JSON array of strings.
            for (String type : mRow.mCheckedPlaceTypes.toArray(new String[mRow.mCheckedPlaceTypes.size()])) {
                facebookTypes.add("\"" + type + "\"");
            }
            String facebookTypesString = Arrays.toString(facebookTypes.toArray());

            // Track event of loading places in general (before we know the result)
            mTrackingManager.event(PlacesCardActions.PLACES_LOADED);

            // Captured as a final local so the callback measures distances from the location used
            // for the request, even if the row's location is changed later.
            final GeoLocation geoLocation = mRow.mGeoLocation;

            // Show progress and trigger the the facebook places request
            showContent(CHILD_PROGRESS);
            // Cancelling the previous callback before replacing it keeps a slower earlier request
            // from being treated as the current one.
            if (mCallback != null) {
                mCallback.cancel();
            }
            // The center is sent as "latitude, longitude" in a single string.
            mFacebookGraphService.getFacebookPlaces(geoLocation.getLatitude() + ", " + geoLocation.getLongitude(),
                    facebookTypesString,
                    mCallback = new CancellableCallback<FacebookPlaceSearchResponse>() {
                        @Override
                        protected void onSuccess(FacebookPlaceSearchResponse data, Response response) {
                            // The preference is written only when at least one place came back; an
                            // empty answer leaves the last working selection saved.
                            if (!data.getFacebookPlaces().isEmpty()) {
                                // Persist preference
                                mFacebookPlacesTypesPreference.set(types);

                                // Save results and invalidate
                                float[] results = new float[3];
                                // The capacity is taken from the trimmed list, but places without
                                // a name are skipped below, so the final list may be shorter.
                                List<FacebookPlace> placeList = CollectionUtils.subList(data.getFacebookPlaces(), MAX_PLACES);
                                List<PlacesResult> placesResults = new ArrayList<PlacesResult>(CollectionUtils.sizeOf(placeList));
                                final Resources resources = itemView.getResources();

                                for (FacebookPlace place : placeList) {
                                    Location.distanceBetween(geoLocation.getLatitude(), geoLocation.getLongitude(),
                                            place.getLocation().getLatitude(),
                                            place.getLocation().getLongitude(),
                                            results);
                                    String distance = resources.getString(R.string.m_away,
                                            Math.round(results[0]));

                                    // Every link in the chain is checked so a place with missing
                                    // or empty app-link data yields a null app link instead of
                                    // throwing; only the first app link's URL is kept.
                                    final boolean appLinkExists =
                                            place.getFacebookAppLinks() != null
                                                    && place.getFacebookAppLinks().getFbAppLink() != null
                                                    && !place.getFacebookAppLinks().getFbAppLink().isEmpty()
                                                    && place.getFacebookAppLinks().getFbAppLink().get(0) != null;
                                    String appLink = appLinkExists
                                            ? place.getFacebookAppLinks().getFbAppLink().get(0).getUrl()
                                            : null;

                                    // The distance is computed for every place, but only places
                                    // that have a name become rows.
                                    if (place.getName() != null) {

                                        placesResults.add(new PlacesResult(
                                                place.getName(),
                                                place.getRating(),
                                                distance,
                                                place.getEngagement().getSocialSentence(),
                                                place.getLink(), appLink,
                                                place.getPicture().getFacebookPicture().getUrl(),
                                                place.getCategory()));
                                    }
                                }
                                mRow.mResultList = placesResults;
                            } else {
                                // No results
                                mRow.mResultList = null;
                            }
                            // The result list child is shown for both outcomes; with a null list
                            // the result holder shows the no-places message in the header instead.
                            showContent(CHILD_RESULT_LIST);
                        }

                        @Override
                        protected void onError(RetrofitError error) {
                            // On failure the card goes to the empty child with a failure caption,
                            // while the action button keeps the edit label set below.
                            mHeaderCaption.setText(mHeaderCaption.getResources().getString(R.string.nearby_places_failed_to_load));
                            showContent(CHILD_EMPTY);
                        }
                    });
            // Runs right after the request is issued, before any answer, so the edit action is
            // available while loading and after a failure.
            mActionButton.setVisibility(View.VISIBLE);
            mActionButton.setText(R.string.nearby_places_edit_action);
        }

        @Override
        protected void onUnbind() {
            // Runnables still posted are removed only when a callback existed, so a card without a
            // search keeps any pending display switch.
            if (mCallback != null) {
                mCallback.cancel();
                mCallback = null;

                // Remove delayed hide runnable (if it was registered before)
                mContent.removeCallbacks(mDelayedHide);
                mContent.removeCallbacks(mDelayedShow);
            }
        }

        private void showEmptyPlacesMessage() {
            mHeaderCaption.setVisibility(View.VISIBLE);
            mHeaderCaption.setText(R.string.no_places_listing);
        }

        /**
         * Puts back the intro caption and the empty-state button label, then switches to the empty
         * child with the usual timing.
         */
        private void resetCard() {
            mHeaderCaption.setVisibility(View.VISIBLE);
            updateTextView(mHeaderCaption.getResources().getString(R.string.locations_nearby_places_intro), mHeaderCaption);
            mActionButton.setText(R.string.nearby_places_empty_action);
            showContent(CHILD_EMPTY);
        }


        void showContent(@ContentType final int which) {
            // Moving from any non-empty child (such as the form) to progress delays the spinner,
            // so a quick answer never flashes it in.
            final boolean hideForm = mContent.getDisplayedChild() != CHILD_EMPTY && which == CHILD_PROGRESS;

            // Post to wait on a potential "show" action or to know immediately when we can hide
            if (hideForm) {
                // Hide the form first after a delay (only if this does not happen we show the
                // actual progress indicator)
                mContent.postDelayed(mDelayedShow, PROGRESS_DELAY_MILLIS);
            } else {
                // Immediately hide or show (depending on event) when no transition from the form
                // to the progress is performed
                if (which == CHILD_PROGRESS) {
                    // From the empty child, progress appears at once and the progress timer
                    // restarts.
                    mDelayedShow.run();
                } else {
                    // Any pending delayed progress is dropped, so a result that arrives within 400
                    // ms goes straight to the new child and the spinner never shows.
                    mContent.removeCallbacks(mDelayedShow);

                    // Post hide so the progress indicator does not flicker
                    mDelayedHide = new Runnable() {
                        @Override
                        public void run() {
                            mContent.setDisplayedChild(which);

                            switch (which) {
                                case CHILD_EMPTY:
                                    // Not handle here
                                    break;
                                case CHILD_FORM:
                                    // A newly made FormViewHolder builds the switches and syncs
                                    // them itself, so update is needed only when the holder is
                                    // reused.
                                    if (mFormViewHolder == null) {
                                        mFormViewHolder = new FormViewHolder(mContent.getChildAt(which));
                                    } else {
                                        mFormViewHolder.update(mRow);
                                    }
                                    break;
                                case CHILD_RESULT_LIST:
                                    if (mResultListViewHolder == null) {
                                        mResultListViewHolder = new ResultListViewHolder(mContent.getChildAt(which));
                                    }

                                    // After the result list is shown, later child changes fade in
                                    // with no out animation until a caller sets other animations.
                                    mContent.setInAnimation(AnimationUtils.loadAnimation(itemView.getContext(), android.R.anim.fade_in));
                                    mContent.setOutAnimation(null);
                                    mResultListViewHolder.update(mRow);
                                    break;
                                default:
                                    // Not handle here
                                    break;
                            }
                        }
                    };
                    // The time is measured since progress was last shown, e.g. progress shown at
                    // 1000 ms and results at 1150 ms give diff 150, so the switch is posted 250 ms
                    // later, at 1400 ms.
                    long diff = System.currentTimeMillis() - mProgressStartTime;

                    // Stay at least 400 ms to avoid flickering progress view
                    if (diff > PROGRESS_DELAY_MILLIS) {
                        mDelayedHide.run();
                    } else {
                        mContent.postDelayed(mDelayedHide, PROGRESS_DELAY_MILLIS - diff);
                    }
                }
            }
        }

        /**
         * Makes the content visible and the form invisible
         */
        private void showForm() {
            // Set card into expanded mode
            toggleForm(true);
        }

        /**
         * Collapse the form so that only the title and the action button "edit" is visible.
         */
        private void hideForm() {
            toggleForm(false);
        }

        /**
         * No hide or overflow tracking actions and menu id 0 are supplied to the base holder.
         */
        @Override
        protected Action getHideCardTrackingAction() {
            return null;
        }

        @Override
        protected Action getShowOverflowTrackingAction() {
            return null;
        }

        @Override
        protected int getMenuResId() {
            return 0;
        }

        /**
         * The runnable to show the progress control and remember when it was shown. When posted
         * delayed it gets only executed if no request to hide it (= show actual result or that
         * the loading has finished) came in before.
         */
        private Runnable mDelayedShow = new Runnable() {
            @Override
            public void run() {
                // Records the start time that showContent later uses to keep progress visible for
                // at least PROGRESS_DELAY_MILLIS.
                mProgressStartTime = System.currentTimeMillis();
                mContent.setDisplayedChild(CHILD_PROGRESS);
            }
        };


        /**
         * View holder for the result list of nearby places
         */
        class ResultListViewHolder {

            LinearLayout mResultList;

            ResultListViewHolder(View resultList) {
                this.mResultList = (LinearLayout) resultList;
                update(mRow);
            }

            /**
             * Child rows are reused: only missing rows are inflated, and extra rows are hidden.
             * E.g. two rows and five results inflate three more; a later single result binds the
             * first row and hides the other four.
             */
            void update(NearbyPlacesFacebookRow nearbyPlacesFacebookRow) {
                mResultList.setVisibility(View.VISIBLE);
                final int childCount = mResultList.getChildCount();
                final int resultSize = CollectionUtils.sizeOf(nearbyPlacesFacebookRow.mResultList);

                // Add missing rows
                if (childCount < resultSize) {
                    Activity context = (Activity) itemView.getContext();
                    LayoutInflater layoutInflater = context.getLayoutInflater();
                    for (int i = childCount; i < resultSize; i++) {
                        // Inflated against mNearbyPlacesContainer only for layout parameters, not
                        // attached there, then added to mResultList.
                        final View v = layoutInflater.inflate(R.layout.list_item_places_result_facebook, mNearbyPlacesContainer, false);
                        // The holder is kept as the view's tag so reused rows can be rebound
                        // without looking their views up again.
                        v.setTag(new PlacesRowViewHolder(v));

                        mResultList.addView(v);
                    }
                }

                for (int i = 0; i < resultSize; i++) {
                    PlacesResult result = nearbyPlacesFacebookRow.mResultList.get(i);
                    View row = mResultList.getChildAt(i);
                    PlacesRowViewHolder holder = (PlacesRowViewHolder) row.getTag();

                    holder.bind(result);
                    row.setVisibility(View.VISIBLE);
                }

                // childCount was read before rows were added, and all added rows are in use, so
                // this loop only hides rows left from a longer earlier list.
                for (int i = resultSize; i < childCount; i++) {
                    mResultList.getChildAt(i).setVisibility(View.GONE);
                }

                final boolean resultEmpty = resultSize == 0;
                // The header caption is shown only when there are no results, and then holds the
                // no-places text.
                mHeaderCaption.setVisibility(resultEmpty ? View.VISIBLE : View.GONE);

                // Show the empty message in the header caption
                if (resultEmpty) {
                    showEmptyPlacesMessage();
                }
            }
        }

        class PlacesRowViewHolder {
            @BindView(R.id.root)
            View mRow;

            @BindView(R.id.name)
            TextView mName;

            @BindView(R.id.rating)
            TextView mRating;

            @BindView(R.id.likes)
            TextView mLikes;

            @BindView(R.id.category_and_distance)
            TextView mCategoryAndDistance;

            @BindView(R.id.icon)
            ImageView mIcon;

            PlacesResult mResult;

            public PlacesRowViewHolder(View v) {
                ButterKnife.bind(this, v);
            }

            /**
             * Category and distance are combined into one line; when both are empty the line is
             * blank, and a null category becomes "". Null name, rating and likes become empty
             * text.
             */
            public void bind(PlacesResult result) {
                String categoryAndDistance = "";
                final boolean categoryExists = !TextUtils.isEmpty(result.mCategory) || !TextUtils.isEmpty(result.mDistance);
                if (categoryExists) {

                    categoryAndDistance = mCategoryAndDistance.getResources()
                            .getString(R.string.category_and_distance, result.mCategory == null ? "" : result.mCategory, result.mDistance);
                }

                updateTextView(result.mName == null ? "" : result.mName, mName);
                updateTextView(result.mRating == null ? "" : result.mRating.toString(), mRating);
                updateTextView(result.mLikes == null ? "" : mLikes.getResources().getString(R.string.facebook_nearby_likes, result.mLikes), mLikes);
                updateTextView(categoryAndDistance, mCategoryAndDistance);

                Glide.with(mDetailsFragment.getContext())
                        .load(result.mIcon).centerCrop().into(mIcon);

                // The bound result is kept so a click opens this place's links.
                mResult = result;
            }

            @OnClick(R.id.root)
            public void onClick(View row) {
                // The app link is used only if it is non-empty and an activity can take the
                // intent; otherwise the web link opens, and with neither an error toast appears.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(mResult.mAppLink == null ? "" : mResult.mAppLink));

                // Track start of opening facebook web or app
                mTrackingManager.event(PlacesCardActions.START_FACEBOOK_PLACES);
                if (TextUtils.isEmpty(mResult.mAppLink)
                        || !DomainUtils.isIntentAvailable(row.getContext(), intent)) {
                    if (!TextUtils.isEmpty(mResult.mLink)) {
                        DomainUtils.startWebIntent((Activity) row.getContext(), mResult.mLink);
                    } else {
                        Toast.makeText(row.getContext(), mRow.getResources().getString(R.string.nearby_places_facebook_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    row.getContext().startActivity(intent);
                }
            }
        }


        class FormViewHolder {

            LinearLayout mForm;

            /**
             * One switch row is built for each type that is not deprecated, or that is deprecated
             * but currently checked so it can still be unticked.
             */
            FormViewHolder(View form) {
                this.mForm = (LinearLayout) form;
                this.mForm.setVisibility(View.VISIBLE);

                for (NearbyPlacesFacebookTypes type : NearbyPlacesFacebookTypes.values()) {
                    if (!type.isDeprecated() || mRow.mCheckedPlaceTypes.contains(type.getApiValue())) {
                        // View.inflate with mForm as root attaches the new row and returns mForm
                        // itself, so the row just added is its last child.
                        ViewGroup checkbox = (ViewGroup) View.inflate(itemView.getContext(), R.layout.nearby_checkbox_snazzy, mForm);
                        View row = checkbox.getChildAt(checkbox.getChildCount() - 1);

                        String apiValue = type.getApiValue();
                        SwitchCompat cb = (SwitchCompat) row.findViewById(R.id.tick);
                        cb.setTag(apiValue);
                        TextView tv = (TextView) row.findViewById(R.id.label);
                        tv.setText(type.getDisplayValue());

                        // Replace the layout's start drawable with the type icon, keeping its bounds
                        Rect bounds = tv.getCompoundDrawables()[0].getBounds();
                        Drawable icon = mForm.getResources().getDrawable(type.getDrawableRes());

                        icon.setBounds(bounds);
                        tv.setCompoundDrawables(icon, null, null, null);

                        // The switch's tag holds the type's API value, so toggling it adds or
                        // removes exactly that value in the shared set.
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    mRow.mCheckedPlaceTypes.add((String) buttonView.getTag());
                                } else {
                                    mRow.mCheckedPlaceTypes.remove(buttonView.getTag());
                                }
                            }
                        });
                        // Tapping anywhere on the row flips the switch, which then updates the set
                        // through the listener above.
                        row.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SwitchCompat cb = (SwitchCompat) v.findViewById(R.id.tick);
                                cb.setChecked(!cb.isChecked());
                            }
                        });
                    }
                }

                // Sets each new switch from the checked set; this runs after the listeners are
                // attached, so setting them re-adds values already in the set.
                update(mRow);
            }

            /**
             * Each switch is ticked exactly when its tag, the API value, is in the row's set, so
             * the form matches the set after a rebind.
             */
            void update(NearbyPlacesFacebookRow nearbyPlacesFacebookRow) {
                for (int i = 0; i < mForm.getChildCount(); i++) {
                    SwitchCompat cb = (SwitchCompat) mForm.getChildAt(i).findViewById(R.id.tick);
                    cb.setChecked(nearbyPlacesFacebookRow.mCheckedPlaceTypes.contains(cb.getTag()));
                }
            }
        }
    }
}
