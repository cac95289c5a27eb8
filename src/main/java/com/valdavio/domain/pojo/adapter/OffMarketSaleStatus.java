/*
 * Gson maps the JSON status strings to these constants. Each constant holds a string resource for
 * its description prefix and one flag. The flag decides both whether the price shows and whether
 * the sold indicator shows. displayDescription builds the row's text from the prefix and the
 * entry's advertiser.
 */
package com.valdavio.domain.pojo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.google.gson.annotations.SerializedName;

/**
 * How a sale campaign ended, and how its timeline row shows it. Only a sale shows its price and
 * the sold indicator.
 */
public enum OffMarketSaleStatus {
    @SerializedName("listed") LISTED(R.string.pojo_timeline_listed_by, false),
    @SerializedName("sold") SOLD(R.string.pojo_timeline_sold_by, true),
    @SerializedName("withdrawn") WITHDRAWN(R.string.pojo_timeline_withdrawn_by, false);

    /**
     * A string resource id, such as R.string.pojo_timeline_sold_by, resolved through the Context
     * at display time.
     */
    private final int mDescriptionPrefix;
    /**
     * True only for SOLD. Both shouldShow methods return it, so the price and the indicator always
     * appear together.
     */
    private final boolean mSold;

    OffMarketSaleStatus(int descriptionPrefix, boolean sold) {
        mDescriptionPrefix = descriptionPrefix;
        mSold = sold;
    }

    public boolean shouldShowPrice() {
        return mSold;
    }

    public boolean shouldShowTypeIndicator() {
        return mSold;
    }

    /**
     * "Sold by" (or listed, withdrawn) followed by the agency's name in bold.
     */
    public void displayDescription(Context context, OffMarketTimelineEntry entry, TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(mDescriptionPrefix));
        // Marks where the agency name will begin, so the bold span covers the name and not the
        // prefix.
        int start = text.length();
        Advertiser advertiser = entry.getAdvertiser();
        // A missing advertiser or a blank name gets the unknown-agency text instead, and that text
        // is not bolded.
        if (advertiser == null || TextUtils.isEmpty(advertiser.getName())) {
            text.append(context.getString(R.string.pojo_timeline_agency_unknown));
        } else {
            text.append(advertiser.getName());
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the name out of
            // the bold.
            text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // SPANNABLE keeps the bold span in the view's text.
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }
}
