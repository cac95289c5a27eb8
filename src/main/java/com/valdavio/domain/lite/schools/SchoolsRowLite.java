/*
 * Shows the nearby schools for a property as a card on a details screen. update copies the listing
 * type, search mode, id, schools and location from PropertyDetails and sorts the schools in place;
 * includeInLayout drops the card only when the school list is null. ViewBinder renders one of
 * three states from the row: an empty list offers a request-data button, a collapsed list shows a
 * count button, and an expanded list shows schools grouped under level headers. The expanded state
 * lives on the row, and the binder's click handlers fire the tracking events and dialogs.
 */
package com.valdavio.domain.lite.schools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.databinding.ItemSchoolRowSnazzyLiteBinding;
import com.valdavio.domain.lite.pojo.adapter.EducationLevel;
import com.valdavio.domain.lite.pojo.adapter.EducationLevelComparator;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.pojo.schools.Gender;
import com.valdavio.domain.tracking.CompositeAction;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.SchoolsActions;
import com.valdavio.domain.lite.transformation.CircleTransformation;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.HasOptionsCardViewHolder;
import com.valdavio.domain.lite.utils.Objects;
import com.valdavio.domain.tracking.Category;
import com.valdavio.domain.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SchoolsRowLite extends BaseDetailsRow<PropertyDetails, SchoolsRowLite.ViewBinder> {

    /**
     * A null list hides the card through includeInLayout, while an empty list keeps the card and
     * shows the request-data state.
     */
    public List<School> mSchools;

    ListingType mListingType;

    public GeoLocation mGeoLocation;
    /**
     * Kept on the row rather than in ViewBinder, and written by SchoolsRowLite$$Parcelable, so the
     * expanded state outlives a rebind.
     */
    boolean mIsExpanded;

    public Long mListingId;

    SearchMode mSearchMode;

    /**
     * Sorts the list returned by getSchools in place with EducationLevelComparator.
     * expandSchoolDisplay starts a new header at each change of level, so this order decides how
     * many headers appear.
     */
    @Override
    protected void update(PropertyDetails data) {
        mListingType = data.getListingType();
        mSearchMode = data.getSearchMode();
        mListingId = data.getId();
        mSchools = data.getSchools();
        if (mSchools != null) {
            Collections.sort(mSchools, new EducationLevelComparator());
        }
        mGeoLocation = data.getGeoLocation();
    }

    @Override
    public  int getUserPreferenceKey() {
        return R.string.pref_show_schools_card_key;
    }

    @Override
    public boolean includeInLayout() {
        return mSchools != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context, false);
    }

    public static class ViewBinder extends HasOptionsCardViewHolder<SchoolsRowLite> {

        @Inject
        protected DomainTrackingManager mTrackingManager;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Action {
        }

        /**
         * mActionCode starts at 0, which matches no case in onActionClick, so a click before the
         * first update does nothing.
         */
        public static final int EXPAND = 1, VIEW_ON_MAP = 2, REQUEST_DATA = 3;
        protected Button mAction;
        protected int mActionCode;
        ViewGroup mListContainer;
        /**
         * Built once per binder and reused for every crest, with the border width and color read
         * from resources.
         */
        private CircleTransformation mCircleTransformation;
        TextView mSubHeader;

        public ViewBinder(Context context) {
            this(context, false);
        }

        /**
         * The layout is inflated without a parent. Button clicks go to onActionClick, which acts
         * on whatever mActionCode the last update set.
         */
        public ViewBinder(Context context, boolean isHideable) {
            super(View.inflate(context, R.layout.row_schools, null), isHideable);

            mAction = (Button) itemView.findViewById(R.id.action);
            mAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewBinder.this.onActionClick(v);
                }
            });

            mSubHeader = (TextView)itemView.findViewById(R.id.sub_header);
            mListContainer = (ViewGroup)itemView.findViewById(R.id.list_container);
            mCircleTransformation = new CircleTransformation(context,
                    context.getResources().getDimensionPixelSize(R.dimen.school_crest_border_width),
                    context.getResources().getColor(R.color.divider));
        }

        /**
         * Every item returns true, including the ones passed to the superclass. The disclaimer's
         * OK button has a null listener, so pressing it only dismisses the dialog.
         */
        @Override
        protected boolean onMenuItemSelected(int itemID) {
            if (itemID == R.id.report_a_problem) {
                ReportSchoolProblemDialogFragment fragment = ReportSchoolProblemDialogFragment.createNewInstance(mRow.mListingId.intValue(), mRow.mSchools);
                fragment.show(mDetailsFragment.getFragmentManager(), "report_school_problem");
            } else if (itemID == R.id.disclaimer) {
                AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext(), R.style.MaterialAlertDialog);
                builder.setTitle(R.string.schools_disclaimer_dialog_label);
                builder.setMessage(R.string.schools_disclaimer_text);
                builder.setPositiveButton(itemView.getContext().getString(R.string.ok), null);
                builder.show();
            }
            else {
                super.onMenuItemSelected(itemID);
            }
            return true;
        }

        @Override
        protected com.valdavio.domain.tracking.Action getHideCardTrackingAction() {
            return null;
        }

        @Override
        protected com.valdavio.domain.tracking.Action getShowOverflowTrackingAction() {
            return SchoolsActions.OVERFLOW;
        }

        @Override
        protected int getMenuResId() {
            return R.menu.schools_overflow_menu_snazzy;
        }

        /**
         * Chooses the card state from the list. An empty list gets the request-data texts with the
         * list hidden; otherwise the sub header is reset and the row either expands or shows the
         * count button.
         */
        @Override
        public void update(SchoolsRowLite row) {
            Resources resources = itemView.getContext().getResources();

            if (CollectionUtils.isEmpty(row.mSchools)) {
                updateTextView(resources.getString(R.string.schools_empty_error), mSubHeader);
                updateTextView(resources.getString(R.string.action_request_school_data), mAction);
                mListContainer.setVisibility(View.GONE);
                mActionCode = REQUEST_DATA;
            } else {
                updateTextView(resources.getString(R.string.schools_default_sub_header), mSubHeader);
                if (mRow.mIsExpanded) {
                    expandSchoolDisplay();
                } else {
                    mRow.mIsExpanded = false;
                    // The count is passed both as the plural selector and as the format argument,
                    // so 3 schools picks the plural form and fills in 3.
                    updateTextView(resources.getQuantityString(R.plurals.schools_nearby, row.mSchools.size(), row.mSchools.size()), mAction);
                    mListContainer.setVisibility(View.GONE);
                    mActionCode = EXPAND;
                }
            }
        }

        /**
         * EXPAND expands the list and logs an event built from the listing type's schools-card
         * action, labelled with the search mode, or "Not specified" when none is set. REQUEST_DATA
         * opens RequestSchoolsDialog for the listing id.
         */
        public void onActionClick(View v) {
            switch (mActionCode) {
                case EXPAND:
                    expandSchoolDisplay();

                    mTrackingManager.event(new CompositeAction(Category.SCHOOLS, "", mRow.mListingType.getSchoolsCardTrackingAction()), mRow.mSearchMode != null ? mRow.mSearchMode.getLabel() : "Not specified");
                    break;
                case REQUEST_DATA:
                    RequestSchoolsDialog.newInstance(mRow.mListingId).show(mDetailsFragment.getActivity().getSupportFragmentManager(), "school_info_dialog");
                    break;
                default:
                    break;
            }
        }

        /**
         * Sets mIsExpanded so later updates re-expand, hides the action button and shows the
         * container. For example, schools at levels A, A, B build a header for A with two rows,
         * then a header for B with one row.
         */
        public void expandSchoolDisplay() {
            mRow.mIsExpanded = true;
            mAction.setVisibility(View.GONE);
            mListContainer.setVisibility(View.VISIBLE);

            // Rebuild only when the school list differs from the one already shown
            if (!Objects.equals(mRow.mSchools, mListContainer.getTag())) {
                mListContainer.removeAllViews();
                List<School> schools = mRow.mSchools;
                if (CollectionUtils.isNotEmpty(schools)) {
                    // Schools are sorted by level; each run of the same level gets its own header
                    List<School> schoolsInLevel = new ArrayList<>();
                    // Seeding with the first school's level keeps the first pass through the loop
                    // from flushing an empty group.
                    EducationLevel currentLevel = schools.get(0).getEducationLevel();
                    LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                    for (School school : schools) {
                        if (school.getEducationLevel() != currentLevel) {
                            addAllSchools(schoolsInLevel, inflater);
                            currentLevel = school.getEducationLevel();
                            // The list can be cleared and reused because addAllSchools only
                            // iterates it, and its click listeners capture each School, not the
                            // list.
                            schoolsInLevel.clear();
                        }
                        schoolsInLevel.add(school);
                    }

                    // The loop flushes a run only when the next level starts, so the final run is
                    // added here.
                    if (CollectionUtils.isNotEmpty(schoolsInLevel)) {
                        addAllSchools(schoolsInLevel, inflater);
                    }
                }
                // The tag records the list now shown, so a later bind with an equal list skips
                // removing and inflating all the views.
                mListContainer.setTag(mRow.mSchools);
            }
        }

        /**
         * Expects a non-empty list of a single level, since the header label comes from the first
         * school.
         */
        private void addAllSchools(List<School> schools, LayoutInflater inflater) {
            final EducationLevel educationLevel = schools.get(0).getEducationLevel();
            int labelResource = educationLevel.getLabelResource();

            // inflate with attachToRoot true returns the container, not the header, so the header
            // is fetched as the container's last child.
            inflater.inflate(R.layout.school_level_header, mListContainer, true);
            TextView header = (TextView) mListContainer.getChildAt(mListContainer.getChildCount() - 1);
            header.setText(labelResource);
            boolean first = true;
            for (final School school : schools) {
                ItemSchoolRowSnazzyLiteBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_school_row_snazzy_lite, mListContainer, true);
                bind.setSchool(school);
                bind.schoolRowRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSchoolClick(school);
                    }
                });
                // Every row except the first in each level group shows its divider.
                if (!first) {
                    bind.divider.setVisibility(View.VISIBLE);
                }
                first = false;
                RequestManager with = Glide.with(mDetailsFragment.getContext());
                // An empty or null crest loads the default crest drawable directly. Otherwise the
                // crest string is loaded, with the default drawable used as placeholder and on
                // error; both paths get the circle transform.
                if (TextUtils.isEmpty(school.getCrest())) {
                    with.load(R.drawable.school_crest)
                            .transform(mCircleTransformation).into(bind.crest);
                } else {
                    with.load(school.getCrest())
                            .transform(mCircleTransformation).error(R.drawable.school_crest).placeholder(R.drawable.school_crest)
                            .into(bind.crest);
                }
            }
        }
        
        /**
         * Logs SCHOOL_DETAILS with the school's short state name, then shows an install prompt
         * dialog through DomainUtils.
         */
        public void onSchoolClick(School school) {
            Context context = itemView.getContext();
            mTrackingManager.event(SchoolsActions.SCHOOL_DETAILS, school.getMetadata().getAddressComponents().getStateShort());
            DomainUtils.showInstallCtaDialog(context, R.string.school_ia_install_description, mTrackingManager);
        }

        public static void schoolGender(TextView textView, Gender gender) {
            textView.setText(gender.getLabelResource());
            Resources resources = textView.getResources();
            // mutate gives this chip its own drawable state, so tinting it for one gender does not
            // recolor other views that use the same chip drawable.
            Drawable background = DrawableCompat.wrap(resources.getDrawable(R.drawable.school_grades_chip).mutate());
            DrawableCompat.setTint(background, resources.getColor(gender.getColor()));
            textView.setBackground(background);
        }
    }
}
