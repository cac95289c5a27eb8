/*
 * Fills the beds, baths and parking row from a PropertyDetails record. Each field is assigned
 * through the inherited setInvalidate, which takes the old value and the new one. The summary
 * joins dwelling type, region, area and land area. The sale fields come from the sale metadata
 * when it exists.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.PropertyMetadata;
import com.valdavio.domain.lite.pojo.adapter.SaleMetadata;
import au.com.solsalio.utils.DateUtils;

public class BedsBathsParkingRow extends BaseBedsBathsParkingRow<PropertyDetails> {

    @Override
    protected void update(PropertyDetails d) {
        mBathroomCount = setInvalidate(mBathroomCount, d.getBathroomCount());
        mBedroomCount = setInvalidate(mBedroomCount, d.getBedroomCount());
        mCarspaceCount = setInvalidate(mCarspaceCount, d.getCarspaceCount());

        StringBuilder summary = new StringBuilder();
        appendFeatureWithComma(summary, d.getDwellingType());
        final PropertyMetadata propertyMetadata = d.getPropertyMetadata();
        // Region and area are added only when both the metadata and its address components are
        // present. Example: "House", no metadata and land area "600m²" give "House • 600m²".
        if (propertyMetadata != null && propertyMetadata.getAddressComponents() != null) {
            appendFeatureWithComma(summary, propertyMetadata.getAddressComponents().getRegion());
            appendFeatureWithComma(summary, propertyMetadata.getAddressComponents().getArea());
        }
        appendFeatureWithComma(summary, d.getLandArea());
        mSummary = setInvalidate(mSummary, summary.toString());

        mDateAvailable = setInvalidate(mDateAvailable, d.getDateAvailable());

        SaleMetadata saleMetadata = d.getSaleMetadata();
        // Without sale metadata, both sale fields are set to null instead of being left alone, so
        // a row updated with new details does not keep an earlier sale.
        if (saleMetadata == null) {
            mDateSold = setInvalidate(mDateSold, null);
            mSaleType = setInvalidate(mSaleType, null);
        } else {
            // The sold date is formatted as day, short month name and two-digit year.
            mDateSold = setInvalidate(mDateSold, DateUtils.formatDate(saleMetadata.getDateSold(), "dd MMM yy"));
            mSaleType = setInvalidate(mSaleType, saleMetadata.getSaleType());
        }
    }
}
