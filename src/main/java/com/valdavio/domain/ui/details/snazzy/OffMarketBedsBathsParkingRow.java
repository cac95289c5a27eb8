/*
 * Copies an off-market property's bathroom, bedroom and car space counts into the inherited row
 * fields, passing each through setInvalidate with its current value and storing what it returns.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.pojo.adapter.OffMarketProperty;

public class OffMarketBedsBathsParkingRow extends BaseBedsBathsParkingRow<OffMarketProperty> {

    @Override
    protected void update(OffMarketProperty data) {
        mBathroomCount = setInvalidate(mBathroomCount, data.getBathroomCount());
        mBedroomCount = setInvalidate(mBedroomCount, data.getBedroomCount());
        mCarspaceCount = setInvalidate(mCarspaceCount, data.getCarspaceCount());
    }
}
