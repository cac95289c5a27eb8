package com.valdavio.domain.ui;

import com.valdavio.domain.R;
import com.valdavio.domain.pojo.adapter.ComparablePropertiesData;

import java.util.ArrayList;

/** The pages of an off-market property's "properties like this" card, one per market. */
public enum ComparablePropertiesType {
    SOLD(R.string.comparable_properties_sold) {
        @Override
        ComparablePropertiesData.Comparables of(ComparablePropertiesData data) {
            return data.getSold();
        }
    },
    FOR_SALE(R.string.comparable_properties_for_sale) {
        @Override
        ComparablePropertiesData.Comparables of(ComparablePropertiesData data) {
            return data.getForSale();
        }
    },
    FOR_RENT(R.string.comparable_properties_for_rent) {
        @Override
        ComparablePropertiesData.Comparables of(ComparablePropertiesData data) {
            return data.getForRent();
        }
    };

    private final int mStringResourceId;

    ComparablePropertiesType(int stringResourceId) {
        mStringResourceId = stringResourceId;
    }

    abstract ComparablePropertiesData.Comparables of(ComparablePropertiesData data);

    /** The page's tab title. */
    public int getStringResourceId() {
        return mStringResourceId;
    }

    /** The addresses of this market's comparable properties; empty when there are none. */
    public ArrayList<String> getPropertiesList(ComparablePropertiesData data) {
        ComparablePropertiesData.Comparables comparables = of(data);
        return comparables == null || comparables.getAddresses() == null
                ? new ArrayList<String>() : new ArrayList<>(comparables.getAddresses());
    }

    /** What this market's comparables have in common, or null. */
    public String getDescription(ComparablePropertiesData data) {
        ComparablePropertiesData.Comparables comparables = of(data);
        return comparables == null ? null : comparables.getDescription();
    }
}
