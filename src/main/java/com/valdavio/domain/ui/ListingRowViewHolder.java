package com.valdavio.domain.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.valdavio.domain.R;

import java.util.Date;

import au.com.solsalio.utils.DateUtils;
import butterknife.ButterKnife;

/**
 * A row of a property's history: its date, price and label. The row's views are bound by id when
 * the holder is made (ListingRowViewHolder_ViewBinding, or a subclass's own binding).
 */
public class ListingRowViewHolder {

    TextView mDate;
    TextView mPrice;
    TextView mLabel;

    public ListingRowViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    /** Shows the price and label, or the "not set" placeholder when missing, and the date. */
    protected void setPriceAndDate(Context context, String price, String label, Date date) {
        String placeholder = context.getString(R.string.field_not_set_placeholder);
        if (mPrice != null) {
            mPrice.setText(price == null ? placeholder : price);
        }
        if (mLabel != null) {
            mLabel.setText(label == null ? placeholder : label);
        }
        if (mDate != null) {
            mDate.setText(date == null ? placeholder : DateUtils.formatDate(date, DateUtils.DEFAULT_DATE_FORMAT));
        }
    }

    /** {@code first} over {@code second}, the second line in smaller type. */
    protected CharSequence twoLineSpannable(String first, String second, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(first).append('\n');
        int start = builder.length();
        builder.append(second);
        builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
