/*
 * Defines the TrackingDimension subclasses that describe GTM tracking events. Each pairs an Action
 * with a label string, and some also override isSearch, isInSearchList or shouldResetDimensions.
 * Most are built from a single value, such as a SearchMode, a flag, a school or a shortlist
 * source, and map it to an action or label through a switch or ternary. In those switches the
 * default branch takes every value not listed. Instances keep their constructor inputs as given
 * and work out the action and label anew on each call. EmailEnquiryDimension builds its label
 * through GtmTrackingUtil from stored preferences, and DeepLinkDimension can also turn its label
 * into an HttpUrl.
 */
package com.valdavio.domain.tracking.gtm;

import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.obtedex.analytics.actions.MembershipActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Dimension;
import au.com.obtedex.analytics.dimensionvalues.EntryPointDimensionValue;
import au.com.obtedex.analytics.managers.gtm.GtmActions;
import au.com.obtedex.analytics.managers.gtm.GtmActions.DeepLinkActions;
import au.com.obtedex.analytics.managers.gtm.GtmActions.InteractionActions;
import au.com.obtedex.analytics.managers.gtm.GtmActions.MapSearchActions;
import au.com.obtedex.analytics.managers.gtm.TrackingDimension;
import au.com.obtedex.feature.shortlist.util.ShortlistTrackingSource;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.pojo.adapter.SchoolInfo;
import com.valdavio.domain.lite.pojo.adapter.SchoolProblem;
import com.valdavio.domain.ui.ComparablePropertiesType;

import java.util.Map;

import okhttp3.HttpUrl;

public class GtmTrackingDimensions {

    /**
     * Passes the caller's label through unchanged and does not override isSearch, so that flag
     * keeps the TrackingDimension value.
     */
    static class UnlabelledMediaViewerDimensions extends TrackingDimension {
        private String mLabel;

        UnlabelledMediaViewerDimensions(String label) {
            mLabel = label;
        }

        @Override
        public Action getAction() {
            return InteractionActions.VIEW_IMAGES;
        }

        @Override
        public String getLabel() {
            return mLabel;
        }
    }

    /**
     * Same action and labels as GalleryDimension, but isSearch reports false and isInSearchList is
     * left at the base value.
     */
    static class MediaViewerDimensions extends TrackingDimension {
        private boolean mIsMovedLeft;

        MediaViewerDimensions(boolean isMovedLeft) {
            mIsMovedLeft = isMovedLeft;
        }

        @Override
        public Action getAction() {
            return InteractionActions.VIEW_IMAGES;
        }

