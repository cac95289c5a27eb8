/*
 * A details-screen card that lists places near a property's geolocation, fetched from a Google
 * Places service and filtered by place types the user ticks in a form. The row keeps the state
 * that must outlive view rebinding: location, last results, checked types and whether the form is
 * open. Its ViewBinder draws that state in a ViewAnimator with four children (intro, progress,
 * result list, type form). On each bind it resets to the intro, loads the stored types into the
 * checked set, then reopens the form, shows cached results or fetches with the stored types. The
 * action button toggles the form, and saving joins the checked types into one request. Tapping a
 * result opens a geo URI in a maps app.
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
import android.support.v7.app.AlertDialog;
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
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.direction.NearbyPlacesResponse;
import com.valdavio.domain.lite.direction.Result;
import com.valdavio.domain.lite.io.CancellableCallback;
import com.valdavio.domain.lite.pojo.adapter.NearbyPlacesGoogleTypes;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.preferences.PreferencePlacesTypes;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.PlacesCardActions;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class NearbyPlacesGoogleRow extends BaseDetailsRow<PropertyDetails, NearbyPlacesGoogleRow.ViewBinder> {

    /**
     * Joins the checked API values into the single types string that is sent to getNearby and, on
     * success, stored as the preference.
     */
    private static final String TYPE_DELIMITER = "|";
    /**
     * Results of the last request. A non-OK status sets it to null, and a network error sets it to
     * a one-entry placeholder list.
     */
    List<PlacesResult> mResultList;
    GeoLocation mGeoLocation;
    /**
     * API values of the ticked types. The form's switches edit it live, and readPreference fills
     * it only while it is empty.
     */
    Set<String> mCheckedPlaceTypes;
    @SuppressWarnings("FieldCanBeLocal")
    boolean mFormExpanded;

    public NearbyPlacesGoogleRow() {
        // Capacity is the number of place types, because the form and readPreference add only
        // those types' API values.
        mCheckedPlaceTypes = new HashSet<>(NearbyPlacesGoogleTypes.values().length);
    }

    @Override
    public int getUserPreferenceKey() {
        return R.string.pref_show_places_card_key;
    }

    @Override
    protected void update(PropertyDetails propertyDetails) {
        mGeoLocation = setInvalidate(mGeoLocation, propertyDetails.getGeoLocation());
    }

    @Override
    public boolean includeInLayout() {
        // Without a geolocation the card is left out, and loadPlaces can then read mGeoLocation's
        // coordinates directly.
        return mGeoLocation != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity, false);
    }

    /**
     * Binds one row to the card's views and owns the request callback and posted runnables, which
     * onUnbind cancels.
     */
    public static class ViewBinder extends HasOptionsCardViewHolder<NearbyPlacesGoogleRow> {
        /**
         * Used twice: as the wait before progress replaces visible content, and as the least time
         * progress stays shown before the next child may replace it.
         */
        private static final int PROGRESS_DELAY_MILLIS = 400;
        private static final int MAX_PLACES = 6;
        @Inject @PreferencePlacesTypes
        StringPreference mPlacesTypesPreference;
        @Inject
        DomainTrackingManager mTrackingManager;
        @Inject
        GooglePlacesService mGooglePlacesService;
        @BindView(R.id.caption)
        TextView mHeaderCaption;
        @BindView(R.id.cta)
        TextView mActionButton;
        @BindView(R.id.content)
        ViewAnimator mContent;
        @BindView(R.id.nearby_places)
        LinearLayout mNearbyPlacesContainer;
        ResultListViewHolder mResultListViewHolder;
        FormViewHolder mFormViewHolder;
        private CancellableCallback<NearbyPlacesResponse> mCallback;
        /**
         * Pending switch away from progress. It is rebuilt on each non-progress showContent call
         * and removed in onUnbind.
         */
        private Runnable mDelayedHide;
        /**
         * Starts at construction time. So a resetCard within 400 ms of construction, for example
         * at 100 ms, posts its switch to the empty child 300 ms later instead of running it at
         * once.
         */
        private long mProgressStartTime = System.currentTimeMillis();
        private Runnable mDelayedShow = new Runnable() {
            @Override
            public void run() {
                // The start time is taken when progress actually appears, not when it was
                // requested, so the minimum visible time is measured from the frame the user saw.
                mProgressStartTime = System.currentTimeMillis();
                mContent.setDisplayedChild(CHILD_PROGRESS);
            }
        };
        private Animation mSlideDownOutAnimation;
        private Animation mSlideInFromBottom;
        private Animation mSlideOutToTop;
        private Animation mSlideInFromTop;

        public ViewBinder(Context context, boolean hideable) {
            super(View.inflate(context, R.layout.row_neaby_places, null), hideable);
            // Injection must come before update, which reads mPlacesTypesPreference and uses the
            // tracking and places services.
            BaseApplication.inject(this, context);
            // Loaded once; onActionButtonClick assigns a pair of these to the animator for each
            // direction of the form toggle.
            mSlideDownOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
            mSlideInFromBottom = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
            mSlideOutToTop = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top);
            mSlideInFromTop = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
        }

        @Override
        protected void update(NearbyPlacesGoogleRow row) {
            resetCard();
            readPreference();
            toggleForm(row.mFormExpanded);
            if (!row.mFormExpanded) {
                if (CollectionUtils.isNotEmpty(row.mResultList)) {
                    showContent(CHILD_RESULT_LIST);
                } else if (!TextUtils.isEmpty(mPlacesTypesPreference.get())) {
                    loadPlaces(mPlacesTypesPreference.get());
                }
            }
        }

        private void toggleForm(boolean formExpanded) {
            // Only the true branch changes views. Closing the form relies on the caller then
            // showing another child through loadPlaces or resetCard.
            mRow.mFormExpanded = formExpanded;
            if (formExpanded) {
                mHeaderCaption.setVisibility(View.VISIBLE);
                updateTextView(mHeaderCaption.getResources().getString(R.string.locations_nearby_places_call_to_action), mHeaderCaption);
                showContent(CHILD_FORM);
                mActionButton.setText(R.string.nearby_places_form_save);
            }
        }

        private void readPreference() {
            String preference = mPlacesTypesPreference.get();
            // Runs only while the set is empty, so a rebind does not overwrite switches the user
            // has changed. A type counts as checked if its API value occurs anywhere in the stored
            // joined string.
            if (!TextUtils.isEmpty(preference) && CollectionUtils.isEmpty(mRow.mCheckedPlaceTypes)) {
                for (NearbyPlacesGoogleTypes type : NearbyPlacesGoogleTypes.values()) {
                    if (preference.contains(type.getApiValue())) {
                        mRow.mCheckedPlaceTypes.add(type.getApiValue());
                    }
                }
            }
        }

        private void resetCard() {
            mHeaderCaption.setVisibility(View.VISIBLE);
            updateTextView(mHeaderCaption.getResources().getString(R.string.locations_nearby_places_intro), mHeaderCaption);
            mActionButton.setText(R.string.nearby_places_empty_action);
            showContent(CHILD_EMPTY);
        }

        public void loadPlaces(String types) {
            // The location is sent as "latitude,longitude", for example "-33.86,151.2", together
            // with the joined types string.
            mTrackingManager.event(PlacesCardActions.PLACES_LOADED);
            GeoLocation geoLocation = mRow.mGeoLocation;
            showContent(CHILD_PROGRESS);
            // Cancelling the previous callback means only the latest request can write
            // mRow.mResultList and switch the child.
            if (mCallback != null) {
                mCallback.cancel();
            }
            mGooglePlacesService.getNearby(
                    geoLocation.getLatitude() + "," + geoLocation.getLongitude(),
                    types,
                    mCallback = new CancellableCallback<NearbyPlacesResponse>() {
                        @Override
                        protected void onSuccess(NearbyPlacesResponse nearbyPlacesResponse, Response response) {
                            Timber.i("Succeeded getting nearby");
                            // OK and ZERO_RESULTS both count as success, and only then is the
                            // types string saved. ZERO_RESULTS yields an empty list, which the
                            // result view shows as the no-places message.
                            if ("OK".equals(nearbyPlacesResponse.getStatus())
                                    || "ZERO_RESULTS".equals(nearbyPlacesResponse.getStatus())) {
                                mPlacesTypesPreference.set(types);
                                // distanceBetween writes the distance in metres to index 0 and,
                                // given room, the initial and final bearings to indexes 1 and 2;
                                // only index 0 is read.
                                float[] results = new float[3];
                                // The response list goes through CollectionUtils.subList with
                                // MAX_PLACES before being turned into PlacesResult entries.
                                List<Result> resultList = CollectionUtils.subList(nearbyPlacesResponse.getResults(), MAX_PLACES);
                                List<PlacesResult> placesResults = new ArrayList<>(CollectionUtils.sizeOf(resultList));
                                Resources resources = itemView.getResources();
                                for (Result result : resultList) {
                                    Location.distanceBetween(
                                            geoLocation.getLatitude(),
                                            geoLocation.getLongitude(),
                                            result.getGeometry().getLocation().getLat(),
                                            result.getGeometry().getLocation().getLng(),
                                            results);
                                    // The distance is rounded to whole metres before formatting;
                                    // 123.6 becomes 124.
                                    String distance = resources.getString(R.string.m_away, Math.round(results[0]));
                                    String icon = result.getIcon();
                                    String name = result.getName();
                                    GeoLocation location = new GeoLocation(
                                            result.getGeometry().getLocation().getLat(),
                                            result.getGeometry().getLocation().getLng());
                                    Double rating = result.getRating();
                                    placesResults.add(new PlacesResult(name, rating, distance, location, icon, result.getTypes()));
                                }
                                mRow.mResultList = placesResults;
                            } else {
                                // Any other status clears the list, so the result child that
                                // follows shows the no-places caption.
                                mRow.mResultList = null;
                            }

                            showContent(CHILD_RESULT_LIST);
                        }

                        @Override
                        protected void onError(RetrofitError retrofitError) {
                            // The placeholder has a null location, which PlacesRowViewHolder.bind
                            // reads as an error: red caption and a disabled row.
                            mRow.mResultList = new ArrayList<>(1);
                            mRow.mResultList.add(new PlacesResult("N/A", null, "Failed to fetch nearby places.", null, null, null));
                            Timber.i("Failed getting nearby");
                            showContent(CHILD_RESULT_LIST);
                        }
                    });
            // The edit label appears as soon as the request starts, whatever its outcome.
            mActionButton.setVisibility(View.VISIBLE);
            mActionButton.setText(R.string.nearby_places_edit_action);
        }

        @Override
        protected void onUnbind() {
            if (mCallback != null) {
                mCallback.cancel();
                mCallback = null;
                mContent.removeCallbacks(mDelayedHide);
                mContent.removeCallbacks(mDelayedShow);
            }
        }

        private void showEmptyPlacesMessage() {
            mHeaderCaption.setVisibility(View.VISIBLE);
            // Replaces the intro or form caption with the no-places text; ResultListViewHolder
            // calls this only when there are zero results.
            mHeaderCaption.setText(R.string.no_places_listing);
        }

        @IntDef({CHILD_EMPTY, CHILD_PROGRESS, CHILD_RESULT_LIST, CHILD_FORM})
        public @interface ContentType {

        }
        /**
         * These indexes must match the order of the ViewAnimator's children in the row layout,
         * since they are passed straight to setDisplayedChild and getChildAt.
         */
        private static final int CHILD_EMPTY = 0;
        private static final int CHILD_PROGRESS = 1;
        private static final int CHILD_RESULT_LIST = 2;
        private static final int CHILD_FORM = 3;

        /**
         * Progress over the empty child shows at once, and progress over other content is posted
         * after 400 ms. Any other child waits until progress has shown for 400 ms. For example, if
         * progress appears at t=1000 and results arrive at t=1150, diff is 150 and the switch is
         * posted 250 ms later.
         */
        void showContent(@ContentType final int type) {
            // Progress shown over a non-empty child is delayed so quick loads don't flash it.
            boolean progressAfterForm = type == CHILD_PROGRESS && mContent.getDisplayedChild() != CHILD_EMPTY;
            if (progressAfterForm) {
                mContent.postDelayed(mDelayedShow, PROGRESS_DELAY_MILLIS);
            } else if (type == CHILD_PROGRESS) {
                mDelayedShow.run();
            } else {
                // A response that comes before the delayed progress fires cancels it. The start
                // time then still holds an earlier value, so diff usually exceeds the delay and
                // the switch runs at once.
                mContent.removeCallbacks(mDelayedShow);
                mDelayedHide = new Runnable() {

                    @Override
                    public void run() {
                        if (type == CHILD_RESULT_LIST) {
                            // The result list always fades in with no out animation, overriding
                            // the slide pair set in onActionButtonClick.
                            mContent.setInAnimation(AnimationUtils.loadAnimation(itemView.getContext(), android.R.anim.fade_in));
                            mContent.setOutAnimation(null);
                        }
                        mContent.setDisplayedChild(type);

                        switch (type) {
                            case CHILD_FORM:
                                // The holder's constructor builds the switches and binds them, so
                                // update is needed only when the form is shown again.
                                if (mFormViewHolder == null) {
                                    mFormViewHolder = new FormViewHolder(mContent.getChildAt(type));
                                } else {
                                    mFormViewHolder.update(mRow);
                                }
                                break;
                            case CHILD_RESULT_LIST:
                                // The constructor already binds once; the update call that follows
                                // binds the same row again.
                                if (mResultListViewHolder == null) {
                                    mResultListViewHolder = new ResultListViewHolder(mContent.getChildAt(type));
                                }
                                mResultListViewHolder.update(mRow);
                                break;
                        }
                    }
                };

                final long diff = System.currentTimeMillis() - mProgressStartTime;
                if (diff > PROGRESS_DELAY_MILLIS) {
                    mDelayedHide.run();
                } else {
                    mContent.postDelayed(mDelayedHide, PROGRESS_DELAY_MILLIS - diff);
                }
            }
        }

        @OnClick(R.id.cta)
        public void onActionButtonClick() {

            mDetailsFragment.scrollToRow(mRow);
            if (mRow.mFormExpanded) {
                mContent.setInAnimation(mSlideInFromBottom);
                mContent.setOutAnimation(mSlideOutToTop);

                hideForm();
                if (CollectionUtils.isNotEmpty(mRow.mCheckedPlaceTypes)) {
                    // HashSet order is not defined, so values "cafe" and "bar" may join to
                    // "cafe|bar" or "bar|cafe".
                    String types = TextUtils.join(TYPE_DELIMITER, mRow.mCheckedPlaceTypes);
                    // One FORM_DONE event, then one CATEGORY_PICKED event for each checked type.
                    mTrackingManager.event(PlacesCardActions.FORM_DONE);
                    for (String type : mRow.mCheckedPlaceTypes) {
                        mTrackingManager.event(PlacesCardActions.CATEGORY_PICKED, type);
                    }
                    loadPlaces(types);
                } else {
                    mPlacesTypesPreference.delete();
                    resetCard();
                }
            } else {
                mContent.setInAnimation(mSlideInFromTop);
                mContent.setOutAnimation(mSlideDownOutAnimation);
                mTrackingManager.event(PlacesCardActions.PICK_CATEGORIES);
                showForm();
            }
        }

        private void showForm() {
            toggleForm(true);
        }

        private void hideForm() {
            toggleForm(false);
        }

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
         * Reuses row views across updates: inflates only the missing ones, binds the first N and
         * hides the rest. With 6 existing rows and 2 results, rows 0 and 1 are bound and rows 2 to
         * 5 are set GONE.
         */
        class ResultListViewHolder {
            LinearLayout mResultList;

            ResultListViewHolder(View resultList) {
                mResultList = (LinearLayout) resultList;
                update(mRow);
            }

            void update(NearbyPlacesGoogleRow nearbyPlacesGoogleRow) {
                mResultList.setVisibility(View.VISIBLE);
                int childCount = mResultList.getChildCount();
                int resultSize = CollectionUtils.sizeOf(nearbyPlacesGoogleRow.mResultList);
                if (childCount < resultSize) {
                    // The item view's context must be an Activity for this cast.
                    Activity activity = (Activity) itemView.getContext();
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    for (int i = childCount; i < resultSize; i++) {
                        // mNearbyPlacesContainer only supplies layout parameters, because
                        // attachToRoot is false; the view is then added to mResultList.
                        View view = layoutInflater.inflate(R.layout.list_item_places_result_snazzy, mNearbyPlacesContainer, false);
                        view.setTag(new PlacesRowViewHolder(view));
                        mResultList.addView(view);
                    }
                }
                int i = 0;
                for (; i < resultSize; i++) {
                    PlacesResult result = nearbyPlacesGoogleRow.mResultList.get(i);
                    View rowView = mResultList.getChildAt(i);
                    PlacesRowViewHolder holder = (PlacesRowViewHolder) rowView.getTag();
                    holder.bind(result);
                    rowView.setVisibility(View.VISIBLE);
                }
                for (i = resultSize; i < childCount; i++) {
                    mResultList.getChildAt(i).setVisibility(View.GONE);
                }
                boolean showEmptyPlacesMessage = resultSize == 0;
                // The caption is hidden whenever there are results and shown, with the no-places
                // text, only for zero results.
                mHeaderCaption.setVisibility(showEmptyPlacesMessage ? View.VISIBLE : View.GONE);
                if (showEmptyPlacesMessage) {
                    showEmptyPlacesMessage();
                }
            }
        }

        /**
         * Builds one switch row per place type. A deprecated type is added only if it is already
         * checked, so a stored deprecated choice can still be unticked.
         */
        class FormViewHolder {
            LinearLayout mForm;

            FormViewHolder(View form) {
                mForm = (LinearLayout) form;
                mForm.setVisibility(View.VISIBLE);
                for (NearbyPlacesGoogleTypes type : NearbyPlacesGoogleTypes.values()) {
                    if (type.isDeprecated() && !mRow.mCheckedPlaceTypes.contains(type.getApiValue())) {
                        continue;
                    }
                    // With a root given, View.inflate attaches the new row to mForm and returns
                    // mForm, so the new row is its last child.
                    ViewGroup inflate = (ViewGroup) View.inflate(itemView.getContext(), R.layout.nearby_checkbox_snazzy, mForm);
                    View row = inflate.getChildAt(inflate.getChildCount() - 1);
                    String apiValue = type.getApiValue();
                    SwitchCompat checkBox = row.findViewById(R.id.tick);
                    checkBox.setTag(apiValue);
                    TextView label = row.findViewById(R.id.label);
                    label.setText(type.getDisplayValue());
                    // The type's icon takes the bounds of the layout's placeholder left drawable,
                    // so the label layout must define one.
                    Rect bounds = label.getCompoundDrawables()[0].getBounds();
                    Drawable drawable = mForm.getResources().getDrawable(type.getDrawableRes());
                    drawable.setBounds(bounds);
                    label.setCompoundDrawables(drawable, null, null, null);
                    // Each switch's tag is its API value, and the listener keeps
                    // mCheckedPlaceTypes in step with every toggle.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                mRow.mCheckedPlaceTypes.add((String) compoundButton.getTag());
                            } else {
                                mRow.mCheckedPlaceTypes.remove(compoundButton.getTag());
                            }
                        }
                    });
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SwitchCompat checkBox = v.findViewById(R.id.tick);
                            // A tap anywhere on the row flips the switch, which in turn fires the
                            // listener above.
                            checkBox.setChecked(!checkBox.isChecked());
                        }
                    });
                }

                update(mRow);
            }

            void update(NearbyPlacesGoogleRow nearbyPlacesGoogleRow) {
                for (int i = 0; i < mForm.getChildCount(); i++) {
                    SwitchCompat childAt = mForm.getChildAt(i).findViewById(R.id.tick);
                    // setChecked fires the listener, which adds or removes the same value again,
                    // leaving the set unchanged.
                    childAt.setChecked(nearbyPlacesGoogleRow.mCheckedPlaceTypes.contains(childAt.getTag()));
                }
            }
        }

        class PlacesRowViewHolder {
            @BindView(R.id.row)
            View mRow;
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.caption)
            TextView mCaption;
            @BindView(R.id.icon)
            ImageView mIcon;
            PlacesResult mResult;

            public PlacesRowViewHolder(View v) {
                ButterKnife.bind(this, v);
            }


            /**
             * The caption is the distance alone or distance plus rating. The icon is the drawable
             * of the first type, in enum order, that isA matches, and otherwise Glide loads the
             * result's icon URL.
             */
            public void bind(PlacesResult result ) {
                updateTextView(result.mName, mName);
                String caption = (result.mRating == null)
                        ? result.mDistance
                        : mCaption.getResources().getString(R.string.distance_and_rating, result.mDistance, result.mRating);
                // Only the onError placeholder is built with a null location.
                boolean notAnError = result.mLocation != null;
                updateTextView(caption, mCaption);
                mCaption.setTextColor(mCaption.getResources().getColor(notAnError
                        ? R.color.dkGrey
                        : R.color.warning_red));
                boolean iconSet = false;
                for (NearbyPlacesGoogleTypes type : NearbyPlacesGoogleTypes.values()) {
                    if (type.isA(result.mTypes)) {
                        iconSet = true;
                        mIcon.setImageDrawable(mIcon.getResources().getDrawable(type.getDrawableRes()));
                        break;
                    }
                }
                if (!iconSet) {
                    Glide.with(mDetailsFragment.getContext())
                            .load(result.mIcon)
                            .fitCenter()
                            .into(mIcon);
                }
                mRow.setEnabled(notAnError);
                // Kept so onClick can build the geo URI from this result.
                mResult = result;
            }
            @OnClick(R.id.row)
            public void onClick(View row) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds a URI such as "geo:-33.86,151.2?q=Cafe", with the name URI-encoded.
                // Error rows are disabled, so mLocation is set here.
                intent.setData(Uri.parse("geo:" + mResult.mLocation.getLatitude() + "," + mResult.mLocation.getLongitude() + "?q=" + Uri.encode(mResult.mName)));
                mTrackingManager.event(PlacesCardActions.START_GOOGLE_PLACES);
                // resolveActivity returns null when no installed activity handles the geo intent;
                // startActivity would then throw, so a dialog is shown instead.
                if (intent.resolveActivity(row.getContext().getPackageManager()) != null) {
                    row.getContext().startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(row.getContext(), R.style.MaterialAlertDialog);
                    builder.setTitle(R.string.google_maps_missing_title);
                    builder.setMessage(R.string.google_maps_missing_message);
                    builder.show();
                }
            }
        }
    }

    /**
     * Holds one display-ready place. Distance is already formatted text, and the rating is null
     * when the response gave none.
     */
    public static class PlacesResult {

        String mDistance;
        String mName;
        GeoLocation mLocation;
        String mIcon;
        Double mRating;
        Set<String> mTypes;

        /**
         * Leaves every field null.
         */
        PlacesResult(){

        }

        public PlacesResult(String name, Double rating, String distance, GeoLocation location, String icon, List<String> types) {
            mName = name;
            mRating = rating;
            mDistance = distance;
            mLocation = location;
            mIcon = icon;
            // Types are copied into a set only when the list has entries. For a null or empty
            // list, such as the error placeholder's, mTypes stays null when passed to isA.
            if(CollectionUtils.isNotEmpty(types)){
                mTypes = new HashSet<>(types);
            }
        }
    }

}
