/*
 * Lists enquiry reasons, each tied to a string resource id for its label, and derives a preference
 * key for each reason from its constant name.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.valdavio.domain.lite.R;

/**
 * Reasons for enquiry for a given product.
 */
public enum EnquiryPoint {

    LEASE_PERIOD(R.string.enquiry_lease_period_guide),
    PETS_ALLOWED(R.string.enquiry_pets_allowed),
    PARKING(R.string.enquiry_parking),
    SALE_PRICE(R.string.enquiry_sale_price_guide),
    SIMILAR_PROPERTIES(R.string.enquiry_similar_properties_price),
    APPRAISAL(R.string.enquiry_request_appraisal),
    FURTHER_INFORMATION(R.string.enquiry_further_information),
    PRICE_GUIDE(R.string.enquiry_price_guide),
    PROPERTY_SIZE(R.string.enquiry_property_size),
    INSPECTION_TIMES(R.string.enquiry_inspection_times),
    STRATA(R.string.enquiry_strata_fees_levies_rates),
    FLOOR_PLAN(R.string.enquiry_floor_plan);

    private final int mStringResource;

    EnquiryPoint(int stringResource) {
        mStringResource = stringResource;
    }

    public int getStringResource() {
        return mStringResource;
    }

    /**
     * The key is built from name(), so PARKING gives PREF_ENQUIRY_PARKING; renaming a constant
     * changes its key and leaves any value stored under the old key unread.
     */
    public String getPreferenceName() {
        return "PREF_ENQUIRY_" + name();
    }
}