        @Override
        public String getLabel() {
            // true gives "Carousel Left", false gives "Carousel Right".
            return mIsMovedLeft ? "Carousel Left" : "Carousel Right";
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    /**
     * A carousel swipe inside the search list: both isSearch and isInSearchList return true.
     */
    public static class GalleryDimension extends TrackingDimension {
        private boolean mIsMovedLeft;

        public GalleryDimension(boolean isMovedLeft) {
            mIsMovedLeft = isMovedLeft;
        }

        @Override
        public Action getAction() {
            return InteractionActions.VIEW_IMAGES;
        }

        @Override
        public String getLabel() {
            return mIsMovedLeft ? "Carousel Left" : "Carousel Right";
        }

        @Override
        public boolean isInSearchList() {
            return true;
        }

        @Override
        public boolean isSearch() {
            return true;
        }
    }

    public static class SchoolDimensions extends TrackingDimension {
        private SchoolInfo mSchool;

        public SchoolDimensions(SchoolInfo school) {
            mSchool = school;
        }

        @Override
        public Action getAction() {
            // Any level other than PRIMARY or SECONDARY falls to LOCAL_SCHOOL_OTHER; a null level
            // throws when the switch runs.
            switch (mSchool.getEducationLevel()) {
                case PRIMARY:
                    return InteractionActions.LOCAL_SCHOOL_PRIMARY;
                case SECONDARY:
                    return InteractionActions.LOCAL_SCHOOL_SECONDARY;
                default:
                    return InteractionActions.LOCAL_SCHOOL_OTHER;
            }
        }

        @Override
        public String getLabel() {
            // Name and address are joined with " - ", and a null part shows as the text null.
            return mSchool.getName() + " - " + mSchool.getAddress();
        }
    }

    public static class SchoolProblemDimension extends TrackingDimension {

        private SchoolProblem mSchoolProblem;

        SchoolProblemDimension(SchoolProblem schoolProblem) {
            mSchoolProblem = schoolProblem;
        }

        @Override
        public Action getAction() {
            return InteractionActions.LOCAL_SCHOOL_REPORT_PROBLEM;
        }

        @Override
        public String getLabel() {
            // Joins the school ids with a comma and a space, so ids 12 and 34 give "12, 34"; an
            // empty id set gives an empty label.
            return TextUtils.join(", ", mSchoolProblem.getSchoolIds());
        }
    }

    public static class DeepLinkDimension extends TrackingDimension {
        private String mUrlLabel;
        /**
         * Only the map's values are searched by isSearch, so a matching value under any key
         * counts.
         */
        private Map<Dimension, String> mDimensions;

        public DeepLinkDimension(String urlLabel, Map<Dimension, String> dimensions) {
            mUrlLabel = urlLabel;
            mDimensions = dimensions;
        }

        /**
         * True only when the map holds the SEARCH_DEEP_LINKING value. A null map throws instead of
         * returning false.
         */
        @Override
        public boolean isSearch() {
            return !mDimensions.isEmpty() && mDimensions.containsValue(EntryPointDimensionValue.SEARCH_DEEP_LINKING.getValue());
        }

        @Override
        public Action getAction() {
            return DeepLinkActions.ENTRY;
        }

        @Override
        public String getLabel() {
            return mUrlLabel;
        }

        /**
         * Parses the label after scheme normalization. HttpUrl.parse returns null for text it
         * cannot parse as an http or https URL, so callers must handle a null result.
         */
        public HttpUrl getValidUrl() {
            return HttpUrl.parse(normalizeCustomUrlScheme(mUrlLabel));
        }

        // Swaps the app's custom "domain" scheme for "http" so the URL can be parsed
        private String normalizeCustomUrlScheme(String stringUrl) {
            if (stringUrl.startsWith("domain")) {
                return stringUrl.replaceFirst("domain", "http");
            } else {
                return stringUrl;
            }
        }
    }

    static class HpgComparablePropertiesDimension extends TrackingDimension {
        private ComparablePropertiesType mType;

        public HpgComparablePropertiesDimension(ComparablePropertiesType type) {
            mType = type;
        }

        @Override
        public Action getAction() {
            return InteractionActions.PROPERTY_PROFILE;
        }

        @Override
        public String getLabel() {
            // SOLD and FOR_SALE get their own labels; every other type is labelled For Rent.
            switch (mType) {
                case SOLD:
                    return "Properties Like This - Sold";
                case FOR_SALE:
                    return "Properties Like This - For Sale";
                default:
                    return "Properties Like This - For Rent";
            }
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    public static class ClickToMessageDimension extends TrackingDimension {

        private SearchMode mSearchMode;
        private boolean mIsFromFooter;

        public ClickToMessageDimension(SearchMode searchMode, boolean isFromFooter) {
            mSearchMode = searchMode;
            mIsFromFooter = isFromFooter;
        }

        @Override
        public Action getAction() {
            // RENT, SHARE, NEW and SOLD map to their own click-to-message actions, and any other
            // mode falls to the buy action. A null mode throws.
            switch (mSearchMode) {
                case RENT:
                    return GtmActions.ConversionAction.CLICK_TO_MESSAGE_RENT;
                case SHARE:
                    return GtmActions.ConversionAction.CLICK_TO_MESSAGE_SHARE;
                case NEW:
                    return GtmActions.ConversionAction.CLICK_TO_MESSAGE_NEW;
                case SOLD:
                    return GtmActions.ConversionAction.CLICK_TO_MESSAGE_SOLD;
                default:
                    return GtmActions.ConversionAction.CLICK_TO_MESSAGE_BUY;
            }

        }

        @Override
        public String getLabel() {
            // The footer flag only changes the label, never the action.
            return mIsFromFooter ? "Footer CTA" : "Agent Info Box";
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    /**
     * Unlike ClickToMessageDimension and CallAgentDimensions, this takes no origin flag, so the
     * label is always "Agent Info Box".
     */
    static class SmsAgentDimension extends TrackingDimension {

        private SearchMode mSearchMode;

        public SmsAgentDimension(SearchMode searchMode) {
            mSearchMode = searchMode;
        }

        @Override
        public Action getAction() {
            // NEW maps to the new-homes action, and unlisted modes map to the buy action.
            switch (mSearchMode) {
                case RENT:
                    return GtmActions.ConversionAction.SMS_AGENT_RENT;
                case SHARE:
                    return GtmActions.ConversionAction.SMS_AGENT_SHARE;
                case NEW:
                    return GtmActions.ConversionAction.SMS_AGENT_NEW_HOMES;
                case SOLD:
                    return GtmActions.ConversionAction.SMS_AGENT_SOLD;
                default:
                    return GtmActions.ConversionAction.SMS_AGENT_BUY;
            }
        }

        @Override
        public String getLabel() {
            return "Agent Info Box";
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    static class CallAgentDimensions extends TrackingDimension {

        private final SearchMode mSearchMode;
        private final boolean mIsFromFooter;

        public CallAgentDimensions(SearchMode mSearchMode, boolean isFromFooter) {
            this.mSearchMode = mSearchMode;
            mIsFromFooter = isFromFooter;
        }

        @Override
        public Action getAction() {
            // Same mode mapping as the SMS actions, using the agent-reveal family; a null mode
            // throws.
            switch (mSearchMode) {
                case RENT:
                    return GtmActions.ConversionAction.AGENT_REVEAL_RENT;
                case SHARE:
                    return GtmActions.ConversionAction.AGENT_REVEAL_SHARE;
                case NEW:
                    return GtmActions.ConversionAction.AGENT_REVEAL_NEW_HOMES;
                case SOLD:
                    return GtmActions.ConversionAction.AGENT_REVEAL_SOLD;
                default:
                    return GtmActions.ConversionAction.AGENT_REVEAL_BUY;
            }

        }

        @Override
        public String getLabel() {
            return mIsFromFooter ? "Footer CTA" : "Agent Info Box";
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    static class EmailEnquiryDimension extends TrackingDimension {

        /**
         * Used only to build the label. The email is exposed through getEmail and plays no part in
         * the action or label.
         */
        private final SharedPreferences mSharedPreferences;
        private final SearchMode mSearchMode;
        private final String mEmail;

        public EmailEnquiryDimension(SharedPreferences sharedPreferences, SearchMode mSearchMode, String email) {
            this.mSharedPreferences = sharedPreferences;
            this.mSearchMode = mSearchMode;
            this.mEmail = email;
        }


        public String getEmail() {
            return mEmail;
        }

        @Override
        public Action getAction() {

            switch (mSearchMode) {
                case RENT:
                    return GtmActions.ConversionAction.ENQUIRY_RENT;
                case SHARE:
                    return GtmActions.ConversionAction.ENQUIRY_SHARE;
                case NEW:
                    return GtmActions.ConversionAction.ENQUIRY_NEW_HOMES;
                case SOLD:
                    return GtmActions.ConversionAction.ENQUIRY_SOLD;
                default:
                    return GtmActions.ConversionAction.ENQUIRY_BUY;
            }
        }

        @Override
        public String getLabel() {
            // Rebuilt on each call, so the label reflects the preferences at tracking time rather
            // than at construction.
            return GtmTrackingUtil.buildGtmLabel(mSharedPreferences, mSearchMode);
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    /**
     * Carries a caller-chosen action and label in package-visible fields, which other classes in
     * the package can change after construction.
     */
    public static class GtmCollaborationDimension extends TrackingDimension {
        Action action;
        String label;

        public GtmCollaborationDimension(Action action, String label) {
            this.action = action;
            this.label = label;
        }

        @Override
        public Action getAction() {
            return action;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    static class ShortlistTrackingDimension extends TrackingDimension {
        private ShortlistTrackingSource mSource;

        ShortlistTrackingDimension(ShortlistTrackingSource source) {
            mSource = source;
        }

        @Override
        public Action getAction() {
            return MembershipActions.ADD_TO_SHORTLIST;
        }

        @Override
        public String getLabel() {
            // A null source returns a null label here rather than letting the switch throw.
            // AUCTION_ROW shares "Property Details" with the menu, both sync sources share
            // "Shortlist", and unlisted sources also give null.
            if (mSource == null) {
                return null;
            }

            switch (mSource) {
                case SEARCH_RESULTS:
                    return "Search Results";

                case AUCTION_ROW:
                case PROPERTY_DETAILS_MENU:
                    return "Property Details";

                case SHORTLIST_SYNC:
                case FAVOURITES_SYNC:
                    return "Shortlist";

                default:
                    return null;
            }
        }

        @Override
        public boolean shouldResetDimensions() {
            // Only adds from search results reset dimensions and count as search; every other
            // source, and null, gives false.
            return mSource == ShortlistTrackingSource.SEARCH_RESULTS;
        }

        @Override
        public boolean isSearch() {
            return mSource == ShortlistTrackingSource.SEARCH_RESULTS;
        }
    }

    static class SaveSearchDimension extends TrackingDimension {
        private boolean mIsSavedSearch;

        public SaveSearchDimension(boolean isSavedSearch) {
            mIsSavedSearch = isSavedSearch;
        }

        @Override
        public Action getAction() {
            // true selects the saved-search view action, false the recent-search one.
            return mIsSavedSearch ? MembershipActions.VIEW_SAVED_SEARCH : MembershipActions.VIEW_RECENT_SEARCH;
        }

        @Override
        public String getLabel() {
            return "Saved Searches Screen";
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

    /**
     * Holds no state; every instance is a search event that also asks for dimensions to be reset.
     */
    static class FingerSearchDimension extends TrackingDimension {
        @Override
        public Action getAction() {
            return MapSearchActions.FINGER_SEARCH;
        }

        @Override
        public String getLabel() {
            return "Search Results";
        }

        @Override
        public boolean isSearch() {
            return true;
        }

        @Override
        public boolean shouldResetDimensions() {
            return true;
        }
    }

    static class AddToCalendarDimension extends TrackingDimension {
        private SearchMode mSearchMode;

        public AddToCalendarDimension(SearchMode searchMode) {
            mSearchMode = searchMode;
        }

        @Override
        public Action getAction() {
            // RENT and SHARE share the rent action; all other modes, including NEW and SOLD, use
            // the buy action.
            switch (mSearchMode) {
                case RENT:
                case SHARE:
                    return GtmActions.ConversionAction.ADD_TO_CALENDAR_RENT;
                default:
                    return GtmActions.ConversionAction.ADD_TO_CALENDAR_BUY;
            }

        }

        @Override
        public String getLabel() {
            return "Property Details";
        }

        @Override
        public boolean isSearch() {
            return false;
        }
    }

}
