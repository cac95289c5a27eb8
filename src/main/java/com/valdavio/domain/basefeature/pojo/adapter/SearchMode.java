/*
 * Enumerates the listing search modes. Each constant carries a stored int, a UI label, an API
 * string, a shortlist filter string, colour, icon and call-to-action resources, the property types
 * and enquiry points offered, and flags for top-spot inclusion, UI visibility and the post-enquiry
 * form. Once all constants exist, a static initialiser fills three lookup tables. The from*
 * methods resolve an int or a string back to a constant through these tables and throw
 * NoSuchElementException on a miss. Gson maps constants by their @SerializedName strings, which
 * here equal each constant's apiServerString.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.util.SparseArray;

import com.valdavio.domain.lite.R;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public enum SearchMode implements LabelProvider<SearchMode> {
    @SerializedName("buy")
    BUY(0, "Buy", "buy",
            R.color.light_green, "buy",
            Constants.BUY_PROPERTY_TYPES,
            Constants.BUY_ENQUIRY_POINTS,
            true,
            R.drawable.sign_sale,
            R.string.buy_call_to_action,
            true,
            true),

    /**
     * NEW's shortlist filter string "newdevelopment" differs from its API string "newdev". It
     * shares BUY's enquiry points but not its top-spot flag.
     */
    @SerializedName("newdev")
    NEW(1, "New Homes", "newdev",
            R.color.andrew_new_home_blue,
            "newdevelopment",
            Constants.NEW_PROPERTY_TYPES,
            Constants.BUY_ENQUIRY_POINTS,
            false,
            R.drawable.sign_sale,
            R.string.buy_call_to_action,
            true,
            true ),

    @SerializedName("rent")
    RENT(2, "Rent", "rent",
            R.color.rent_yellow, "rent",
            Constants.PROPERTY_TYPES,
            Constants.RENTAL_ENQUIRY_POINTS,
            true,
            R.drawable.sign_rent,
            R.string.rent_call_to_action,
            true,
            false),

    /**
     * SHARE passes an empty enquiry-point array rather than null, so callers can loop over
     * getEnquiryPoints() without a null check. Its icon is 0, as for SOLD and OFF_MARKET.
     */
    @SerializedName("share")
    SHARE(3, "Share", "share",
            R.color.dark_blue,
            "share",
            Constants.PROPERTY_TYPES,
            new EnquiryPoint[0],
            true,
            0,
            R.string.rent_call_to_action,
            true,
            false),

    @SerializedName("sold")
    SOLD(4, "Sold", "sold",
            R.color.purple,
            "sold",
            Constants.PROPERTY_TYPES,
            Constants.SOLD_ENQUIRY_POINTS,
            true,
            0,
            R.string.sold_call_to_action,
            true,
            false),

    /**
     * With showInUi false, OFF_MARKET is left out of sDisplayMap. It is therefore absent from
     * uiDisplayStringValues(), and fromUiDisplayString("Off Market") throws. It can still be found
     * by persisted value or API string.
     */
    @SerializedName("off-market")
    OFF_MARKET(5, "Off Market", "off-market",
            R.color.light_green,
            "off-market",
            Constants.PROPERTY_TYPES,
            new EnquiryPoint[0],
            false,
            0,
            0,
            false,
            false),;

    /**
     * Static fields of the enum itself are initialised only after the constants, so the constant
     * arguments could not read them. This nested class is initialised on first access, during the
     * first constant's constructor, so the arrays already exist when they are passed.
     */
    private static class Constants {

        // these constants must be declared independently of the SearchMode enumerated values

        private static final PropertyType[] PROPERTY_TYPES = new PropertyType[] {
                PropertyType.HOUSE,
                PropertyType.APARTMENT,
                PropertyType.TOWNHOUSE,
                PropertyType.LAND,
                PropertyType.RURAL,
        };

        private static final PropertyType[] BUY_PROPERTY_TYPES = new PropertyType[] {
                PropertyType.HOUSE,
                PropertyType.APARTMENT,
                PropertyType.TOWNHOUSE,
                PropertyType.NEW_APTS_OFF_PLAN,
                PropertyType.NEW_HOME_DESIGNS,
                PropertyType.NEW_HOUSE_LAND,
                PropertyType.LAND,
                PropertyType.RURAL,
        };

        private static final PropertyType[] NEW_PROPERTY_TYPES = new PropertyType[] {
                PropertyType.NEW_APTS_OFF_PLAN,
                PropertyType.NEW_HOME_DESIGNS,
                PropertyType.NEW_HOUSE_LAND,
                PropertyType.LAND,
        };

        private static final EnquiryPoint[] RENTAL_ENQUIRY_POINTS = new EnquiryPoint[]{
                EnquiryPoint.LEASE_PERIOD,
                EnquiryPoint.PETS_ALLOWED,
                EnquiryPoint.PARKING
        };

        private static final EnquiryPoint[] BUY_ENQUIRY_POINTS = new EnquiryPoint[]{
                EnquiryPoint.PRICE_GUIDE,
                EnquiryPoint.PROPERTY_SIZE,
                EnquiryPoint.INSPECTION_TIMES,
                EnquiryPoint.STRATA,
                EnquiryPoint.FLOOR_PLAN
        };

        private static final EnquiryPoint[] SOLD_ENQUIRY_POINTS = new EnquiryPoint[]{
                EnquiryPoint.SALE_PRICE,
                EnquiryPoint.SIMILAR_PROPERTIES,
                EnquiryPoint.APPRAISAL,
                EnquiryPoint.FURTHER_INFORMATION
        };
    }

    String apiServerString;
    String mShortlistApiFilterString;
    int colorResId;
    PropertyType[] propertyTypes;

    /**
     * Must be unique per constant, because sPersistedSparseArray keeps only the last constant put
     * under a given key.
     */
    private int persistedValue;
    private String uiDisplayString;

    EnquiryPoint[] mEnquiryPoints;
    boolean mIncludeTopspot;
    int mListingTypeIcon;
    int mCallToActionLabel;
    boolean mShowInUi;
    private boolean mShowPostEnquiryForm;

    SearchMode() {}

    SearchMode(int persistedValue, String uiDisplayString, String apiServerString,
               int colorResId, String shortlistApiFilterString, PropertyType[] propertyTypes,
               EnquiryPoint[] enquiryPoints, boolean includeTopSpot, int listingTypeIcon,
               int callToActionLabel, boolean showInUi, boolean showEnquiryForm) {
        this.persistedValue = persistedValue;
        this.uiDisplayString = uiDisplayString;
        this.apiServerString = apiServerString;
        this.colorResId = colorResId;
        this.propertyTypes = propertyTypes;
        this.mShortlistApiFilterString = shortlistApiFilterString;
        this.mEnquiryPoints = enquiryPoints;
        mIncludeTopspot = includeTopSpot;
        mListingTypeIcon = listingTypeIcon;
        mCallToActionLabel = callToActionLabel;
        mShowInUi = showInUi;
        mShowPostEnquiryForm = showEnquiryForm;
    }

    /**
     * Static fields are initialised in textual order after the constants, so these tables must
     * stay above the static block that fills them.
     */
    private final static SparseArray<SearchMode> sPersistedSparseArray = new SparseArray<SearchMode>();
    private final static Map<String, SearchMode> sDisplayMap = new LinkedHashMap<String, SearchMode>();
    private final static Map<String, SearchMode> sApiServerMap = new LinkedHashMap<String, SearchMode>();

    static {
        // The LinkedHashMaps keep declaration order, so the display keys come out as "Buy", "New
        // Homes", "Rent", "Share", "Sold". A duplicate key would overwrite the earlier constant.
        for (SearchMode listing : values()) {

            sPersistedSparseArray.put(listing.persistedValue, listing);

            if (listing.mShowInUi) {
                sDisplayMap.put(listing.uiDisplayString, listing);
            }

            sApiServerMap.put(listing.apiServerString, listing);
        }
    }

    public int getListingTypeIcon() {
        return mListingTypeIcon;
    }


    public int persistedValue() { return persistedValue; }

    public String uiDisplayString() { return uiDisplayString; }

    public String apiServerString() { return apiServerString; }

    public String shortlistApiFilterString() { return mShortlistApiFilterString; }

    public int colorResId() { return colorResId; }

    @Override
    public String getLabel() {
        return apiServerString;
    }

    /**
     * For example, 2 returns RENT, while 6 throws with the message "6not found" because the
     * SparseArray returns null for an absent key.
     */
    public static SearchMode fromPersistedValue(int persistedValue) {
        if (null == sPersistedSparseArray.get(persistedValue)) {
            throw new NoSuchElementException(persistedValue + "not found");
        }

        return sPersistedSparseArray.get(persistedValue);
    }

    /**
     * Matching is exact and case-sensitive against the UI labels of visible modes only.
     */
    public static SearchMode fromUiDisplayString(String uiDisplayString) {
        if (!sDisplayMap.containsKey(uiDisplayString)) {
            throw new NoSuchElementException(uiDisplayString + "not found");
        }
        return sDisplayMap.get(uiDisplayString);
    }

    /**
     * For example, "newdev" returns NEW; a null argument is not a key, so it throws.
     */
    public static SearchMode fromApiServerString(String apiServerString) {
        if (!sApiServerMap.containsKey(apiServerString)) {
            throw new NoSuchElementException(apiServerString + "not found");
        }

        return sApiServerMap.get(apiServerString);
    }

    /**
     * Builds a new array on each call, in the map's declaration order.
     */
    public static String[] uiDisplayStringValues() {
        Set<String> stringSet = sDisplayMap.keySet();
        return stringSet.toArray(new String[stringSet.size()]);
    }

    /**
     * Works with the labels from getLabel, which are the API strings.
     */
    public static final LabelProvider.LabelProviderResolver<SearchMode> FROM_LABEL
            = new LabelProvider.LabelProviderResolver<SearchMode>(SearchMode.class);

    public PropertyType[] propertyTypes() {
        return propertyTypes;
    }

    public EnquiryPoint[] getEnquiryPoints() {
        return mEnquiryPoints;
    }

    public boolean shouldIncludeTopspot() {
        return mIncludeTopspot;
    }

    public int getCallToActionLabel() {
        return mCallToActionLabel;
    }

    public boolean shouldShowPostEnquiryForm() {
        return mShowPostEnquiryForm;
    }
}
