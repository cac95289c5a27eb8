/*
 * Shared base for listing rows that show a summary, bed, bath and parking counts, and available,
 * sold and sale-type lines. Subclasses supply update(T) for a listing. The nested ViewBinder
 * inflates the row layout and, in its own update, reads the package-private fields below and
 * pushes them into its TextViews. The counts are held as doubles but shown as whole numbers.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;
import com.valdavio.domain.pojo.Listing;

public abstract class BaseBedsBathsParkingRow<T extends Listing> extends BaseDetailsRow<T, BaseBedsBathsParkingRow.ViewBinder> {

    /**
     * ViewBinder.update reads these fields directly and truncates each count to int, so 2.5
     * bathrooms shows as 2.
     */
    double mBedroomCount;
    double mBathroomCount;
    double mCarspaceCount;
    String mDateAvailable;
    String mSaleType;
    String mDateSold;
    String mSummary;

    /**
     * Joins features with a spaced bullet, not a comma: an empty sb plus " Pool " gives "Pool",
     * and then "Garden" gives "Pool • Garden". A null or empty feature appends nothing, so while
     * sb is still empty the next non-empty feature gets no leading bullet.
     */
    protected void appendFeatureWithComma(StringBuilder sb, String feature) {
        if (sb.length() == 0) {
            sb.append(TextUtils.isEmpty(feature) ? "" : feature.trim());
        }
        else {
            sb.append(TextUtils.isEmpty(feature) ? "" : " \u2022 " + feature.trim());
        }
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    @Override
    protected abstract void update(T listing);

    public static class ViewBinder extends BaseRowViewHolder<BaseBedsBathsParkingRow> {

        @BindView(R.id.summary) TextView mSummary;
        @BindView(R.id.beds) TextView mBeds;
        @BindView(R.id.baths) TextView mBaths;
        @BindView(R.id.parking) TextView mParking;
        @BindView(R.id.available_from) TextView mAvailableFrom;
        @BindView(R.id.sold_date) TextView mSoldDate;
        @BindView(R.id.sold_type) TextView mSaleType;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_beds_baths_parking, null));
        }

        @Override
        protected void update(BaseBedsBathsParkingRow item) {
            final Resources resources = itemView.getResources();
            DomainUtils.updatePropertyFeatureViews((int) item.mBedroomCount, mBeds, (int) item.mBathroomCount, mBaths,
                    (int) item.mCarspaceCount, mParking);
            updateTextView(item.mSummary, mSummary);
            updateTextView(resources, R.string.available_from, item.mDateAvailable, mAvailableFrom);
            updateTextView(resources, R.string.sold_date, item.mDateSold, mSoldDate);
            updateTextView(resources, R.string.sale_type, item.mSaleType, mSaleType);
        }
    }
}
