/*
 * Base row that shows a listing's bed, bath and car space counts, a summary line, an
 * available-from date, a sold date and a sale type. Subclasses fill the package-private fields in
 * update(T), and the nested ViewBinder reads them straight off the row when it is drawn.
 * appendFeatureWithComma builds the summary by joining parts with a spaced bullet.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.pojo.Listing;

public abstract class BaseBedsBathsParkingRow<T extends Listing> extends BaseDetailsRow<T, BaseBedsBathsParkingRow.ViewBinder> {

    /**
     * Counts are held as doubles, but the binder casts them to int for display, so a fraction is
     * dropped: 2.5 baths shows as 2.
     */
    double mBathroomCount;
    double mBedroomCount;
    String mSummary;
    double mCarspaceCount;
    String mDateAvailable;
    String mDateSold;
    String mSaleType;

    /**
     * Null or empty parts add nothing. A nonempty part is trimmed and gets a bullet prefix unless
     * the builder is still empty. Example: " House", null, then "2 ha" gives "House • 2 ha".
     * Because an empty first part leaves the builder empty, the next part still goes in without a
     * separator.
     */
    protected void appendFeatureWithComma(StringBuilder sb, String toAppend) {
        if (sb.length() == 0) {
            sb.append(TextUtils.isEmpty(toAppend) ? "" : toAppend.trim());
        } else {
            sb.append(TextUtils.isEmpty(toAppend) ? "" : " \u2022 " + toAppend.trim());
        }
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends BaseRowViewHolder<BaseBedsBathsParkingRow> {

        @BindView(R.id.summary) TextView mSummary;
        @BindView(R.id.beds) TextView mBeds;
        @BindView(R.id.baths) TextView mBaths;
        @BindView(R.id.parking) TextView mParking;
        @BindView(R.id.available_from) TextView mAvailableFrom;
        @BindView(R.id.sold_date) TextView mSoldDate;
        @BindView(R.id.sold_type) TextView mSaleType;

        public ViewBinder(Context context) {
            // Inflated with no parent, so layout parameters on the layout's root are not applied
            // from a container at this point.
            super(View.inflate(context, R.layout.row_beds_baths_parking, null));
        }

        @Override
        public void update(BaseBedsBathsParkingRow row) {
            Resources resources = itemView.getResources();
            DomainUtils.updatePropertyFeatureViews((int) row.mBedroomCount, mBeds, (int) row.mBathroomCount, mBaths, (int) row.mCarspaceCount, mParking);
            updateTextView(row.mSummary, mSummary);
            // Each of the three lines is formatted through its own string resource; how a null or
            // empty value is shown is left to the inherited updateTextView.
            updateTextView(resources, R.string.available_from, row.mDateAvailable, mAvailableFrom);
            updateTextView(resources, R.string.sold_date, row.mDateSold, mSoldDate);
            updateTextView(resources, R.string.sale_type, row.mSaleType, mSaleType);
        }

    }

    @Override protected abstract void update(T d);

}
